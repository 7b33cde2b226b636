/*
 * Records microphone audio as AAC in MPEG-4 files named by the start time. start and stop must
 * alternate; stop on an idle recorder does nothing.
 */
package norvovia.questions.utills.voicerecorder

import android.content.Context
import android.media.MediaRecorder
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class VoiceRecorder(private val context: Context) {
    private var recorder: MediaRecorder? = null

    /**
     * Records the microphone into a new file in the folder the recordings are listed from.
     */
    fun start() {
        // Locale.US keeps the digits ASCII, and the zero-padded fields make names sort in time
        // order.
        val name = SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US).format(Date())
        recorder = MediaRecorder().apply {
            // MediaRecorder needs source, format and encoder set in this order before prepare.
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            // The recorder holds its own copy of the descriptor once prepared.
            FileOutputStream(File(context.getExternalFilesDir("/"), "$name.m4a")).use {
                setOutputFile(it.fd)
                prepare()
            }
            start()
        }
    }

    fun stop() {
        recorder?.run {
            stop()
            release()
        }
        recorder = null
    }
}
