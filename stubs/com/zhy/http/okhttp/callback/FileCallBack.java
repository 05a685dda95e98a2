// Stand-in for the outside HTTP library (com.zhy.http.okhttp): called members only.
package com.zhy.http.okhttp.callback;

import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Saves a response body to destFileDir/destFileName and reports progress and the result.
 */
public abstract class FileCallBack {

    private final String mDestFileDir;
    private final String mDestFileName;

    public FileCallBack(String destFileDir, String destFileName) {
        mDestFileDir = destFileDir;
        mDestFileName = destFileName;
    }

    public abstract void onError(Call call, Exception e);

    public abstract void onResponse(File response);

    public abstract void inProgress(float progress, long total);

    /** Writes the body to the file, posting progress to main. */
    public File saveFile(Response response, Handler main) throws IOException {
        ResponseBody body = response.body();
        final long total = body.contentLength();
        File dir = new File(mDestFileDir);
        dir.mkdirs();
        File file = new File(dir, mDestFileName);
        byte[] buf = new byte[8192];
        long sum = 0;
        int len;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
                sum += len;
                final float progress = total > 0 ? sum * 1f / total : 0;
                main.post(() -> inProgress(progress, total));
            }
        }
        return file;
    }
}
