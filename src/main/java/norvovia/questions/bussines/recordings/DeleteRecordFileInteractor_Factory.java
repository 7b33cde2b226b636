/*
 * Creates DeleteRecordFileInteractor objects around a RepoRecords. create only stores the
 * provider, and the repository is looked up later when get runs.
 */
package norvovia.questions.bussines.recordings;

import dagger.internal.Factory;

import javax.inject.Provider;

import norvovia.questions.data.recordings.RepoRecords;

public final class DeleteRecordFileInteractor_Factory implements Factory<DeleteRecordFileInteractor> {
  private final Provider<RepoRecords> repoRecordsProvider;

  public DeleteRecordFileInteractor_Factory(Provider<RepoRecords> repoRecordsProvider) {
    this.repoRecordsProvider = repoRecordsProvider;
  }

  @Override
  public DeleteRecordFileInteractor get() {
    // Each call constructs a fresh interactor, and the provider decides whether the RepoRecords
    // behind it is new or shared.
    return newInstance(repoRecordsProvider.get());
  }

  public static DeleteRecordFileInteractor_Factory create(
      Provider<RepoRecords> repoRecordsProvider) {
    return new DeleteRecordFileInteractor_Factory(repoRecordsProvider);
  }

  public static DeleteRecordFileInteractor newInstance(RepoRecords repoRecords) {
    return new DeleteRecordFileInteractor(repoRecords);
  }
}
