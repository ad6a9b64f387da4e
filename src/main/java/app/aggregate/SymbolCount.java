/*
 * Immutable pairing of a non-null symbol with an int count; the constructor throws on a null
 * symbol, while the count is stored unchecked, including zero or negative values.
 */
package app.aggregate;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

final class SymbolCount {
  @NotNull
  private final String symbol;

  private final int count;

  public SymbolCount(@NotNull final String symbol, final int count) {
    Intrinsics.checkNotNullParameter(symbol, "symbol");
    this.symbol = symbol;
    this.count = count;
  }

  public final int getCount() {
    return count;
  }

  @NotNull
  public final String getSymbol() {
    return symbol;
  }
}
