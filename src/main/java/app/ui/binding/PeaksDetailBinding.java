/*
 * Maps the activity_peaks_detail layout onto fifteen non-null view fields under a RelativeLayout
 * root. The inflate overloads produce the view tree and delegate to bind, which resolves each
 * child by id in a fixed order and only then constructs the binding; bind can also be used
 * directly on an existing tree. Heading and value text views are bound as separate fields, and
 * nothing here sets their text. If any id has no matching child, no binding is created and a
 * NullPointerException names the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R;
import androidx.viewbinding.ViewBindings;

public final class PeaksDetailBinding {
  /**
   * The same object bind received, cast to RelativeLayout; not public, so callers reach it through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout admobNativeView;

  @NonNull
  public final LinearLayout relativeTop;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView coordinatesHeadingTv;

  @NonNull
  public final TextView coordinatesTv;

  @NonNull
  public final TextView countriesTv;

  @NonNull
  public final TextView countriesHeadingTv;

  @NonNull
  public final TextView elevationTv;

  @NonNull
  public final TextView elevationHeadingTv;

  @NonNull
  public final TextView firstAssentTv;

  @NonNull
  public final TextView firstAssentHeadingTv;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final TextView locationHeadingTv;

  @NonNull
  public final TextView mountainRangeTv;

  @NonNull
  public final TextView mountainRangeHeadingTv;

  /**
   * With thirteen TextView arguments in a row, reordering these parameters without reordering the
   * call in bind would still compile but store views in the wrong fields.
   */
  private PeaksDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout admobNativeView, @NonNull LinearLayout relativeTop,
      @NonNull TextView titleTv, @NonNull TextView coordinatesHeadingTv,
      @NonNull TextView coordinatesTv, @NonNull TextView countriesTv,
      @NonNull TextView countriesHeadingTv, @NonNull TextView elevationTv,
      @NonNull TextView elevationHeadingTv, @NonNull TextView firstAssentTv,
      @NonNull TextView firstAssentHeadingTv, @NonNull TextView locationTv,
      @NonNull TextView locationHeadingTv, @NonNull TextView mountainRangeTv,
      @NonNull TextView mountainRangeHeadingTv) {
    this.rootView = rootView;
    this.admobNativeView = admobNativeView;
    this.relativeTop = relativeTop;
    this.titleTv = titleTv;
    this.coordinatesHeadingTv = coordinatesHeadingTv;
    this.coordinatesTv = coordinatesTv;
    this.countriesTv = countriesTv;
    this.countriesHeadingTv = countriesHeadingTv;
    this.elevationTv = elevationTv;
    this.elevationHeadingTv = elevationHeadingTv;
    this.firstAssentTv = firstAssentTv;
    this.firstAssentHeadingTv = firstAssentHeadingTv;
    this.locationTv = locationTv;
    this.locationHeadingTv = locationHeadingTv;
    this.mountainRangeTv = mountainRangeTv;
    this.mountainRangeHeadingTv = mountainRangeHeadingTv;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false: the root's XML layout attributes get no LayoutParams
   * and the view is left detached.
   */
  @NonNull
  public static PeaksDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeaksDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself; with true it would
    // return the parent, and bind would then search the parent's tree.
    View root = inflater.inflate(R.layout.activity_peaks_detail, parent, false);
    // Requires a non-null parent whenever attachToParent is true; addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id before searching and leaves the block on null, so the reported id is
   * the first absent one in this order; a view of an unexpected class fails its cast with
   * ClassCastException.
   */
  @NonNull
  public static PeaksDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.admobNativeView;
      FrameLayout admobNativeView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (admobNativeView == null) {
        break missingId;
      }

      id = R.id.relative_top;
      LinearLayout relativeTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeTop == null) {
        break missingId;
      }

      id = R.id.titletv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Here the heading is looked up before its value, unlike the other pairs; this only changes
      // which id is reported when both are absent.
      id = R.id.tv_coodrinates_heading;
      TextView coordinatesHeadingTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (coordinatesHeadingTv == null) {
        break missingId;
      }

      id = R.id.tv_coordinates;
      TextView coordinatesTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (coordinatesTv == null) {
        break missingId;
      }

      id = R.id.tv_countries;
      TextView countriesTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countriesTv == null) {
        break missingId;
      }

      id = R.id.tv_countries_heading;
      TextView countriesHeadingTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countriesHeadingTv == null) {
        break missingId;
      }

      id = R.id.tv_elevation;
      TextView elevationTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (elevationTv == null) {
        break missingId;
      }

      id = R.id.tv_elevation_heading;
      TextView elevationHeadingTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (elevationHeadingTv == null) {
        break missingId;
      }

      id = R.id.tv_firstassent;
      TextView firstAssentTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstAssentTv == null) {
        break missingId;
      }

      id = R.id.tv_firstassent_heading;
      TextView firstAssentHeadingTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstAssentHeadingTv == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView locationTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.tv_location_heading;
      TextView locationHeadingTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (locationHeadingTv == null) {
        break missingId;
      }

      id = R.id.tv_mountainrange;
      TextView mountainRangeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mountainRangeTv == null) {
        break missingId;
      }

      id = R.id.tv_mountainrange_heading;
      TextView mountainRangeHeadingTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mountainRangeHeadingTv == null) {
        break missingId;
      }

      // Reached only after all fifteen children resolve; the RelativeLayout cast of the root is
      // the last check.
      return new PeaksDetailBinding((RelativeLayout) rootView, admobNativeView, relativeTop,
          titleTv, coordinatesHeadingTv, coordinatesTv, countriesTv, countriesHeadingTv,
          elevationTv, elevationHeadingTv, firstAssentTv, firstAssentHeadingTv, locationTv,
          locationHeadingTv, mountainRangeTv, mountainRangeHeadingTv);
    }
    // Example: without tv_location, the first eleven lookups pass, the twelfth breaks with id left
    // at R.id.tv_location, and the message ends in :id/tv_location.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
