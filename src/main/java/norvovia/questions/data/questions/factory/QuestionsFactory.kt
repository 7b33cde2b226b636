/*
 * Builds the questions from the string-array resource, wrapping each entry in a Question and
 * returning them in random order.
 */
package norvovia.questions.data.questions.factory

import android.content.Context
import norvovia.questions.R
import norvovia.questions.data.questions.model.Question

class QuestionsFactory(private val context: Context) {
    fun create(): List<Question> {
        return context.resources.getStringArray(R.array.questions).map { questionText ->
            Question(questionText)
        }.shuffled()
    }
}
