/*
 * Abstract service base whose onBind refuses binding by throwing UnsupportedOperationException, so
 * a subclass must override it to be bound.
 */
package com.gardevio.common.base;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 服务基类
 */
public abstract class BaseService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }
}
