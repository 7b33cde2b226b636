/*
 * Events from the recordings screen; each carries the RecordUi it concerns, matched by file in
 * RecordingsViewModel.
 */
package norvovia.questions.feature.recordings.model

sealed class RecordsAction {
    data class RecordCLick(val record: RecordUi) : RecordsAction()
    data class RecordDeleteSwipe(val record: RecordUi) : RecordsAction()
    data class DeleteRecord(val record: RecordUi) : RecordsAction()
    data class RestoreRecord(val record: RecordUi) : RecordsAction()
}
