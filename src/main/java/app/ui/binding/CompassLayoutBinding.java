/*
 * Gives typed access to the compass_layout views, which are two text views, the needle image and a
 * toolbar layout, all under a LinearLayout root that getRoot returns. Both inflate overloads end
 * in bind, which checks the views one by one and fails on the first ID it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R;

import androidx.viewbinding.ViewBindings;

public final class CompassLayoutBinding {

    public final TextView degree;

    @NonNull
    public final TextView magnetic;

    @NonNull
    public final ImageView needle;

    @NonNull
    public final LinearLayout toolbar;
    private final LinearLayout rootView;

    private CompassLayoutBinding( LinearLayout rootView,  TextView degree,  TextView magnetic,
                                   ImageView needle,  LinearLayout toolbar) {
        this.rootView = rootView;
        this.degree = degree;
        this.magnetic = magnetic;
        this.needle = needle;
        this.toolbar = toolbar;
    }


    @NonNull
     public static CompassLayoutBinding bind( View rootView) {

        int id;
        // Each failed lookup jumps past the return to the throw, where id still names the absent
        // view; for example, it names needle when degree and magnetic were found.
        missingId: {
            id = R.id.degree;
            TextView degree = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (degree == null) {
                break missingId;
            }

            id = R.id.magnetic;
            TextView magnetic = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (magnetic == null) {
                break missingId;
            }

            id = R.id.needle;
            ImageView needle = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (needle == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Here toolbar is a LinearLayout, so if this ID held another view type, the cast would
            // fail rather than the null check.
            LinearLayout toolbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new CompassLayoutBinding((LinearLayout) rootView, degree, magnetic, needle,
                    toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
     public static CompassLayoutBinding inflate( LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
     public static CompassLayoutBinding inflate( LayoutInflater inflater,
                                                 ViewGroup parent, boolean attachToParent) {
        // When a parent is given, the inflater uses it only for layout parameters; attaching
        // happens separately through addView.
        View root = inflater.inflate(R.layout.compass_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull

    public LinearLayout getRoot() {
        return rootView;
    }
}
