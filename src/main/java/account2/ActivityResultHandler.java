/*
 * Declares how to build an Intent to launch and how to receive its result code and data, answering
 * with a boolean.
 */
package account2;

import android.content.Intent;

public interface ActivityResultHandler {
    Intent createIntent();

    boolean onActivityResult(int resultCode, Intent data);
}
