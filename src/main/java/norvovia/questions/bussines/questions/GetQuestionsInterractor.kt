/*
 * Exposes the question list as a stream: invoking the instance returns the injected repository's
 * observe() flow unchanged.
 */
package norvovia.questions.bussines.questions

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import norvovia.questions.data.questions.RepoQuestions
import norvovia.questions.data.questions.model.Question

class GetQuestionsInterractor @Inject constructor(private val repoQuestions: RepoQuestions) {
    operator fun invoke(): Flow<List<Question>> = repoQuestions.observe()
}
