/*
 * Exposes KeyModule's view model key string as a Dagger factory. It rejects a null result and
 * shares one stateless instance.
 */
package norvovia.questions.feature.recordings.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecordingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecordingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide() returns null, so a null key never reaches
    // the set.
    return Preconditions.checkNotNullFromProvides(RecordingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RecordingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecordingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
