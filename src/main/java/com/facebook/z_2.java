// com.facebook.z_2 stands for com.facebook.FacebookSdk.
package com.facebook;

import android.content.Context;

import java.util.concurrent.Executor;

public final class z_2 {
    private z_2() {
    }

    public static Context l() {
        return FacebookSdk.getApplicationContext();
    }

    public static String m() {
        return FacebookSdk.getApplicationId();
    }

    public static boolean p() {
        return FacebookSdk.isInitialized();
    }

    public static Executor t() {
        return FacebookSdk.getExecutor();
    }
}
