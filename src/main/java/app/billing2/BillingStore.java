/*
 * Persists the subscription cancel reason in a preference store named "billing" and exposes it as
 * a typed CancelReason property. Reads and writes both go through one EnumPreference, keyed
 * "cancel_reason", together with the shared property metadata in properties[0].
 */
package app.billing2;

import android.content.Context;

import dy.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

import preferences.PreferenceStore;

public final class BillingStore extends PreferenceStore {

  // Metadata of the delegated cancelReason property.
  static final KProperty[] properties = {
      Reflection.mutableProperty1(new MutablePropertyReference1Impl(BillingStore.class, "cancelReason", "getCancelReason()Lcom/velleto/investgeros/subscriptions/impl/data/CancelPurchaseReason;", 0))
  };

  /**
   * Stored under the key "cancel_reason". UNDEFINED is returned when nothing has been saved yet.
   */
  private final PreferenceStore.EnumPreference cancelReasonPreference = new PreferenceStore.EnumPreference("cancel_reason", CancelReason.UNDEFINED);

  public BillingStore(Context context) {
    super(context, "billing");
    Intrinsics.g(context, "context");
  }

  public final CancelReason getCancelReason() {
    // The delegate returns Object, so this cast relies on the preference only ever holding
    // CancelReason values.
    return (CancelReason) cancelReasonPreference.getValue(this,properties[0]);
  }

  public final void setCancelReason(CancelReason cancelReason) {
    Intrinsics.g(cancelReason, "<set-?>");
    cancelReasonPreference.setEnum(this,properties[0], cancelReason);
  }
}
