/*
 * Robolectric UI tests of the questions screen, driving MainActivity through the Compose test
 * rule. They cycle through the questions, open and close the menu three ways, and record with and
 * without the microphone permission. They also follow the grant button to the settings intent.
 * Questions come from the string array, and recordings are the files in the external files folder
 * that VoiceRecorder writes to.
 */
package norvovia.questions.feature.questions

import android.Manifest
import android.content.Intent
import android.provider.Settings
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.click
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.lifecycle.Lifecycle
import androidx.test.espresso.Espresso.pressBack
import androidx.test.ext.junit.runners.AndroidJUnit4
import norvovia.questions.MainActivity
import norvovia.questions.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class QuestionsTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val questions get() = rule.activity.resources.getStringArray(R.array.questions).toList()
    /**
     * The !! calls fail the test if the folder or its listing is missing.
     */
    private val recordings get() = rule.activity.getExternalFilesDir("/")!!.listFiles()!!.toList()

    /**
     * single fails when no question or more than one is on screen.
     */
    private fun shownQuestion() = questions.single { rule.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty() }

    private fun tapRecordButton() = rule.onNodeWithContentDescription("Record answer").performClick()

    @Test
    fun nextShowsEachQuestionOnceBeforeAnyRepeats() {
        val shown = mutableListOf(shownQuestion())
        // With three questions the list ends with four entries: the first three must all differ,
        // and the fourth, after wrapping, must equal the first.
        repeat(questions.size) {
            rule.onNodeWithContentDescription("Next question").performClick()
            shown += shownQuestion()
        }
        assertEquals(questions.toSet(), shown.take(questions.size).toSet())
        assertEquals(shown.first(), shown.last())
    }

    @Test
    fun menuCollapsesOnBackAndOnTheScrimAndLeadsToRecordings() {
        val recordingsItem = rule.activity.getString(R.string.recordings)
        rule.onNodeWithContentDescription("Menu").performClick()
        rule.onNodeWithText(recordingsItem).assertIsDisplayed()
        pressBack()
        rule.onNodeWithText(recordingsItem).assertDoesNotExist()

        rule.onNodeWithContentDescription("Menu").performClick()
        // A tap near the left edge at mid-height hits the scrim, away from the card in the top end
        // corner.
        rule.onRoot().performTouchInput { click(Offset(10f, centerY)) }
        rule.onNodeWithText(recordingsItem).assertDoesNotExist()

        rule.onNodeWithContentDescription("Menu").performClick()
        rule.onNodeWithText(recordingsItem).performClick()
        // The record button disappearing shows the app left the questions screen.
        rule.onNodeWithContentDescription("Record answer").assertDoesNotExist()
        rule.onNodeWithText(recordingsItem).assertIsDisplayed()
    }

    @Test
    fun recordsAnAnswerIntoTheRecordingsFolderAndStopsWhenTheScreenIsLeft() {
        // Robolectric denies permissions until they are granted here, so this test can start a
        // recording.
        shadowOf(rule.activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        tapRecordButton()
        rule.onNodeWithContentDescription("Stop recording").performClick()
        assertEquals(1, recordings.size)

        tapRecordButton()
        // Moving to CREATED delivers ON_STOP, which must stop the running recording; back in
        // RESUMED the idle button shows again.
        rule.activityRule.scenario.moveToState(Lifecycle.State.CREATED)
        rule.activityRule.scenario.moveToState(Lifecycle.State.RESUMED)
        rule.onNodeWithContentDescription("Record answer").assertIsDisplayed()
    }

    @Test
    fun withoutThePermissionNothingIsRecordedAndTheDialogCancels() {
        // No permission is granted in this test, so the tap shows the dialog and no file is
        // written.
        tapRecordButton()
        assertEquals(listOf<Any>(), recordings)
        rule.onNodeWithText(rule.activity.getString(R.string.permission_denied_error_title)).assertIsDisplayed()
        rule.onNodeWithText(rule.activity.getString(R.string.cancel)).performClick()
        rule.onNodeWithText(rule.activity.getString(R.string.permission_denied_error_title)).assertDoesNotExist()
    }

    @Test
    fun grantOpensTheAppsSettingsPageAndHidesTheDialog() {
        tapRecordButton()
        rule.onNodeWithText(rule.activity.getString(R.string.grant_permission)).performClick()
        rule.onNodeWithText(rule.activity.getString(R.string.permission_denied_error_title)).assertDoesNotExist()
        val intent: Intent = shadowOf(rule.activity.application).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.action)
        // The settings page is opened for this app's own package.
        assertEquals("package:norvovia.questions", intent.dataString)
    }
}
