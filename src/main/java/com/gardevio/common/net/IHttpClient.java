/*
 * Contract for an HTTP client offering get, post, download and upload, each reporting its outcome
 * through an IBaseAsyncHandler. Download and upload also take a file path and an
 * IBaseProgressHandler that receives progress updates.
 */
package com.gardevio.common.net;

import com.gardevio.common.base.IBaseAsyncHandler;
import com.gardevio.common.base.IBaseProgressHandler;

import java.util.HashMap;

/**
 * Http请求服务
 * 
 */
public interface IHttpClient {
    public void get(String link, HashMap<String, String> param, IBaseAsyncHandler handler);
    
    public void post(String link, HashMap<String, String> param, IBaseAsyncHandler handler);

    public void download(String link, HashMap<String, String> param, String savePath,
            IBaseProgressHandler progressHandler,IBaseAsyncHandler handler);

    public void upload(String link, HashMap<String, String> param, String uploadPath,
            IBaseProgressHandler progressHandler,IBaseAsyncHandler handler);
}
