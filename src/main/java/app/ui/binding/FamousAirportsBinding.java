/*
 * Binds the views of the famous-airports layout, whose root is a NestedScrollView. It fills six
 * public fields: two RelativeLayouts, two FrameLayouts, a LinearLayout and a TextView. inflate and
 * inflateAttached inflate that layout and pass its root to bind. bind resolves all six children by
 * id and throws before construction if any is absent, so a constructed binding never holds a
 * missing view.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R;

public final class FamousAirportsBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final RelativeLayout ad2;

    @NonNull
    public final FrameLayout admobNativeView;

    @NonNull
    public final FrameLayout admobNativeView2;

    @NonNull
    public final RelativeLayout bannerAds;

    @NonNull
    public final LinearLayout relativeTop;

    @NonNull
    public final TextView title;

    private FamousAirportsBinding(@NonNull NestedScrollView rootView, @NonNull RelativeLayout ad2,
        @NonNull FrameLayout admobNativeView, @NonNull FrameLayout admobNativeView2,
        @NonNull RelativeLayout bannerAds, @NonNull LinearLayout relativeTop,
        @NonNull TextView title) {
        this.rootView = rootView;
        this.ad2 = ad2;
        this.admobNativeView = admobNativeView;
        this.admobNativeView2 = admobNativeView2;
        this.bannerAds = bannerAds;
        this.relativeTop = relativeTop;
        this.title = title;
    }

    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FamousAirportsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's own layout parameters are not resolved against any container.
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static FamousAirportsBinding inflateAttached(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches to the parent directly; if attachToParent is true the view is
        // added next, which requires a non-null parent.
        final View view = inflater.inflate(R.layout.activity_famous_airports, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return FamousAirportsBinding.bind(view);
    }

    @NonNull
    public static FamousAirportsBinding bind(@NonNull View view) {
        // Looks up each required child; a missing one throws with its resource name.
        int id;
        // Children are searched from ad2 through title. If admobNativeView2 and title are both
        // missing, the message names admobNativeView2, because the break happens at the first
        // failure.
        missingId: {
            id = R.id.ad2;
            final RelativeLayout ad2 = ViewBindings.findChildViewById(view, id);
            if (ad2 == null) {
                break missingId;
            }

            id = R.id.admobNativeView;
            final FrameLayout admobNativeView = ViewBindings.findChildViewById(view, id);
            if (admobNativeView == null) {
                break missingId;
            }

            // Both FrameLayout containers are required. A layout that keeps only one of them makes
            // every bind call throw.
            id = R.id.admobNativeView2;
            final FrameLayout admobNativeView2 = ViewBindings.findChildViewById(view, id);
            if (admobNativeView2 == null) {
                break missingId;
            }

            id = R.id.bannerAds;
            final RelativeLayout bannerAds = ViewBindings.findChildViewById(view, id);
            if (bannerAds == null) {
                break missingId;
            }

            // relative_top is bound as a LinearLayout. The assignment casts the found view, so the
            // layout element must be a LinearLayout or a subclass.
            id = R.id.relative_top;
            final LinearLayout relativeTop = ViewBindings.findChildViewById(view, id);
            if (relativeTop == null) {
                break missingId;
            }

            id = R.id.title;
            final TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }

            // The passed view is cast to NestedScrollView as the root; any other root type throws
            // ClassCastException here.
            return new FamousAirportsBinding((NestedScrollView) view, ad2, admobNativeView,
                admobNativeView2, bannerAds, relativeTop, title);
        }
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
