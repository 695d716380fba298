/*
 * Gives typed access to the twenty-one required children of the activity_new_world_tour layout,
 * rooted at a ConstraintLayout. Six sets of an ImageView, a TextView and a plain View are bound as
 * separate fields, next to a scroll container, a toolbar and a FrameLayout. Views flow from either
 * inflate overload into bind, which resolves every id before the private constructor runs, so each
 * public field of a constructed binding refers to a found view. The first absent id stops binding
 * and is reported by resource name; nothing here attaches listeners or sets content.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R;
import androidx.viewbinding.ViewBindings;

public final class WorldTourBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView airportImg;

  @NonNull
  public final TextView airportTv;

  /**
   * A plain View fetched with no cast, so any widget class under airportview satisfies it; the
   * other View-typed fields work the same way.
   */
  @NonNull
  public final View airportView;

  @NonNull
  public final FrameLayout bannerAds;

  @NonNull
  public final ImageView desertImg;

  @NonNull
  public final TextView desertTv;

  @NonNull
  public final View desertView;

  @NonNull
  public final TextView oceanTv;

  @NonNull
  public final ImageView oceansImg;

  @NonNull
  public final View oceansView;

  @NonNull
  public final ImageView riverImg;

  @NonNull
  public final TextView riverTv;

  @NonNull
  public final View riverView;

  /**
   * Cast to ScrollView in bind, so putting another container class under scroll in the layout
   * would throw ClassCastException during binding.
   */
  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final View tallestPeakView;

  @NonNull
  public final ImageView tallestPeakImg;

  @NonNull
  public final TextView tallestPeakTv;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView wonderTv;

  @NonNull
  public final ImageView worldWonderImg;

  @NonNull
  public final View worldWonderView;

  /**
   * Parameter order follows field order and must match the call at the end of bind; with
   * ImageView, TextView and View arguments side by side, a mismatch compiles and binds the wrong
   * views.
   */
  private WorldTourBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView airportImg,
      @NonNull TextView airportTv, @NonNull View airportView, @NonNull FrameLayout bannerAds,
      @NonNull ImageView desertImg, @NonNull TextView desertTv, @NonNull View desertView,
      @NonNull TextView oceanTv, @NonNull ImageView oceansImg, @NonNull View oceansView,
      @NonNull ImageView riverImg, @NonNull TextView riverTv, @NonNull View riverView,
      @NonNull ScrollView scroll, @NonNull View tallestPeakView, @NonNull ImageView tallestPeakImg,
      @NonNull TextView tallestPeakTv, @NonNull LinearLayout toolbar, @NonNull TextView wonderTv,
      @NonNull ImageView worldWonderImg, @NonNull View worldWonderView) {
    this.rootView = rootView;
    this.airportImg = airportImg;
    this.airportTv = airportTv;
    this.airportView = airportView;
    this.bannerAds = bannerAds;
    this.desertImg = desertImg;
    this.desertTv = desertTv;
    this.desertView = desertView;
    this.oceanTv = oceanTv;
    this.oceansImg = oceansImg;
    this.oceansView = oceansView;
    this.riverImg = riverImg;
    this.riverTv = riverTv;
    this.riverView = riverView;
    this.scroll = scroll;
    this.tallestPeakView = tallestPeakView;
    this.tallestPeakImg = tallestPeakImg;
    this.tallestPeakTv = tallestPeakTv;
    this.toolbar = toolbar;
    this.wonderTv = wonderTv;
    this.worldWonderImg = worldWonderImg;
    this.worldWonderView = worldWonderView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout root's XML layout attributes get no LayoutParams and the result is
   * detached.
   */
  @NonNull
  public static WorldTourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorldTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false so bind gets the layout root; a given parent only supplies
    // LayoutParams until addView runs.
    View root = inflater.inflate(R.layout.activity_new_world_tour, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each id up in rootView's child subtrees in a fixed order; a missing id ends the block,
   * while a view of the wrong class throws ClassCastException at its cast.
   */
  @NonNull
  public static WorldTourBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.airportImg;
      ImageView airportImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (airportImg == null) {
        break missingId;
      }

      id = R.id.airportTv;
      TextView airportTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (airportTv == null) {
        break missingId;
      }

      id = R.id.airportview;
      View airportView = ViewBindings.findChildViewById(rootView, id);
      if (airportView == null) {
        break missingId;
      }

      id = R.id.bannerAds;
      FrameLayout bannerAds = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerAds == null) {
        break missingId;
      }

      id = R.id.desertImg;
      ImageView desertImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (desertImg == null) {
        break missingId;
      }

      id = R.id.desertTv;
      TextView desertTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (desertTv == null) {
        break missingId;
      }

      id = R.id.desertview;
      View desertView = ViewBindings.findChildViewById(rootView, id);
      if (desertView == null) {
        break missingId;
      }

      id = R.id.oceanTv;
      TextView oceanTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (oceanTv == null) {
        break missingId;
      }

      id = R.id.oceansImg;
      ImageView oceansImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (oceansImg == null) {
        break missingId;
      }

      id = R.id.oceansview;
      View oceansView = ViewBindings.findChildViewById(rootView, id);
      if (oceansView == null) {
        break missingId;
      }

      id = R.id.riverImg;
      ImageView riverImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (riverImg == null) {
        break missingId;
      }

      id = R.id.riverTv;
      TextView riverTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (riverTv == null) {
        break missingId;
      }

      id = R.id.riverview;
      View riverView = ViewBindings.findChildViewById(rootView, id);
      if (riverView == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // The tallest-peak set is looked up view first, then image and text, unlike the other sets;
      // order only decides which id is reported when several are missing.
      id = R.id.tallespeakview;
      View tallestPeakView = ViewBindings.findChildViewById(rootView, id);
      if (tallestPeakView == null) {
        break missingId;
      }

      id = R.id.tallestPeakImg;
      ImageView tallestPeakImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tallestPeakImg == null) {
        break missingId;
      }

      id = R.id.tallestPeakTv;
      TextView tallestPeakTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tallestPeakTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wonderTv;
      TextView wonderTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wonderTv == null) {
        break missingId;
      }

      id = R.id.worldWonderImg;
      ImageView worldWonderImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (worldWonderImg == null) {
        break missingId;
      }

      id = R.id.worldwonderview;
      View worldWonderView = ViewBindings.findChildViewById(rootView, id);
      if (worldWonderView == null) {
        break missingId;
      }

      // Reached only after all twenty-one ids resolve; the root cast to ConstraintLayout is the
      // final check.
      return new WorldTourBinding((ConstraintLayout) rootView, airportImg, airportTv, airportView,
          bannerAds, desertImg, desertTv, desertView, oceanTv, oceansImg, oceansView, riverImg,
          riverTv, riverView, scroll, tallestPeakView, tallestPeakImg, tallestPeakTv, toolbar,
          wonderTv, worldWonderImg, worldWonderView);
    }
    // For example, if desertview is absent, the first six lookups pass, id is left at
    // R.id.desertview, and the message ends in :id/desertview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
