/*
 * Function0 that inflates a ticker-actions binding from the banner's layout inflater, with the
 * banner as parent; every invoke call inflates a new binding.
 */
package com.velleto.investgeros.core.ui.widget;

import app.ui.ViewVisibility;

import app.ui.binding2.TickerActionsBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Infla o layout de ações do ticker dentro do próprio banner
final class BannerSupplier extends Lambda<TickerActionsBinding> implements Function0<TickerActionsBinding> {
   final Banner arg;

   @Override
   public final TickerActionsBinding invoke() {
      return TickerActionsBinding.inflate(ViewVisibility.getLayoutInflater(this.arg), this.arg);
   }

   BannerSupplier(Banner banner) {
      // Arity 0 matches the no-argument invoke.
      super(0);
      this.arg = banner;
   }
}
