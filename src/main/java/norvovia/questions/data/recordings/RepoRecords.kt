/*
 * Contract for listing recording files, deleting one, and deleting all.
 */
package norvovia.questions.data.recordings

import java.io.File

interface RepoRecords {
    fun getRecordFiles(): List<File>
    fun deleteRecordFile(file: File)
    fun deleteAllRecords()
}
