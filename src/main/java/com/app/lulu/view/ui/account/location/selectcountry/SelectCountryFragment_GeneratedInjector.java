/*
 * A component implementing this interface supplies the injected members of an existing
 * SelectCountryFragment instance.
 */
package com.app.lulu.view.ui.account.location.selectcountry;

public interface SelectCountryFragment_GeneratedInjector {
  void injectSelectCountryFragment(SelectCountryFragment selectCountryFragment);
}
