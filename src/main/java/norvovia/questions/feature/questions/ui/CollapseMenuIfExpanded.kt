/*
 * Callback that sends the menu toggle action only while the captured state reports the menu as
 * expanded, so a tap can close the menu but never open it.
 */
package norvovia.questions.feature.questions.ui

import norvovia.questions.feature.questions.model.QuestionsAction
import norvovia.questions.feature.questions.model.QuestionsViewState

internal class CollapseMenuIfExpanded(
    private val state: QuestionsViewState,
    private val actioner: (QuestionsAction) -> Unit
) : () -> Unit {
    override fun invoke() {
        // Reads the state passed in at construction, so a stale instance acts on an old value.
        if (state.isMenuExpended) {
            actioner(QuestionsAction.ExpendOrHideMenu)
        }
    }
}
