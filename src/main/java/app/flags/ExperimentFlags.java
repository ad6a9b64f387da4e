/*
 * Exposes one Firebase Remote Config boolean through a singleton, reading the current value for
 * its fixed key on every call.
 */
package app.flags;

public final class ExperimentFlags {

  public static final ExperimentFlags INSTANCE = new ExperimentFlags();

  private ExperimentFlags() {
  }

  public boolean isExperimentEnabled() {
    return com.google.firebase.remoteconfig.ktx.RemoteConfigKt.getRemoteConfig(com.google.firebase.ktx.Firebase.INSTANCE).getBoolean("y001sik4q");
  }
}
