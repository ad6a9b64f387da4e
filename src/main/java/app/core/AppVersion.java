/*
 * Immutable pair of a version name string and an integer version code, set once in the constructor
 * and read through two getters.
 */
package app.core;

import dy.Intrinsics;

public final class AppVersion
{
    private final String versionName;
    private final int versionCode;

    public AppVersion(String versionName, int versionCode)
    {
        Intrinsics.g(versionName, "versionName");
        this.versionName = versionName;
        this.versionCode = versionCode;
    }

    public final int getVersionCode()
    {
        return versionCode;
    }

    public final String getVersionName()
    {
        return versionName;
    }
}
