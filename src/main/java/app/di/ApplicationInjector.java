/*
 * Declares a single method, inject, that receives an InvestgerosApplication instance.
 */
package app.di;

import com.velleto.investgeros.common.ui.InvestgerosApplication;

public interface ApplicationInjector {
    void inject(InvestgerosApplication applicationComponent);
}
