/*
 * Declares the data-binding type for the loading layout: seven non-null view fields filled by a
 * subclass constructor. That constructor passes the binding component, root and local field count
 * on to ViewDataBinding. Both inflate overloads go through ViewDataBinding.inflateInternal with
 * the loading layout, no parent and no attachment. The data binding library picks the concrete
 * subclass that is returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R;

public abstract class LoadingBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout admobNativeView;

    @NonNull
    public final CheckBox agreeCheckbox;

    @NonNull
    public final ProgressBar arcProgress;

    /**
     * guide is a ConstraintLayout Guideline. It is held like the other views, but it only
     * positions siblings and draws nothing.
     */
    @NonNull
    public final Guideline guide;

    @NonNull
    public final TextView letsgo;

    @NonNull
    public final LinearLayout privacy;

    @NonNull
    public final TextView privacyPolicy;

    protected LoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout admobNativeView, CheckBox agreeCheckbox, ProgressBar arcProgress,
        Guideline guide, TextView letsgo, LinearLayout privacy, TextView privacyPolicy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.admobNativeView = admobNativeView;
        this.agreeCheckbox = agreeCheckbox;
        this.arcProgress = arcProgress;
        this.guide = guide;
        this.letsgo = letsgo;
        this.privacy = privacy;
        this.privacyPolicy = privacyPolicy;
    }

    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses whatever default component DataBindingUtil currently holds; if none was set, that
        // is null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the loading layout with the given binding component, passed as Object.
     */
    @Deprecated
    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given and attachToParent is false, so the caller must add the returned root
        // to a container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.liveearth_loading, null, false, component);
    }
}
