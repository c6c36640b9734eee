// Stand-in for MediaStoreUtils (ando.file.core), which the registry does not serve: decodes the picture a uri names through the content resolver.
package ando.file.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.InputStream;

public final class MediaStoreUtils {
    private MediaStoreUtils() {
    }

    public static Bitmap getBitmapFromUri(Uri uri) {
        if (uri == null) {
            return null;
        }
        try (InputStream in = FileOperator.INSTANCE.getContext().getContentResolver().openInputStream(uri)) {
            return in == null ? null : BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }
}
