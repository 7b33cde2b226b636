/*
 * Supplies a PermissionManager by resolving the Application from a provider and passing it to
 * FeatureQuestionsModule.INSTANCE.providePermissionManager. create only stores the provider, and
 * nothing is built until get is called.
 */
package norvovia.questions.feature.questions.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import norvovia.questions.utills.permition.PermissionManager;

public final class FeatureQuestionsModule_ProvidePermissionManagerFactory implements Factory<PermissionManager> {
  private final Provider<Application> appProvider;

  public FeatureQuestionsModule_ProvidePermissionManagerFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public PermissionManager get() {
    return providePermissionManager(appProvider.get());
  }

  public static FeatureQuestionsModule_ProvidePermissionManagerFactory create(
      Provider<Application> appProvider) {
    return new FeatureQuestionsModule_ProvidePermissionManagerFactory(appProvider);
  }

  public static PermissionManager providePermissionManager(Application app) {
    // checkNotNullFromProvides turns a null result from the module into an immediate
    // NullPointerException, so consumers such as the question view model never see a null manager.
    return Preconditions.checkNotNullFromProvides(FeatureQuestionsModule.INSTANCE.providePermissionManager(app));
  }
}
