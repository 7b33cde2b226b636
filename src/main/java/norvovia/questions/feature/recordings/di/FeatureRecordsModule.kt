/*
 * Supplies the audio player for the recordings screen; unscoped, so each RecordingsViewModel gets
 * its own RecordPlayer.
 */
package norvovia.questions.feature.recordings.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import norvovia.questions.utills.player.RecordPlayer

@Module
@InstallIn(SingletonComponent::class)
object FeatureRecordsModule {
    @Provides
    fun provideRecordPlayer() = RecordPlayer()
}
