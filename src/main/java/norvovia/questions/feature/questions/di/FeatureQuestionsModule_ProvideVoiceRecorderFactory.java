/*
 * Supplies a VoiceRecorder by passing the Application from a provider to
 * FeatureQuestionsModule.INSTANCE.provideVoiceRecorder. Every get repeats both the lookup and the
 * module call.
 */
package norvovia.questions.feature.questions.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import norvovia.questions.utills.voicerecorder.VoiceRecorder;

public final class FeatureQuestionsModule_ProvideVoiceRecorderFactory implements Factory<VoiceRecorder> {
  private final Provider<Application> appProvider;

  public FeatureQuestionsModule_ProvideVoiceRecorderFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public VoiceRecorder get() {
    return provideVoiceRecorder(appProvider.get());
  }

  public static FeatureQuestionsModule_ProvideVoiceRecorderFactory create(
      Provider<Application> appProvider) {
    return new FeatureQuestionsModule_ProvideVoiceRecorderFactory(appProvider);
  }

  public static VoiceRecorder provideVoiceRecorder(Application app) {
    // A null recorder from the module method causes a NullPointerException here instead of
    // surfacing later inside code that uses the recorder.
    return Preconditions.checkNotNullFromProvides(FeatureQuestionsModule.INSTANCE.provideVoiceRecorder(app));
  }
}
