/*
 * Click handler that only dismisses the permission warning dialog, with no navigation to settings.
 */
package norvovia.questions.feature.questions.ui

import norvovia.questions.feature.questions.model.QuestionsAction

internal class HidePermissionWarningOnClick(
    private val actioner: (QuestionsAction) -> Unit
) : () -> Unit {
    override fun invoke() {
        actioner(QuestionsAction.HidePermissionWarningDialog)
    }
}
