/*
 * Holds typed references to the views of the activity_oceans_detail layout, so callers need no
 * lookups of their own. Either inflate overload builds the view tree and hands it to bind, which
 * finds fifteen required children in a fixed order and only then calls the private constructor;
 * bind can also wrap a tree inflated elsewhere. Each reference is resolved once, at bind time, so
 * later code reads the public final fields without null checks. A missing child stops binding with
 * a NullPointerException that names that child's resource.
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

public final class OceansDetailBinding {
  /**
   * Private and exposed only through getRoot; bind casts the passed view to RelativeLayout only
   * after every child has been found.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Cast to FrameLayout in bind, so a view of another class under admobNativeView fails with
   * ClassCastException rather than the missing-view NullPointerException.
   */
  @NonNull
  public final FrameLayout admobNativeView;

  @NonNull
  public final LinearLayout relativeTop;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView averageDepthTv;

  @NonNull
  public final TextView averageDepthHeadingTv;

  @NonNull
  public final TextView coordinatesTv;

  @NonNull
  public final TextView coordinatesHeadingTv;

  @NonNull
  public final TextView icelandTv;

  @NonNull
  public final TextView icelandHeadingTv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView infoHeadingTv;

  @NonNull
  public final TextView maxDepthTv;

  @NonNull
  public final TextView maxDepthHeadingTv;

  @NonNull
  public final TextView surfaceAreaHeadingTv;

  @NonNull
  public final TextView surfaceAreaTv;

  /**
   * Private, so instances come only from bind, which passes views it has already checked; the
   * constructor itself does no checks.
   */
  private OceansDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout admobNativeView, @NonNull LinearLayout relativeTop,
      @NonNull TextView titleTv, @NonNull TextView averageDepthTv,
      @NonNull TextView averageDepthHeadingTv, @NonNull TextView coordinatesTv,
      @NonNull TextView coordinatesHeadingTv, @NonNull TextView icelandTv,
      @NonNull TextView icelandHeadingTv, @NonNull TextView infoTv,
      @NonNull TextView infoHeadingTv, @NonNull TextView maxDepthTv,
      @NonNull TextView maxDepthHeadingTv, @NonNull TextView surfaceAreaHeadingTv,
      @NonNull TextView surfaceAreaTv) {
    this.rootView = rootView;
    this.admobNativeView = admobNativeView;
    this.relativeTop = relativeTop;
    this.titleTv = titleTv;
    this.averageDepthTv = averageDepthTv;
    this.averageDepthHeadingTv = averageDepthHeadingTv;
    this.coordinatesTv = coordinatesTv;
    this.coordinatesHeadingTv = coordinatesHeadingTv;
    this.icelandTv = icelandTv;
    this.icelandHeadingTv = icelandHeadingTv;
    this.infoTv = infoTv;
    this.infoHeadingTv = infoHeadingTv;
    this.maxDepthTv = maxDepthTv;
    this.maxDepthHeadingTv = maxDepthHeadingTv;
    this.surfaceAreaHeadingTv = surfaceAreaHeadingTv;
    this.surfaceAreaTv = surfaceAreaTv;
  }

  /**
   * Returns the exact view bind received; it has a parent only if inflate ran with attachToParent
   * true or the caller added it.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout root's XML layout attributes get no LayoutParams and the tree stays
   * detached.
   */
  @NonNull
  public static OceansDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OceansDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so inflate returns the layout root rather
    // than the parent, and bind searches the right tree.
    View root = inflater.inflate(R.layout.activity_oceans_detail, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OceansDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed; if
      // titletv is absent, id ends as R.id.titletv and the twelve later lookups never run.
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

      id = R.id.tv_averagedeapth;
      TextView averageDepthTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (averageDepthTv == null) {
        break missingId;
      }

      id = R.id.tv_averagedeapth_heading;
      TextView averageDepthHeadingTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (averageDepthHeadingTv == null) {
        break missingId;
      }

      id = R.id.tv_coordinates;
      TextView coordinatesTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (coordinatesTv == null) {
        break missingId;
      }

      id = R.id.tv_coordinates_heading;
      TextView coordinatesHeadingTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (coordinatesHeadingTv == null) {
        break missingId;
      }

      id = R.id.tv_iceland;
      TextView icelandTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (icelandTv == null) {
        break missingId;
      }

      id = R.id.tv_iceland_heading;
      TextView icelandHeadingTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (icelandHeadingTv == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView infoTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.tv_info_heading;
      TextView infoHeadingTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoHeadingTv == null) {
        break missingId;
      }

      id = R.id.tv_maxdepth;
      TextView maxDepthTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (maxDepthTv == null) {
        break missingId;
      }

      id = R.id.tv_maxdepth_heading;
      TextView maxDepthHeadingTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (maxDepthHeadingTv == null) {
        break missingId;
      }

      id = R.id.tv_surfacearea_heading;
      TextView surfaceAreaHeadingTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (surfaceAreaHeadingTv == null) {
        break missingId;
      }

      id = R.id.tv_surfarcearea;
      TextView surfaceAreaTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (surfaceAreaTv == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the root cast comes last, so a root that is
      // not a RelativeLayout throws ClassCastException even with every child present.
      return new OceansDetailBinding((RelativeLayout) rootView, admobNativeView, relativeTop,
          titleTv, averageDepthTv, averageDepthHeadingTv, coordinatesTv, coordinatesHeadingTv,
          icelandTv, icelandHeadingTv, infoTv, infoHeadingTv, maxDepthTv, maxDepthHeadingTv,
          surfaceAreaHeadingTv, surfaceAreaTv);
    }
    // getResourceName gives the package:type/entry form, so a missing titletv yields a message
    // ending in :id/titletv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
