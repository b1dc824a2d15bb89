/*
 * Hilt injection method that fills a RankingFragment instance's injected fields.
 */
package com.quaronor.app.ui.fragment;

public interface RankingFragment_GeneratedInjector {
  void injectRankingFragment(RankingFragment rankingFragment);
}
