/*
 * Holds typed references to the four child views of the adress_finder layout, which sit under a
 * NestedScrollView root. bind looks each view up by ID in a fixed order. Both inflate methods
 * create the layout and then pass the new root to bind, so every route ends with the same checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R;

import androidx.viewbinding.ViewBindings;

public final class AddressFinderBinding {

    public final TextView address;

    @NonNull
    public final FrameLayout admobNativeView;

    @NonNull
    public final TextView link;

    @NonNull
    public final ImageView toolbar;
    private final NestedScrollView rootView;

    private AddressFinderBinding( NestedScrollView rootView,  TextView address, FrameLayout admobNativeView,  TextView link,  ImageView toolbar) {
        this.rootView = rootView;
        this.address = address;
        this.admobNativeView = admobNativeView;
        this.link = link;
        this.toolbar = toolbar;
    }

    @NonNull
     public static AddressFinderBinding bind( View rootView) {

        int id;
        // id is updated before each lookup, so when a lookup returns null the break leaves that
        // view's ID for the error message below; the lookups after the first missing view are not
        // tried.
        missingId: {
            id = R.id.address;
            TextView address = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missingId;
            }

            id = R.id.admobNativeView;
            FrameLayout admobNativeView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (admobNativeView == null) {
                break missingId;
            }

            id = R.id.link;
            TextView link = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (link == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ImageView toolbar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root is cast without a check, so bind expects the root of this layout.
            return new AddressFinderBinding((NestedScrollView) rootView, address, admobNativeView,
                    link, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
     public static AddressFinderBinding inflate( LayoutInflater inflater) {
        // With no parent, the layout is inflated detached and is never added to a view group.
        return inflate(inflater, null, false);
    }

    @NonNull
     public static AddressFinderBinding inflate( LayoutInflater inflater,
                                                 ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and then calling addView keeps bind working on the
        // inflated root itself; when attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.adress_finder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
     public NestedScrollView getRoot() {
        return rootView;
    }
}
