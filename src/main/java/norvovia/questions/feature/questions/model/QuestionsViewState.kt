/*
 * What the questions screen draws; question is null before the list loads or when it is empty.
 */
package norvovia.questions.feature.questions.model

import norvovia.questions.data.questions.model.Question

data class QuestionsViewState(
    val question: Question? = null,
    val isMenuExpended: Boolean = false,
    val isRecording: Boolean = false,
    val isPermissionWarningShown: Boolean = false
)
