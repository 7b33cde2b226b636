/*
 * One question, identified only by the text shown on screen.
 */
package norvovia.questions.data.questions.model

data class Question(val text: String)
