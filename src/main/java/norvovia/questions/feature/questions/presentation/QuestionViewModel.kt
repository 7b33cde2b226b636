/*
 * Drives the questions screen from one state flow. The question list arrives by collecting the
 * interactor, and NextQuestion walks it by index. Recording and the permission dialog are handled
 * through VoiceRecorder and PermissionManager. Every change goes through submitAction and is
 * published as a new copy of QuestionsViewState.
 */
package norvovia.questions.feature.questions.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import norvovia.questions.bussines.questions.GetQuestionsInterractor
import norvovia.questions.data.questions.model.Question
import norvovia.questions.feature.questions.model.QuestionsAction
import norvovia.questions.feature.questions.model.QuestionsViewState
import norvovia.questions.utills.permition.PermissionManager
import norvovia.questions.utills.voicerecorder.VoiceRecorder

@HiltViewModel
class QuestionViewModel @Inject constructor(
    private val getQuestionsInterractor: GetQuestionsInterractor,
    private val voiceRecorder: VoiceRecorder,
    private val permissionManager: PermissionManager
) : ViewModel() {

    private val _state = MutableStateFlow(QuestionsViewState())
    val state: StateFlow<QuestionsViewState> = _state

    /**
     * The current list and position; index stays within the list while it is non-empty.
     */
    private var questions = listOf<Question>()
    private var index = 0

    init {
        viewModelScope.launch {
            getQuestionsInterractor().collect {
                questions = it
                // Each new list restarts at its first entry; an empty list gives a null question.
                index = 0
                _state.update { state -> state.copy(question = it.firstOrNull()) }
            }
        }
    }

    fun submitAction(action: QuestionsAction) {
        when (action) {
            // After the last question the shuffled order starts again.
            QuestionsAction.NextQuestion -> if (questions.isNotEmpty()) {
                // With three questions, index 2 becomes (2 + 1) % 3 = 0. The empty check above
                // keeps the modulo from dividing by zero.
                index = (index + 1) % questions.size
                _state.update { it.copy(question = questions[index]) }
            }
            QuestionsAction.ExpendOrHideMenu -> _state.update { it.copy(isMenuExpended = !it.isMenuExpended) }
            // Permission is checked on every press, so granting it in settings takes effect on the
            // next tap.
            QuestionsAction.StartRecording -> if (permissionManager.isAudioPermissionGranted()) {
                voiceRecorder.start()
                _state.update { it.copy(isRecording = true) }
            } else {
                _state.update { it.copy(isPermissionWarningShown = true) }
            }
            QuestionsAction.StopRecording -> stopRecording()
            QuestionsAction.HidePermissionWarningDialog -> _state.update { it.copy(isPermissionWarningShown = false) }
            QuestionsAction.GoToPermissionSettings -> permissionManager.openAppSettings()
        }
    }

    private fun stopRecording() {
        // Stop only reaches the recorder while a recording runs, so the screen's ON_STOP and
        // onCleared may send it at any time.
        if (_state.value.isRecording) {
            voiceRecorder.stop()
            _state.update { it.copy(isRecording = false) }
        }
    }

    override fun onCleared() = stopRecording()
}
