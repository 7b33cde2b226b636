/*
 * Checks RecordingsViewModel directly, without Compose. The helper puts one-second .m4a files in
 * the external files folder and builds the view model over the real records repository and player.
 * Each test sends actions through submitAction and reads state.value. The end of playback is
 * reached by idling the Robolectric main looper past the file length.
 */
package norvovia.questions.feature.recordings

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import java.time.Duration
import norvovia.questions.bussines.recordings.DeleteRecordFileInteractor
import norvovia.questions.bussines.recordings.GetRecordFilesInteractor
import norvovia.questions.di.data.DataQuestionsModule
import norvovia.questions.feature.recordings.di.FeatureRecordsModule
import norvovia.questions.feature.recordings.model.RecordUi.RecordState
import norvovia.questions.feature.recordings.model.RecordsAction
import norvovia.questions.feature.recordings.presentation.RecordingsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(AndroidJUnit4::class)
class RecordingsViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * The tests read records right after construction, so the files and their 1_000 ms player
     * durations are set up first.
     */
    private fun viewModel(vararg names: String): RecordingsViewModel {
        for (name in names) {
            val file = File(app.getExternalFilesDir("/")!!.absolutePath, "$name.m4a").apply { createNewFile() }
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.path), ShadowMediaPlayer.MediaInfo(1_000, 0))
        }
        val repo = DataQuestionsModule.provideRecordsRepo(app)
        return RecordingsViewModel(
            GetRecordFilesInteractor(repo), DeleteRecordFileInteractor(repo), FeatureRecordsModule.provideRecordPlayer()
        )
    }

    private fun RecordingsViewModel.recordStates() = state.value.records.map { it.recordState }

    @Test
    fun playingAnotherRecordingStopsTheFirstAndTheEndStopsBoth() {
        val viewModel = viewModel("a", "b")
        // Only one recording plays at a time, so starting the second moves the first back to
        // Stopped.
        viewModel.submitAction(RecordsAction.RecordCLick(viewModel.state.value.records[0]))
        viewModel.submitAction(RecordsAction.RecordCLick(viewModel.state.value.records[1]))
        assertEquals(listOf(RecordState.Stopped, RecordState.Playing), viewModel.recordStates())
        // maxPlayingProgress matches the 1_000 ms duration given to the player shadow.
        assertEquals(1_000, viewModel.state.value.maxPlayingProgress)

        // Two seconds passes the one-second end, so completion stops the second recording and
        // resets the progress to 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(listOf(RecordState.Stopped, RecordState.Stopped), viewModel.recordStates())
        assertEquals(0, viewModel.state.value.currentPlayingProgress)
    }

    @Test
    fun restoreKeepsTheOrderAndOnlyTheShownMessageIsCleared() {
        val viewModel = viewModel("a", "b", "c")
        val b = viewModel.state.value.records[1]
        viewModel.submitAction(RecordsAction.RecordDeleteSwipe(b))
        val id = viewModel.state.value.messages!!.id
        // clearMessage only drops the message whose id matches, so id + 1 leaves it in place.
        viewModel.clearMessage(id + 1)
        assertNotNull(viewModel.state.value.messages)
        viewModel.clearMessage(id)
        assertNull(viewModel.state.value.messages)

        viewModel.submitAction(RecordsAction.RestoreRecord(b))
        // Restore puts b back between a and c instead of appending it.
        assertEquals(listOf("a", "b", "c"), viewModel.state.value.records.map { it.name })
    }
}
