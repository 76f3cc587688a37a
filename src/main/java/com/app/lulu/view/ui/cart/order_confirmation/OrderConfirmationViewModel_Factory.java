/*
 * Creates OrderConfirmationViewModel objects from three injected sources: a CartRepository, an
 * AccountRepository and AppPreferences. The constructor stores one Provider for each source. Each
 * get call asks all three providers for a value and passes the values to newInstance, which calls
 * the view model's constructor. The static create method builds the factory from the same three
 * providers.
 */
package com.app.lulu.view.ui.cart.order_confirmation;

import com.app.lulu.data.local.preference.AppPreferences;
import com.app.lulu.data.repository.AccountRepository;
import com.app.lulu.data.repository.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrderConfirmationViewModel_Factory implements Factory<OrderConfirmationViewModel> {
  private final Provider<CartRepository> repositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AppPreferences> preferencesProvider;

  // The providers are only stored here. None of them is asked for a value until get runs, so
  // building the factory does not create any repository.
  public OrderConfirmationViewModel_Factory(Provider<CartRepository> repositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public OrderConfirmationViewModel get() {
    // Values are fetched in constructor-parameter order: cart repository, account repository, then
    // preferences. All three are fetched again for every view model this call builds.
    return newInstance(repositoryProvider.get(), accountRepositoryProvider.get(), preferencesProvider.get());
  }

  public static OrderConfirmationViewModel_Factory create(
      Provider<CartRepository> repositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new OrderConfirmationViewModel_Factory(repositoryProvider, accountRepositoryProvider, preferencesProvider);
  }

  // The argument order here must match the OrderConfirmationViewModel constructor, because this
  // method forwards its arguments to that constructor unchanged.
  public static OrderConfirmationViewModel newInstance(CartRepository repository,
      AccountRepository accountRepository, AppPreferences preferences) {
    return new OrderConfirmationViewModel(repository, accountRepository, preferences);
  }
}
