/*
 * Gives typed access to the world tour detail layout: an ExpandableListView, a TextView from
 * R.id.titleCountry and two other named views under a ConstraintLayout root. Either inflate method
 * builds the tree and passes its root to bind. Bind requires all four children and throws at the
 * first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R;

public final class WorldTourDetailBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout admobNativeView;

  @NonNull
  public final ExpandableListView expandableWorldTourDetail;

  @NonNull
  public final LinearLayout relativeTop;

  /**
   * Bound from R.id.titleCountry rather than R.id.title, unlike the oceans and wonder bindings.
   */
  @NonNull
  public final TextView titleCountryText;

  private WorldTourDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout admobNativeView,
      @NonNull ExpandableListView expandableWorldTourDetail, @NonNull LinearLayout relativeTop,
      @NonNull TextView titleCountryText) {
    this.rootView = rootView;
    this.admobNativeView = admobNativeView;
    this.expandableWorldTourDetail = expandableWorldTourDetail;
    this.relativeTop = relativeTop;
    this.titleCountryText = titleCountryText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorldTourDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root comes back detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorldTourDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the new root that bind casts; with true it would return
    // the parent.
    View root = inflater.inflate(R.layout.activity_world_tour_detail, parent, false);
    // attachToParent true needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorldTourDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Setting id before each search means a break leaves the missing view's id. If
    // expandable_worldtourdetail is absent, only the first lookup has passed.
    missingId: {
      id = R.id.admobNativeView;
      FrameLayout admobNativeView = ViewBindings.findChildViewById(rootView, id);
      if (admobNativeView == null) {
        break missingId;
      }

      id = R.id.expandable_worldtourdetail;
      ExpandableListView expandableWorldTourDetail = ViewBindings.findChildViewById(rootView, id);
      if (expandableWorldTourDetail == null) {
        break missingId;
      }

      id = R.id.relative_top;
      LinearLayout relativeTop = ViewBindings.findChildViewById(rootView, id);
      if (relativeTop == null) {
        break missingId;
      }

      id = R.id.titleCountry;
      TextView titleCountryText = ViewBindings.findChildViewById(rootView, id);
      if (titleCountryText == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a root that is not a ConstraintLayout fails with a
      // ClassCastException, not the missing-view error.
      return new WorldTourDetailBinding((ConstraintLayout) rootView, admobNativeView,
          expandableWorldTourDetail, relativeTop, titleCountryText);
    }
    // The full package:type/entry name goes into the message, ending in
    // id/expandable_worldtourdetail for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
