/*
 * Dagger factory for DalvaVanSaver: getInstance returns one shared factory object, while every
 * get() or newInstance call builds a new saver.
 */
package app.aggregate;

import dagger.internal.Factory;

public final class DalvaVanSaverProvider implements Factory<DalvaVanSaver> {

  @Override
  public DalvaVanSaver get() {
    return newInstance();
  }

  public static DalvaVanSaverProvider getInstance() {
    return SingletonHolder.getInstance();
  }

  public static DalvaVanSaver newInstance() {
    return new DalvaVanSaver();
  }

  /**
   * Holder class whose INSTANCE is created when the JVM first initializes it, on the first
   * getInstance call.
   */
  private static final class SingletonHolder {
    private static final DalvaVanSaverProvider INSTANCE = new DalvaVanSaverProvider();

    private static DalvaVanSaverProvider getInstance() {
      return INSTANCE;
    }
  }
}
