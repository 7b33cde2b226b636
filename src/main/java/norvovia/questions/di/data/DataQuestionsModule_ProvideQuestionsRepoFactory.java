/*
 * Turns a QuestionsFactory into a RepoQuestions by calling
 * DataQuestionsModule.INSTANCE.provideQuestionsRepo, with the factory drawn from a provider on
 * every get. It links the QuestionsFactory binding to whatever asks for RepoQuestions.
 */
package norvovia.questions.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import norvovia.questions.data.questions.RepoQuestions;
import norvovia.questions.data.questions.factory.QuestionsFactory;

public final class DataQuestionsModule_ProvideQuestionsRepoFactory implements Factory<RepoQuestions> {
  private final Provider<QuestionsFactory> questionsProvider;

  public DataQuestionsModule_ProvideQuestionsRepoFactory(
      Provider<QuestionsFactory> questionsProvider) {
    this.questionsProvider = questionsProvider;
  }

  @Override
  public RepoQuestions get() {
    return provideQuestionsRepo(questionsProvider.get());
  }

  public static DataQuestionsModule_ProvideQuestionsRepoFactory create(
      Provider<QuestionsFactory> questionsProvider) {
    return new DataQuestionsModule_ProvideQuestionsRepoFactory(questionsProvider);
  }

  public static RepoQuestions provideQuestionsRepo(QuestionsFactory questions) {
    // A null from the module method is rejected here with a NullPointerException, so anything
    // asking for RepoQuestions never receives null.
    return Preconditions.checkNotNullFromProvides(DataQuestionsModule.INSTANCE.provideQuestionsRepo(questions));
  }
}
