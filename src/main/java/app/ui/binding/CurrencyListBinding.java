/*
 * Abstract data-binding class for the currency_list layout, exposing its code text, image and name
 * text. Inflating goes through ViewDataBinding.inflateInternal, and the binding it returns is cast
 * to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R;

public abstract class CurrencyListBinding extends ViewDataBinding {

    @NonNull
    public final TextView code;

    @NonNull
    public final ImageView currencyImg;

    @NonNull
    public final TextView name;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the three views are passed in by a
     * subclass, which finds them in the inflated layout.
     */
    protected CurrencyListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView code, ImageView currencyImg, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.code = code;
        this.currencyImg = currencyImg;
        this.name = name;
    }

    @NonNull
    public static CurrencyListBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, so callers need not hold one of their own.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static CurrencyListBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the binding returned for this layout is a CurrencyListBinding;
        // component may be null.
        return (CurrencyListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.currency_list, root, attachToRoot, component);
    }
}
