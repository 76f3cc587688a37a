/*
 * A component implementing this interface supplies the injected members of an existing
 * NoPermissionDeliveryModeFragment instance passed to it.
 */
package com.app.lulu.view.ui.account.location.nopermissions;

public interface NoPermissionDeliveryModeFragment_GeneratedInjector {
  void injectNoPermissionDeliveryModeFragment(
      NoPermissionDeliveryModeFragment noPermissionDeliveryModeFragment);
}
