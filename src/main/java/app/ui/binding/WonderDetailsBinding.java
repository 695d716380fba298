/*
 * Gives typed access to the nine named views of the wonder details layout, whose root is a
 * RelativeLayout. Both inflate methods create the tree and pass its root to bind. Bind searches
 * for each view by id in a fixed order and builds the binding only if all are found, throwing at
 * the first gap. Fields are final and set once in the private constructor.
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

public final class WonderDetailsBinding {
  /**
   * Typed as RelativeLayout to match the cast in bind; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout admobNativeView;

  @NonNull
  public final LinearLayout relativeTop;

  /**
   * Bound from R.id.titletv, whereas the world tour and oceans bindings read their title from
   * R.id.title.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView annualPassengerHeadingText;

  @NonNull
  public final TextView codeHeadingText;

  @NonNull
  public final TextView constructedText;

  @NonNull
  public final TextView heightText;

  @NonNull
  public final TextView locationText;

  /**
   * Called only from bind, once every lookup has returned a non-null view.
   */
  private WonderDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout admobNativeView, @NonNull LinearLayout relativeTop,
      @NonNull TextView titleText, @NonNull TextView addressText,
      @NonNull TextView annualPassengerHeadingText, @NonNull TextView codeHeadingText,
      @NonNull TextView constructedText, @NonNull TextView heightText,
      @NonNull TextView locationText) {
    this.rootView = rootView;
    this.admobNativeView = admobNativeView;
    this.relativeTop = relativeTop;
    this.titleText = titleText;
    this.addressText = addressText;
    this.annualPassengerHeadingText = annualPassengerHeadingText;
    this.codeHeadingText = codeHeadingText;
    this.constructedText = constructedText;
    this.heightText = heightText;
    this.locationText = locationText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WonderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, which leaves the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WonderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the new root itself, which bind casts; with true it
    // would return the parent. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_wonder_details, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WonderDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each id is stored before its lookup, so after a break id identifies the absent view. If
    // tv_height is missing, the first seven lookups have passed and id equals R.id.tv_height.
    missingId: {
      id = R.id.admobNativeView;
      FrameLayout admobNativeView = ViewBindings.findChildViewById(rootView, id);
      if (admobNativeView == null) {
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

      id = R.id.tv_Address;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.tv_annualPessangerHeading;
      TextView annualPassengerHeadingText = ViewBindings.findChildViewById(rootView, id);
      if (annualPassengerHeadingText == null) {
        break missingId;
      }

      id = R.id.tv_CodeHeading;
      TextView codeHeadingText = ViewBindings.findChildViewById(rootView, id);
      if (codeHeadingText == null) {
        break missingId;
      }

      id = R.id.tv_Constructed;
      TextView constructedText = ViewBindings.findChildViewById(rootView, id);
      if (constructedText == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView heightText = ViewBindings.findChildViewById(rootView, id);
      if (heightText == null) {
        break missingId;
      }

      id = R.id.tv_Location;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      // The cast follows all nine lookups, so a root that is not a RelativeLayout fails with a
      // ClassCastException.
      return new WonderDetailsBinding((RelativeLayout) rootView, admobNativeView, relativeTop,
          titleText, addressText, annualPassengerHeadingText, codeHeadingText, constructedText,
          heightText, locationText);
    }
    // getResourceName turns the int into its package:type/entry form, so in the case above the
    // message ends in id/tv_height.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
