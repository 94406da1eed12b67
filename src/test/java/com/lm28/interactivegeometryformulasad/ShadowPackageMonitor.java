/*
 * Shadow that turns PackageMonitor.register into a no-op under Robolectric, so framework code that
 * registers the monitor runs without watching package changes.
 */
package com.lm28.interactivegeometryformulasad;

import android.content.Context;
import android.os.Handler;
import android.os.UserHandle;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part: Robolectric has no package manager call for watching installed apps, which
 * the framework's share menu makes; under Robolectric that watch is left out.
 */
@Implements(className = "com.android.internal.content.PackageMonitor", isInAndroidSdk = false)
public class ShadowPackageMonitor {
    /**
     * All three arguments are ignored, so no package callbacks ever arrive.
     */
    @Implementation
    protected void register(Context context, UserHandle user, Handler handler) {
    }
}
