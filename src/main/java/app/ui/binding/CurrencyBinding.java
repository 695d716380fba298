/*
 * Binds the views of the currency layout: eleven children under a ConstraintLayout root, among
 * them two EditTexts, a Button, a RecyclerView and a plain View. inflate and inflateAttached both
 * end in bind. bind resolves every child by id before the private constructor stores them with the
 * root. The fields are final and public, so callers read views directly, and getRoot exposes the
 * root to set as content or add to a parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R;

public final class CurrencyBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout admobNativeView;

    @NonNull
    public final Button convertButton;

    @NonNull
    public final RecyclerView countryRecycler;

    @NonNull
    public final EditText fromAmount;

    @NonNull
    public final TextView fromLabel;

    @NonNull
    public final EditText searchBar;

    @NonNull
    public final LinearLayout selectCurrency;

    @NonNull
    public final TextView toAmount;

    @NonNull
    public final LinearLayout toolbar;

    @NonNull
    public final View topHeader;

    @NonNull
    public final TextView toLabel;

    private CurrencyBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout admobNativeView,
        @NonNull Button convertButton, @NonNull RecyclerView countryRecycler,
        @NonNull EditText fromAmount, @NonNull TextView fromLabel, @NonNull EditText searchBar,
        @NonNull LinearLayout selectCurrency, @NonNull TextView toAmount,
        @NonNull LinearLayout toolbar, @NonNull View topHeader, @NonNull TextView toLabel) {
        this.rootView = rootView;
        this.admobNativeView = admobNativeView;
        this.convertButton = convertButton;
        this.countryRecycler = countryRecycler;
        this.fromAmount = fromAmount;
        this.fromLabel = fromLabel;
        this.searchBar = searchBar;
        this.selectCurrency = selectCurrency;
        this.toAmount = toAmount;
        this.toolbar = toolbar;
        this.topHeader = topHeader;
        this.toLabel = toLabel;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CurrencyBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflated root gets no layout parameters from a parent. Use
        // inflateAttached with a parent when those parameters matter.
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static CurrencyBinding inflateAttached(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so a parent can still supply layout parameters. It is
        // added afterwards only when asked, and parent must then be non-null.
        final View view = inflater.inflate(R.layout.activity_currency, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return CurrencyBinding.bind(view);
    }

    @NonNull
    public static CurrencyBinding bind(@NonNull View view) {
        // Looks up each required child; a missing one throws with its resource name.
        int id;
        // Lookups run in the order written. The id left in place when a lookup fails is the one
        // reported, so with several children missing, only the earliest is named.
        missingId: {
            id = R.id.admobNativeView;
            final FrameLayout admobNativeView = ViewBindings.findChildViewById(view, id);
            if (admobNativeView == null) {
                break missingId;
            }

            id = R.id.convertBtn;
            final Button convertButton = ViewBindings.findChildViewById(view, id);
            if (convertButton == null) {
                break missingId;
            }

            // The field names differ from the layout ids (countryRv becomes countryRecycler,
            // fromeet becomes fromAmount). Renaming an id in the layout means changing the
            // constant here, not the field.
            id = R.id.countryRv;
            final RecyclerView countryRecycler = ViewBindings.findChildViewById(view, id);
            if (countryRecycler == null) {
                break missingId;
            }

            id = R.id.fromeet;
            final EditText fromAmount = ViewBindings.findChildViewById(view, id);
            if (fromAmount == null) {
                break missingId;
            }

            id = R.id.fromtv;
            final TextView fromLabel = ViewBindings.findChildViewById(view, id);
            if (fromLabel == null) {
                break missingId;
            }

            id = R.id.searchBar;
            final EditText searchBar = ViewBindings.findChildViewById(view, id);
            if (searchBar == null) {
                break missingId;
            }

            id = R.id.selectCurrency;
            final LinearLayout selectCurrency = ViewBindings.findChildViewById(view, id);
            if (selectCurrency == null) {
                break missingId;
            }

            id = R.id.toeet;
            // toeet is bound as a TextView while fromeet is an EditText. The found view is cast on
            // assignment, so a layout element of another type fails with ClassCastException, not
            // with the missing-view exception.
            final TextView toAmount = ViewBindings.findChildViewById(view, id);
            if (toAmount == null) {
                break missingId;
            }

            id = R.id.toolbar;
            final LinearLayout toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.topheader;
            // topheader is kept as a plain View, so any view type carrying that id is accepted.
            final View topHeader = ViewBindings.findChildViewById(view, id);
            if (topHeader == null) {
                break missingId;
            }

            id = R.id.totv;
            final TextView toLabel = ViewBindings.findChildViewById(view, id);
            if (toLabel == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout; it is cast, not searched for, since
            // child lookup never returns the view passed in.
            return new CurrencyBinding((ConstraintLayout) view, admobNativeView, convertButton,
                countryRecycler, fromAmount, fromLabel, searchBar, selectCurrency, toAmount,
                toolbar, topHeader, toLabel);
        }
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
