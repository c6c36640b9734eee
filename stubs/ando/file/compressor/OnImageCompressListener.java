// Stand-in for OnImageCompressListener (ando.file.compressor), which the registry does not serve: receives each compressed picture by its index in the source list.
package ando.file.compressor;

import android.net.Uri;

public interface OnImageCompressListener {
    void onSuccess(int index, Uri uri);
}
