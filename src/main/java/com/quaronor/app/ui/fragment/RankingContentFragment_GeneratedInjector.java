/*
 * Hilt injection method that fills a RankingContentFragment instance's injected fields.
 */
package com.quaronor.app.ui.fragment;

public interface RankingContentFragment_GeneratedInjector {
  void injectRankingContentFragment(RankingContentFragment rankingContentFragment);
}
