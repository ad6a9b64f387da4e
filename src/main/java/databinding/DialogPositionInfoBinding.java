/*
 * Gathers the sixteen views of an inflated dialog_position_info layout under a LinearLayout root
 * into one object. These are an icon, title, subtitle and value text, six label texts, and a close
 * price row and a close date row, each made of a label, a dots view and a value. Both inflate
 * methods finish in bind, which can also be called on an existing view. bind finds each view once,
 * in field order, and either builds the binding with all of them or throws, so a built binding
 * never holds a null field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velleto.investgeros.R;

/**
 * View binding of layout dialog_position_info, in the form the Android Gradle plugin generates.
 */
public final class DialogPositionInfoBinding implements ViewBinding {
  /**
   * Private; getRoot hands it out already typed as LinearLayout.
   */
  private final LinearLayout rootView;

  public final ImageView iconImage;
  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView valueText;
  public final TextView labelSixText;
  public final TextView labelTenText;
  public final TextView labelElevenText;
  public final TextView labelTwelveText;
  public final TextView labelThirteenText;
  public final TextView labelFourteenText;
  /**
   * The close price row: a label, a dots view and the price text, in the order bind looks them up.
   */
  public final TextView dialogPositionInfoLabelClosePrice;
  /**
   * Typed as plain View, so the layout may use any view class for it without breaking the binding.
   */
  public final View dialogPositionInfoDotsClose;
  public final TextView dialogPositionInfoClosePrice;
  /**
   * The close date row mirrors the close price row: label, dots view, then the date text.
   */
  public final TextView dialogPositionInfoLabelCloseDate;
  public final View dialogPositionInfoDotsCloseDate;
  public final TextView dialogPositionInfoCloseDate;

  /**
   * Private and called only from bind, after all sixteen lookups have returned a view.
   */
  private DialogPositionInfoBinding(LinearLayout rootView, ImageView iconImage, TextView titleText, TextView subtitleText, TextView valueText, TextView labelSixText, TextView labelTenText, TextView labelElevenText, TextView labelTwelveText, TextView labelThirteenText, TextView labelFourteenText, TextView dialogPositionInfoLabelClosePrice, View dialogPositionInfoDotsClose, TextView dialogPositionInfoClosePrice, TextView dialogPositionInfoLabelCloseDate, View dialogPositionInfoDotsCloseDate, TextView dialogPositionInfoCloseDate) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.labelSixText = labelSixText;
    this.labelTenText = labelTenText;
    this.labelElevenText = labelElevenText;
    this.labelTwelveText = labelTwelveText;
    this.labelThirteenText = labelThirteenText;
    this.labelFourteenText = labelFourteenText;
    this.dialogPositionInfoLabelClosePrice = dialogPositionInfoLabelClosePrice;
    this.dialogPositionInfoDotsClose = dialogPositionInfoDotsClose;
    this.dialogPositionInfoClosePrice = dialogPositionInfoClosePrice;
    this.dialogPositionInfoLabelCloseDate = dialogPositionInfoLabelCloseDate;
    this.dialogPositionInfoDotsCloseDate = dialogPositionInfoDotsCloseDate;
    this.dialogPositionInfoCloseDate = dialogPositionInfoCloseDate;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogPositionInfoBinding inflate(LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given layout params built by a parent.
    return inflate(inflater, null, false);
  }

  public static DialogPositionInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the root is added by hand afterwards, so bind gets the
    // dialog's root and not the parent; true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_position_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogPositionInfoBinding bind(View rootView) {
    // The first view that is missing names its id in the exception.
    int id;
    // The labelled block has one exit per missing view: a break skips the constructor and falls
    // through to the throw, with id still set to the view that failed.
    missingId: {
      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.labelSixText;
      TextView labelSixText = ViewBindings.findChildViewById(rootView, id);
      if (labelSixText == null) {
        break missingId;
      }

      id = R.id.labelTenText;
      TextView labelTenText = ViewBindings.findChildViewById(rootView, id);
      if (labelTenText == null) {
        break missingId;
      }

      id = R.id.labelElevenText;
      TextView labelElevenText = ViewBindings.findChildViewById(rootView, id);
      if (labelElevenText == null) {
        break missingId;
      }

      id = R.id.labelTwelveText;
      TextView labelTwelveText = ViewBindings.findChildViewById(rootView, id);
      if (labelTwelveText == null) {
        break missingId;
      }

      id = R.id.labelThirteenText;
      TextView labelThirteenText = ViewBindings.findChildViewById(rootView, id);
      if (labelThirteenText == null) {
        break missingId;
      }

      id = R.id.labelFourteenText;
      TextView labelFourteenText = ViewBindings.findChildViewById(rootView, id);
      if (labelFourteenText == null) {
        break missingId;
      }

      id = R.id.dialogPositionInfoLabelClosePrice;
      TextView dialogPositionInfoLabelClosePrice = ViewBindings.findChildViewById(rootView, id);
      if (dialogPositionInfoLabelClosePrice == null) {
        break missingId;
      }

      // Found as a plain View, so only the id has to match.
      id = R.id.dialogPositionInfoDotsClose;
      View dialogPositionInfoDotsClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogPositionInfoDotsClose == null) {
        break missingId;
      }

      id = R.id.dialogPositionInfoClosePrice;
      TextView dialogPositionInfoClosePrice = ViewBindings.findChildViewById(rootView, id);
      if (dialogPositionInfoClosePrice == null) {
        break missingId;
      }

      id = R.id.dialogPositionInfoLabelCloseDate;
      TextView dialogPositionInfoLabelCloseDate = ViewBindings.findChildViewById(rootView, id);
      if (dialogPositionInfoLabelCloseDate == null) {
        break missingId;
      }

      id = R.id.dialogPositionInfoDotsCloseDate;
      View dialogPositionInfoDotsCloseDate = ViewBindings.findChildViewById(rootView, id);
      if (dialogPositionInfoDotsCloseDate == null) {
        break missingId;
      }

      id = R.id.dialogPositionInfoCloseDate;
      TextView dialogPositionInfoCloseDate = ViewBindings.findChildViewById(rootView, id);
      if (dialogPositionInfoCloseDate == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for any other root type, even if every
      // child was found.
      return new DialogPositionInfoBinding((LinearLayout) rootView, iconImage, titleText, subtitleText, valueText, labelSixText, labelTenText, labelElevenText, labelTwelveText, labelThirteenText, labelFourteenText, dialogPositionInfoLabelClosePrice, dialogPositionInfoDotsClose, dialogPositionInfoClosePrice, dialogPositionInfoLabelCloseDate, dialogPositionInfoDotsCloseDate, dialogPositionInfoCloseDate);
    }
    // For example, if the close date text is missing, id holds R.id.dialogPositionInfoCloseDate
    // and the message ends in id/dialogPositionInfoCloseDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
