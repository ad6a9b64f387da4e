package app.log;

import androidx.annotation.NonNull;

import message.LogMessage;

/**
 * Listener for messages.
 */
public interface MessageListener {

  /**
   * Callback
   * @param message the message
   */
  void onMessage(@NonNull LogMessage message);
}
