/*
 * Single method for injecting dependencies into a DeliveryModeFragment instance.
 */
package com.app.lulu.view.ui.account.location;

public interface DeliveryModeFragment_GeneratedInjector {
  void injectDeliveryModeFragment(DeliveryModeFragment deliveryModeFragment);
}
