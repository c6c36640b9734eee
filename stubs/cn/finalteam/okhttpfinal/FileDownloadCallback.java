// Stand-in for FileDownloadCallback (cn.finalteam.okhttpfinal), which the registry does not serve: download events, delivered on the main thread; each hook does nothing unless overridden.
package cn.finalteam.okhttpfinal;

public class FileDownloadCallback {
    public void onStart() {
    }

    /** progress in percent, networkSpeed in bytes per second */
    public void onProgress(int progress, long networkSpeed) {
    }

    public void onFailure() {
    }

    public void onDone() {
    }
}
