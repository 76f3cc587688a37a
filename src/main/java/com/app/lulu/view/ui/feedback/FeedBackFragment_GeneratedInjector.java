/*
 * Lets the Hilt component inject dependencies into a FeedBackFragment instance.
 */
package com.app.lulu.view.ui.feedback;

public interface FeedBackFragment_GeneratedInjector {
  void injectFeedBackFragment(FeedBackFragment feedBackFragment);
}
