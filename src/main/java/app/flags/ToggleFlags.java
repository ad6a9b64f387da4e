package app.flags;

public final class ToggleFlags {

  public static final ToggleFlags INSTANCE = new ToggleFlags();

  private ToggleFlags() {
  }

  /**
   * Each getter looks its own key up anew on every call.
   */
  public boolean isPreviewEnabled() {
    return ws.a_2.a(qs.a_2.a).j("z001sik3n");
  }

  public boolean isBetaEnabled() {
    return ws.a_2.a(qs.a_2.a).j("z001sik4q");
  }
}
