// Stand-in for ImageCompressor (ando.file.compressor), which the registry does not serve: shrinks pictures given by uri (down-sampled to 1280 px at most, re-encoded with Bitmap.compress) into the cache folder off the main thread, handed back as file.core's provider uris.
package ando.file.compressor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import ando.file.core.FileUri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ImageCompressor {
    private static final int MAX_SIDE = 1280;
    private final Context context;
    private final List<Uri> sources = new ArrayList<>();
    private int ignoreKb;
    private boolean cache;
    private OnImageCompressListener listener;

    private ImageCompressor(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static ImageCompressor with(Context context) {
        return new ImageCompressor(context);
    }

    public ImageCompressor load(List<Uri> uris) {
        sources.addAll(uris);
        return this;
    }

    /** Pictures of at most this many kilobytes are handed back as they are. */
    public ImageCompressor ignoreBy(int kb) {
        ignoreKb = kb;
        return this;
    }

    /** With the cache on, a picture compressed before is handed back from the cache folder. */
    public ImageCompressor enableCache(boolean enable) {
        cache = enable;
        return this;
    }

    public ImageCompressor setImageCompressListener(OnImageCompressListener listener) {
        this.listener = listener;
        return this;
    }

    public void launch() {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            for (int i = 0; i < sources.size(); i++) {
                int index = i;
                try {
                    Uri out = compress(sources.get(i));
                    main.post(() -> listener.onSuccess(index, out));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private Uri compress(Uri source) throws IOException {
        File dir = new File(context.getCacheDir(), "image_compressor");
        if (!dir.exists()) dir.mkdirs();
        File out = new File(dir, Integer.toHexString(source.toString().hashCode()) + ".jpg");
        if (cache && out.exists()) return FileUri.INSTANCE.getUriByFile(out, false);
        byte[] bytes;
        try (InputStream in = context.getContentResolver().openInputStream(source)) {
            if (in == null) throw new IOException("cannot open " + source);
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            for (int n; (n = in.read(chunk)) != -1; ) buffer.write(chunk, 0, n);
            bytes = buffer.toByteArray();
        }
        if (bytes.length <= ignoreKb * 1024L) return source;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) options.inSampleSize *= 2;
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        if (bitmap == null) throw new IOException("not a picture: " + source);
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(bitmap.hasAlpha() ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 60, os);
        } finally {
            bitmap.recycle();
        }
        return FileUri.INSTANCE.getUriByFile(out, false);
    }
}
