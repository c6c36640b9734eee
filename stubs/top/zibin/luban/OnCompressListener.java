// Stand-in for OnCompressListener (top.zibin.luban), which the registry does not serve: the events of one compression, on the main thread.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
