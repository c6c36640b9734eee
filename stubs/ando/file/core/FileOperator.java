// Stand-in for FileOperator (ando.file.core), which the registry does not serve: keeps the application context that the file helpers read.
package ando.file.core;

import android.content.Context;

public final class FileOperator {
    public static final FileOperator INSTANCE = new FileOperator();
    private Context context;

    private FileOperator() {
    }

    public void init(Context context, boolean isDebug) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }
}
