/*
 * Declares the one hook through which an FCMService instance receives its injected members.
 */
package com.app.lulu.services;

public interface FCMService_GeneratedInjector {
  void injectFCMService(FCMService fCMService);
}
