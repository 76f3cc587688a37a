/*
 * Declares one entry point that fills a DeliverySlotsFragment's injected dependencies.
 */
package com.app.lulu.view.ui.account.slots;

public interface DeliverySlotsFragment_GeneratedInjector {
  void injectDeliverySlotsFragment(DeliverySlotsFragment deliverySlotsFragment);
}
