/*
 * Draws a half-transparent black layer over the whole available area and turns any tap on it into
 * a menu toggle action. Because invoke is an extension on AnimatedVisibilityScope, it can only be
 * called from inside an AnimatedVisibility content block.
 */
package norvovia.questions.feature.questions.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import norvovia.questions.feature.questions.model.QuestionsAction

internal class AnimatedScrim(
    private val actioner: (QuestionsAction) -> Unit
) {

    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        // The background comes before fillMaxSize, so the 50% black fills the whole area. The null
        // indication means a tap shows no ripple, and remember(actioner) keeps the same click
        // lambda until actioner changes.
        Box(
            Modifier
                .background(Color.Black.copy(alpha = 0.5f))
                .fillMaxSize()
                .clickable(
                    MutableInteractionSource(),
                    null,
                    onClick = remember(actioner) { { actioner(QuestionsAction.ExpendOrHideMenu) } }
                )
        )
    }
}
