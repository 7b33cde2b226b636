/*
 * Binds the question and recording repositories for injection, each built from the Application
 * context.
 */
package norvovia.questions.di.data

import android.app.Application
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import norvovia.questions.data.questions.RepoQuestions
import norvovia.questions.data.questions.RepoQuestionsImp
import norvovia.questions.data.questions.factory.QuestionsFactory
import norvovia.questions.data.recordings.RepoRecords
import norvovia.questions.data.recordings.RepoRecordsImp

@Module
@InstallIn(SingletonComponent::class)
object DataQuestionsModule {
    /**
     * No scope annotation, so every request builds a new QuestionsFactory, and with it a new
     * RepoQuestionsImp.
     */
    @Provides
    fun provideQuestionsFactory(app: Application) = QuestionsFactory(app)

    @Provides
    fun provideQuestionsRepo(questions: QuestionsFactory): RepoQuestions = RepoQuestionsImp(questions)

    /**
     * Also unscoped; each injection gets its own RepoRecordsImp.
     */
    @Provides
    fun provideRecordsRepo(app: Application): RepoRecords = RepoRecordsImp(app)
}
