/*
 * getClient compares the name case-insensitively with okhttp and returns null on both branches.
 */
package com.gardevio.common.net;

public class HttpFactory {
    public HttpFactory() {

    }


    public IHttpClient getClient(String cName) {
        if (cName.equalsIgnoreCase("okhttp")) {
            return null;
        }
        return null;
    }
}
