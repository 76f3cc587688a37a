/*
 * Declares the single method a Hilt component implements to supply a BarCodeFragment's injected
 * dependencies.
 */
package com.app.lulu.view.ui.barcode;

public interface BarCodeFragment_GeneratedInjector {
  void injectBarCodeFragment(BarCodeFragment barCodeFragment);
}
