/*
 * Picks the light or dark Material palette and tints the system bars to match. It then supplies
 * that palette, with the app's typography and shapes, to everything inside QuestionsTheme.
 */
package norvovia.questions.feature.common.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import com.google.accompanist.systemuicontroller.rememberSystemUiController

/**
 * Only primary, variant, secondary and onPrimary are overridden; other colours, including
 * background, keep Material defaults.
 */
private val DarkColorPalette = darkColors(
    primary = blue200,
    primaryVariant = blue700,
    secondary = pink200,
    onPrimary = lightDark
)


/**
 * Differs from the dark palette only in primary and onPrimary.
 */
private val LightColorPalette = lightColors(
    primary = blue400,
    primaryVariant = blue700,
    secondary = pink200,
    onPrimary = lightGray

)

@Composable
fun QuestionsTheme(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // isDarkTheme defaults to the system setting; passing it explicitly, as AppStartTest does,
    // forces either palette.
    val colors = if (isDarkTheme) {
        DarkColorPalette
    } else {
        LightColorPalette
    }

    // Called in the composable body, so the bar colour is set again on every recomposition,
    // including a switch of palette.
    val systemUiController = rememberSystemUiController()
    // Bars take the palette background; icons are dark only on the light theme, so they stay
    // visible against it.
    systemUiController.setSystemBarsColor(
        color = colors.background, darkIcons = !isDarkTheme
    )

    MaterialTheme(
        colors = colors, typography = Typography, shapes = Shapes, content = content
    )
}
