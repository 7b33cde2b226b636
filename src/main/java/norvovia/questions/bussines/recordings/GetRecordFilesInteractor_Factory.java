/*
 * Builds GetRecordFilesInteractor instances from a RepoRecords supplied by a provider, with
 * newInstance as the direct path for a caller that already holds a repository.
 */
package norvovia.questions.bussines.recordings;

import dagger.internal.Factory;

import javax.inject.Provider;

import norvovia.questions.data.recordings.RepoRecords;

public final class GetRecordFilesInteractor_Factory implements Factory<GetRecordFilesInteractor> {
  private final Provider<RepoRecords> repoRecordsProvider;

  public GetRecordFilesInteractor_Factory(Provider<RepoRecords> repoRecordsProvider) {
    this.repoRecordsProvider = repoRecordsProvider;
  }

  @Override
  public GetRecordFilesInteractor get() {
    // The repository is resolved per call rather than captured at construction, so each interactor
    // gets the provider's current answer.
    return newInstance(repoRecordsProvider.get());
  }

  public static GetRecordFilesInteractor_Factory create(
      Provider<RepoRecords> repoRecordsProvider) {
    return new GetRecordFilesInteractor_Factory(repoRecordsProvider);
  }

  public static GetRecordFilesInteractor newInstance(RepoRecords repoRecords) {
    return new GetRecordFilesInteractor(repoRecords);
  }
}
