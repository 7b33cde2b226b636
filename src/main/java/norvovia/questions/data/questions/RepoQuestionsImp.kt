/*
 * Singleton question repository that builds its list through the factory and emits it in a flow.
 */
package norvovia.questions.data.questions

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import norvovia.questions.data.questions.factory.QuestionsFactory
import norvovia.questions.data.questions.model.Question

@Singleton
class RepoQuestionsImp @Inject constructor(private val questionsFactory: QuestionsFactory) :
    RepoQuestions {
    /**
     * flowOf emits this one list and then completes; create() runs on each observe call.
     */
    override fun observe(): Flow<List<Question>> =
        flowOf(questionsFactory.create())
}
