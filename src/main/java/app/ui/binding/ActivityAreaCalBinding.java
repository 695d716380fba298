/*
 * Holds typed references to the views of the activity_area_cal layout. An instance is built either
 * by inflating that layout or by binding a root view that is already inflated. Both paths end in
 * bind, which looks up each required child by id and throws if any one is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityAreaCalBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView areaText;

  @NonNull
  public final Button calAreaButton;

  @NonNull
  public final ImageView currentLocation;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * Private, so instances come only from bind, after all four children were found.
   */
  private ActivityAreaCalBinding(@NonNull ConstraintLayout rootView, @NonNull TextView areaText,
      @NonNull Button calAreaButton, @NonNull ImageView currentLocation,
      @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.areaText = areaText;
    this.calAreaButton = calAreaButton;
    this.currentLocation = currentLocation;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAreaCalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout parameters from the layout file are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAreaCalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root rather than
    // the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_area_cal, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAreaCalBinding bind(@NonNull View rootView) {
    
    // Holds the id of the last lookup tried, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path; falling through it
    // never happens because the block ends in a return.
    missingId: {
      id = R.id.areatext;
      TextView areaText = ViewBindings.findChildViewById(rootView, id);
      if (areaText == null) {
        break missingId;
      }

      id = R.id.calAreaBtn;
      Button calAreaButton = ViewBindings.findChildViewById(rootView, id);
      if (calAreaButton == null) {
        break missingId;
      }

      id = R.id.curr_loc;
      ImageView currentLocation = ViewBindings.findChildViewById(rootView, id);
      if (currentLocation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAreaCalBinding((ConstraintLayout) rootView, areaText, calAreaButton,
          currentLocation, toolbar);
    }
    // The resource name is turned into readable text for the message; for example, a missing
    // calAreaBtn is reported by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
