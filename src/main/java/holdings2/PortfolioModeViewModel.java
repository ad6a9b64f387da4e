package holdings2;

import a10.f_2;
import a10.u_2;

import androidx.lifecycle.ViewModel;

import app.ui.CoroutineUtilsKt;
import calculations.TimePeriod;

import dy.s_2;

public final class PortfolioModeViewModel extends ViewModel {
    private final u_2 modeChannel = CoroutineUtilsKt.createFlow(0, 1, null);
    /**
     * Same object as modeChannel, exposed only as f_2.
     */
    private final f_2 modeFlow = this.modeChannel;

    public final f_2 getModeFlow() {
        return this.modeFlow;
    }

    /**
     * mode goes through s_2.g before being sent to modeChannel.
     */
    public final void updateMode(TimePeriod mode) {
        s_2.g(mode, "mode");
        this.modeChannel.c(mode);
    }
}
