/*
 * Returns the current recording files as a list, taken straight from the injected repository when
 * invoked.
 */
package norvovia.questions.bussines.recordings

import java.io.File
import javax.inject.Inject
import norvovia.questions.data.recordings.RepoRecords

class GetRecordFilesInteractor @Inject constructor(private val repoRecords: RepoRecords) {
    operator fun invoke(): List<File> = repoRecords.getRecordFiles()
}
