/*
 * Single callback that reports progress as a float, as passed to IHttpClient's download and
 * upload.
 */
package com.gardevio.common.base;

public interface IBaseProgressHandler {
    public void onProgressChange(float per);
}
