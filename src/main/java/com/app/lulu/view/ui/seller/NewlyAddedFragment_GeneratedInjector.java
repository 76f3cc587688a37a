/*
 * Declares the one method that supplies a NewlyAddedFragment with its injected members.
 */
package com.app.lulu.view.ui.seller;

public interface NewlyAddedFragment_GeneratedInjector {
  void injectNewlyAddedFragment(NewlyAddedFragment newlyAddedFragment);
}
