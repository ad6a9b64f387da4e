/*
 * Holds typed references to the views of one inflated layout whose root is a ConstraintLayout: an
 * icon, five text lines, a divider, four images and fifteen label texts. The static bind method is
 * the only way to get an instance. It looks up each child by id in a fixed order and stops at the
 * first one that is absent, throwing an exception that names it. Otherwise it passes all the found
 * views and the cast root to the private constructor, and getRoot later hands that root back.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import fj.ResourceIds;
import androidx.viewbinding.ViewBindings;

/**
 * Every field below is final and is filled only by bind after its null check, so each view field
 * is non-null for the life of an instance.
 */
public final class DetailViewBinding implements k1.ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind stores the very view it was given, cast to
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final ImageView iconImage;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView valueText;

  public final TextView captionText;

  public final TextView footerText;

  public final View divider;

  public final ImageView leftImage;

  public final ImageView centerImage;

  public final ImageView rightImage;

  public final ImageView badgeImage;

  public final TextView labelOneText;

  public final TextView labelTwoText;

  public final TextView labelThreeText;

  public final TextView labelFourText;

  public final TextView labelFiveText;

  public final TextView labelSixText;

  public final TextView labelSevenText;

  public final TextView labelEightText;

  public final TextView labelNineText;

  public final TextView labelTenText;

  public final TextView labelElevenText;

  public final TextView labelTwelveText;

  public final TextView labelThirteenText;

  public final TextView labelFourteenText;

  public final TextView labelFifteenText;

  /**
   * Private so that bind, which checks every view for null first, is the only caller. Each
   * parameter is assigned to the field of the same name, so the argument order at the return in
   * bind must match this list exactly.
   */
  private DetailViewBinding(ConstraintLayout rootView, ImageView iconImage,
      TextView titleText, TextView subtitleText,
      TextView valueText, TextView captionText,
      TextView footerText, View divider, ImageView leftImage,
      ImageView centerImage, ImageView rightImage,
      ImageView badgeImage, TextView labelOneText,
      TextView labelTwoText, TextView labelThreeText,
      TextView labelFourText, TextView labelFiveText,
      TextView labelSixText, TextView labelSevenText,
      TextView labelEightText, TextView labelNineText,
      TextView labelTenText, TextView labelElevenText,
      TextView labelTwelveText, TextView labelThirteenText,
      TextView labelFourteenText, TextView labelFifteenText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.captionText = captionText;
    this.footerText = footerText;
    this.divider = divider;
    this.leftImage = leftImage;
    this.centerImage = centerImage;
    this.rightImage = rightImage;
    this.badgeImage = badgeImage;
    this.labelOneText = labelOneText;
    this.labelTwoText = labelTwoText;
    this.labelThreeText = labelThreeText;
    this.labelFourText = labelFourText;
    this.labelFiveText = labelFiveText;
    this.labelSixText = labelSixText;
    this.labelSevenText = labelSevenText;
    this.labelEightText = labelEightText;
    this.labelNineText = labelNineText;
    this.labelTenText = labelTenText;
    this.labelElevenText = labelElevenText;
    this.labelTwelveText = labelTwelveText;
    this.labelThirteenText = labelThirteenText;
    this.labelFourteenText = labelFourteenText;
    this.labelFifteenText = labelFifteenText;
  }

  /**
   * Looks up each child by id under rootView and returns a binding holding all of them. Any
   * missing child aborts with a NullPointerException. A root that is not a ConstraintLayout fails
   * with ClassCastException at the cast, but only after all lookups pass.
   */
  public static DetailViewBinding bind(View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed and can be turned into a name for the error message.
    int id;
    // Each null check breaks out of this block, and the only other way out is the return, so the
    // code after the block runs only on failure.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. If both the icon and the title
      // are missing, only the icon's id is reported.
      id = ResourceIds.d;
      ImageView iconImage = k1.ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ResourceIds.f;
      // The result is typed by the assignment, so a view of another class carrying this id fails
      // with ClassCastException here rather than producing null.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.g;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.h;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = ResourceIds.i;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = ResourceIds.j;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = ResourceIds.k;
      // The divider is held only as a plain View, so any view class with this id satisfies the
      // lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds.l;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = ResourceIds.m;
      ImageView centerImage = ViewBindings.findChildViewById(rootView, id);
      if (centerImage == null) {
        break missingId;
      }

      id = ResourceIds.n;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = ResourceIds.o;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      // The fifteen label lookups that follow repeat the same pattern. Adding or removing one
      // means changing the field, the constructor parameter and the argument at the return
      // together.
      id = ResourceIds.p;
      TextView labelOneText = ViewBindings.findChildViewById(rootView, id);
      if (labelOneText == null) {
        break missingId;
      }

      id = ResourceIds.q;
      TextView labelTwoText = ViewBindings.findChildViewById(rootView, id);
      if (labelTwoText == null) {
        break missingId;
      }

      id = ResourceIds.r;
      TextView labelThreeText = ViewBindings.findChildViewById(rootView, id);
      if (labelThreeText == null) {
        break missingId;
      }

      id = ResourceIds.s;
      TextView labelFourText = ViewBindings.findChildViewById(rootView, id);
      if (labelFourText == null) {
        break missingId;
      }

      id = ResourceIds.t;
      TextView labelFiveText = ViewBindings.findChildViewById(rootView, id);
      if (labelFiveText == null) {
        break missingId;
      }

      id = ResourceIds.u;
      TextView labelSixText = ViewBindings.findChildViewById(rootView, id);
      if (labelSixText == null) {
        break missingId;
      }

      id = ResourceIds.v;
      TextView labelSevenText = ViewBindings.findChildViewById(rootView, id);
      if (labelSevenText == null) {
        break missingId;
      }

      id = ResourceIds.w;
      TextView labelEightText = ViewBindings.findChildViewById(rootView, id);
      if (labelEightText == null) {
        break missingId;
      }

      id = ResourceIds.x;
      TextView labelNineText = ViewBindings.findChildViewById(rootView, id);
      if (labelNineText == null) {
        break missingId;
      }

      id = ResourceIds.y;
      TextView labelTenText = ViewBindings.findChildViewById(rootView, id);
      if (labelTenText == null) {
        break missingId;
      }

      id = ResourceIds.z;
      TextView labelElevenText = ViewBindings.findChildViewById(rootView, id);
      if (labelElevenText == null) {
        break missingId;
      }

      id = ResourceIds.A;
      TextView labelTwelveText = ViewBindings.findChildViewById(rootView, id);
      if (labelTwelveText == null) {
        break missingId;
      }

      id = ResourceIds.B;
      TextView labelThirteenText = ViewBindings.findChildViewById(rootView, id);
      if (labelThirteenText == null) {
        break missingId;
      }

      id = ResourceIds.C;
      TextView labelFourteenText = ViewBindings.findChildViewById(rootView, id);
      if (labelFourteenText == null) {
        break missingId;
      }

      // Last lookup; control reaches the return only when this one is found too.
      id = ResourceIds.D;
      TextView labelFifteenText = ViewBindings.findChildViewById(rootView, id);
      if (labelFifteenText == null) {
        break missingId;
      }

      // The root is cast only here, so a layout whose root is not a ConstraintLayout still has all
      // its children checked first. The arguments are positional and mostly TextView, so a swapped
      // pair would compile yet bind the wrong views.
      return new DetailViewBinding((ConstraintLayout) rootView, iconImage, titleText, subtitleText,
          valueText, captionText, footerText, divider, leftImage, centerImage, rightImage,
          badgeImage, labelOneText, labelTwoText, labelThreeText, labelFourText, labelFiveText,
          labelSixText, labelSevenText, labelEightText, labelNineText, labelTenText,
          labelElevenText, labelTwelveText, labelThirteenText, labelFourteenText,
          labelFifteenText);
    }
    // Reached only by a break. getResourceName turns the stored id into its package:type/entry
    // name, so a failing title lookup yields a message ending in the title's resource name. An id
    // unknown to the resources would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the same ConstraintLayout passed to bind, with the narrower return type so callers
   * need no cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
