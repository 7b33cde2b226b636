/*
 * Click handler that first asks for the permission settings screen and then closes the warning
 * dialog, both through the one actioner.
 */
package norvovia.questions.feature.questions.ui

import norvovia.questions.feature.questions.model.QuestionsAction

internal class GrantPermissionOnClick(
    private val actioner: (QuestionsAction) -> Unit
) : () -> Unit {
    override fun invoke() {
        actioner(QuestionsAction.GoToPermissionSettings)
        actioner(QuestionsAction.HidePermissionWarningDialog)
    }
}
