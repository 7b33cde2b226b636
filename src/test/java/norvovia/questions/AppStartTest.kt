/*
 * Robolectric tests of app start-up and theming, run on MainActivity through the Compose test
 * rule. One checks that some question from the resources is on screen and renders the window to a
 * PNG. The other composes QuestionsTheme with each palette and compares its colours and the
 * window's bar colours.
 */
package norvovia.questions

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.compose.setContent
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import norvovia.questions.feature.common.ui.theme.QuestionsTheme
import norvovia.questions.feature.common.ui.theme.blue200
import norvovia.questions.feature.common.ui.theme.blue400
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app as its host does (App from the manifest, then MainActivity) and saves a picture
 * of the first screen as target/start.png.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun startsOnTheQuestionsScreen() {
        val questions = rule.activity.resources.getStringArray(R.array.questions)
        // any is used because the test does not fix which question comes first.
        assertTrue(questions.any { rule.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty() })

        val window = rule.activity.window.decorView
        // Native graphics mode makes the draw produce real pixels; the file path is relative to
        // the working directory.
        val bitmap = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
        window.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun themeHasLightAndDarkPalettesAndColoursTheSystemBars() {
        for ((isDarkTheme, primary) in listOf(false to blue400, true to blue200)) {
            lateinit var colors: Colors
            rule.runOnUiThread {
                // setContent replaces the activity's UI, so each pass composes only the theme and
                // captures its colours.
                rule.activity.setContent { QuestionsTheme(isDarkTheme) { colors = MaterialTheme.colors } }
            }
            rule.waitForIdle()
            assertEquals(!isDarkTheme, colors.isLight)
            assertEquals(primary, colors.primary)
            // The bars must take the palette background, as QuestionsTheme sets them.
            assertEquals(colors.background.toArgb(), rule.activity.window.statusBarColor)
            assertEquals(colors.background.toArgb(), rule.activity.window.navigationBarColor)
        }
    }
}
