/*
 * Gives typed access to the sixteen named views of the weather layout inflated from
 * R.layout.activity_weather. Both inflate methods create the tree and pass its root to bind. Bind
 * finds each view below that root in a fixed order and builds the binding only when every one is
 * present; the first absent view stops the search with an exception. All fields are final and set
 * by the private constructor, so callers can read them but never swap them, and each binding
 * refers to one tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R;

public final class WeatherBinding {
  /**
   * The layout's top view, returned by getRoot. It is the same view that was passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout admobNativeView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView humidImage;

  @NonNull
  public final TextView minTempText;

  @NonNull
  public final TextView placeText;

  @NonNull
  public final TextView rainText;

  @NonNull
  public final ImageView tempImage;

  @NonNull
  public final TextView tempText;

  /**
   * Read from R.id.titlee, not R.id.title, so the layout must carry that exact id.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView weatherImage;

  @NonNull
  public final TextView weatherText;

  @NonNull
  public final ImageView windImage;

  @NonNull
  public final TextView windText;

  private WeatherBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout admobNativeView, @NonNull ImageView backImage, @NonNull CardView card,
      @NonNull TextView detailText, @NonNull Guideline guideline, @NonNull ImageView humidImage,
      @NonNull TextView minTempText, @NonNull TextView placeText, @NonNull TextView rainText,
      @NonNull ImageView tempImage, @NonNull TextView tempText, @NonNull TextView titleText,
      @NonNull ImageView weatherImage, @NonNull TextView weatherText, @NonNull ImageView windImage,
      @NonNull TextView windText) {
    this.rootView = rootView;
    this.admobNativeView = admobNativeView;
    this.backImage = backImage;
    this.card = card;
    this.detailText = detailText;
    this.guideline = guideline;
    this.humidImage = humidImage;
    this.minTempText = minTempText;
    this.placeText = placeText;
    this.rainText = rainText;
    this.tempImage = tempImage;
    this.tempText = tempText;
    this.titleText = titleText;
    this.weatherImage = weatherImage;
    this.weatherText = weatherText;
    this.windImage = windImage;
    this.windText = windText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, because inflate with true would return the parent, not the new
    // root that bind needs. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_weather, parent, false);
    // Calling with attachToParent true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step sets id before searching, so on a break id names the view that was missing. For
    // example, an absent windTv leaves id at R.id.windTv after fifteen lookups have succeeded.
    missingId: {
      id = R.id.admobNativeView;
      FrameLayout admobNativeView = ViewBindings.findChildViewById(rootView, id);
      if (admobNativeView == null) {
        break missingId;
      }

      id = R.id.backimg;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.detailTv;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.guideline;
      // The guideline is found and checked like any other child, so removing it from the layout
      // makes bind throw.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.humidImg;
      ImageView humidImage = ViewBindings.findChildViewById(rootView, id);
      if (humidImage == null) {
        break missingId;
      }

      id = R.id.minTempTv;
      TextView minTempText = ViewBindings.findChildViewById(rootView, id);
      if (minTempText == null) {
        break missingId;
      }

      id = R.id.placeTv;
      TextView placeText = ViewBindings.findChildViewById(rootView, id);
      if (placeText == null) {
        break missingId;
      }

      id = R.id.rainTv;
      TextView rainText = ViewBindings.findChildViewById(rootView, id);
      if (rainText == null) {
        break missingId;
      }

      id = R.id.tempImg;
      ImageView tempImage = ViewBindings.findChildViewById(rootView, id);
      if (tempImage == null) {
        break missingId;
      }

      id = R.id.tempTv;
      TextView tempText = ViewBindings.findChildViewById(rootView, id);
      if (tempText == null) {
        break missingId;
      }

      id = R.id.titlee;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.weatherImg;
      ImageView weatherImage = ViewBindings.findChildViewById(rootView, id);
      if (weatherImage == null) {
        break missingId;
      }

      id = R.id.weatherTxt;
      TextView weatherText = ViewBindings.findChildViewById(rootView, id);
      if (weatherText == null) {
        break missingId;
      }

      id = R.id.windImg;
      ImageView windImage = ViewBindings.findChildViewById(rootView, id);
      if (windImage == null) {
        break missingId;
      }

      id = R.id.windTv;
      TextView windText = ViewBindings.findChildViewById(rootView, id);
      if (windText == null) {
        break missingId;
      }

      // The cast runs only after all lookups pass, so a root of another type fails with a
      // ClassCastException, not the missing-view message.
      return new WeatherBinding((ConstraintLayout) rootView, admobNativeView, backImage, card,
          detailText, guideline, humidImage, minTempText, placeText, rainText, tempImage, tempText,
          titleText, weatherImage, weatherText, windImage, windText);
    }
    // getResourceName yields the full package:type/entry name, so the message ends in id/ followed
    // by the entry, such as id/windTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
