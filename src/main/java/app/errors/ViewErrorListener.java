/*
 * Callback taking a view and the Throwable raised for it.
 */
package app.errors;

import android.view.View;

public interface ViewErrorListener {

	void onError(View view,Throwable e);
}
