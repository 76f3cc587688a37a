package com.app.lulu.application;

/**
 * SingletonC implements this; Hilt_BaseApp calls it in onCreate to fill BaseApp's injected members.
 */
public interface BaseApp_GeneratedInjector {
  void injectBaseApp(BaseApp baseApp);
}
