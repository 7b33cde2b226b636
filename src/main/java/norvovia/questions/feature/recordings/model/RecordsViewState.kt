/*
 * State of the recordings screen. Progress values are RecordPlayer positions in milliseconds, and
 * messages holds at most one pending message.
 */
package norvovia.questions.feature.recordings.model

data class RecordsViewState(
    val records: List<RecordUi> = listOf(),
    val currentPlayingProgress: Int = 0,
    val maxPlayingProgress: Int = 0,
    val messages: UiMessage? = null
)

/**
 * A message the screen shows once; its id tells it apart from the next one.
 */
data class UiMessage(val message: RecordsUiMessages, val id: Long = System.nanoTime())
