package app.log;

import androidx.annotation.NonNull;

import message.LogMessage;

/**
 * Message listener that ignores every message.
 */
public final class NonNullMessageListener implements MessageListener {

  /**
   * Single shared instance. It holds no state, and the private constructor prevents any other
   * instance.
   */
  public static final NonNullMessageListener INSTANCE = new NonNullMessageListener();

  private NonNullMessageListener() {
  }

  @Override
  public void onMessage(@NonNull LogMessage message) {
    // Messages are ignored.
  }
}
