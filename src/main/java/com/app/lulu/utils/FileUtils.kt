/*
 * Extensions for file exchange: expose a File as a content URI through a FileProvider authority,
 * read a URI's display name from its provider, and copy a URI's content into a local file.
 */
package com.app.lulu.utils

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileNotFoundException

object FileUtils {
    fun File.getUri(context: Context): Uri {
        // getUriForFile throws if no provider has this authority or the file lies outside its
        // configured paths.
        return FileProvider.getUriForFile(context, "com.evvara.commerce.provider", this)
    }

    /**
     * The callback runs only when the query returns a first row with a non-null display name;
     * otherwise nothing is reported.
     */
    fun Uri.getFileName(context: Context, fileName: (String) -> Unit) {
        val contentResolver = context.contentResolver
        val cursor = contentResolver?.query(this, null, null, null, null, null)
        cursor?.use {
            if (it.moveToFirst()) {
                it.getString(it.getColumnIndex("_display_name"))?.let {
                    fileName(it)
                }
            }
        }
    }

    @Throws(FileNotFoundException::class)
    fun Uri.copyToFile(context: Context, file: File) {
        val contentResolver = context.contentResolver
        // If the stream cannot be opened as null, nothing is written. Otherwise the target file is
        // overwritten from its start.
        contentResolver?.openInputStream(this)?.buffered()?.use { inputStream ->
            file.outputStream().use { outputStream ->
                inputStream.copyTo(outputStream)
            }
        }
    }
}
