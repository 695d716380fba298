/*
 * Binds the speedometer layout: eight children under a ConstraintLayout root, including a
 * PointerSpeedometer gauge. inflate and inflateAttached inflate the layout and pass it to bind.
 * bind resolves every child by id in order and throws NullPointerException with the first missing
 * id's resource name before the private constructor runs. A binding therefore never holds a null
 * view, and its fields never change after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.github.anastr.speedviewlib.PointerSpeedometer;
import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R;

public final class SpeedometerBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout admobNativeView;

    @NonNull
    public final LinearLayout detailLayout;

    @NonNull
    public final TextView maxSpeed;

    @NonNull
    public final TextView onOff;

    @NonNull
    public final PointerSpeedometer speedView;

    /**
     * Here the toolbar id is bound as an ImageView, while other bindings in this package bind
     * toolbar as a LinearLayout. Each class casts to its own layout's element type.
     */
    @NonNull
    public final ImageView toolbar;

    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final TextView total;

    private SpeedometerBinding(@NonNull ConstraintLayout rootView,
        @NonNull FrameLayout admobNativeView, @NonNull LinearLayout detailLayout,
        @NonNull TextView maxSpeed, @NonNull TextView onOff,
        @NonNull PointerSpeedometer speedView, @NonNull ImageView toolbar,
        @NonNull RelativeLayout topLayout, @NonNull TextView total) {
        this.rootView = rootView;
        this.admobNativeView = admobNativeView;
        this.detailLayout = detailLayout;
        this.maxSpeed = maxSpeed;
        this.onOff = onOff;
        this.speedView = speedView;
        this.toolbar = toolbar;
        this.topLayout = topLayout;
        this.total = total;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SpeedometerBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root without parent-derived layout parameters.
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static SpeedometerBinding inflateAttached(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached; when attachToParent is true, it is added below, and
        // parent must not be null.
        final View view = inflater.inflate(R.layout.speedo_meter, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return SpeedometerBinding.bind(view);
    }

    @NonNull
    public static SpeedometerBinding bind(@NonNull View view) {
        // Looks up each required child; a missing one throws with its resource name.
        int id;
        // The first failed lookup breaks here, and the remaining children are skipped.
        missingId: {
            id = R.id.admobNativeView;
            final FrameLayout admobNativeView = ViewBindings.findChildViewById(view, id);
            if (admobNativeView == null) {
                break missingId;
            }

            id = R.id.detaillayout;
            final LinearLayout detailLayout = ViewBindings.findChildViewById(view, id);
            if (detailLayout == null) {
                break missingId;
            }

            // The ids maxspeeed and onofff keep the layout's spelling, while the fields are named
            // maxSpeed and onOff. Rename the constants only together with the layout.
            id = R.id.maxspeeed;
            final TextView maxSpeed = ViewBindings.findChildViewById(view, id);
            if (maxSpeed == null) {
                break missingId;
            }

            id = R.id.onofff;
            final TextView onOff = ViewBindings.findChildViewById(view, id);
            if (onOff == null) {
                break missingId;
            }

            id = R.id.speedview;
            // The layout element must be a PointerSpeedometer or a subclass. Otherwise the
            // assignment throws ClassCastException instead of reporting a missing view.
            final PointerSpeedometer speedView = ViewBindings.findChildViewById(view, id);
            if (speedView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            final ImageView toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toplayout;
            final RelativeLayout topLayout = ViewBindings.findChildViewById(view, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.total;
            final TextView total = ViewBindings.findChildViewById(view, id);
            if (total == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a layout whose root has another type fails
            // here.
            return new SpeedometerBinding((ConstraintLayout) view, admobNativeView, detailLayout,
                maxSpeed, onOff, speedView, toolbar, topLayout, total);
        }
        final String missingId = view.getResources().getResourceName(id);
        // Resolves the numeric id to its full resource name so the message identifies the missing
        // child, for example when toplayout is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
