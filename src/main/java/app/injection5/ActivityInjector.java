/*
 * AndroidInjector subinterface with a nested Builder extending AndroidInjector.Factory, both
 * raw-typed.
 */
package app.injection5;

import dagger.android.AndroidInjector;

public abstract interface ActivityInjector extends AndroidInjector {
	public interface Builder extends AndroidInjector.Factory {
	}
}
