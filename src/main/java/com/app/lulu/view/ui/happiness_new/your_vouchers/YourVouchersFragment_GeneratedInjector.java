/*
 * Contract through which a dependency graph fills a YourVouchersFragment's injected members.
 */
package com.app.lulu.view.ui.happiness_new.your_vouchers;

public interface YourVouchersFragment_GeneratedInjector {
  void injectYourVouchersFragment(YourVouchersFragment yourVouchersFragment);
}
