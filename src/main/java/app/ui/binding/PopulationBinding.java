/*
 * Binds the activity_population layout to two required children, a TextView and a LinearLayout,
 * under a ConstraintLayout root. inflate builds the tree and passes it to bind, which checks
 * placename and then toolbar and throws a NullPointerException naming whichever is missing first.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R;
import androidx.viewbinding.ViewBindings;

public final class PopulationBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView placeName;

  @NonNull
  public final LinearLayout toolbar;

  private PopulationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView placeName,
      @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.placeName = placeName;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopulationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; attaching, if requested, happens
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_population, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopulationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // If placename is absent, toolbar is never looked up, so only the first missing id is ever
    // reported.
    missingId: {
      id = R.id.placename;
      TextView placeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (placeName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both children are found, so a different
      // root class throws ClassCastException here.
      return new PopulationBinding((ConstraintLayout) rootView, placeName, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
