/*
 * Callbacks for an asynchronous call's success, error and completion, each taking an untyped
 * Object.
 */
package com.gardevio.common.base;

/**
 * 异步响应处理接口
 */
public interface IBaseAsyncHandler {
	public void onSuccess(Object response);
	public void onError(Object error);
	public void onComplete(Object out);
}
