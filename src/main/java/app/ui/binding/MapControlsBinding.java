/*
 * Binds a control panel of sixteen views (thirteen ImageViews and three TextViews) under a
 * ConstraintLayout root. Unlike the other bindings here, it offers only bind, with no inflate or
 * getRoot. Callers must pass a view that already exists, as LiveEarthMapBinding does with its
 * sliding_layout1 container. The root is kept privately and is not exposed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R;

public final class MapControlsBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView airport;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final ImageView atm;

    @NonNull
    public final ImageView food;

    @NonNull
    public final ImageView hybrid;

    @NonNull
    public final ImageView normal;

    @NonNull
    public final ImageView satellite;

    @NonNull
    public final ImageView shareAddress;

    @NonNull
    public final ImageView shop;

    @NonNull
    public final ImageView street;

    @NonNull
    public final ImageView terrain;

    @NonNull
    public final TextView terrainText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView traffic;

    @NonNull
    public final ImageView twod;

    @NonNull
    public final TextView twodText;

    /**
     * Private, so bind is the only way to obtain an instance, and it supplies all sixteen views.
     */
    private MapControlsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView airport,
        @NonNull ImageView arrow, @NonNull ImageView atm, @NonNull ImageView food,
        @NonNull ImageView hybrid, @NonNull ImageView normal, @NonNull ImageView satellite,
        @NonNull ImageView shareAddress, @NonNull ImageView shop, @NonNull ImageView street,
        @NonNull ImageView terrain, @NonNull TextView terrainText, @NonNull TextView titleText,
        @NonNull ImageView traffic, @NonNull ImageView twod, @NonNull TextView twodText) {
        this.rootView = rootView;
        this.airport = airport;
        this.arrow = arrow;
        this.atm = atm;
        this.food = food;
        this.hybrid = hybrid;
        this.normal = normal;
        this.satellite = satellite;
        this.shareAddress = shareAddress;
        this.shop = shop;
        this.street = street;
        this.terrain = terrain;
        this.terrainText = terrainText;
        this.titleText = titleText;
        this.traffic = traffic;
        this.twod = twod;
        this.twodText = twodText;
    }

    @NonNull
    public static MapControlsBinding bind(@NonNull View view) {
        // Looks up each required child; a missing one throws with its resource name.
        int id;
        // Lookups stop at the first missing id. Controls later in the list are not searched, and
        // the first missing one is the one named in the exception.
        missingId: {
            id = R.id.airport;
            final ImageView airport = ViewBindings.findChildViewById(view, id);
            if (airport == null) {
                break missingId;
            }

            id = R.id.arrow;
            final ImageView arrow = ViewBindings.findChildViewById(view, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.atm;
            final ImageView atm = ViewBindings.findChildViewById(view, id);
            if (atm == null) {
                break missingId;
            }

            id = R.id.food;
            final ImageView food = ViewBindings.findChildViewById(view, id);
            if (food == null) {
                break missingId;
            }

            // hybrid, satellite and terrain use ids from the maps library's R class. They match
            // only if the panel's views carry those same numeric ids.
            id = com.google.android.gms.maps.R.id.hybrid;
            final ImageView hybrid = ViewBindings.findChildViewById(view, id);
            if (hybrid == null) {
                break missingId;
            }

            // normal takes its id from yet another library's R class, so the layout element must
            // use that id value.
            id = com.byappsoft.sap.R.id.normal;
            final ImageView normal = ViewBindings.findChildViewById(view, id);
            if (normal == null) {
                break missingId;
            }

            id = com.google.android.gms.maps.R.id.satellite;
            final ImageView satellite = ViewBindings.findChildViewById(view, id);
            if (satellite == null) {
                break missingId;
            }

            id = R.id.shareAddress;
            final ImageView shareAddress = ViewBindings.findChildViewById(view, id);
            if (shareAddress == null) {
                break missingId;
            }

            id = R.id.shop;
            final ImageView shop = ViewBindings.findChildViewById(view, id);
            if (shop == null) {
                break missingId;
            }

            id = R.id.street;
            final ImageView street = ViewBindings.findChildViewById(view, id);
            if (street == null) {
                break missingId;
            }

            id = com.google.android.gms.maps.R.id.terrain;
            final ImageView terrain = ViewBindings.findChildViewById(view, id);
            if (terrain == null) {
                break missingId;
            }

            id = R.id.terraintext;
            final TextView terrainText = ViewBindings.findChildViewById(view, id);
            if (terrainText == null) {
                break missingId;
            }

            // The layout id titlee is bound to the field titleText. The constant must keep the
            // layout's spelling.
            id = R.id.titlee;
            final TextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.traffic;
            final ImageView traffic = ViewBindings.findChildViewById(view, id);
            if (traffic == null) {
                break missingId;
            }

            id = R.id.twod;
            final ImageView twod = ViewBindings.findChildViewById(view, id);
            if (twod == null) {
                break missingId;
            }

            id = R.id.twodtext;
            final TextView twodText = ViewBindings.findChildViewById(view, id);
            if (twodText == null) {
                break missingId;
            }

            // The passed view must be the panel's ConstraintLayout root itself, not its parent
            // container, or this cast throws ClassCastException.
            return new MapControlsBinding((ConstraintLayout) view, airport, arrow, atm, food,
                hybrid, normal, satellite, shareAddress, shop, street, terrain, terrainText,
                titleText, traffic, twod, twodText);
        }
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
