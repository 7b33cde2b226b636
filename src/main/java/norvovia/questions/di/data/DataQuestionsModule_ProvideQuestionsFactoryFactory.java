/*
 * Supplies a QuestionsFactory by handing the Application from a provider to the
 * provideQuestionsFactory method of DataQuestionsModule's single INSTANCE. get resolves the
 * Application, and the static helper makes the module call.
 */
package norvovia.questions.di.data;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import norvovia.questions.data.questions.factory.QuestionsFactory;

public final class DataQuestionsModule_ProvideQuestionsFactoryFactory implements Factory<QuestionsFactory> {
  private final Provider<Application> appProvider;

  public DataQuestionsModule_ProvideQuestionsFactoryFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public QuestionsFactory get() {
    return provideQuestionsFactory(appProvider.get());
  }

  public static DataQuestionsModule_ProvideQuestionsFactoryFactory create(
      Provider<Application> appProvider) {
    return new DataQuestionsModule_ProvideQuestionsFactoryFactory(appProvider);
  }

  public static QuestionsFactory provideQuestionsFactory(Application app) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null factory fails here instead of reaching code that depends on it.
    return Preconditions.checkNotNullFromProvides(DataQuestionsModule.INSTANCE.provideQuestionsFactory(app));
  }
}
