/*
 * Gives typed access to the twelve named views of the river detail layout, whose root is a
 * RelativeLayout. Either inflate method builds the tree and hands its root to bind. Bind looks up
 * each child by id in a fixed order and constructs the binding only when every lookup succeeds,
 * throwing at the first one that fails. It is the only binding here that also requires
 * R.id.facebook_banner; all fields are final and set once.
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
import androidx.viewbinding.ViewBindings;

import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R;

public final class WorldRiverDetailBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout admobNativeView;

  /**
   * A LinearLayout bound from R.id.facebook_banner; bind fails if the layout lacks it.
   */
  @NonNull
  public final LinearLayout facebookBanner;

  @NonNull
  public final LinearLayout relativeTop;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView baselineText;

  @NonNull
  public final TextView countriesText;

  @NonNull
  public final TextView countriesHeadingText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView lengthText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView mouthText;

  @NonNull
  public final TextView sourceText;

  /**
   * Private and called only from bind, after all twelve lookups are non-null.
   */
  private WorldRiverDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout admobNativeView, @NonNull LinearLayout facebookBanner,
      @NonNull LinearLayout relativeTop, @NonNull TextView titleText,
      @NonNull TextView baselineText, @NonNull TextView countriesText,
      @NonNull TextView countriesHeadingText, @NonNull TextView infoText,
      @NonNull TextView lengthText, @NonNull TextView locationText, @NonNull TextView mouthText,
      @NonNull TextView sourceText) {
    this.rootView = rootView;
    this.admobNativeView = admobNativeView;
    this.facebookBanner = facebookBanner;
    this.relativeTop = relativeTop;
    this.titleText = titleText;
    this.baselineText = baselineText;
    this.countriesText = countriesText;
    this.countriesHeadingText = countriesHeadingText;
    this.infoText = infoText;
    this.lengthText = lengthText;
    this.locationText = locationText;
    this.mouthText = mouthText;
    this.sourceText = sourceText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorldRiverDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root comes back detached, without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorldRiverDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the new root for bind to cast; with true it would hand
    // back the parent. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_world_river_detail, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorldRiverDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is assigned before every lookup, so it names the failing view after a break. If tv_mouth
    // is missing, ten lookups pass and id holds R.id.tv_mouth.
    missingId: {
      id = R.id.admobNativeView;
      FrameLayout admobNativeView = ViewBindings.findChildViewById(rootView, id);
      if (admobNativeView == null) {
        break missingId;
      }

      id = R.id.facebook_banner;
      LinearLayout facebookBanner = ViewBindings.findChildViewById(rootView, id);
      if (facebookBanner == null) {
        break missingId;
      }

      id = R.id.relative_top;
      LinearLayout relativeTop = ViewBindings.findChildViewById(rootView, id);
      if (relativeTop == null) {
        break missingId;
      }

      id = R.id.titletv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_baseline;
      TextView baselineText = ViewBindings.findChildViewById(rootView, id);
      if (baselineText == null) {
        break missingId;
      }

      id = R.id.tv_countries;
      TextView countriesText = ViewBindings.findChildViewById(rootView, id);
      if (countriesText == null) {
        break missingId;
      }

      id = R.id.tv_countries_heading;
      TextView countriesHeadingText = ViewBindings.findChildViewById(rootView, id);
      if (countriesHeadingText == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView lengthText = ViewBindings.findChildViewById(rootView, id);
      if (lengthText == null) {
        break missingId;
      }

      // This uses lower-case tv_location, unlike the tv_Location id that the wonder and desert
      // bindings use.
      id = R.id.tv_location;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.tv_mouth;
      TextView mouthText = ViewBindings.findChildViewById(rootView, id);
      if (mouthText == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView sourceText = ViewBindings.findChildViewById(rootView, id);
      if (sourceText == null) {
        break missingId;
      }

      // The cast follows all twelve lookups, so a root that is not a RelativeLayout raises a
      // ClassCastException instead of the missing-view message.
      return new WorldRiverDetailBinding((RelativeLayout) rootView, admobNativeView, facebookBanner,
          relativeTop, titleText, baselineText, countriesText, countriesHeadingText, infoText,
          lengthText, locationText, mouthText, sourceText);
    }
    // getResourceName returns the package:type/entry name, so the case above gives a message
    // ending in id/tv_mouth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
