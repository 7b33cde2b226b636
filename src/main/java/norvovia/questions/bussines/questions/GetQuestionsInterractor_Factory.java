/*
 * Builds a GetQuestionsInterractor around a RepoQuestions taken from a provider, either through
 * get or through the static newInstance helper, which takes the repository directly and bypasses
 * providers.
 */
package norvovia.questions.bussines.questions;

import dagger.internal.Factory;

import javax.inject.Provider;

import norvovia.questions.data.questions.RepoQuestions;

public final class GetQuestionsInterractor_Factory implements Factory<GetQuestionsInterractor> {
  private final Provider<RepoQuestions> repoQuestionsProvider;

  public GetQuestionsInterractor_Factory(Provider<RepoQuestions> repoQuestionsProvider) {
    this.repoQuestionsProvider = repoQuestionsProvider;
  }

  @Override
  public GetQuestionsInterractor get() {
    // The repository is fetched anew on each call, so whether interactors share one repository
    // depends on how that provider is scoped.
    return newInstance(repoQuestionsProvider.get());
  }

  public static GetQuestionsInterractor_Factory create(Provider<RepoQuestions> repoQuestionsProvider) {
    return new GetQuestionsInterractor_Factory(repoQuestionsProvider);
  }

  public static GetQuestionsInterractor newInstance(RepoQuestions repoQuestions) {
    return new GetQuestionsInterractor(repoQuestions);
  }
}
