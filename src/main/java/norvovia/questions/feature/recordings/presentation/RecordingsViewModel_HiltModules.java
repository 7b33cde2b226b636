/*
 * Registers RecordingsViewModel with Hilt's view model lookup. BindsModule puts the instance into
 * a ViewModel map keyed by the class's full name. KeyModule adds that same name to a key set.
 */
package norvovia.questions.feature.recordings.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RecordingsViewModel_HiltModules {
  private RecordingsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey here must match the string KeyModule returns, or the key set and map disagree.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("norvovia.questions.feature.recordings.presentation.RecordingsViewModel")
    public abstract ViewModel binds(RecordingsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Same text as the StringKey on binds above.
      return "norvovia.questions.feature.recordings.presentation.RecordingsViewModel";
    }
  }
}
