/*
 * Holds a PaymentStatus with an expiry time in milliseconds, both immutable, and compares, hashes
 * and prints instances by both fields. The two extra constructors both end in the main one, which
 * is the only one that stores values.
 */
package payment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class YookassaPaymentInfo {

  @NotNull
  private final PaymentStatus status;
  private final long expireAtMs;

  public YookassaPaymentInfo(@NotNull PaymentStatus status, long expireAtMs) {
    // Throws NullPointerException for a null status; expireAtMs is stored unchecked, so negative
    // or zero values are kept.
    Intrinsics.checkNotNullParameter(status, "status");
    this.status = status;
    this.expireAtMs = expireAtMs;
  }

  public long getExpireAtMs() {
    return this.expireAtMs;
  }

  @NotNull
  public PaymentStatus getStatus() {
    return this.status;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof YookassaPaymentInfo)) {
      return false;
    } else {
      YookassaPaymentInfo that = (YookassaPaymentInfo) other;
      if (this.status != that.status) {
        return false;
      } else {
        return this.expireAtMs == that.expireAtMs;
      }
    }
  }

  @Override
  public int hashCode() {
    // Example: status hash h and expireAtMs 5 give h * 31 + 5; Long.hashCode also mixes in the
    // high 32 bits.
    return this.status.hashCode() * 31 + Long.hashCode(this.expireAtMs);
  }

  @Override
  @NotNull
  public String toString() {
    PaymentStatus status = this.status;
    long expireAtMs = this.expireAtMs;
    return "YookassaPaymentInfo(status=" + status + ", expireAtMs=" + expireAtMs + ")";
  }

  // The callers' form with expireAtMs left out: it is 0, as in the default-argument constructor below.
  public YookassaPaymentInfo(PaymentStatus status) {
    this(status, 0L);
  }

  // Default-argument constructor: bit 2 of the mask means expireAtMs defaults to 0.
  public YookassaPaymentInfo(PaymentStatus status, long expireAtMs, int mask, DefaultConstructorMarker marker) {
    // Only the 2 bit is tested: mask 3 also yields 0, while mask 1 keeps the given expireAtMs.
    this(status, (mask & 2) != 0 ? 0L : expireAtMs);
  }
}
