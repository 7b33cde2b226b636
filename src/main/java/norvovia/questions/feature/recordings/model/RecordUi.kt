/*
 * One recording as listed: its file, its playback state and a duration label read from the file's
 * metadata.
 */
package norvovia.questions.feature.recordings.model

import android.media.MediaMetadataRetriever
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import java.io.File

/**
 * durationString is read only when no value is passed, and copy passes the current one, so state
 * changes do not reopen the file.
 */
data class RecordUi(
    val file: File,
    val recordState: RecordState = RecordState.Stopped,
    val durationString: String = durationOf(file)
) {
    enum class RecordState { Playing, Pause, Stopped }

    val name: String get() = file.nameWithoutExtension

    val playIcon get() = if (recordState == RecordState.Playing) Icons.Default.Pause else Icons.Default.PlayArrow

    private companion object {
        fun durationOf(file: File): String {
            val retriever = MediaMetadataRetriever()
            retriever.setDataSource(file.absolutePath)
            // Duration metadata is in milliseconds: 125400 gives 125 seconds and the label 2:05;
            // missing metadata gives 0:00.
            val seconds = (retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0) / 1000
            retriever.release()
            return "%d:%02d".format(seconds / 60, seconds % 60)
        }
    }
}
