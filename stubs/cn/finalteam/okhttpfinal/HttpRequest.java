// Stand-in for HttpRequest (cn.finalteam.okhttpfinal), which the registry does not serve: downloads a URL into a file with OkHttp, reporting start, progress, failure and done on the main thread.
package cn.finalteam.okhttpfinal;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpRequest {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void download(String url, File target, FileDownloadCallback callback) {
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            MAIN.post(callback::onFailure);
            return;
        }
        MAIN.post(callback::onStart);
        OkHttpFinal.getInstance().getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(callback::onFailure);
            }

            @Override
            public void onResponse(Call call, Response response) {
                File part = new File(target.getPath() + ".part");
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) throw new IOException("HTTP " + response.code());
                    File dir = target.getAbsoluteFile().getParentFile();
                    if (dir != null && !dir.exists()) dir.mkdirs();
                    long total = body.contentLength(), done = 0, start = SystemClock.elapsedRealtime();
                    int lastPercent = -1;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            done += n;
                            int percent = total > 0 ? (int) (done * 100 / total) : 0;
                            if (percent != lastPercent) {
                                lastPercent = percent;
                                long elapsed = Math.max(1, SystemClock.elapsedRealtime() - start);
                                long speed = done * 1000 / elapsed;
                                MAIN.post(() -> callback.onProgress(percent, speed));
                            }
                        }
                    }
                    if (target.exists()) target.delete();
                    if (!part.renameTo(target)) throw new IOException("cannot write " + target);
                    MAIN.post(callback::onDone);
                } catch (IOException e) {
                    part.delete();
                    MAIN.post(callback::onFailure);
                }
            }
        });
    }
}
