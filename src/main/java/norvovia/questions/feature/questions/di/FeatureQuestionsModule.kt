/*
 * Supplies the permission checker and voice recorder from the Application context. Both are
 * unscoped, so each QuestionViewModel gets its own VoiceRecorder, and the recording state lives
 * with that instance.
 */
package norvovia.questions.feature.questions.di

import android.app.Application
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import norvovia.questions.utills.permition.PermissionManager
import norvovia.questions.utills.voicerecorder.VoiceRecorder

@Module
@InstallIn(SingletonComponent::class)
object FeatureQuestionsModule {
    @Provides
    fun providePermissionManager(app: Application) = PermissionManager(app)

    @Provides
    fun provideVoiceRecorder(app: Application) = VoiceRecorder(app)
}
