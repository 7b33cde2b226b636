/*
 * Removes one recording file by handing the given File to the repository's deleteRecordFile when
 * invoked.
 */
package norvovia.questions.bussines.recordings

import java.io.File
import javax.inject.Inject
import norvovia.questions.data.recordings.RepoRecords

class DeleteRecordFileInteractor @Inject constructor(private val repoRecords: RepoRecords) {
    operator fun invoke(file: File) = repoRecords.deleteRecordFile(file)
}
