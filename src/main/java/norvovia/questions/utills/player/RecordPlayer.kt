/*
 * Plays one recording at a time with MediaPlayer, releasing the old player before each new one.
 */
package norvovia.questions.utills.player

import android.media.MediaPlayer
import java.io.File

class RecordPlayer {
    private var mediaPlayer: MediaPlayer? = null

    /**
     * Both return 0 when no player exists.
     */
    val currentPosition get() = mediaPlayer?.currentPosition ?: 0
    val duration get() = mediaPlayer?.duration ?: 0

    fun play(file: File, onCompletion: () -> Unit) {
        stop()
        mediaPlayer = MediaPlayer().apply {
            setDataSource(file.absolutePath)
            setOnCompletionListener { onCompletion() }
            // prepare is synchronous, so duration is valid once play returns.
            prepare()
            start()
        }
    }

    fun pause() = mediaPlayer?.pause()

    fun resume() = mediaPlayer?.start()

    fun stop() {
        mediaPlayer?.release()
        mediaPlayer = null
    }
}
