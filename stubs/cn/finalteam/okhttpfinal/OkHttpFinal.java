// Stand-in for OkHttpFinal (cn.finalteam.okhttpfinal), which the registry does not serve: holds the OkHttp client set up at application start.
package cn.finalteam.okhttpfinal;

import okhttp3.OkHttpClient;

public class OkHttpFinal {
    private static final OkHttpFinal INSTANCE = new OkHttpFinal();
    private OkHttpClient client;

    public static OkHttpFinal getInstance() {
        return INSTANCE;
    }

    public void init(OkHttpFinalConfiguration configuration) {
        client = configuration.client;
    }

    synchronized OkHttpClient getClient() {
        if (client == null) client = new OkHttpFinalConfiguration.Builder().build().client;
        return client;
    }
}
