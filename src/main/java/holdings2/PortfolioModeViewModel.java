/*
 * Publishes TimePeriod selections: updateMode emits into a MutableSharedFlow, and modeFlow exposes
 * the same object typed as Flow, so collectors can read but not emit.
 */
package holdings2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;

import androidx.lifecycle.ViewModel;

import app.ui.CoroutineUtilsKt;
import calculations.TimePeriod;

import dy.s_2;

public final class PortfolioModeViewModel extends ViewModel {
    private final MutableSharedFlow modeChannel = CoroutineUtilsKt.createDropOldestChannel$default(0, 1, null);
    private final Flow modeFlow = this.modeChannel;

    public final Flow getModeFlow() {
        return this.modeFlow;
    }

    public final void updateMode(TimePeriod mode) {
        s_2.g(mode, "mode");
        // tryEmit does not suspend; its boolean result is ignored.
        this.modeChannel.tryEmit(mode);
    }
}
