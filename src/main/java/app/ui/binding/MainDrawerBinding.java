/*
 * Wraps a layout whose root is a DrawerLayout, exposing a nested app-bar binding and the
 * NavigationView found under that root. Both inflate overloads end in bind. bind looks up the two
 * child IDs, builds the nested ActivityMainBinding from the first, and reuses the root itself as
 * drawerLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R;

public final class MainDrawerBinding {
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final ActivityMainBinding appBarMain;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final NavigationView navView;

    private MainDrawerBinding(@NonNull DrawerLayout rootView,
                              @NonNull ActivityMainBinding appBarMain, @NonNull DrawerLayout drawerLayout,
                              @NonNull NavigationView navView) {
        this.rootView = rootView;
        this.appBarMain = appBarMain;
        this.drawerLayout = drawerLayout;
        this.navView = navView;
    }

    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainDrawerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainDrawerBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so bind always receives the layout's own root; a non-null
        // parent still supplies layout params. With attachToParent true, a null parent makes
        // addView throw NullPointerException.
        View root = inflater.inflate(R.layout.activity_main_navigation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainDrawerBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is left only by the break below, when a lookup fails. Success returns
        // from inside, so the throw after the block runs only for a missing view, with id holding
        // the ID that failed.
        missingId: {
            id = R.id.app_bar_main_navigation;
            View appBarMain = ViewBindings.findChildViewById(rootView, id);
            if (appBarMain != null) {
                ActivityMainBinding binding = ActivityMainBinding.bind(appBarMain);
                // drawerLayout and rootView are the same object. This cast runs before nav_view is
                // searched, so a root of another type throws ClassCastException even when nav_view
                // is missing.
                DrawerLayout drawerLayout = (DrawerLayout) rootView;
                id = R.id.nav_view;
                NavigationView navView = ViewBindings.findChildViewById(rootView, id);
                if (navView != null) {
                    return new MainDrawerBinding((DrawerLayout) rootView, binding, drawerLayout,
                            navView);
                }
            }
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
