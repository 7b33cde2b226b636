/*
 * User intents from the questions screen, each handled by one branch of
 * QuestionViewModel.submitAction.
 */
package norvovia.questions.feature.questions.model

sealed class QuestionsAction {
    object NextQuestion : QuestionsAction()
    object ExpendOrHideMenu : QuestionsAction()
    object StartRecording : QuestionsAction()
    object StopRecording : QuestionsAction()
    object HidePermissionWarningDialog : QuestionsAction()
    object GoToPermissionSettings : QuestionsAction()
}
