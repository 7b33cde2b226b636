/*
 * Creates DeleteAllRecordsInteractor objects that wrap a RepoRecords. get resolves the repository
 * from the stored provider, while newInstance accepts one already in hand.
 */
package norvovia.questions.bussines.recordings;

import dagger.internal.Factory;

import javax.inject.Provider;

import norvovia.questions.data.recordings.RepoRecords;

public final class DeleteAllRecordsInteractor_Factory implements Factory<DeleteAllRecordsInteractor> {
  private final Provider<RepoRecords> repoRecordsProvider;

  public DeleteAllRecordsInteractor_Factory(Provider<RepoRecords> repoRecordsProvider) {
    this.repoRecordsProvider = repoRecordsProvider;
  }

  @Override
  public DeleteAllRecordsInteractor get() {
    // Every call yields a new interactor, and the repository it wraps is whatever the provider
    // returns at that moment.
    return newInstance(repoRecordsProvider.get());
  }

  public static DeleteAllRecordsInteractor_Factory create(
      Provider<RepoRecords> repoRecordsProvider) {
    return new DeleteAllRecordsInteractor_Factory(repoRecordsProvider);
  }

  public static DeleteAllRecordsInteractor newInstance(RepoRecords repoRecords) {
    return new DeleteAllRecordsInteractor(repoRecords);
  }
}
