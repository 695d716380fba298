/*
 * Binds a root LinearLayout to its one included child layout, which is found by ID and wrapped
 * through ContentInfoBinding.bind, and keeps the root both as rootView and as the public content
 * field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityMainBinding {

    @NonNull
    public final ContentInfoBinding activityMain;

    @NonNull
    public final LinearLayout content;
    private final LinearLayout rootView;

    private ActivityMainBinding( LinearLayout rootView, ContentInfoBinding activityMain,  LinearLayout content) {
        this.rootView = rootView;
        this.activityMain = activityMain;
        this.content = content;
    }

    @NonNull
     public static ActivityMainBinding bind( View rootView) {

        int id;
        // A missing child breaks out of this labelled block to the code below it, which turns the
        // ID into its resource name and throws NullPointerException.
        missingId: {
            id = R.id.activity_main;
            View activityMain = ViewBindings.findChildViewById(rootView, id);
            if (activityMain == null) {
                break missingId;
            }
            ContentInfoBinding binding_activityMain = ContentInfoBinding.bind(activityMain);

            // The root view is cast directly, so a root that is not a LinearLayout fails here with
            // ClassCastException.
            LinearLayout content = (LinearLayout) rootView;

            return new ActivityMainBinding((LinearLayout) rootView, binding_activityMain, content);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
