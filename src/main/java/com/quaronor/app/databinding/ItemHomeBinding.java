package com.quaronor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronor.app.R;

/**
 * Holds the views of one item_home row. The adapter fills them directly; the layout has no
 * variables.
 */
public abstract class ItemHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView chartsButton;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView typeText;

  /**
   * Every view argument must come from the same inflated item layout. The subclass passes 0 as
   * _localFieldCount, since the layout declares no variables and watches no observables.
   */
  protected ItemHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chartsButton, LinearLayout itemLayout, RatingBar ratingBar, TextView title,
      TextView typeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartsButton = chartsButton;
    this.itemLayout = itemLayout;
    this.ratingBar = ratingBar;
    this.title = title;
    this.typeText = typeText;
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false the item root comes back
    // unattached, which is what list adapters expect.
    return ViewDataBinding.<ItemHomeBinding>inflateInternal(inflater, R.layout.item_home, root,
        attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_home layout.
   */
  @NonNull
  public static ItemHomeBinding bind(@NonNull View view) {
    return (ItemHomeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home);
  }
}
