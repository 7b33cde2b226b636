/*
 * Fixed ARGB colours that the light and dark palettes in the theme draw from.
 */
package norvovia.questions.feature.common.ui.theme

import androidx.compose.ui.graphics.Color

val blue200 = Color(0xFF90CAF9)
val blue400 = Color(0xFF42A5F5)
val blue700 = Color(0xFF1976D2)
val pink200 = Color(0xFFF48FB1)
val lightDark = Color(0xFF303030)
val lightGray = Color(0xFFF5F5F5)
