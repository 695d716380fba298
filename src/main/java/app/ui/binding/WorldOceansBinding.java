/*
 * Gives typed access to the oceans layout: an ExpandableListView plus three other named views
 * under a ConstraintLayout root. Either inflate method builds the tree and passes its root to
 * bind. Bind finds all four children by id and builds the binding, or throws at the first missing
 * one.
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

public final class WorldOceansBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout admobNativeView;

  @NonNull
  public final ExpandableListView expandableOceans;

  @NonNull
  public final LinearLayout relativeTop;

  @NonNull
  public final TextView titleText;

  private WorldOceansBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout admobNativeView, @NonNull ExpandableListView expandableOceans,
      @NonNull LinearLayout relativeTop, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.admobNativeView = admobNativeView;
    this.expandableOceans = expandableOceans;
    this.relativeTop = relativeTop;
    this.titleText = titleText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorldOceansBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root is returned detached, without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorldOceansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the new root that bind casts, not the parent that
    // inflate with true would return.
    View root = inflater.inflate(R.layout.activity_world_oceans, parent, false);
    // A true flag needs a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorldOceansBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup sets id first, so on a break id is the missing view's id. With R.id.title
    // absent, three lookups pass before the break.
    missingId: {
      id = R.id.admobNativeView;
      FrameLayout admobNativeView = ViewBindings.findChildViewById(rootView, id);
      if (admobNativeView == null) {
        break missingId;
      }

      id = R.id.expandableOceans;
      ExpandableListView expandableOceans = ViewBindings.findChildViewById(rootView, id);
      if (expandableOceans == null) {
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

      // The cast comes only after all four lookups, so a root of another type raises a
      // ClassCastException, not the missing-view error.
      return new WorldOceansBinding((ConstraintLayout) rootView, admobNativeView, expandableOceans,
          relativeTop, titleText);
    }
    // The resource name is in package:type/entry form, ending in id/title in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
