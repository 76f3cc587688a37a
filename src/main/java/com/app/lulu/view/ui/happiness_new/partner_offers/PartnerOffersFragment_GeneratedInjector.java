/*
 * Contract through which a dependency graph fills a PartnerOffersFragment's injected members.
 */
package com.app.lulu.view.ui.happiness_new.partner_offers;

public interface PartnerOffersFragment_GeneratedInjector {
  void injectPartnerOffersFragment(PartnerOffersFragment partnerOffersFragment);
}
