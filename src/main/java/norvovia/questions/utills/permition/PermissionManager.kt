/*
 * Covers the two permission steps of the recording flow: checking microphone access, and opening
 * the app's settings page. The settings page is opened from the Application context, which is why
 * that intent adds FLAG_ACTIVITY_NEW_TASK.
 */
package norvovia.questions.utills.permition

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat

class PermissionManager(private val context: Context) {
    /**
     * Checked fresh on each call; nothing is cached.
     */
    fun isAudioPermissionGranted() = ContextCompat.checkSelfPermission(
        context, Manifest.permission.RECORD_AUDIO
    ) == PackageManager.PERMISSION_GRANTED

    /**
     * Opens the app's page in the system settings, where the user grants the permission.
     */
    fun openAppSettings() = context.startActivity(
        Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", context.packageName, null)
        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}
