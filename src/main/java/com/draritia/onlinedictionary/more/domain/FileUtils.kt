/*
 * Provides file helpers for the offline dictionaries: copying streams, extracting zip archives
 * into a directory, deleting zip files and database directories, and saving an HTTP response body
 * under the app's files directory. Extraction refuses any entry whose resolved path leaves the
 * target directory. Database directories are located by adding the ".cblite2" suffix to a name
 * under filesDir.
 */
package com.draritia.onlinedictionary.more.domain

import android.content.Context
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipInputStream
import okhttp3.ResponseBody

object FileUtils {
    private const val SLASH_SEPARATOR = "/"

    fun copyAndUnpackZipFileToFilesDir(context: Context, filePath: String, fileName: String) {
        val outputFile = File(context.filesDir, fileName)
        // filePath and fileName are joined without a separator, so filePath must already end with
        // one.
        FileInputStream(filePath + fileName).use { inputStream ->
            FileOutputStream(outputFile).use {
                copyFile(inputStream, it)
                // The zip copied into filesDir is unpacked into filesDir itself, next to the copy.
                unzip(File("${context.filesDir.path}$SLASH_SEPARATOR$fileName"), File(context.filesDir.path))
            }
        }
    }

    /**
     * Neither stream is closed here; the caller owns both.
     */
    fun copyFile(inputStream: InputStream, outputStream: OutputStream) {
        val buffer = ByteArray(1024)
        var read: Int
        while (inputStream.read(buffer).also { read = it } != -1) {
            outputStream.write(buffer, 0, read)
        }
    }

    @Throws(IOException::class)
    fun unzip(zipFile: File, targetDirectory: File) {
        ZipInputStream(BufferedInputStream(FileInputStream(zipFile))).use { zis ->
            val buffer = ByteArray(8192)
            var ze: ZipEntry?
            while (zis.nextEntry.also { ze = it } != null) {

                val file = File(targetDirectory, ze!!.name)
                // Reject entries that would be written outside the target directory
                val targetPath = targetDirectory.canonicalPath
                val entryPath = file.canonicalPath
                // With target /data/files, an entry named "../x" resolves to /data/x and is
                // rejected. Appending the separator stops a sibling such as /data/files2 from
                // passing the prefix test.
                if (entryPath != targetPath && !entryPath.startsWith(targetPath + File.separator)) {
                    throw IOException("Entry is outside of the target directory: " + ze!!.name)
                }
                val dir = if (ze!!.isDirectory) file else file.parentFile
                // For a file entry the parent directory is created; if it cannot be created,
                // extraction stops with FileNotFoundException.
                if (!dir!!.isDirectory && !dir.mkdirs()) throw FileNotFoundException("Failed to ensure directory: " +
                            dir.absolutePath)
                if (ze!!.isDirectory) continue
                // An existing file at this path is overwritten.
                val fout = FileOutputStream(file)
                try {
                    var count: Int
                    while (zis.read(buffer).also { count = it } != -1) {
                        fout.write(buffer, 0, count)
                    }
                } finally {
                    fout.close()
                    zis.closeEntry()
                }
            }
        }
    }

    @Throws(IOException::class)
    fun deleteZipFile(filePath: String): Boolean {
        val file = File(filePath)
        if (!file.exists()) {
            // A missing file is reported as an error rather than as false.
            throw FileNotFoundException()
        }
        var deleted = file.delete()
        if (!deleted) {
            // If the first delete fails, the file is opened and closed once as a ZipFile before a
            // second attempt; if the file is not a readable zip, that call throws instead.
            ZipFile(filePath).close()
            deleted = file.delete()
        }
        return deleted
    }

    fun deleteDatabaseFile(context: Context, fileName: String): Boolean {
        val dir = File(context.filesDir, "$fileName.cblite2")
        // Returns false if the directory never existed, since File.delete reports false for a
        // missing path.
        return deleteDirectory(dir)
    }

    fun isDatabaseFileExists(context: Context, fileName: String): Boolean {
        val dir = File(context.filesDir, "$fileName.cblite2")
        return dir.exists()
    }

    private fun deleteDirectory(file: File): Boolean {
        if (file.exists()) {
            val files = file.listFiles()
            if (files != null) {
                for (child in files) {
                    if (child.isDirectory) {
                        // Results for children are ignored; a child left behind only shows up as
                        // the final delete of the parent returning false.
                        deleteDirectory(child)
                    } else {
                        child.delete()
                    }
                }
            }
        }
        return file.delete()
    }

    /**
     * Nothing is written until the Completable is subscribed, and the write then runs on the io
     * scheduler.
     */
    fun writeFileOnDisk(context: Context, body: ResponseBody?, filename: String): Completable = Completable.fromCallable {
        if (body == null) throw IllegalStateException("Response body is null")
        var file = File(context.filesDir, filename)
        // An existing file of the same name is removed first so the body replaces it completely.
        if (file.exists()) {
            file.delete()
            file = File(context.filesDir, filename)
        }
        body.byteStream().use { inputStream ->
            FileOutputStream(file).use { fileOutputStream ->
                val fileReader = ByteArray(4096)
                while (true) {
                    val read = inputStream.read(fileReader)
                    if (read == -1) {
                        break
                    }

                    fileOutputStream.write(fileReader, 0, read)
                }

                // Buffered bytes are flushed before use closes the stream.
                fileOutputStream.flush()
            }
        }
    }.subscribeOn(Schedulers.io())
}
