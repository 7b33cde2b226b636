/*
 * Provides a RepoRecords by passing the Application from a provider to
 * DataQuestionsModule.INSTANCE.provideRecordsRepo. Each get repeats the lookup and the module
 * call.
 */
package norvovia.questions.di.data;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import norvovia.questions.data.recordings.RepoRecords;

public final class DataQuestionsModule_ProvideRecordsRepoFactory implements Factory<RepoRecords> {
  private final Provider<Application> appProvider;

  public DataQuestionsModule_ProvideRecordsRepoFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public RepoRecords get() {
    return provideRecordsRepo(appProvider.get());
  }

  public static DataQuestionsModule_ProvideRecordsRepoFactory create(
      Provider<Application> appProvider) {
    return new DataQuestionsModule_ProvideRecordsRepoFactory(appProvider);
  }

  public static RepoRecords provideRecordsRepo(Application app) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException at
    // this point rather than handing null onward.
    return Preconditions.checkNotNullFromProvides(DataQuestionsModule.INSTANCE.provideRecordsRepo(app));
  }
}
