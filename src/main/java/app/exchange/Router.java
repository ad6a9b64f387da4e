/*
 * Wraps a NavigationHost and forwards goBack to it; the host must be non-null at construction.
 */
package app.exchange;

import app.navigation4.NavigationHost;
import kotlin.jvm.internal.Intrinsics;

public final class Router {
  private final NavigationHost navigator;

  public Router(NavigationHost navigator) {
    Intrinsics.checkNotNullParameter(navigator, "navigator");
    this.navigator = navigator;
  }

  public final void goBack() {
    this.navigator.goBack();
  }
}
