/*
 * Describes a purchasable plan: billing period, price, title, subtitle and a highlight flag, all
 * fixed at construction. As a Labeled item its id is the period's constant name and its label is
 * always "RUB".
 */
package payment;

import app.item.Labeled;

import com.velleto.investgeros.subscriptions.yookassa.data.bean.YookassaPeriod;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class YookassaProduct implements Labeled {

  private final YookassaPeriod period;
  private final long price;
  @NotNull private final String title;
  @NotNull private final String subtitle;
  private final boolean highlighted;

  @Override
  @NotNull public String getLabel() {
    return "RUB";
  }

  public final long getPrice() {
    return this.price;
  }

  @NotNull
  public final String getPriceText() {
    // Joins the number and a fixed unit without formatting, so 990 becomes "990 руб".
    return price + " " + "руб";
  }

  @NotNull
  public final YookassaPeriod getPeriod() {
    return this.period;
  }

  @NotNull
  public final String getSubtitle() {
    return this.subtitle;
  }

  @NotNull
  public final String getTitle() {
    return this.title;
  }

  public final boolean isHighlighted() {
    return this.highlighted;
  }

  /**
   * period, title and subtitle throw NullPointerException when null; price may be any long.
   */
  public YookassaProduct(YookassaPeriod period, long price, @NotNull String title, @NotNull String subtitle, boolean highlighted) {
    Intrinsics.checkNotNullParameter(period, "period");
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(subtitle, "subtitle");
    this.period = period;
    this.price = price;
    this.title = title;
    this.subtitle = subtitle;
    this.highlighted = highlighted;
  }

  @Override
  public String getId() {
    // Products with the same period share this id.
    return this.period.name();
  }
}
