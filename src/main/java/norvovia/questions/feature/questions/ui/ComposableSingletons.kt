/*
 * Keeps fixed composable lambdas as static fields so that callers share one instance. Each one
 * renders a localized string resource, except the last, which renders the Questions screen for
 * previewing.
 */
package norvovia.questions.feature.questions.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import norvovia.questions.R

object ComposableSingletons {
    /**
     * The RowScope receiver lets these labels go into row-based content slots, such as a button's
     * content.
     */
    @JvmField
    val cancelText: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.cancel),
        )
    }
    @JvmField
    val grantPermissionText: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.grant_permission),
        )
    }
    /**
     * The title uses 18sp and the message below uses 14sp, so the title stands out.
     */
    @JvmField
    val permissionDeniedTitle: @Composable () -> Unit = @Composable {
        Text(
            text = stringResource(id = R.string.permission_denied_error_title),
            fontSize = 18.sp,
        )
    }
    @JvmField
    val permissionDeniedMessage: @Composable () -> Unit = @Composable {
        Text(
            text = stringResource(id = R.string.audio_permission_denied_message),
            fontSize = 14.sp,
        )
    }
    @JvmField
    val questionsPreview: @Composable () -> Unit = @Composable {
        // The empty handler drops every action, so the preview renders without any logic behind
        // it.
        Questions({})
    }
}
