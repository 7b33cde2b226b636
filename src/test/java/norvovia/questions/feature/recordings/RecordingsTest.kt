/*
 * Drives the recordings screen end to end through MainActivity under Robolectric. Each test first
 * writes empty .m4a files into the app's external files folder and gives their durations to the
 * media shadows. It then opens the screen from the menu and checks what the list shows or what
 * happens to the files. Playback time moves by idling the main looper, while the snackbar timeout
 * moves by the Compose test clock, so the two are not interchangeable. The delete-all test skips
 * the UI and calls the interactor on the same folder.
 */
package norvovia.questions.feature.recordings

import android.media.MediaMetadataRetriever
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeRight
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import java.time.Duration
import norvovia.questions.MainActivity
import norvovia.questions.R
import norvovia.questions.bussines.recordings.DeleteAllRecordsInteractor
import norvovia.questions.di.data.DataQuestionsModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(AndroidJUnit4::class)
class RecordingsTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /** Makes a recording file whose length the media shadows report. */
    private fun recording(name: String, millis: Int) =
        File(rule.activity.getExternalFilesDir("/")!!.absolutePath, "$name.m4a").apply {
            createNewFile()
            // The retriever gets the duration as a millisecond string and the player gets it as
            // MediaInfo with zero preparation delay, so both kinds of lookup see the same length.
            ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "$millis")
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), ShadowMediaPlayer.MediaInfo(millis, 0))
        }

    private fun openRecordings() {
        rule.onNodeWithContentDescription("Menu").performClick()
        rule.onNodeWithText(rule.activity.getString(R.string.recordings)).performClick()
    }

    /** The row's slider position, in the screen's units of a tenth of a second. */
    private fun sliderProgress() = rule.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo))
        .fetchSemanticsNode().config[SemanticsProperties.ProgressBarRangeInfo].current

    private fun idleFor(seconds: Long) {
        // Advancing the main looper clock runs the tasks scheduled within that span, and
        // waitForIdle then lets Compose apply the new state before the slider is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        rule.waitForIdle()
    }

    @Test
    fun listsEachRecordingWithItsDurationAndClosesBack() {
        recording("first", 65_000)
        recording("second", 3_000)
        openRecordings()
        rule.onNodeWithText("first").assertIsDisplayed()
        // 65_000 ms shows as 1:05 and 3_000 ms as 0:03, so durations are minutes and zero-padded
        // seconds.
        rule.onNodeWithText("1:05").assertIsDisplayed()
        rule.onNodeWithText("second").assertIsDisplayed()
        rule.onNodeWithText("0:03").assertIsDisplayed()
        rule.onAllNodesWithContentDescription("").onFirst().performClick()
        // Seeing the record control again shows that the first click left the recordings screen.
        rule.onNodeWithContentDescription("Record answer").assertIsDisplayed()
    }

    @Test
    fun aTapPlaysTheRecordingAndASecondPausesIt() {
        recording("answer", 10_000)
        openRecordings()
        rule.onNodeWithText("answer").performClick()
        idleFor(2)
        // Two seconds into a ten-second file is 20 tenths, and the tolerance of 1 absorbs one tick
        // of rounding.
        assertEquals(20f, sliderProgress(), 1f)
        rule.onNodeWithText("answer").performClick()
        idleFor(2)
        // The second tap paused playback, so two more idle seconds leave the position at 20.
        assertEquals(20f, sliderProgress(), 1f)
        rule.onNodeWithText("answer").performClick()
        idleFor(2)
        // A third tap resumes from 20 rather than restarting, which gives 40 after two more
        // seconds.
        assertEquals(40f, sliderProgress(), 1f)
    }

    @Test
    fun aSwipeDeletesTheRecordingOnceTheSnackbarGoesAndRestoreKeepsIt() {
        val kept = recording("kept", 1_000)
        val deleted = recording("deleted", 1_000)
        openRecordings()

        rule.onNodeWithText("kept").performTouchInput { swipeRight() }
        // The row disappears as soon as it is swiped, before any file is touched.
        rule.onNodeWithText("kept").assertDoesNotExist()
        rule.onNodeWithText("RESTORE").performClick()
        rule.onNodeWithText("kept").assertIsDisplayed()
        // Restoring while the snackbar is shown leaves the file on disk.
        assertTrue(kept.exists())

        rule.onNodeWithText("deleted").performTouchInput { swipeRight() }
        rule.onNodeWithText("Record deleted").assertIsDisplayed()
        // The file survives while the snackbar is still on screen.
        assertTrue(deleted.exists())
        // Ten seconds on the Compose clock lets the snackbar dismiss itself, and only that
        // dismissal removes the file.
        rule.mainClock.advanceTimeBy(10_000)
        rule.onNodeWithText("Record deleted").assertDoesNotExist()
        assertFalse(deleted.exists())
        rule.onNodeWithText("deleted").assertDoesNotExist()
    }

    @Test
    fun deleteAllEmptiesTheRecordingsFolder() {
        recording("first", 1_000)
        recording("second", 1_000)
        DeleteAllRecordsInteractor(DataQuestionsModule.provideRecordsRepo(rule.activity.application))()
        // Both files were created in this folder, so an empty listing shows the interactor removed
        // every one.
        assertEquals(0, rule.activity.getExternalFilesDir("/")!!.listFiles()!!.size)
    }
}
