/*
 * Clears every recording by delegating to the repository's deleteAllRecords when the instance is
 * invoked.
 */
package norvovia.questions.bussines.recordings

import javax.inject.Inject
import norvovia.questions.data.recordings.RepoRecords

class DeleteAllRecordsInteractor @Inject constructor(private val repoRecords: RepoRecords) {
    operator fun invoke() = repoRecords.deleteAllRecords()
}
