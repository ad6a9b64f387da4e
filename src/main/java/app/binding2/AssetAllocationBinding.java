/*
 * Wraps an already inflated asset-allocation layout and holds typed references to its two
 * pie-chart sections, their titles and icons, and a RecyclerView. The static bind method is the
 * only way to create an instance. It casts the given root, passes each child id to b_2.a in a
 * fixed order, and either builds the object or throws with the name of the first id that gave
 * null. All fields are final, so an instance always points at the views of the one tree it was
 * bound to.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velleto.investgeros.R;
import com.github.mikephil.charting.charts.PieChart;

import k1.a_2;
import k1.b_2;

public final class AssetAllocationBinding implements a_2 {
  /**
   * Kept private and exposed only through getRoot. Here it is the same object as
   * assetAllocationContainer, because bind passes the one cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout assetAllocationContainer;

  @NonNull
  public final PieChart assetAllocationPieChart;

  @NonNull
  public final ImageView assetAllocationSettings;

  @NonNull
  public final TextView assetAllocationTitle;

  @NonNull
  public final ImageView assetAllocationView;

  @NonNull
  public final ImageView assetAllocationVisibility;

  @NonNull
  public final RecyclerView recyclerAssetAllocation;

  @NonNull
  public final LinearLayout typeAllocationContainer;

  @NonNull
  public final PieChart typeAllocationPieChart;

  @NonNull
  public final TextView typeAllocationTitle;

  @NonNull
  public final ImageView typeAllocationVisibility;

  /**
   * Private, so bind is the only path to an instance, and each field is set only after all ten
   * children came back non-null.
   */
  private AssetAllocationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout assetAllocationContainer, @NonNull PieChart assetAllocationPieChart,
      @NonNull ImageView assetAllocationSettings, @NonNull TextView assetAllocationTitle,
      @NonNull ImageView assetAllocationView, @NonNull ImageView assetAllocationVisibility,
      @NonNull RecyclerView recyclerAssetAllocation,
      @NonNull LinearLayout typeAllocationContainer, @NonNull PieChart typeAllocationPieChart,
      @NonNull TextView typeAllocationTitle, @NonNull ImageView typeAllocationVisibility) {
    this.rootView = rootView;
    this.assetAllocationContainer = assetAllocationContainer;
    this.assetAllocationPieChart = assetAllocationPieChart;
    this.assetAllocationSettings = assetAllocationSettings;
    this.assetAllocationTitle = assetAllocationTitle;
    this.assetAllocationView = assetAllocationView;
    this.assetAllocationVisibility = assetAllocationVisibility;
    this.recyclerAssetAllocation = recyclerAssetAllocation;
    this.typeAllocationContainer = typeAllocationContainer;
    this.typeAllocationPieChart = typeAllocationPieChart;
    this.typeAllocationTitle = typeAllocationTitle;
    this.typeAllocationVisibility = typeAllocationVisibility;
  }

  /**
   * Pass the root of this layout itself. Each call returns a new binding. It throws
   * NullPointerException when a child id yields null, and ClassCastException when a view has an
   * unexpected type.
   */
  @NonNull
  public static AssetAllocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The root doubles as the container, so a root that is not a LinearLayout fails here with
      // ClassCastException before any child is fetched.
      LinearLayout assetAllocationContainer = (LinearLayout) rootView;

      // Each id is written to id before its lookup, so when the block is left, id still holds the
      // one that failed. With both pie charts absent, only assetAllocationPieChart is reported,
      // because it is checked first.
      id = R.id.assetAllocationPieChart;
      PieChart assetAllocationPieChart = (PieChart) b_2.a(rootView, id);
      if (assetAllocationPieChart == null) {
        break missingId;
      }

      id = R.id.assetAllocationSettings;
      ImageView assetAllocationSettings = (ImageView) b_2.a(rootView, id);
      if (assetAllocationSettings == null) {
        break missingId;
      }

      id = R.id.assetAllocationTitle;
      TextView assetAllocationTitle = (TextView) b_2.a(rootView, id);
      if (assetAllocationTitle == null) {
        break missingId;
      }

      id = R.id.assetAllocationView;
      ImageView assetAllocationView = (ImageView) b_2.a(rootView, id);
      if (assetAllocationView == null) {
        break missingId;
      }

      id = R.id.assetAllocationVisibility;
      ImageView assetAllocationVisibility = (ImageView) b_2.a(rootView, id);
      if (assetAllocationVisibility == null) {
        break missingId;
      }

      id = R.id.recyclerAssetAllocation;
      RecyclerView recyclerAssetAllocation = (RecyclerView) b_2.a(rootView, id);
      if (recyclerAssetAllocation == null) {
        break missingId;
      }

      id = R.id.typeAllocationContainer;
      LinearLayout typeAllocationContainer = (LinearLayout) b_2.a(rootView, id);
      if (typeAllocationContainer == null) {
        break missingId;
      }

      id = R.id.typeAllocationPieChart;
      PieChart typeAllocationPieChart = (PieChart) b_2.a(rootView, id);
      if (typeAllocationPieChart == null) {
        break missingId;
      }

      id = R.id.typeAllocationTitle;
      TextView typeAllocationTitle = (TextView) b_2.a(rootView, id);
      if (typeAllocationTitle == null) {
        break missingId;
      }

      id = R.id.typeAllocationVisibility;
      ImageView typeAllocationVisibility = (ImageView) b_2.a(rootView, id);
      if (typeAllocationVisibility == null) {
        break missingId;
      }

      return new AssetAllocationBinding((LinearLayout) rootView, assetAllocationContainer,
          assetAllocationPieChart, assetAllocationSettings, assetAllocationTitle,
          assetAllocationView, assetAllocationVisibility, recyclerAssetAllocation,
          typeAllocationContainer, typeAllocationPieChart, typeAllocationTitle,
          typeAllocationVisibility);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message shows the id's name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the LinearLayout given to bind, the same object on every call.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
