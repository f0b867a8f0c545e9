package com.galtaDex.crux.galtaDexFree.icdictionary;

import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.concurrent.Executor;

/**
 * On a device Retrofit hands its callbacks to the main thread; it tells a device by the VM name,
 * which is not Dalvik under Robolectric. This does the device's part, so callbacks reach the main
 * looper as they do in the app.
 */
@Implements(className = "retrofit2.Platform", isInAndroidSdk = false)
public class ShadowRetrofitPlatform {

    @Implementation
    protected Executor defaultCallbackExecutor() {
        return new Handler(Looper.getMainLooper())::post;
    }
}
