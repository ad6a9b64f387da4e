/*
 * Picks one of three colors from the sign of a float through ContextCompat.getColor, with separate
 * color sets for absolute changes and for percentages.
 */
package finance.format;

import android.content.Context;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import app.ids2.ColorIds;

public final class ChangeColors {
  public static final ChangeColors instance = new ChangeColors();

  private ChangeColors() {}

  public final int getChangeColor(Context context, float value) {
    Intrinsics.checkNotNullParameter(context, "context");
    if (value > 0.0f) {
      return ContextCompat.getColor(context, ColorIds.changePositive);
    }

    // Zero, negative zero and NaN fail both comparisons and get the neutral color.
    return value < 0.0f
            ? ContextCompat.getColor(context, ColorIds.changeNegative)
            : ContextCompat.getColor(context, ColorIds.changeNeutral);
  }

  public final int getPercentColor(Context context, float value) {
    Intrinsics.checkNotNullParameter(context, "context");
    if (value > 0.0f) {
      return ContextCompat.getColor(context, ColorIds.percentPositive);
    }

    // Same three-way choice as getChangeColor, so NaN and negative zero again map to the neutral
    // color.
    return value < 0.0f
            ? ContextCompat.getColor(context, ColorIds.percentNegative)
            : ContextCompat.getColor(context, ColorIds.percentNeutral);
  }
}
