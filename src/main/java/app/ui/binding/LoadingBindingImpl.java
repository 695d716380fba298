/*
 * Concrete binding for the loading layout. It maps view ids to array slots, lets ViewDataBinding
 * collect the views into that array, and passes them up to LoadingBinding's fields. The layout has
 * no variables or observed fields, so binding work reduces to a dirty flag. markDirty sets the
 * flag and requests a rebind, executeBindings clears it, and hasPendingBindings reports it, all
 * synchronized on the instance.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R;

public class LoadingBindingImpl extends LoadingBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to a slot in the bindings array. For example, R.id.guide maps to 2, so
        // bindings[2] is cast to Guideline in the constructor. Slot 0 is left for the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.admobNativeView, 1);
        sViewsWithIds.put(R.id.guide, 2);
        sViewsWithIds.put(R.id.privacy, 3);
        sViewsWithIds.put(R.id.agreeCheckbox, 4);
        sViewsWithIds.put(R.id.privacy_policy, 5);
        sViewsWithIds.put(R.id.letsgo, 6);
        sViewsWithIds.put(R.id.arc_progress, 7);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set. The constructor's markDirty then sets it to 1, so a new binding
     * reports pending work until executeBindings runs.
     */
    private long dirtyFlags = -1L;

    public LoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus the seven mapped ids. The highest slot number in
        // sViewsWithIds must stay below this size.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private LoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
        @NonNull Object[] bindings) {
        // The local field count is 0 because nothing is observed. Each cast must match the slot
        // number assigned in the static map.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (CheckBox) bindings[4]
            , (ProgressBar) bindings[7]
            , (Guideline) bindings[2]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[5]
            );

        // initialize views
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag the layout left on the root, before setRootTag links this binding to the
        // root view.
        this.rootLayout.setTag(null);

        setRootTag(root);

        // mark everything dirty for the first render
        markDirty();
    }


    /**
     * Clears the dirty flags; this layout has no bound variables.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * @return true if any dirty flag is set else false
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        markDirty();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, because the layout declares no variables to accept.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever requires a rebind.
        return false;
    }

    /**
     * Mark all fields dirty in this data bindings.
     */
    public void markDirty() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings, which resets the flag to 0. Until then,
        // hasPendingBindings returns true.
        requestRebind();
    }

}
