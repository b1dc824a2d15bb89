package com.quaronor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronor.app.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the views of one item_score leaderboard row. The adapter fills them directly; the layout
 * has no variables.
 */
public abstract class ItemScoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView achievement;

  @NonNull
  public final CircleImageView avatarCI;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView rankTV;

  @NonNull
  public final TextView usernameTV;

  /**
   * Every view argument must come from the same inflated item layout. The subclass passes 0 as
   * _localFieldCount, since the layout declares no variables and watches no observables.
   */
  protected ItemScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView achievement, CircleImageView avatarCI, LinearLayout itemLayout, TextView rankTV,
      TextView usernameTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.achievement = achievement;
    this.avatarCI = avatarCI;
    this.itemLayout = itemLayout;
    this.rankTV = rankTV;
    this.usernameTV = usernameTV;
  }

  @NonNull
  public static ItemScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false the item root comes back
    // unattached, which is what list adapters expect.
    return ViewDataBinding.<ItemScoreBinding>inflateInternal(inflater, R.layout.item_score, root,
        attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_score layout.
   */
  @NonNull
  public static ItemScoreBinding bind(@NonNull View view) {
    return (ItemScoreBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.item_score);
  }
}
