/*
 * Fetches images over HTTP in three ways: copying the body to a file, decoding a bitmap scaled to
 * an ImageView, or downloading through okhttpfinal and compressing with Luban into the app cache.
 * The first two open an HttpURLConnection themselves, sending the saved login token and a client
 * marker header, and block the calling thread until the transfer ends. They report failure as
 * false or null. The third works through callbacks, answering from its cache when the compressed
 * file already exists.
 */
package com.zaltalor.label.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import cn.finalteam.okhttpfinal.FileDownloadCallback;
import cn.finalteam.okhttpfinal.HttpRequest;

import com.gardevio.common.utils.NetworkUtils;
import com.zaltalor.label.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class DownloadImgUtils {

    //下载图片
    public static boolean downloadImgByUrl(String urlStr, File file) {
        // Copies the response body to file 512 bytes at a time and returns true once the stream
        // ends. Any exception, including a malformed URL or an HTTP error status raised by
        // getInputStream, is printed and turned into false.
        FileOutputStream fos = null;
        InputStream is = null;
        try {
            URL url = new URL(urlStr);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.addRequestProperty("Token", FileUtil.readToken(UIUtils.getContext()));
            conn.addRequestProperty("Bgmsclient", "android");
            is = conn.getInputStream();

            fos = new FileOutputStream(file);
            byte[] buffer = new byte[512];
            int len = 0;
            while ((len = is.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }
            fos.flush();
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                }
            }
        }
        return false;
    }

    /**
     * Decodes in two passes over one connection: first only the image bounds, which together with
     * the view size give inSampleSize, then the pixels at that reduced size.
     */
    public static Bitmap downloadImgByUrl(String urlStr, ImageView imageView) {
        InputStream is = null;

        try {
            URL url = new URL(urlStr);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.addRequestProperty("Token", FileUtil.readToken(UIUtils.getContext()));
            conn.addRequestProperty("Bgmsclient", "android");
            is = new BufferedInputStream(conn.getInputStream());
            // mark lets reset rewind to the start for the second decode. If the bounds pass reads
            // more than 1048576 bytes (1 MiB), the mark is lost, reset throws and the method
            // returns null.
            is.mark(1048576);
            BitmapFactory.Options opts = new BitmapFactory.Options();
            //只读图片的大小
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(is, null, opts);
            ImageSizeUtil.ImageSize imageSize = ImageSizeUtil.getImageViewSize(imageView);
            int inSampleSize = ImageSizeUtil.caculateInSampleSize(opts, imageSize.width, imageSize.height);

            opts.inSampleSize = inSampleSize;
            //读取图片
            opts.inJustDecodeBounds = false;
            is.reset();
            Bitmap bm = BitmapFactory.decodeStream(is, null, opts);
            conn.disconnect();
            return bm;
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }
        }
        return null;
    }


    /**
     * Both cache files are named after the last URL path segment: a URL ending in /pics/a.jpg
     * downloads to pic_download/a.jpg.png and is kept as pic_luban/a.jpg. When that kept file
     * already exists, the callback fires at once with no network call.
     */
    public static void downloadImageByNet(Context context, String fileName, String url, FileDownByNetCallback callback) {

        String name = url.substring(url.lastIndexOf("/") + 1);
        File picDownLoadCacheDir = new File(context.getCacheDir(), "pic_download");
        if (!picDownLoadCacheDir.exists()) {
            picDownLoadCacheDir.mkdir();
        }
        File inputFile = new File(picDownLoadCacheDir, name + ".png");

        File lubanCacheDir = new File(context.getCacheDir(), "pic_luban");
        if (!lubanCacheDir.exists()) {
            lubanCacheDir.mkdir();
        }
        File outFile = new File(lubanCacheDir, name);
        if (outFile.exists()) {
            callback.success(outFile.getPath());
            return;
        }

        // Being offline only shows a toast; the download is still attempted, and its failure
        // arrives through onFailure.
        if (!NetworkUtils.isConnected()) {
            WidgetUtil.showToast(context.getString(R.string.network_is_unconnect), context);
        }
        HttpRequest.download(url, inputFile,  new FileDownloadCallback() {
            @Override
            public void onFailure() {
                // The caller's failed callback runs before the library's own onFailure handling.
                callback.failed();
                super.onFailure();
            }
            @Override
            public void onDone() {
                // ignoreBy(100) tells Luban to leave inputs under 100 KB uncompressed. Luban
                // writes its output into lubanCacheDir under a name it chooses, and the rename to
                // outFile lets the cache check above find the file next time.
                Luban.with(context)
                        .load(inputFile)
                        .ignoreBy(100)
                        .setTargetDir(lubanCacheDir.getPath())
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {
                                file.renameTo(outFile);
                                callback.success(outFile.getPath());
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                callback.failed();
                            }
                        }).launch();
            }
        });
    }
}
