/*
 * Declares the one call that injects dependencies into an AddReviewFragment.
 */
package com.app.lulu.view.ui.review;

public interface AddReviewFragment_GeneratedInjector {
  void injectAddReviewFragment(AddReviewFragment addReviewFragment);
}
