/*
 * Generic holder for one HTTP exchange: an input tag and data, an output tag and raw string, and a
 * typed result of type T, all set through plain accessors with no validation. Subclasses implement
 * onSuccess and onError. Nothing in this class calls them, so whatever performs the request
 * decides when each runs and which result to pass.
 */
package com.gardevio.common.net;

public abstract class HttpHandler<T> {
    private String inTag;
    private Object inData;
    private String outTag;
    private String outData;
    private T result;
 

    public HttpHandler() {
    }

    public HttpHandler(String pInTag) {
        this.inTag = pInTag;
    }

    
    public HttpHandler(String pInTag, Object pInData){
        this.inTag = pInTag;
        this.inData = pInData;
    }

    public String getInTag() {
        return inTag;
    }

    public void setInTag(String inTag) {
        this.inTag = inTag;
    }

    public Object getInData() {
        return inData;
    }

    public void setInData(Object inData) {
        this.inData = inData;
    }

    public String getOutTag() {
        return outTag;
    }

    public void setOutTag(String outTag) {
        this.outTag = outTag;
    }

    public String getOutData() {
        return outData;
    }

    public void setOutData(String outData) {
        this.outData = outData;
    }


    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

    
    public abstract void onSuccess(T result);
    public abstract void onError(String cause);
}
