/*
 * Concrete binding for the currency list row, with no variables or observed fields: it maps the
 * views once at construction, and its dirty flags only track whether a rebind is still pending.
 * invalidateAll marks the binding dirty and requests a rebind, and executeBindings clears the
 * flags without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R;

public class CurrencyListBindingImpl extends CurrencyListBinding  {

     /**
      * Maps each child view ID to its slot in the array built by mapBindings; slot 0 is left for
      * the root.
      */
     private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.currencyImg, 1);
        sViewsWithIds.put(R.id.code, 2);
        sViewsWithIds.put(R.id.name, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts with all bits set, so hasPendingBindings() reports pending work until executeBindings() clears it.
     */
    private long dirtyFlags = -1L;

    public CurrencyListBindingImpl( androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {

        // Asks for 4 slots, one for the root and three for the mapped children, with no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private CurrencyListBindingImpl( androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Slots are taken by the numbers in sViewsWithIds: slot 2 is code, slot 1 is the image and
        // slot 3 is name.
        super(bindingComponent, root, 0, (TextView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set, which is enough for hasPendingBindings to return true.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

     @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


     @Override
     protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views, so clearing the flags is the whole of the work.
            this.dirtyFlags = 0;
        }
    }

}
