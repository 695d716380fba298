/*
 * Holds typed references to the eleven views of the activity_countery_detail layout. An instance
 * is built either by inflating that layout or by binding an existing root. inflate always inflates
 * without attaching, adds the root to the parent itself when asked, and then calls bind. bind
 * checks the ids in a fixed order and fails on the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityCountryDetailBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout admobNativeView;

  @NonNull
  public final Button detailBtn;

  @NonNull
  public final LinearLayout relativeTop;

  @NonNull
  public final TextView titleDetails;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAnnualPassengerHeading;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCodeHeading;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvLocation;

  /**
   * Private, so every instance comes from bind with all ten children present.
   */
  private ActivityCountryDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout admobNativeView, @NonNull Button detailBtn,
      @NonNull LinearLayout relativeTop, @NonNull TextView titleDetails,
      @NonNull TextView tvAddress, @NonNull TextView tvAnnualPassengerHeading,
      @NonNull TextView tvArea, @NonNull TextView tvCodeHeading, @NonNull TextView tvDetails,
      @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.admobNativeView = admobNativeView;
    this.detailBtn = detailBtn;
    this.relativeTop = relativeTop;
    this.titleDetails = titleDetails;
    this.tvAddress = tvAddress;
    this.tvAnnualPassengerHeading = tvAnnualPassengerHeading;
    this.tvArea = tvArea;
    this.tvCodeHeading = tvCodeHeading;
    this.tvDetails = tvDetails;
    this.tvLocation = tvLocation;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout parameters from the layout file are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name is spelled as declared in resources; changing either side alone breaks this
    // reference at build time.
    View root = inflater.inflate(R.layout.activity_countery_detail, parent, false);
    // Attaching manually after inflating keeps the return value the inflated root; parent must be
    // non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountryDetailBinding bind(@NonNull View rootView) {
    
    // Carries the id of the lookup in progress, so after a break it identifies the missing view.
    int id;
    missingId: {
      // Lookups run in this order, and only the first absent view is reported; if both tv_Area and
      // tv_Location are missing, the message names tv_Area.
      id = R.id.admobNativeView;
      FrameLayout admobNativeView = ViewBindings.findChildViewById(rootView, id);
      if (admobNativeView == null) {
        break missingId;
      }

      id = R.id.detailBtn;
      Button detailBtn = ViewBindings.findChildViewById(rootView, id);
      if (detailBtn == null) {
        break missingId;
      }

      id = R.id.relative_top;
      LinearLayout relativeTop = ViewBindings.findChildViewById(rootView, id);
      if (relativeTop == null) {
        break missingId;
      }

      // The id is spelled as in the layout and differs from the field name it fills.
      id = R.id.titledatailes;
      TextView titleDetails = ViewBindings.findChildViewById(rootView, id);
      if (titleDetails == null) {
        break missingId;
      }

      id = R.id.tv_Address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // As above, the id spelling comes from the layout, and the field name is spelled
      // differently.
      id = R.id.tv_annualPessangerHeading;
      TextView tvAnnualPassengerHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnualPassengerHeading == null) {
        break missingId;
      }

      id = R.id.tv_Area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_CodeHeading;
      TextView tvCodeHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeHeading == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      // The last lookup; once it succeeds, every required child has been found.
      id = R.id.tv_Location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws, even when all children were found.
      return new ActivityCountryDetailBinding((RelativeLayout) rootView, admobNativeView, detailBtn,
          relativeTop, titleDetails, tvAddress, tvAnnualPassengerHeading, tvArea, tvCodeHeading,
          tvDetails, tvLocation);
    }
    // Reached only through a break; the resource name of the missing id builds the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is raised even though nothing was dereferenced, so callers see a missing view
    // as a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
