/*
 * Assembles a QuestionViewModel from a GetQuestionsInterractor, a VoiceRecorder and a
 * PermissionManager, each held as a provider. create only records the three providers. get
 * resolves one value from each and passes them to newInstance, which calls the constructor.
 */
package norvovia.questions.feature.questions.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import norvovia.questions.bussines.questions.GetQuestionsInterractor;
import norvovia.questions.utills.permition.PermissionManager;
import norvovia.questions.utills.voicerecorder.VoiceRecorder;

public final class QuestionViewModel_Factory implements Factory<QuestionViewModel> {
  /**
   * Providers are stored rather than values, so every view model built here asks each binding
   * afresh at construction time.
   */
  private final Provider<GetQuestionsInterractor> getQuestionsInterractorProvider;

  private final Provider<VoiceRecorder> voiceRecorderProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  public QuestionViewModel_Factory(
      Provider<GetQuestionsInterractor> getQuestionsInterractorProvider,
      Provider<VoiceRecorder> voiceRecorderProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    this.getQuestionsInterractorProvider = getQuestionsInterractorProvider;
    this.voiceRecorderProvider = voiceRecorderProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  @Override
  public QuestionViewModel get() {
    // Java evaluates these arguments left to right: interactor, then recorder, then permission
    // manager. An exception from an earlier provider stops construction before later providers are
    // queried.
    return newInstance(getQuestionsInterractorProvider.get(), voiceRecorderProvider.get(), permissionManagerProvider.get());
  }

  public static QuestionViewModel_Factory create(
      Provider<GetQuestionsInterractor> getQuestionsInterractorProvider,
      Provider<VoiceRecorder> voiceRecorderProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    return new QuestionViewModel_Factory(getQuestionsInterractorProvider, voiceRecorderProvider, permissionManagerProvider);
  }

  /**
   * This is the plain construction path for callers that already hold all three dependencies, and
   * the argument order must match the QuestionViewModel constructor.
   */
  public static QuestionViewModel newInstance(GetQuestionsInterractor getQuestionsInterractor,
      VoiceRecorder voiceRecorder, PermissionManager permissionManager) {
    return new QuestionViewModel(getQuestionsInterractor, voiceRecorder, permissionManager);
  }
}
