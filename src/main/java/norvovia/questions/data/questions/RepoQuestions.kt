/*
 * Contract for supplying questions as a Flow that emits lists of Question.
 */
package norvovia.questions.data.questions

import kotlinx.coroutines.flow.Flow
import norvovia.questions.data.questions.model.Question

interface RepoQuestions {
    fun observe(): Flow<List<Question>>
}
