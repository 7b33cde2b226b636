/*
 * Manages the recordings list and plays one record at a time. The list is read once from the files
 * interactor. Clicks move a record between stopped, playing and paused through RecordPlayer, and a
 * coroutine polls the player's position into the state while playing. A swipe removes a record
 * from the list and posts a snackbar message; only DeleteRecord deletes the file, and
 * RestoreRecord puts the record back.
 */
package norvovia.questions.feature.recordings.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import norvovia.questions.bussines.recordings.DeleteRecordFileInteractor
import norvovia.questions.bussines.recordings.GetRecordFilesInteractor
import norvovia.questions.feature.recordings.model.RecordUi
import norvovia.questions.feature.recordings.model.RecordUi.RecordState
import norvovia.questions.feature.recordings.model.RecordsAction
import norvovia.questions.feature.recordings.model.RecordsUiMessages
import norvovia.questions.feature.recordings.model.RecordsViewState
import norvovia.questions.feature.recordings.model.UiMessage
import norvovia.questions.utills.player.RecordPlayer

@HiltViewModel
class RecordingsViewModel @Inject constructor(
    getRecordFilesInteractor: GetRecordFilesInteractor,
    private val deleteRecordFileInteractor: DeleteRecordFileInteractor,
    private val recordPlayer: RecordPlayer
) : ViewModel() {

    /**
     * Read once at construction, so records made later appear only with a new view model. Sorting
     * by name is chronological for names in VoiceRecorder's zero-padded timestamp format.
     */
    private val _state = MutableStateFlow(
        RecordsViewState(records = getRecordFilesInteractor().map { RecordUi(it) }.sortedBy { it.name })
    )
    val state: StateFlow<RecordsViewState> = _state

    private var progressJob: Job? = null

    fun submitAction(action: RecordsAction) {
        when (action) {
            is RecordsAction.RecordCLick -> when (action.record.recordState) {
                RecordState.Stopped -> play(action.record)
                RecordState.Playing -> {
                    recordPlayer.pause()
                    // Cancelling the poll keeps the shown progress at the paused position.
                    progressJob?.cancel()
                    setRecordState(action.record, RecordState.Pause)
                }
                RecordState.Pause -> {
                    recordPlayer.resume()
                    setRecordState(action.record, RecordState.Playing)
                    // Resumes the same player rather than calling play, which would restart from
                    // the beginning.
                    trackProgress()
                }
            }
            is RecordsAction.RecordDeleteSwipe -> {
                if (action.record.recordState != RecordState.Stopped) stopPlaying()
                // The message carries a Stopped copy, so a restored record does not show as
                // playing.
                val record = action.record.copy(recordState = RecordState.Stopped)
                // Matched by file because the swiped copy's state may differ from the one in the
                // list.
                _state.update { state ->
                    state.copy(
                        records = state.records.filter { it.file != record.file },
                        messages = UiMessage(RecordsUiMessages.RecordDeletedSnack(record))
                    )
                }
            }
            is RecordsAction.DeleteRecord -> deleteRecordFileInteractor(action.record.file)
            is RecordsAction.RestoreRecord -> _state.update { state ->
                state.copy(records = (state.records + action.record).sortedBy { it.name })
            }
        }
    }

    /**
     * Clears only the message with this id, so a newer message posted meanwhile survives: with
     * message 2 pending, clearMessage(1) changes nothing.
     */
    fun clearMessage(id: Long) = _state.update { state ->
        if (state.messages?.id == id) state.copy(messages = null) else state
    }

    private fun play(record: RecordUi) {
        stopPlaying()
        // Completion runs stopPlaying, so a record that ends returns to Stopped with progress
        // zero.
        recordPlayer.play(record.file) { stopPlaying() }
        // Read after play, when the player is prepared and knows its duration.
        _state.update { it.copy(maxPlayingProgress = recordPlayer.duration) }
        setRecordState(record, RecordState.Playing)
        trackProgress()
    }

    private fun stopPlaying() {
        progressJob?.cancel()
        recordPlayer.stop()
        // Every record is reset because at most one plays at a time.
        _state.update { state ->
            state.copy(
                records = state.records.map { it.copy(recordState = RecordState.Stopped) },
                currentPlayingProgress = 0
            )
        }
    }

    private fun setRecordState(record: RecordUi, recordState: RecordState) = _state.update { state ->
        state.copy(records = state.records.map {
            if (it.file == record.file) it.copy(recordState = recordState) else it
        })
    }

    /**
     * Polls every 100 ms until cancelled. Callers cancel the previous job first, play through
     * stopPlaying and resume after pause, so only one loop runs at a time.
     */
    private fun trackProgress() {
        progressJob = viewModelScope.launch {
            while (true) {
                _state.update { it.copy(currentPlayingProgress = recordPlayer.currentPosition) }
                delay(100)
            }
        }
    }

    override fun onCleared() = recordPlayer.stop()
}
