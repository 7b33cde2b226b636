/*
 * One-off messages for the screen; the only kind announces a deleted record.
 */
package norvovia.questions.feature.recordings.model

sealed class RecordsUiMessages {
    data class RecordDeletedSnack(val record: RecordUi) : RecordsUiMessages()
}
