package app.flags;

public final class ReleaseFlags {

  public static final ReleaseFlags INSTANCE = new ReleaseFlags();

  private ReleaseFlags() {
  }

  /**
   * Reads the flag anew on every call; nothing is cached here.
   */
  public boolean isSyncEnabled() {
    return ws.a_2.a(qs.a_2.a).j("z002cic4q");
  }
}
