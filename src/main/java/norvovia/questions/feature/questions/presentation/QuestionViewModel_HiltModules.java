/*
 * Registers QuestionViewModel with Hilt's view-model lookup. BindsModule puts it into the
 * ViewModel map under a string key, and KeyModule adds the same string to the key set.
 */
package norvovia.questions.feature.questions.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QuestionViewModel_HiltModules {
  /**
   * The private constructor keeps this holder from being instantiated, so it serves only to group
   * the two nested modules.
   */
  private QuestionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("norvovia.questions.feature.questions.presentation.QuestionViewModel")
    public abstract ViewModel binds(QuestionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "norvovia.questions.feature.questions.presentation.QuestionViewModel";
    }
  }
}
