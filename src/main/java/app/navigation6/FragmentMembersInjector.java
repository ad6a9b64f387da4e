/*
 * Static helpers that assign a DialogNavigator and a ViewModelFactory into a DefaultTabFragment's
 * navigator and messenger fields.
 */
package app.navigation6;

import app.viewmodel.ViewModelFactory;

public abstract class FragmentMembersInjector {

  public static void injectNavigator(DefaultTabFragment instance, DialogNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectMessenger(DefaultTabFragment instance, ViewModelFactory messenger) {
    instance.messenger = messenger;
  }
}
