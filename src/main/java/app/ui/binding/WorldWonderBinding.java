/*
 * Gives typed access to the world wonder layout: an ExpandableListView and three other named views
 * under a ConstraintLayout root. Either inflate method creates the tree and passes its root to
 * bind. Bind finds all four children by id and builds the binding, throwing at the first absent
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

public final class WorldWonderBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout admobNativeView;

  /**
   * Bound from R.id.expandableListWorldWonder, so the field name differs from the id.
   */
  @NonNull
  public final ExpandableListView expandableWonderList;

  @NonNull
  public final LinearLayout relativeTop;

  @NonNull
  public final TextView titleText;

  private WorldWonderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout admobNativeView,
      @NonNull ExpandableListView expandableWonderList, @NonNull LinearLayout relativeTop,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.admobNativeView = admobNativeView;
    this.expandableWonderList = expandableWonderList;
    this.relativeTop = relativeTop;
    this.titleText = titleText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorldWonderBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root is returned detached, with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorldWonderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the result is the new root that bind casts, not the parent that
    // inflate with true would return.
    View root = inflater.inflate(R.layout.activity_world_wonder, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorldWonderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is set ahead of each lookup, so on a break it holds the missing view's id. With
    // relative_top absent, two lookups pass first.
    missingId: {
      id = R.id.admobNativeView;
      FrameLayout admobNativeView = ViewBindings.findChildViewById(rootView, id);
      if (admobNativeView == null) {
        break missingId;
      }

      id = R.id.expandableListWorldWonder;
      ExpandableListView expandableWonderList = ViewBindings.findChildViewById(rootView, id);
      if (expandableWonderList == null) {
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

      // The cast follows all four lookups, so a root of another type fails with a
      // ClassCastException.
      return new WorldWonderBinding((ConstraintLayout) rootView, admobNativeView,
          expandableWonderList, relativeTop, titleText);
    }
    // The message carries the package:type/entry name, ending in id/relative_top in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
