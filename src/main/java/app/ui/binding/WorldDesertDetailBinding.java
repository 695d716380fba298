/*
 * Gives typed access to the seven named views of the desert detail layout, whose root is a
 * ScrollView. Inflation and binding follow one path: either inflate method builds the tree, then
 * bind looks up each child by id in a fixed order. Bind constructs the binding only when none is
 * missing, and otherwise throws. Fields are final and set once.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R;

public final class WorldDesertDetailBinding {
  /**
   * The ScrollView root, returned as is by getRoot; bind casts the passed view to this type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout admobNativeView;

  @NonNull
  public final LinearLayout relativeTop;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView areaText;

  @NonNull
  public final TextView codeHeadingText;

  @NonNull
  public final TextView locationText;

  private WorldDesertDetailBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout admobNativeView, @NonNull LinearLayout relativeTop,
      @NonNull TextView titleText, @NonNull TextView addressText, @NonNull TextView areaText,
      @NonNull TextView codeHeadingText, @NonNull TextView locationText) {
    this.rootView = rootView;
    this.admobNativeView = admobNativeView;
    this.relativeTop = relativeTop;
    this.titleText = titleText;
    this.addressText = addressText;
    this.areaText = areaText;
    this.codeHeadingText = codeHeadingText;
    this.locationText = locationText;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WorldDesertDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root comes back detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorldDesertDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the new root. With true it would return the parent,
    // which bind cannot cast to ScrollView.
    View root = inflater.inflate(R.layout.activity_world_desert_detail, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorldDesertDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is written before each lookup, so it names the failing view on a break. With tv_area
    // missing, four lookups pass and id holds R.id.tv_area.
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

      id = R.id.tv_area;
      TextView areaText = ViewBindings.findChildViewById(rootView, id);
      if (areaText == null) {
        break missingId;
      }

      id = R.id.tv_CodeHeading;
      TextView codeHeadingText = ViewBindings.findChildViewById(rootView, id);
      if (codeHeadingText == null) {
        break missingId;
      }

      id = R.id.tv_Location;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      // The cast happens after all seven lookups, so a root that is not a ScrollView fails with a
      // ClassCastException rather than the missing-view error.
      return new WorldDesertDetailBinding((ScrollView) rootView, admobNativeView, relativeTop,
          titleText, addressText, areaText, codeHeadingText, locationText);
    }
    // getResourceName gives the package:type/entry name, so in that case the message would end in
    // id/tv_area.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
