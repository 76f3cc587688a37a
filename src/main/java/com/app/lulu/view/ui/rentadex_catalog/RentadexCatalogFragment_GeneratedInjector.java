/*
 * Lets the Hilt component inject dependencies into a RentadexCatalogFragment instance.
 */
package com.app.lulu.view.ui.rentadex_catalog;

public interface RentadexCatalogFragment_GeneratedInjector {
  void injectRentadexCatalogFragment(RentadexCatalogFragment rentadexCatalogFragment);
}
