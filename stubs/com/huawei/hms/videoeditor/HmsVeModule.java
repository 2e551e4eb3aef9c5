/*
 * Stand-in for com.huawei.hms.videoeditor.HmsVeModule, the entry of Huawei's video-editor SDK (served by
 * Huawei's own repository only, and run against AGC credentials and Huawei's servers): init keeps the
 * application context, and the stand-in screens ask whether it ran.
 */
package com.huawei.hms.videoeditor;

import android.content.Context;

public class HmsVeModule {
    private static Context context;

    public static void init(Context context) {
        HmsVeModule.context = context.getApplicationContext();
    }

    public static boolean isInit() {
        return context != null;
    }
}
