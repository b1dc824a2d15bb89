/*
 * Declares the typed view holders and the template variable for the item_templates layout, and
 * provides the static entry points that build a binding from it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with the layout ID, and bind goes through ViewDataBinding.bind.
 * Both return the subclass instance that the data binding runtime creates, such as
 * ItemTemplatesBindingImpl. Callers hand a TemplateEntity to setTemplate, which the subclass
 * implements, and can read the stored value back through getTemplate.
 */
package com.quaronor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronor.app.R;
import com.quaronor.data.entity.TemplateEntity;

public abstract class ItemTemplatesBinding extends ViewDataBinding {
  /**
   * Views are public final and set once in the constructor, so each field refers to the same view
   * of one inflated layout for the life of the binding.
   */
  @NonNull
  public final ImageView actionIV;

  @NonNull
  public final Barrier contentBarrier;

  @NonNull
  public final TextView contentTV;

  @NonNull
  public final TextView createdAtTV;

  @NonNull
  public final TextView customBadge;

  @NonNull
  public final LinearLayout difficultyLayout;

  @NonNull
  public final TextView difficultyTV;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView numQuestionTV;

  @NonNull
  public final LinearLayout questionLayout;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView timeTV;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final TextView typeText;

  @Bindable
  protected TemplateEntity mTemplate;

  /**
   * The runtime passes views it has already located in the inflated layout, in this fixed
   * parameter order; _localFieldCount is the number of observable fields the subclass watches.
   */
  protected ItemTemplatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionIV, Barrier contentBarrier, TextView contentTV, TextView createdAtTV,
      TextView customBadge, LinearLayout difficultyLayout, TextView difficultyTV,
      ConstraintLayout itemLayout, TextView numQuestionTV, LinearLayout questionLayout,
      LinearLayout timeLayout, TextView timeTV, TextView titleTV, TextView typeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIV = actionIV;
    this.contentBarrier = contentBarrier;
    this.contentTV = contentTV;
    this.createdAtTV = createdAtTV;
    this.customBadge = customBadge;
    this.difficultyLayout = difficultyLayout;
    this.difficultyTV = difficultyTV;
    this.itemLayout = itemLayout;
    this.numQuestionTV = numQuestionTV;
    this.questionLayout = questionLayout;
    this.timeLayout = timeLayout;
    this.timeTV = timeTV;
    this.titleTV = titleTV;
    this.typeText = typeText;
  }

  public abstract void setTemplate(@Nullable TemplateEntity template);

  @Nullable
  public TemplateEntity getTemplate() {
    return mTemplate;
  }

  @NonNull
  public static ItemTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
  **/
  @NonNull
  @Deprecated
  public static ItemTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded, so with true the inflated item is added to root.
    return ViewDataBinding.<ItemTemplatesBinding>inflateInternal(inflater, R.layout.item_templates, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
  **/
  @NonNull
  @Deprecated
  public static ItemTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated view is detached and has no parent layout params
    // until a caller adds it somewhere.
    return ViewDataBinding.<ItemTemplatesBinding>inflateInternal(inflater, R.layout.item_templates, null, false, component);
  }

  @NonNull
  public static ItemTemplatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
  **/
  @Deprecated
  public static ItemTemplatesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_templates layout; the runtime picks the binding
    // class from the layout ID.
    return (ItemTemplatesBinding)bind(component, view, R.layout.item_templates);
  }
}
