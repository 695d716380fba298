/*
 * Gives typed access to the views of the traffic_update layout. Either inflate overload builds the
 * view tree and hands its root to bind, which finds each required child by id and throws if any is
 * absent. The resulting object exposes those children as final fields and the layout root through
 * getRoot. The root must be a LinearLayout, since bind casts it to one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R;

import androidx.viewbinding.ViewBindings;

public final class TrafficUpdateBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to the view with id ad3, not an id that matches the field name.
   */
  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final RecyclerView recyclerViewTraffic;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final ImageView signal;

  @NonNull
  public final LinearLayout sourceTraffic;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final LinearLayout traffic;

  @NonNull
  public final EditText traffictext;

  private TrafficUpdateBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout adLayout,
      @NonNull RecyclerView recyclerViewTraffic, @NonNull RelativeLayout rel,
      @NonNull ImageView signal, @NonNull LinearLayout sourceTraffic,
      @NonNull LinearLayout toolbar, @NonNull LinearLayout top, @NonNull LinearLayout traffic,
      @NonNull EditText traffictext) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.recyclerViewTraffic = recyclerViewTraffic;
    this.rel = rel;
    this.signal = signal;
    this.sourceTraffic = sourceTraffic;
    this.toolbar = toolbar;
    this.top = top;
    this.traffic = traffic;
    this.traffictext = traffictext;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container, and the
    // view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added afterwards. This keeps the return value as
    // the inflated root, since inflating with attach set to true would return the parent instead,
    // and bind needs the root.
    View root = inflater.inflate(R.layout.traffic_update, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent reaches this call and throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves the id of the first missing
    // view for the error message. Lookup order decides which id is reported when several views are
    // missing.
    missingId: {
      id = R.id.ad3;
      RelativeLayout adLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.recyclerViewTraffic;
      RecyclerView recyclerViewTraffic = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTraffic == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.signal;
      ImageView signal = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (signal == null) {
        break missingId;
      }

      id = R.id.sourceTraffic;
      LinearLayout sourceTraffic = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sourceTraffic == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This id comes from the com.byappsoft.sap library's resources
      id = com.byappsoft.sap.R.id.top;
      LinearLayout top = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.traffic;
      LinearLayout traffic = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (traffic == null) {
        break missingId;
      }

      id = R.id.traffictext;
      EditText traffictext = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (traffictext == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child was found.
      return new TrafficUpdateBinding((LinearLayout) rootView, adLayout, recyclerViewTraffic, rel,
          signal, sourceTraffic, toolbar, top, traffic, traffictext);
    }
    // The stored id is turned into its full resource name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
