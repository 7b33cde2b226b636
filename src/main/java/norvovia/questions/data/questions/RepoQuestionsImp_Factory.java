/*
 * Produces RepoQuestionsImp instances backed by a QuestionsFactory. get draws that factory from a
 * provider, and newInstance passes a given one straight to the constructor.
 */
package norvovia.questions.data.questions;

import dagger.internal.Factory;

import javax.inject.Provider;

import norvovia.questions.data.questions.factory.QuestionsFactory;

public final class RepoQuestionsImp_Factory implements Factory<RepoQuestionsImp> {
  private final Provider<QuestionsFactory> questionsFactoryProvider;

  public RepoQuestionsImp_Factory(Provider<QuestionsFactory> questionsFactoryProvider) {
    this.questionsFactoryProvider = questionsFactoryProvider;
  }

  @Override
  public RepoQuestionsImp get() {
    // Each call builds a new repository object, and whether they share one QuestionsFactory
    // depends on the provider's scope.
    return newInstance(questionsFactoryProvider.get());
  }

  public static RepoQuestionsImp_Factory create(
      Provider<QuestionsFactory> questionsFactoryProvider) {
    return new RepoQuestionsImp_Factory(questionsFactoryProvider);
  }

  public static RepoQuestionsImp newInstance(QuestionsFactory questionsFactory) {
    return new RepoQuestionsImp(questionsFactory);
  }
}
