/*
 * Material typography overriding two styles: body1 uses the default family at light weight and 16
 * sp, while caption is bold at 24 sp.
 */
package norvovia.questions.feature.common.ui.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

val Typography = Typography(
    body1 = TextStyle(
        fontFamily = FontFamily.Default,
        fontWeight = FontWeight.Light,
        fontSize = 16.sp
    ),
    caption = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 24.sp
    )
)
