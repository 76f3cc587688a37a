/*
 * Callback that streams the response body into a file and reports progress while writing.
 * parseNetworkResponse calls saveFile and wraps any IOException in a NetException. Each chunk
 * written posts an inProgress call through OkHttpUtils' delivery executor, so progress reaches the
 * subclass on that executor's thread rather than the download thread.
 */
package com.evdatro.lego.network.http.callback;

import com.evdatro.lego.network.http.NetException;
import com.evdatro.lego.network.http.OkHttpUtils;
import okhttp3.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class FileCallBack extends Callback<File>
{
    /**
     * 目标文件存储的文件夹路径
     */
    private String destFileDir;
    /**
     * 目标文件存储的文件名
     */
    private String destFileName;

    public FileCallBack(String destFileDir, String destFileName)
    {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File parseNetworkResponse(Response response, int id) throws NetException {
        try {
            return saveFile(response, id);
        } catch (IOException e) {
            e.printStackTrace();
            throw new NetException(e.getMessage());
        }
    }

    public File saveFile(Response response,final int id) throws IOException {
        InputStream is = null;
        byte[] buf = new byte[2048];
        int len = 0;
        FileOutputStream fos = null;
        try {
            is = response.body().byteStream();

            // Total size used for progress; OkHttp reports -1 when the length is unknown.
            final long total = response.body().contentLength();
            long sum = 0;

            File dir = new File(destFileDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir, destFileName);
            // Opens without append, so an existing file of that name is overwritten.
            fos = new FileOutputStream(file);
            while ((len = is.read(buf)) != -1) {
                sum += len;
                fos.write(buf, 0, len);

                // Copied into a final local because the anonymous Runnable may run after sum has
                // moved on. If full 2048-byte reads arrive for a 5000-byte body, progress goes
                // 0.4096, 0.8192, then 1.0.
                final long finalSum = sum;
                OkHttpUtils.getInstance().getDelivery().execute(new Runnable() {
                    @Override
                    public void run() {
                        inProgress(finalSum * 1.0f / total, total, id);
                    }
                });
            }
            fos.flush();
            return file;

        } finally {
            // The body and the input stream are closed first, then the output stream, each in its
            // own try, so a failed close neither hides the returned file nor stops the other
            // close.
            try {
                response.body().close();
                if (is != null) is.close();
            } catch (IOException e) {
            }
            try {
                if (fos != null) fos.close();
            } catch (IOException e) {
            }

        }
    }

}
