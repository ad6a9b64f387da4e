/*
 * A singleton exposing two Firebase Remote Config booleans, each read under its own fixed key on
 * every call, so no value is cached here.
 */
package app.flags;

public final class ToggleFlags {

  public static final ToggleFlags INSTANCE = new ToggleFlags();

  private ToggleFlags() {
  }

  public boolean isPreviewEnabled() {
    return com.google.firebase.remoteconfig.ktx.RemoteConfigKt.getRemoteConfig(com.google.firebase.ktx.Firebase.INSTANCE).getBoolean("z001sik3n");
  }

  public boolean isBetaEnabled() {
    return com.google.firebase.remoteconfig.ktx.RemoteConfigKt.getRemoteConfig(com.google.firebase.ktx.Firebase.INSTANCE).getBoolean("z001sik4q");
  }
}
