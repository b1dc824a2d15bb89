/*
 * Exposes the views of the fragment_charts layout as final fields, so callers reach them without
 * their own findViewById calls. Either inflate overload inflates the layout and hands its root to
 * bind. bind looks up nine required child views by id in a fixed order and builds the binding only
 * when every one is found; otherwise it throws with the name of the first absent id.
 */
package com.quaronor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quaronor.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, so once a binding exists every field holds a non-null view.
 */
public final class FragmentChartsBinding implements ViewBinding {
  /**
   * The view that was passed to bind, cast to LinearLayout; a layout with a different root type
   * fails at that cast with ClassCastException.
   */
  @NonNull private final LinearLayout rootView;
  @NonNull public final TextView achievementTV;

  @NonNull public final CircleImageView avatarCI;

  @NonNull public final ClassicsHeader chatHeader;

  @NonNull public final TextView rankTV;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final SmartRefreshLayout smartRefreshLayout;

  @NonNull public final TextView timeTV;

  @NonNull public final ConstraintLayout userinfo;

  @NonNull public final TextView usernameTV;

  /**
   * Private, so the only way to get a binding is through bind, after all nine lookups have
   * succeeded.
   */
  private FragmentChartsBinding(@NonNull LinearLayout rootView, @NonNull TextView achievementTV,
      @NonNull CircleImageView avatarCI, @NonNull ClassicsHeader chatHeader,
      @NonNull TextView rankTV, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView timeTV,
      @NonNull ConstraintLayout userinfo, @NonNull TextView usernameTV) {
    this.rootView = rootView;
    this.achievementTV = achievementTV;
    this.avatarCI = avatarCI;
    this.chatHeader = chatHeader;
    this.rankTV = rankTV;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.timeTV = timeTV;
    this.userinfo = userinfo;
    this.usernameTV = usernameTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root element's layout_ attributes produce no LayoutParams until the view
   * is added to some container.
   */
  @NonNull
  public static FragmentChartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // the view bind expects, while the parent still supplies LayoutParams for it. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_charts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChartsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The check order decides which id is reported: if rankTV and timeTV are both absent, the
      // message names rankTV because its check runs first.
      id = R.id.achievementTV;
      // Searches the views below rootView, not rootView itself, and yields null when none has this
      // id.
      TextView achievementTV = ViewBindings.findChildViewById(rootView, id);
      if (achievementTV == null) {
        break missingId;
      }

      id = R.id.avatarCI;
      CircleImageView avatarCI = ViewBindings.findChildViewById(rootView, id);
      if (avatarCI == null) {
        break missingId;
      }

      id = R.id.chatHeader;
      ClassicsHeader chatHeader = ViewBindings.findChildViewById(rootView, id);
      if (chatHeader == null) {
        break missingId;
      }

      id = R.id.rankTV;
      TextView rankTV = ViewBindings.findChildViewById(rootView, id);
      if (rankTV == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.timeTV;
      TextView timeTV = ViewBindings.findChildViewById(rootView, id);
      if (timeTV == null) {
        break missingId;
      }

      id = R.id.userinfo;
      ConstraintLayout userinfo = ViewBindings.findChildViewById(rootView, id);
      if (userinfo == null) {
        break missingId;
      }

      id = R.id.usernameTV;
      TextView usernameTV = ViewBindings.findChildViewById(rootView, id);
      if (usernameTV == null) {
        break missingId;
      }

      return new FragmentChartsBinding((LinearLayout) rootView, achievementTV, avatarCI, chatHeader,
          rankTV, recyclerView, smartRefreshLayout, timeTV, userinfo, usernameTV);
    }
    // Reached only through a break, with id still set to the lookup that failed; getResourceName
    // gives its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
