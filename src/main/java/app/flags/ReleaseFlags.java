/*
 * A singleton that reads one Firebase Remote Config boolean under a fixed key each time it is
 * called.
 */
package app.flags;

public final class ReleaseFlags {

  public static final ReleaseFlags INSTANCE = new ReleaseFlags();

  private ReleaseFlags() {
  }

  public boolean isSyncEnabled() {
    return com.google.firebase.remoteconfig.ktx.RemoteConfigKt.getRemoteConfig(com.google.firebase.ktx.Firebase.INSTANCE).getBoolean("z002cic4q");
  }
}
