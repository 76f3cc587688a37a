/*
 * Declares one injection method that receives a NotificationFragment to fill in.
 */
package com.app.lulu.view.ui.notification;

public interface NotificationFragment_GeneratedInjector {
  void injectNotificationFragment(NotificationFragment notificationFragment);
}
