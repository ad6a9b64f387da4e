/*
 * Thin controller over a DialogNavigator. dismissAccruedIntForm closes its dialog. addAccruedInt
 * forwards a coroutine continuation to loadCount and returns whatever that returns, which under
 * Kotlin's convention is either the result or a suspension marker.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

public final class AddAccruedIntTransactionController {
    private final DialogNavigator addAccruedIntTransactionNavigator;

    public AddAccruedIntTransactionController(DialogNavigator dialogNavigator) {
        Intrinsics.checkNotNullParameter(dialogNavigator, "addAccruedIntTransactionNavigator");
        this.addAccruedIntTransactionNavigator = dialogNavigator;
    }

    public final void dismissAccruedIntForm() {
        this.addAccruedIntTransactionNavigator.dismissDialog();
    }

    public final Object addAccruedInt(Continuation continuation) {
        return this.addAccruedIntTransactionNavigator.loadCount(continuation);
    }
}
