/*
 * Declares one method through which a DigitalDeliveryFragment instance receives its injected
 * dependencies.
 */
package com.app.lulu.view.ui.cart.digital_delivery;

public interface DigitalDeliveryFragment_GeneratedInjector {
  void injectDigitalDeliveryFragment(DigitalDeliveryFragment digitalDeliveryFragment);
}
