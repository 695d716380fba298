/*
 * Gives typed access to the views of the world tour layout. Both inflate methods build the view
 * tree and pass its root to bind, which looks up each required child by id and builds the binding
 * only when all four are found; otherwise it throws. The fields are set once, so each binding
 * stays tied to the one tree it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R;

/**
 * Holds the views of R.layout.activity_world_tour.
 * Both ad containers, admobNativeView and admobNativeView2, are required, and bind fails if either
 * is absent. titleText is read from R.id.title.
 */
public final class ActivityWorldTourBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout admobNativeView;

  @NonNull
  public final FrameLayout admobNativeView2;

  @NonNull
  public final LinearLayout relativeTop;

  @NonNull
  public final TextView titleText;

  private ActivityWorldTourBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout admobNativeView, @NonNull FrameLayout admobNativeView2,
      @NonNull LinearLayout relativeTop, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.admobNativeView = admobNativeView;
    this.admobNativeView2 = admobNativeView2;
    this.relativeTop = relativeTop;
    this.titleText = titleText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorldTourBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root comes back detached and without layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorldTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, because inflate with true returns the parent
    // rather than the new root that bind must cast. The parent only lends layout params here.
    View root = inflater.inflate(R.layout.activity_world_tour, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorldTourBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.admobNativeView;
      FrameLayout admobNativeView = ViewBindings.findChildViewById(rootView, id);
      if (admobNativeView == null) {
        break missingId;
      }

      id = R.id.admobNativeView2;
      FrameLayout admobNativeView2 = ViewBindings.findChildViewById(rootView, id);
      if (admobNativeView2 == null) {
        break missingId;
      }

      id = R.id.relative_top;
      LinearLayout relativeTop = ViewBindings.findChildViewById(rootView, id);
      if (relativeTop == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a root that is not a ConstraintLayout fails with a
      // ClassCastException instead of the missing-view message.
      return new ActivityWorldTourBinding((ConstraintLayout) rootView, admobNativeView, admobNativeView2,
          relativeTop, titleText);
    }
    // id still holds the failed lookup's id, since each step sets it before searching. If
    // relative_top is absent, the message ends in id/relative_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
