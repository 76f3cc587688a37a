/*
 * Builds SubstituteProductsViewModel instances for Dagger. The factory keeps one provider per
 * constructor argument. Each get() asks all three providers for a value and hands them to the
 * static newInstance in a fixed order: preferences, repository, context. create() only wraps the
 * providers. newInstance can also be called directly when the arguments already exist.
 */
package com.app.lulu.view.ui.orders.substitute;

import android.content.Context;

import com.app.lulu.data.local.preference.AppPreferences;
import com.app.lulu.data.repository.OrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubstituteProductsViewModel_Factory implements Factory<SubstituteProductsViewModel> {
  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<OrdersRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public SubstituteProductsViewModel_Factory(Provider<AppPreferences> preferencesProvider,
      Provider<OrdersRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.preferencesProvider = preferencesProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SubstituteProductsViewModel get() {
    // A new view model is built on every call, whether the providers return fresh or shared
    // arguments; swapping the argument order here would break the constructor call.
    return newInstance(preferencesProvider.get(), repositoryProvider.get(), contextProvider.get());
  }

  public static SubstituteProductsViewModel_Factory create(
      Provider<AppPreferences> preferencesProvider, Provider<OrdersRepository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new SubstituteProductsViewModel_Factory(preferencesProvider, repositoryProvider, contextProvider);
  }

  public static SubstituteProductsViewModel newInstance(AppPreferences preferences,
      OrdersRepository repository, Context context) {
    return new SubstituteProductsViewModel(preferences, repository, context);
  }
}
