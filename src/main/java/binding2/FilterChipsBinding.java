/*
 * Gives typed access to a horizontally scrolling row holding a ChipGroup and ten Chip views, all
 * found once by id. The static bind method is the only way to create an instance: it looks each
 * child up under the given root in a fixed order, and at the first id it cannot find it stops and
 * throws a NullPointerException naming that resource. When every lookup succeeds it casts the root
 * to HorizontalScrollView and passes root and children to the private constructor, and getRoot
 * later returns that same root.
 */
package binding2;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resourceid.ViewIds;

public final class FilterChipsBinding implements ViewBinding {

  /**
   * The view given to bind; it is typed HorizontalScrollView only through the cast in bind, which
   * throws ClassCastException for any other kind of root.
   */
  @NonNull
  private final HorizontalScrollView rootScrollView;

  @NonNull
  public final Chip chipFirst;

  @NonNull
  public final Chip chipSecond;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final Chip chipThird;

  @NonNull
  public final Chip chipFourth;

  @NonNull
  public final Chip chipFifth;

  @NonNull
  public final Chip chipSixth;

  @NonNull
  public final Chip chipSeventh;

  @NonNull
  public final Chip chipEighth;

  @NonNull
  public final Chip chipNinth;

  @NonNull
  public final Chip chipTenth;

  private FilterChipsBinding(
      @NonNull HorizontalScrollView rootView,
      @NonNull Chip chipFirst,
      @NonNull Chip chipSecond,
      @NonNull ChipGroup chipGroup,
      @NonNull Chip chipThird,
      @NonNull Chip chipFourth,
      @NonNull Chip chipFifth,
      @NonNull Chip chipSixth,
      @NonNull Chip chipSeventh,
      @NonNull Chip chipEighth,
      @NonNull Chip chipNinth,
      @NonNull Chip chipTenth
  ) {
    this.rootScrollView = rootView;
    this.chipFirst = chipFirst;
    this.chipSecond = chipSecond;
    this.chipGroup = chipGroup;
    this.chipThird = chipThird;
    this.chipFourth = chipFourth;
    this.chipFifth = chipFifth;
    this.chipSixth = chipSixth;
    this.chipSeventh = chipSeventh;
    this.chipEighth = chipEighth;
    this.chipNinth = chipNinth;
    this.chipTenth = chipTenth;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static FilterChipsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that was not found.
    int id;
    // Any break leaves this block before the return and lands on the error path below; the block
    // ends only by return or break.
    missingId: {
      id = ViewIds.chipFirst;
      Chip chipFirst = ViewBindings.findChildViewById(rootView, id);
      if (chipFirst == null) {
        break missingId;
      }

      id = ViewIds.chipSecond;
      Chip chipSecond = ViewBindings.findChildViewById(rootView, id);
      if (chipSecond == null) {
        break missingId;
      }

      // The group is looked up between the second and third chips, and only the first absent view
      // in this order is reported when several are missing.
      id = ViewIds.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = ViewIds.chipThird;
      Chip chipThird = ViewBindings.findChildViewById(rootView, id);
      if (chipThird == null) {
        break missingId;
      }

      id = ViewIds.chipFourth;
      Chip chipFourth = ViewBindings.findChildViewById(rootView, id);
      if (chipFourth == null) {
        break missingId;
      }

      id = ViewIds.chipFifth;
      Chip chipFifth = ViewBindings.findChildViewById(rootView, id);
      if (chipFifth == null) {
        break missingId;
      }

      id = ViewIds.chipSixth;
      Chip chipSixth = ViewBindings.findChildViewById(rootView, id);
      if (chipSixth == null) {
        break missingId;
      }

      id = ViewIds.chipSeventh;
      Chip chipSeventh = ViewBindings.findChildViewById(rootView, id);
      if (chipSeventh == null) {
        break missingId;
      }

      id = ViewIds.chipEighth;
      Chip chipEighth = ViewBindings.findChildViewById(rootView, id);
      if (chipEighth == null) {
        break missingId;
      }

      id = ViewIds.chipNinth;
      Chip chipNinth = ViewBindings.findChildViewById(rootView, id);
      if (chipNinth == null) {
        break missingId;
      }

      id = ViewIds.chipTenth;
      Chip chipTenth = ViewBindings.findChildViewById(rootView, id);
      if (chipTenth == null) {
        break missingId;
      }

      // The cast runs only after all eleven children were found.
      return new FilterChipsBinding((HorizontalScrollView) rootView, chipFirst, chipSecond, chipGroup,
          chipThird, chipFourth, chipFifth, chipSixth, chipSeventh, chipEighth, chipNinth, chipTenth
          );
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
