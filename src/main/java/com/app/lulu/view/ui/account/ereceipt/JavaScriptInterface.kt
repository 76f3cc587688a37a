/*
 * Receives a base64 data URL from page script in a WebView and decodes it into a PDF file in the
 * app's external Downloads directory. The exposed method hands the string to a private worker,
 * which writes the file and posts a notification whose tap opens the file through a FileProvider
 * URI. A second later it shows a chooser for a PDF viewer. The MIME type constant sets both the
 * prefix that is stripped and the file extension, and failures end in a toast rather than being
 * thrown.
 */
package com.app.lulu.view.ui.account.ereceipt

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.webkit.JavascriptInterface
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.core.content.FileProvider
import com.app.lulu.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.text.DateFormat
import java.util.Date
import timber.log.Timber

class JavaScriptInterface(private val context: Context) {

    /**
     * The annotation makes this callable from JavaScript, and such calls arrive on a WebView
     * bridge thread rather than the main thread.
     */
    @JavascriptInterface
    @Throws(IOException::class)
    fun getBase64FromBlobData(base64Data: String) {
        convertBase64StringToFileAndStoreIt(base64Data)
    }

    private fun convertBase64StringToFileAndStoreIt(base64PDf: String) {
        try {
            // Turns the locale's date-time text into a file name stem. The first comma-space
            // becomes an underscore, remaining spaces become underscores and colons become
            // hyphens, so a time part such as 3:04:05 PM ends up as 3-04-05_PM.
            val format = DateFormat.getDateTimeInstance().format(Date())
            val dateTime = format.replaceFirst(Regex(", "), "_")
            val currentDate = dateTime.replace(Regex(" "), "_")
            val fileTimestamp = currentDate.replace(Regex(":"), "-")
            Timber.d("fileMimeType ====> $fileMimeType")
            val guessedExtension: String? = MimeTypeMap.getSingleton()
                    .getExtensionFromMimeType(fileMimeType)

            // Uses an app-specific external directory, so the write needs no storage permission.
            val baseDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/"

            // Strip the data URL prefix before decoding the PDF content
            val pdfAsBytes = Base64.decode(base64PDf.replaceFirst(Regex("^data:" + fileMimeType + ";base64,"), ""), Base64.DEFAULT)
            // The name is the timestamp, an underscore, a dot and the extension. Two downloads
            // with the same timestamp text share a name, and the later write overwrites the
            // earlier file.
            val file = File("$baseDir/$fileTimestamp" + "_" + "." + guessedExtension)
            try {
                val os: OutputStream = FileOutputStream(file)
                os.use {
                    os.write(pdfAsBytes)
                    os.flush()
                }
            } catch (e: Exception) {
                Toast.makeText(context, "FAILED TO DOWNLOAD THE FILE!", Toast.LENGTH_SHORT).show()
                e.printStackTrace()
                file.delete()
                return
            }
            if (file.exists()) {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                // The authority is the package name plus .provider and must match a FileProvider
                // declared for the app. Otherwise getUriForFile throws into the outer catch.
                val uri = FileProvider.getUriForFile(
                        context,context.applicationContext.packageName + ".provider",file)
                intent.setDataAndType(uri, MimeTypeMap.getSingleton().getMimeTypeFromExtension(guessedExtension))
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

                // FLAG_IMMUTABLE is required for PendingIntents on recent Android versions.
                val pIntent = PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT)
                val notificationBuilder: Notification.Builder
                val mNotifyManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                var notificationChannel: NotificationChannel? = null
                val id = "lulu-notification"
                var notification: Notification? = null
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val name = "name"
                    val importance = NotificationManager.IMPORTANCE_LOW
                    notificationChannel = NotificationChannel(id, name, importance)
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    notificationBuilder = Notification.Builder(context, id)
                    notification = notificationBuilder.setContentText("You have got something new!")
                            .setContentTitle("E-Receipt downloaded")
                            .setContentIntent(pIntent)
                            .setChannelId(id)
                            .setSmallIcon(R.drawable.ic_lulu_logo_without_text)
                            .setAutoCancel(true)
                            .build()
                } else {
                    notificationBuilder = Notification.Builder(context)
                    notification = notificationBuilder.setContentText("You have got something new!")
                            .setContentTitle("E-Receipt downloaded")
                            .setContentIntent(pIntent)
                            .setSmallIcon(R.drawable.ic_lulu_logo_without_text)
                            .setAutoCancel(true)
                            .build()
                }
                // The channel is registered before notify because on Android O and later a
                // notification posted to an unregistered channel is not shown.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (notificationChannel != null)
                        mNotifyManager.createNotificationChannel(notificationChannel)
                }
                // The notification id is fixed at 1, so each new receipt replaces the previous
                // notification instead of stacking.
                mNotifyManager.notify(1, notification)

                // Runs on the main looper because this code is reached from the JavaScript bridge
                // thread; the chooser opens one second after the notification is posted.
                Handler(Looper.getMainLooper()).postDelayed({
                    intent.type = "application/pdf"
                    intent.data = uri
                    // The ClipData holding the URI carries the read and write grant flags to
                    // whichever app is picked from the chooser.
                    intent.clipData = ClipData.newRawUri("", uri)
                    context.startActivity(Intent.createChooser(intent, context.getString(R.string.please_choose_a_pdf_viewer)))
                }, 1000)

                Toast.makeText(context, "Receipt downloaded!", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            Toast.makeText(context, "Receipt download failed", Toast.LENGTH_SHORT).show()
            Timber.e("convertBase64StringToFileAndStoreIt   Exception  " + e.message)
        }

    }

    companion object {
        /**
         * Used both to strip the data URL prefix before decoding and to look up the file extension
         * and the viewer MIME type.
         */
        const val fileMimeType = "application/pdf"
    }
}
