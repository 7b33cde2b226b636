/*
 * Supplies RecordPlayer instances to Dagger by calling provideRecordPlayer on the
 * FeatureRecordsModule singleton. A null result is rejected rather than returned.
 */
package norvovia.questions.feature.recordings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norvovia.questions.utills.player.RecordPlayer;

public final class FeatureRecordsModule_ProvideRecordPlayerFactory implements Factory<RecordPlayer> {
  @Override
  public RecordPlayer get() {
    return provideRecordPlayer();
  }

  public static FeatureRecordsModule_ProvideRecordPlayerFactory create() {
    // The factory holds no state, so every caller shares this one instance.
    return InstanceHolder.INSTANCE;
  }

  public static RecordPlayer provideRecordPlayer() {
    return Preconditions.checkNotNullFromProvides(FeatureRecordsModule.INSTANCE.provideRecordPlayer());
  }

  /**
   * The JVM creates the instance only when create() first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final FeatureRecordsModule_ProvideRecordPlayerFactory INSTANCE = new FeatureRecordsModule_ProvideRecordPlayerFactory();
  }
}
