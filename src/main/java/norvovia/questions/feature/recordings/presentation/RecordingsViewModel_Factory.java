/*
 * Builds RecordingsViewModel for Dagger from three providers: record-file listing, record-file
 * deletion and a RecordPlayer. The constructor only stores the providers. Each get() resolves all
 * three and hands them to newInstance, which calls the view model constructor in that argument
 * order.
 */
package norvovia.questions.feature.recordings.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import norvovia.questions.bussines.recordings.DeleteRecordFileInteractor;
import norvovia.questions.bussines.recordings.GetRecordFilesInteractor;
import norvovia.questions.utills.player.RecordPlayer;

public final class RecordingsViewModel_Factory implements Factory<RecordingsViewModel> {
  private final Provider<GetRecordFilesInteractor> getRecordFilesInteractorProvider;

  private final Provider<DeleteRecordFileInteractor> deleteRecordFileInteractorProvider;

  private final Provider<RecordPlayer> recordPlayerProvider;

  /**
   * Nothing is resolved here, so building the factory never creates its dependencies.
   */
  public RecordingsViewModel_Factory(
      Provider<GetRecordFilesInteractor> getRecordFilesInteractorProvider,
      Provider<DeleteRecordFileInteractor> deleteRecordFileInteractorProvider,
      Provider<RecordPlayer> recordPlayerProvider) {
    this.getRecordFilesInteractorProvider = getRecordFilesInteractorProvider;
    this.deleteRecordFileInteractorProvider = deleteRecordFileInteractorProvider;
    this.recordPlayerProvider = recordPlayerProvider;
  }

  @Override
  public RecordingsViewModel get() {
    // Each call pulls fresh values from every provider. Whether two view models share an
    // interactor or player depends only on how those providers are scoped.
    return newInstance(getRecordFilesInteractorProvider.get(), deleteRecordFileInteractorProvider.get(), recordPlayerProvider.get());
  }

  public static RecordingsViewModel_Factory create(
      Provider<GetRecordFilesInteractor> getRecordFilesInteractorProvider,
      Provider<DeleteRecordFileInteractor> deleteRecordFileInteractorProvider,
      Provider<RecordPlayer> recordPlayerProvider) {
    return new RecordingsViewModel_Factory(getRecordFilesInteractorProvider, deleteRecordFileInteractorProvider, recordPlayerProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the view model without going
   * through providers.
   */
  public static RecordingsViewModel newInstance(GetRecordFilesInteractor getRecordFilesInteractor,
      DeleteRecordFileInteractor deleteRecordFileInteractor, RecordPlayer recordPlayer) {
    return new RecordingsViewModel(getRecordFilesInteractor, deleteRecordFileInteractor, recordPlayer);
  }
}
