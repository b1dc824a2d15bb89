package com.quaronor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaronor.app.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * item_charts has no bound expressions: the views are found by id and the adapter writes
 * them itself. executeBindings therefore has nothing to do.
 */
public class ItemChartsBindingImpl extends ItemChartsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root takes slot 0 through its layout/item_charts_0 tag; the views with ids follow
        // in document order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rankTV, 1);
        sViewsWithIds.put(R.id.avatarCI, 2);
        sViewsWithIds.put(R.id.usernameTV, 3);
        sViewsWithIds.put(R.id.timeTV, 4);
        sViewsWithIds.put(R.id.achievement, 5);
    }

    public ItemChartsBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes,
            sViewsWithIds));
    }

    private ItemChartsBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (CircleImageView) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Only the root carried a tag; clearing it before setRootTag stores the binding instead.
        this.itemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so no id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No bound expressions to evaluate.
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
