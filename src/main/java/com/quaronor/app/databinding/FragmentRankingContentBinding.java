/*
 * Binds the LinearLayout root of fragment_ranking_content to a ClassicsHeader, a RecyclerView and
 * a SmartRefreshLayout, all looked up from the root by id. inflate creates the tree and passes it
 * to bind. bind checks chatHeader, recyclerView and smartRefreshLayout in that order and returns
 * the binding only if all three exist; otherwise it throws with the first missing id's name. The
 * references are fixed at construction and never refreshed.
 */
package com.quaronor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaronor.app.R;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds fragment_ranking_content, one leaderboard page: a pull-to-refresh list whose header stays
 * invisible until the first pull.
 */
public final class FragmentRankingContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClassicsHeader chatHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Private; reached only from bind once all three views have been resolved.
   */
  private FragmentRankingContentBinding(@NonNull LinearLayout rootView,
      @NonNull ClassicsHeader chatHeader, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.chatHeader = chatHeader;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies layout params for the root; attaching happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ranking_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chatHeader;
      // The lookup starts from the root, so chatHeader may sit at any depth beneath it.
      ClassicsHeader chatHeader = ViewBindings.findChildViewById(rootView, id);
      if (chatHeader == null) {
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentRankingContentBinding((LinearLayout) rootView, chatHeader, recyclerView,
          smartRefreshLayout);
    }
    // Reached only through a break, so id names the view whose lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
