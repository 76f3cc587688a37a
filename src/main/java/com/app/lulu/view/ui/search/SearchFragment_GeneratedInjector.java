/*
 * Declares the one method through which a SearchFragment receives its injected members.
 */
package com.app.lulu.view.ui.search;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
