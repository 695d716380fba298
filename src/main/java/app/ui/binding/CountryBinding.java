/*
 * Holds typed references to the country layout's views. inflate passes no parent to
 * inflateAttached, which inflates the layout and hands its root to bind. bind finds each child by
 * id and only then calls the private constructor, so every public field is non-null once an
 * instance exists. Nothing changes after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R;

public final class CountryBinding {
    @NonNull
    private final MotionLayout rootView;

    @NonNull
    public final TextView country;

    @NonNull
    public final RecyclerView countryRecycler;

    @NonNull
    public final LinearLayout toolbar;

    private CountryBinding(@NonNull MotionLayout rootView, @NonNull TextView country,
        @NonNull RecyclerView countryRecycler, @NonNull LinearLayout toolbar) {
        this.rootView = rootView;
        this.country = country;
        this.countryRecycler = countryRecycler;
        this.toolbar = toolbar;
    }

    @NonNull
    public MotionLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CountryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static CountryBinding inflateAttached(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot as false lets a non-null parent supply layout parameters without
        // adding the view. Attaching is done separately below. When attachToParent is true, parent
        // must be non-null, because addView is called on it.
        final View view = inflater.inflate(R.layout.activity_country, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return CountryBinding.bind(view);
    }

    @NonNull
    public static CountryBinding bind(@NonNull View view) {
        // Looks up each required child; a missing one throws with its resource name.
        int id;
        // A failed lookup breaks out of this labeled block while id still holds the id just tried.
        // The throw below therefore names the first missing child in lookup order. For example, if
        // country_recy is absent, toolbar is never searched and country_recy is reported.
        missingId: {
            id = R.id.country;
            final TextView country = ViewBindings.findChildViewById(view, id);
            if (country == null) {
                break missingId;
            }

            id = R.id.country_recy;
            final RecyclerView countryRecycler = ViewBindings.findChildViewById(view, id);
            if (countryRecycler == null) {
                break missingId;
            }

            id = R.id.toolbar;
            final LinearLayout toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root is cast rather than looked up, because findChildViewById searches only
            // descendants. A root that is not a MotionLayout fails here with ClassCastException.
            return new CountryBinding((MotionLayout) view, country, countryRecycler, toolbar);
        }
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
