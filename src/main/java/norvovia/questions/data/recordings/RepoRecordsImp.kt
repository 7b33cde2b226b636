/*
 * Singleton that treats each entry in the app's external files directory as a recording, listing
 * and deleting them there.
 */
package norvovia.questions.data.recordings

import android.content.Context
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RepoRecordsImp @Inject constructor(private val context: Context) : RepoRecords {
    /**
     * An empty list is returned when listFiles yields null.
     */
    override fun getRecordFiles(): List<File> =
        File(context.getExternalFilesDir("/")?.absolutePath ?: "").listFiles()?.toList()
            ?: listOf()

    override fun deleteRecordFile(file: File) {
        file.delete()
    }

    /**
     * Lists the files first, then deletes each one through deleteRecordFile.
     */
    override fun deleteAllRecords() = getRecordFiles().forEach {
        deleteRecordFile(it)
    }

}
