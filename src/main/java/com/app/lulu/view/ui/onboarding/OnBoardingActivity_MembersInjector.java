/*
 * Fills OnBoardingActivity's externalScope field with a CoroutineScope: injectMembers takes a
 * scope from the stored provider and passes it to injectExternalScope, which writes the field
 * directly.
 */
package com.app.lulu.view.ui.onboarding;

import com.app.lulu.injection.ApplicationScope;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class OnBoardingActivity_MembersInjector implements MembersInjector<OnBoardingActivity> {
  private final Provider<CoroutineScope> externalScopeProvider;

  public OnBoardingActivity_MembersInjector(Provider<CoroutineScope> externalScopeProvider) {
    this.externalScopeProvider = externalScopeProvider;
  }

  public static MembersInjector<OnBoardingActivity> create(
      Provider<CoroutineScope> externalScopeProvider) {
    return new OnBoardingActivity_MembersInjector(externalScopeProvider);
  }

  @Override
  public void injectMembers(OnBoardingActivity instance) {
    injectExternalScope(instance, externalScopeProvider.get());
  }

  /**
   * ApplicationScope qualifies which CoroutineScope binding is meant; the direct assignment needs
   * externalScope to be visible from this package.
   */
  @ApplicationScope
  public static void injectExternalScope(OnBoardingActivity instance,
      CoroutineScope externalScope) {
    instance.externalScope = externalScope;
  }
}
