/*
 * Binds the live earth map layout under a RelativeLayout root, including a nested
 * MapControlsBinding for a control panel. bind resolves each child by id in turn. For
 * sliding_layout1 it finds the container and hands it to MapControlsBinding.bind, which resolves
 * that panel's own sixteen views. The root is stored twice, as rootView and as mainLayout, so
 * callers can reach it by either name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class LiveEarthMapBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView currentLocationMap;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView emojiAdd;

    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final Button shareImage;

    @NonNull
    public final SlidingUpPanelLayout slidingLayout;

    @NonNull
    public final MapControlsBinding mapControls;

    @NonNull
    public final TextView text;

    @NonNull
    public final ImageView trafficImage;

    @NonNull
    public final ImageView zoomIn;

    @NonNull
    public final ImageView zoomOut;

    private LiveEarthMapBinding(@NonNull RelativeLayout rootView,
        @NonNull ImageView currentLocationMap, @NonNull CardView cardView,
        @NonNull ImageView emojiAdd, @NonNull RelativeLayout mainLayout,
        @NonNull Button shareImage, @NonNull SlidingUpPanelLayout slidingLayout,
        @NonNull MapControlsBinding mapControls, @NonNull TextView text,
        @NonNull ImageView trafficImage, @NonNull ImageView zoomIn, @NonNull ImageView zoomOut) {
        this.rootView = rootView;
        this.currentLocationMap = currentLocationMap;
        this.cardView = cardView;
        this.emojiAdd = emojiAdd;
        this.mainLayout = mainLayout;
        this.shareImage = shareImage;
        this.slidingLayout = slidingLayout;
        this.mapControls = mapControls;
        this.text = text;
        this.trafficImage = trafficImage;
        this.zoomIn = zoomIn;
        this.zoomOut = zoomOut;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveEarthMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static LiveEarthMapBinding inflateAttached(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added afterwards only if attachToParent is true, in
        // which case parent must be non-null.
        final View view = inflater.inflate(R.layout.activity_live_earth_map, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return LiveEarthMapBinding.bind(view);
    }

    @NonNull
    public static LiveEarthMapBinding bind(@NonNull View view) {
        // Looks up each required child; a missing one throws with its resource name.
        int id;
        missingId: {
            id = R.id.current_location_map;
            final ImageView currentLocationMap = ViewBindings.findChildViewById(view, id);
            if (currentLocationMap == null) {
                break missingId;
            }

            id = R.id.cv;
            final CardView cardView = ViewBindings.findChildViewById(view, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.emoji_add;
            final ImageView emojiAdd = ViewBindings.findChildViewById(view, id);
            if (emojiAdd == null) {
                break missingId;
            }

            // mainLayout is the root itself, taken by cast because findChildViewById searches only
            // descendants and would never return the root. There is no null check, since the cast
            // of a non-null view cannot yield null.
            final RelativeLayout mainLayout = (RelativeLayout) view;

            id = R.id.shareImage;
            final Button shareImage = ViewBindings.findChildViewById(view, id);
            if (shareImage == null) {
                break missingId;
            }

            id = R.id.sliding_layout;
            final SlidingUpPanelLayout slidingLayout = ViewBindings.findChildViewById(view, id);
            if (slidingLayout == null) {
                break missingId;
            }

            id = R.id.sliding_layout1;
            // The included container is found as a plain View, because its own binding, not this
            // class, checks its type and children.
            final View mapControls = ViewBindings.findChildViewById(view, id);
            if (mapControls == null) {
                break missingId;
            }
            // MapControlsBinding.bind throws its own NullPointerException when a control is
            // missing. Such a failure leaves this method directly and reports the inner id, not
            // sliding_layout1.
            final MapControlsBinding binding_mapControls = MapControlsBinding.bind(mapControls);

            // This id comes from another library's R class. Lookup is by numeric value, so any
            // descendant whose id has that value matches.
            id = com.byappsoft.sap.R.id.text;
            final TextView text = ViewBindings.findChildViewById(view, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.trafficimg;
            final ImageView trafficImage = ViewBindings.findChildViewById(view, id);
            if (trafficImage == null) {
                break missingId;
            }

            id = R.id.zoomIn;
            final ImageView zoomIn = ViewBindings.findChildViewById(view, id);
            if (zoomIn == null) {
                break missingId;
            }

            id = R.id.zoomOut;
            final ImageView zoomOut = ViewBindings.findChildViewById(view, id);
            if (zoomOut == null) {
                break missingId;
            }

            // The root is cast once more for rootView. Both rootView and mainLayout therefore
            // point at the same RelativeLayout.
            return new LiveEarthMapBinding((RelativeLayout) view, currentLocationMap, cardView, emojiAdd, mainLayout, shareImage, slidingLayout, binding_mapControls, text, trafficImage, zoomIn, zoomOut);
        }
        // id holds the last id tried. If trafficimg is missing, it is reported and zoomIn and
        // zoomOut are never searched.
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
