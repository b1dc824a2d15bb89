/*
 * Binds one TemplateEntity to the item_templates views. setTemplate or invalidateAll set bits in
 * mDirtyFlags and request a rebind, and executeBindings later clears those bits, reads the entity
 * once and pushes text and visibility into the views. Bits 0x1 (template set) and 0x2 (full
 * invalidate) trigger every update; higher bits are scratch flags set inside executeBindings to
 * record which branch each condition took, so later steps only touch values that earlier steps
 * proved non-null. The time row is visible for the flash-calculation type, or for other types when
 * the countdown flag is on and the time is above zero.
 */
package com.quaronor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quaronor.app.BR;
import com.quaronor.app.R;
import com.quaronor.data.entity.TemplateEntity;

public class ItemTemplatesBindingImpl extends ItemTemplatesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have IDs but no binding expressions, mapped to their slots in the bindings
        // array; sIncludes is null because no included layouts are declared.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentBarrier, 11);
        sViewsWithIds.put(R.id.difficultyLayout, 12);
        sViewsWithIds.put(R.id.questionLayout, 13);
        sViewsWithIds.put(R.id.actionIV, 14);
    }
    // views
    @NonNull
    private final TextView mboundView8;

    public ItemTemplatesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 15 slots: expression views by their
        // binding index, ID-only views by the indices in sViewsWithIds, and slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemTemplatesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[14]
            , (Barrier) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // Clearing tags drops the markers mapBindings used to find these views; setRootTag then
        // tags the root with this binding.
        this.contentTV.setTag(null);
        this.createdAtTV.setTag(null);
        this.customBadge.setTag(null);
        this.difficultyTV.setTag(null);
        this.itemLayout.setTag(null);
        // Slot 8 is the label in front of the time value; it has no public field, so the subclass
        // keeps it itself for executeBindings to set its text.
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.numQuestionTV.setTag(null);
        this.timeLayout.setTag(null);
        this.timeTV.setTag(null);
        this.titleTV.setTag(null);
        this.typeText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills the views even if setTemplate
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: bit 0x2 alone is enough to make executeBindings
                // refresh every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between a set or invalidate and the next executeBindings, which resets the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the template variable is known; any other ID leaves state untouched and returns
        // false, and a value that is not a TemplateEntity throws ClassCastException at the cast.
        if (BR.template == variableId) {
            setTemplate((TemplateEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTemplate(@Nullable TemplateEntity Template) {
        this.mTemplate = Template;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on the template property, then schedules the rebind that will read
        // mTemplate.
        notifyPropertyChanged(BR.template);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so field changes never cause
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and reset under the lock, so a setTemplate arriving during this pass sets
            // fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once. With a null template the title, content, date and type texts clear, the
        // counts show "0" and "0.0", and the badge, content and time row are hidden.
        TemplateEntity template = mTemplate;
        java.lang.String templateTitle = null;
        java.lang.String templateCreatedAt = null;
        java.lang.Integer templateNumQuestion = null;
        java.lang.String templateContent = null;
        java.lang.Float templateDifficulty = null;
        java.lang.String templateType = null;
        java.lang.Integer templateTime = null;
        java.lang.String timeLabel = null;
        boolean hasNumQuestion = false;
        boolean hasContent = false;
        boolean hasDifficulty = false;
        boolean isFlashCalc = false;
        boolean hasTime = false;
        int customBadgeVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.Boolean templateIsCustom = null;
            if (template != null) {
                templateTitle = template.getTitle();
                templateCreatedAt = template.getCreatedAt();
                templateNumQuestion = template.getNumQuestion();
                templateContent = template.getContent();
                templateIsCustom = template.isCustom();
                templateDifficulty = template.getDifficulty();
                templateType = template.getType();
                templateTime = template.getTime();
            }
            hasNumQuestion = templateNumQuestion != null;
            hasContent = templateContent != null;
            // safeUnbox turns a null isCustom into false, so the badge shows only for an explicit
            // true.
            boolean isCustom = ViewDataBinding.safeUnbox(templateIsCustom);
            hasDifficulty = templateDifficulty != null;
            // flash calculation templates show an interval and always show the time row
            isFlashCalc = "闪算".equals(templateType);
            hasTime = templateTime != null;
            // 0x800 and 0x400 record whether content is non-null; only the 0x800 path later calls
            // isEmpty.
            if (hasContent) {
                dirtyFlags |= 0x800L;
            }
            else {
                dirtyFlags |= 0x400L;
            }
            // 0x40 (not flash calculation) gates the countdown read and the countdown-with-time
            // check below.
            if (isFlashCalc) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
            if (hasTime) {
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }
            timeLabel = isFlashCalc ? "间隔: " : "时间: ";
            customBadgeVisibility = isCustom ? View.VISIBLE : View.GONE;
        }

        java.lang.String numQuestionText = null;
        java.lang.String difficultyText = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // Null values fall back to zero: a null count gives "0", a difficulty of 2.5f gives
            // "2.5" and a null difficulty gives "0.0".
            int numQuestion = ViewDataBinding.safeUnbox(hasNumQuestion ? templateNumQuestion.intValue() : 0);
            float difficulty = ViewDataBinding.safeUnbox(hasDifficulty ? templateDifficulty.floatValue() : 0.0F);
            numQuestionText = java.lang.String.valueOf(numQuestion);
            difficultyText = java.lang.String.valueOf(difficulty);
        }

        // the countdown state only matters for templates that are not flash calculations
        boolean isCountdown = false;
        if ((dirtyFlags & 0x40L) != 0) {
            // A null template or a null isCountdown unboxes to false.
            isCountdown = ViewDataBinding.safeUnbox(template != null ? template.isCountdown() : null);
            if (isCountdown) {
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }
        }

        boolean contentNotEmpty = false;
        if ((dirtyFlags & 0x800L) != 0) {
            // Runs only when 0x800 was set, so templateContent is non-null here.
            contentNotEmpty = !templateContent.isEmpty();
        }
        int contentVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // Null content and empty content both end up hiding the content view.
            if (!hasContent) {
                contentNotEmpty = false;
            }
            contentVisibility = contentNotEmpty ? View.VISIBLE : View.GONE;
        }

        // The countdown path (0x20) re-reads the time; the result matches the earlier hasTime, so
        // the 0x200 and 0x100 bits stay consistent.
        if ((dirtyFlags & 0x20L) != 0) {
            if (template != null) {
                templateTime = template.getTime();
            }
            hasTime = templateTime != null;
            if (hasTime) {
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }
        }

        boolean countdownHasTime = false;
        if ((dirtyFlags & 0x40L) != 0) {
            // 0x2000 marks a non-flash countdown template whose time is non-null.
            countdownHasTime = isCountdown && hasTime;
            if (countdownHasTime) {
                dirtyFlags |= 0x2000L;
            }
            else {
                dirtyFlags |= 0x1000L;
            }
        }

        boolean showTime = false;
        if ((dirtyFlags & 0x2200L) != 0) {
            if (template != null) {
                templateTime = template.getTime();
            }
            // Also entered for 0x200 alone, but without 0x2000 showTime stays false; with 0x2000
            // the time must also exceed zero, e.g. 30 shows the row and 0 hides it.
            showTime = (dirtyFlags & 0x2000L) != 0 && ViewDataBinding.safeUnbox(templateTime) > 0;
        }

        java.lang.String timeText = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null time still renders as 0 followed by the unit suffix; a time of 45 renders as
            // "45" plus the suffix.
            timeText = java.lang.String.valueOf(ViewDataBinding.safeUnbox(hasTime ? templateTime.intValue() : 0)) + "秒";
        }
        // showTime survives only for non-flash countdown templates that have a time.
        if ((dirtyFlags & 0x40L) == 0 || !countdownHasTime) {
            showTime = false;
        }

        int timeLayoutVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // Flash-calculation templates override everything above and always show the row, even
            // when a null time is displayed as 0.
            if (isFlashCalc) {
                showTime = true;
            }
            timeLayoutVisibility = showTime ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // Views are written only when bit 0x1 or 0x2 was dirty; the scratch bits never
                // cause writes on their own.
                TextViewBindingAdapter.setText(this.contentTV, templateContent);
                this.contentTV.setVisibility(contentVisibility);
                TextViewBindingAdapter.setText(this.createdAtTV, templateCreatedAt);
                this.customBadge.setVisibility(customBadgeVisibility);
                TextViewBindingAdapter.setText(this.difficultyTV, difficultyText);
                TextViewBindingAdapter.setText(this.mboundView8, timeLabel);
                TextViewBindingAdapter.setText(this.numQuestionTV, numQuestionText);
                this.timeLayout.setVisibility(timeLayoutVisibility);
                TextViewBindingAdapter.setText(this.timeTV, timeText);
                TextViewBindingAdapter.setText(this.titleTV, templateTitle);
                TextViewBindingAdapter.setText(this.typeText, templateType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
