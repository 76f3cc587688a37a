/*
 * Downloads a file with the system DownloadManager into the app's external Downloads folder. When
 * the completion broadcast reports success, it opens the package installer on the file through a
 * FileProvider URI. The constructor starts the download at once. startDownload records filePath
 * and downloadId and registers completeReceiver, which queries that id and reports pause, success
 * or failure to the DownloadListener. The receiver unregisters itself once the download succeeds,
 * fails or is no longer found.
 */
package app.iap.internal;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.evdatro.android.iap.view.R;

import java.io.File;

public final class ApkDownloader {
    public Context context;
    public File targetFile;
    public String filePath;
    public String authority;
    public DownloadManager downloadManager;
    public boolean downloading = false;
    public long downloadId;
    public DownloadListener listener;
    public String fileName;

    public ApkDownloader(Context context, final String url, String fileName, DownloadListener listener) {
        this.context = context;
        // Used as the FileProvider authority in install(), so a provider declared with the app's
        // package name as its authority is needed for getUriForFile to succeed.
        authority = this.context.getPackageName();
        targetFile = new File(this.context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
        if (!downloading) {
            startDownload(url);
        }
        // fileName and listener are assigned after startDownload returns; the receiver reads
        // listener only when a broadcast arrives.
        this.fileName = fileName;
        this.listener = listener;
    }

    public final void startDownload(String url) {
        downloading = true;
        // 删除已经存在的安装包
        if (targetFile.exists()) {
            targetFile.delete();
        }

        // Roaming downloads are disallowed, and the download shows a notification titled with
        // app_title and appears in the Downloads UI.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setAllowedOverRoaming(false);
        //通知栏中显示内容
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        request.setTitle(context.getString(R.string.app_title));
        request.setVisibleInDownloadsUi(true);
        // 设置下载文件存放的下载位置
        request.setDestinationUri(Uri.fromFile(targetFile));
        // Kept so that install() can rebuild the File for the FileProvider URI.
        filePath = targetFile.getAbsolutePath();
        //获取系统的下载管理DownloadManager
        if (downloadManager == null) {
            downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        }

        //把下载请求放入下载管理DownloadManager中的下载队列中
        if (downloadManager != null) downloadId = downloadManager.enqueue(request);
        //任务执行后马上会返回该任务的id值，我们可以根据该id值去查询当前任务的状态、即安装包的下载状态

        //注册下载任务下载完成后的广播。
        context.registerReceiver(completeReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    public BroadcastReceiver completeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context receiverContext, Intent i) {
            //接收下载任务执行完成后发送的广播，会返回该任务的downloadId
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);
            Cursor c = downloadManager.query(query);
            if (c.moveToFirst()) {
                int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                // Paused and pending are logged and running is ignored; in those cases the
                // receiver stays registered.
                switch (status) {
                    case DownloadManager.STATUS_PAUSED:
                        Log.e("LIB_IAP", "Download Pause");
                        if (listener != null) listener.onPause();
                        break;
                    case DownloadManager.STATUS_PENDING:
                        Log.e("LIB_IAP", "Download Pending");
                        break;
                    case DownloadManager.STATUS_RUNNING:
                        break;
                    case DownloadManager.STATUS_SUCCESSFUL:
                        downloading = false;
                        // install() also unregisters the receiver, so this case has no unregister
                        // call of its own.
                        install();
                        c.close();
                        Log.e("LIB_IAP", "Download Success");
                        if (listener != null) listener.onSuccess();
                        break;
                    case DownloadManager.STATUS_FAILED:
                        Toast.makeText(context, context.getString(R.string.tip_download_fail), Toast.LENGTH_SHORT).show();
                        c.close();
                        Log.e("LIB_IAP", "Download Fail");
                        if (listener != null) listener.onFail();
                        context.unregisterReceiver(completeReceiver);
                        break;
                }

            } else {
                // No row means the download was removed. The flag is cleared and the receiver
                // unregistered without notifying the listener.
                downloading = false;
                context.unregisterReceiver(completeReceiver);
            }
            c.close();
        }
    };

    /**
     * Builds a content URI for filePath and grants read permission so the installer can read the
     * package from the app-specific folder. It then unregisters the receiver.
     */
    private void install() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        //由于没有在Activity环境下启动Activity,设置下面的标签
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        File apkFile = new File(filePath);
        Uri apkUri = FileProvider.getUriForFile(context, authority, apkFile);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        context.startActivity(intent);
        context.unregisterReceiver(completeReceiver);
    }
}
