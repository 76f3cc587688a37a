package com.app.lulu.view.ui.product_details;

/**
 * Declares one method that takes a SpecificationFragment so its dependencies can be injected into
 * it.
 */
public interface SpecificationFragment_GeneratedInjector {
  void injectSpecificationFragment(SpecificationFragment specificationFragment);
}
