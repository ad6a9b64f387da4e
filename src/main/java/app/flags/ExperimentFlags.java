package app.flags;

public final class ExperimentFlags {

  public static final ExperimentFlags INSTANCE = new ExperimentFlags();

  private ExperimentFlags() {
  }

  /**
   * Looked up anew on every call; the result is never cached here.
   */
  public boolean isExperimentEnabled() {
    return ws.a_2.a(qs.a_2.a).j("y001sik4q");
  }
}
