/*
 * Builds the app's object graph as a tree of Dagger/Hilt components. At the root is the singleton
 * component; under it sit the activity-retained and service components, and below those the
 * activity, fragment, view and view-model components. Each child is made by a builder that holds
 * references to its parents, so any component can reach the singleton providers. The singleton
 * component keeps preferences, HTTP clients, Retrofit instances, API interfaces, the database,
 * DAOs and a coroutine scope behind memoizing providers, and each is built on first use. The
 * view-model component builds repositories fresh and picks each view model's constructor by an
 * integer id.
 */
package com.app.lulu.application;

import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.app.lulu.data.local.database.AppDatabase;
import com.app.lulu.data.local.database.dao.AppCacheDao;
import com.app.lulu.data.local.database.dao.CakeDao;
import com.app.lulu.data.local.database.dao.CartDao;
import com.app.lulu.data.local.database.dao.NotificationDao;
import com.app.lulu.data.local.database.dao.SearchDao;
import com.app.lulu.data.local.database.dao.UndeliverableDao;
import com.app.lulu.data.local.preference.AppPreferences;
import com.app.lulu.data.remote.AuthorizationInterceptor;
import com.app.lulu.data.remote.apis.AccountApis;
import com.app.lulu.data.remote.apis.CartApis;
import com.app.lulu.data.remote.apis.CategoriesApis;
import com.app.lulu.data.remote.apis.EmarsysApis;
import com.app.lulu.data.remote.apis.FlixApis;
import com.app.lulu.data.remote.apis.GiftCardApis;
import com.app.lulu.data.remote.apis.LoadBeeApis;
import com.app.lulu.data.remote.apis.MainApis;
import com.app.lulu.data.remote.apis.OrdersApis;
import com.app.lulu.data.remote.apis.SAPAnalyticsApis;
import com.app.lulu.data.repository.AccountRepository;
import com.app.lulu.data.repository.CartRepository;
import com.app.lulu.data.repository.CategoriesRepository;
import com.app.lulu.data.repository.GiftCardsRepository;
import com.app.lulu.data.repository.MainRepository;
import com.app.lulu.data.repository.NotificationRepository;
import com.app.lulu.data.repository.OrdersRepository;
import com.app.lulu.injection.AnalyticModule;
import com.app.lulu.injection.ApiModule;
import com.app.lulu.injection.ApiModule_ProvideApplicationApiServiceFactory;
import com.app.lulu.injection.ApiModule_ProvideCartApiServiceFactory;
import com.app.lulu.injection.ApiModule_ProvideCategoriesApiServiceFactory;
import com.app.lulu.injection.ApiModule_ProvideContactPayApiServiceFactory;
import com.app.lulu.injection.ApiModule_ProvideContactPayLoadOkHttpClientFactory;
import com.app.lulu.injection.ApiModule_ProvideContactPayRetrofitFactory;
import com.app.lulu.injection.ApiModule_ProvideEmarsysApiServiceFactory;
import com.app.lulu.injection.ApiModule_ProvideEmarsysOkHttpClientFactory;
import com.app.lulu.injection.ApiModule_ProvideEmarsysRetrofitFactory;
import com.app.lulu.injection.ApiModule_ProvideFlixApiServiceFactory;
import com.app.lulu.injection.ApiModule_ProvideFlixOkHttpClientFactory;
import com.app.lulu.injection.ApiModule_ProvideFlixRetrofitFactory;
import com.app.lulu.injection.ApiModule_ProvideGiftCardApiServiceFactory;
import com.app.lulu.injection.ApiModule_ProvideHomeApiServiceFactory;
import com.app.lulu.injection.ApiModule_ProvideJsonFactory;
import com.app.lulu.injection.ApiModule_ProvideLoadBeesApiServiceFactory;
import com.app.lulu.injection.ApiModule_ProvideLoadbeeRetrofitFactory;
import com.app.lulu.injection.ApiModule_ProvideOkHttpClientFactory;
import com.app.lulu.injection.ApiModule_ProvideOrdersApiServiceFactory;
import com.app.lulu.injection.ApiModule_ProvideRetrofitFactory;
import com.app.lulu.injection.CoroutineModule;
import com.app.lulu.injection.CoroutineModule_ProvidesCoroutineScopeFactory;
import com.app.lulu.injection.CoroutineModule_ProvidesMainDispatcherFactory;
import com.app.lulu.injection.DataModule;
import com.app.lulu.injection.DataModule_ProvideCakeDaoFactory;
import com.app.lulu.injection.DataModule_ProvideCartDaoFactory;
import com.app.lulu.injection.DataModule_ProvideDatabaseFactory;
import com.app.lulu.injection.DataModule_ProvideDeliveryCitiesDaoFactory;
import com.app.lulu.injection.DataModule_ProvideNotificationDaoFactory;
import com.app.lulu.injection.DataModule_ProvideSearchDaoFactory;
import com.app.lulu.injection.DataModule_ProvideSharedPreferenceFactory;
import com.app.lulu.injection.DataModule_ProvideUndeliverableDaoFactory;
import com.app.lulu.services.FCMService;
import com.app.lulu.services.FCMService_MembersInjector;
import com.app.lulu.view.ui.account.AccountFragment;
import com.app.lulu.view.ui.account.AccountViewModel;
import com.app.lulu.view.ui.account.AccountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.account.address.AddOrEditAddressFragment;
import com.app.lulu.view.ui.account.address.AddressOTPFragment;
import com.app.lulu.view.ui.account.address.AddressViewModel;
import com.app.lulu.view.ui.account.address.AddressViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.account.address.MySavedAddressesFragment;
import com.app.lulu.view.ui.account.address.SavedAddressSheetFragment;
import com.app.lulu.view.ui.account.address.SelectAddressFragment;
import com.app.lulu.view.ui.account.changepassword.ChangePasswordFragment;
import com.app.lulu.view.ui.account.changepassword.ChangePasswordViewModel;
import com.app.lulu.view.ui.account.changepassword.ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.account.delete_account.DeleteAccountFragment;
import com.app.lulu.view.ui.account.delete_account.DeleteAccountOtpFragment;
import com.app.lulu.view.ui.account.delete_account.DeleteAccountPasswordFragment;
import com.app.lulu.view.ui.account.delete_account.DeleteAccountViewModel;
import com.app.lulu.view.ui.account.delete_account.DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.account.editprofile.CommunicationPreferencesFragment;
import com.app.lulu.view.ui.account.editprofile.CommunicationPreferencesViewModel;
import com.app.lulu.view.ui.account.editprofile.CommunicationPreferencesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.account.editprofile.EditProfileFragment;
import com.app.lulu.view.ui.account.editprofile.EditProfileOTPFragment;
import com.app.lulu.view.ui.account.editprofile.EditProfileViewModel;
import com.app.lulu.view.ui.account.editprofile.EditProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.account.ereceipt.OfflineReceiptFragment;
import com.app.lulu.view.ui.account.ereceipt.OfflineReceiptViewModel;
import com.app.lulu.view.ui.account.ereceipt.OfflineReceiptViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.account.forgotpassword.ForgotPasswordFragment;
import com.app.lulu.view.ui.account.forgotpassword.ForgotPasswordViewModel;
import com.app.lulu.view.ui.account.forgotpassword.ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.account.location.DeliveryModeFragment;
import com.app.lulu.view.ui.account.location.LocationCitiesViewModel;
import com.app.lulu.view.ui.account.location.LocationCitiesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.account.location.RedirectionFragment;
import com.app.lulu.view.ui.account.location.egypt.EgyptFindStoreFragment;
import com.app.lulu.view.ui.account.location.egypt.EgyptFragment;
import com.app.lulu.view.ui.account.location.egypt.EgyptStoreViewModel;
import com.app.lulu.view.ui.account.location.egypt.EgyptStoreViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.account.location.egypt.EgyptViewModel;
import com.app.lulu.view.ui.account.location.egypt.EgyptViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.account.location.map.LocationMapFragment;
import com.app.lulu.view.ui.account.location.nopermissions.NoPermissionDeliveryModeFragment;
import com.app.lulu.view.ui.account.location.selectcountry.SelectCountryFragment;
import com.app.lulu.view.ui.account.location.store.StorePickupFragment;
import com.app.lulu.view.ui.account.lulucredit.LuluCreditsFragment;
import com.app.lulu.view.ui.account.lulucredit.LuluCreditsViewModel;
import com.app.lulu.view.ui.account.lulucredit.LuluCreditsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.account.lulucredit.credits.CreditsFragment;
import com.app.lulu.view.ui.account.lulucredit.debits.DebitsFragment;
import com.app.lulu.view.ui.account.otp.EmailSelectionFragment;
import com.app.lulu.view.ui.account.otp.OTPFragment;
import com.app.lulu.view.ui.account.otp.OTPViewModel;
import com.app.lulu.view.ui.account.otp.OTPViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.account.payment_profile.PaymentProfileDetailsFragment;
import com.app.lulu.view.ui.account.payment_profile.PaymentProfileFragment;
import com.app.lulu.view.ui.account.payment_profile.PaymentProfileTapPayFragment;
import com.app.lulu.view.ui.account.payment_profile.PaymentProfileViewModel;
import com.app.lulu.view.ui.account.payment_profile.PaymentProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.account.payment_profile.add_payment_profile.AddPaymentProfileFragment;
import com.app.lulu.view.ui.account.payment_profile.add_payment_profile.AddPaymentProfileViewModel;
import com.app.lulu.view.ui.account.payment_profile.add_payment_profile.AddPaymentProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.account.payment_profile.cardverificationwebview.CardVerificationWebViewFragment;
import com.app.lulu.view.ui.account.payment_profile.cardverificationwebview.CardVerificationWebViewViewModel;
import com.app.lulu.view.ui.account.payment_profile.cardverificationwebview.CardVerificationWebViewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.account.payment_profile.select_address.SelectAddressPaymentProfileFragment;
import com.app.lulu.view.ui.account.payment_profile.select_address.SelectAddressPaymentProfileViewModel;
import com.app.lulu.view.ui.account.payment_profile.select_address.SelectAddressPaymentProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.account.resetpassword.ResetPasswordFragment;
import com.app.lulu.view.ui.account.resetpassword.ResetPasswordViewModel;
import com.app.lulu.view.ui.account.resetpassword.ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.account.signin_signup.SignInFragment;
import com.app.lulu.view.ui.account.signin_signup.SignInSignUpViewModel;
import com.app.lulu.view.ui.account.signin_signup.SignInSignUpViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.account.signin_signup.SignUpFragment;
import com.app.lulu.view.ui.account.signin_signup.WelcomeFragment;
import com.app.lulu.view.ui.account.signin_signup.WelcomeViewModel;
import com.app.lulu.view.ui.account.signin_signup.WelcomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.account.slots.DeliverySlotsFragment;
import com.app.lulu.view.ui.account.slots.DeliverySlotsViewModel;
import com.app.lulu.view.ui.account.slots.DeliverySlotsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.account.storelocator.StoreLocatorFragment;
import com.app.lulu.view.ui.account.storelocator.StoreLocatorViewModel;
import com.app.lulu.view.ui.account.storelocator.StoreLocatorViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.account.webviews.AccountWebViewFragment;
import com.app.lulu.view.ui.account.webviews.AccountWebViewViewModel;
import com.app.lulu.view.ui.account.webviews.AccountWebViewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.account.wishlist.WishlistDetailFragment;
import com.app.lulu.view.ui.account.wishlist.WishlistFragment;
import com.app.lulu.view.ui.account.wishlist.WishlistViewModel;
import com.app.lulu.view.ui.account.wishlist.WishlistViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.account.wishlist.bottomsheet.WishlistBottomSheetFragment;
import com.app.lulu.view.ui.account.wishlist.bottomsheet.WishlistBottomSheetViewModel;
import com.app.lulu.view.ui.account.wishlist.bottomsheet.WishlistBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.appdisabled.AppDisabledActivity;
import com.app.lulu.view.ui.appdisabled.AppDisabledFragment;
import com.app.lulu.view.ui.appdisabled.AppDisabledViewModel;
import com.app.lulu.view.ui.appdisabled.AppDisabledViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.barcode.BarCodeFragment;
import com.app.lulu.view.ui.barcode.BarCodeViewModel;
import com.app.lulu.view.ui.barcode.BarCodeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.cart.CartFragment;
import com.app.lulu.view.ui.cart.CartViewModel;
import com.app.lulu.view.ui.cart.CartViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.cart.complete_order.CompleteOrderFragment;
import com.app.lulu.view.ui.cart.complete_order.CompleteOrderPickupFragment;
import com.app.lulu.view.ui.cart.complete_order.CompleteOrderViewModel;
import com.app.lulu.view.ui.cart.complete_order.CompleteOrderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.cart.digital_delivery.DigitalDeliveryFragment;
import com.app.lulu.view.ui.cart.order_confirmation.OrderConfirmationFragment;
import com.app.lulu.view.ui.cart.order_confirmation.OrderConfirmationViewModel;
import com.app.lulu.view.ui.cart.order_confirmation.OrderConfirmationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.cart.saved_cart_new.SavedCartFromCartFragment;
import com.app.lulu.view.ui.cart.saved_cart_new.SavedCartFromCartViewModel;
import com.app.lulu.view.ui.cart.saved_cart_new.SavedCartFromCartViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.cart.undeliverable.UndeliverableFragment;
import com.app.lulu.view.ui.cart.undeliverable.UndeliverableViewModel;
import com.app.lulu.view.ui.cart.undeliverable.UndeliverableViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.categories.CategoriesFragment;
import com.app.lulu.view.ui.categories.CategoriesViewModel;
import com.app.lulu.view.ui.categories.CategoriesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.coupon.ApplyCouponFragment;
import com.app.lulu.view.ui.coupon.ApplyCouponViewModel;
import com.app.lulu.view.ui.coupon.ApplyCouponViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.rentadex_catalog.RentadexCatalogFragment;
import com.app.lulu.view.ui.feedback.FeedBackFragment;
import com.app.lulu.view.ui.feedback.FeedBackViewModel;
import com.app.lulu.view.ui.feedback.FeedBackViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.gift_cards.GiftCardFragment;
import com.app.lulu.view.ui.gift_cards.GiftCardViewModel;
import com.app.lulu.view.ui.gift_cards.GiftCardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.gift_cards.gift_card_select_variant.GiftCardSelectVariantFragment;
import com.app.lulu.view.ui.grocery_basket.GroceryBasketFragment;
import com.app.lulu.view.ui.grocery_basket.GroceryBasketViewModel;
import com.app.lulu.view.ui.grocery_basket.GroceryBasketViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.happiness_new.HappinessNewFragment;
import com.app.lulu.view.ui.happiness_new.HappinessNewViewModel;
import com.app.lulu.view.ui.happiness_new.HappinessNewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.happiness_new.banner_bottom_sheet.BannerBottomSheetFragment;
import com.app.lulu.view.ui.happiness_new.banner_bottom_sheet.BannerBottomSheetViewModel;
import com.app.lulu.view.ui.happiness_new.banner_bottom_sheet.BannerBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.happiness_new.banner_bottom_sheet.BannerNewBottomSheetFragment;
import com.app.lulu.view.ui.happiness_new.filter_bottom_sheet.FilterBottomSheetFragment;
import com.app.lulu.view.ui.happiness_new.general.LoyaltyGeneralFragment;
import com.app.lulu.view.ui.happiness_new.get_help.LoyaltyGetHelpFragment;
import com.app.lulu.view.ui.happiness_new.partner_offers.PartnerOffersFragment;
import com.app.lulu.view.ui.happiness_new.partner_offers.PartnerOffersViewModel;
import com.app.lulu.view.ui.happiness_new.partner_offers.PartnerOffersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.happiness_new.transaction.LoyaltyTransactionHistoryFragment;
import com.app.lulu.view.ui.happiness_new.transaction.LoyaltyTransactionHistoryViewModel;
import com.app.lulu.view.ui.happiness_new.transaction.LoyaltyTransactionHistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.happiness_new.your_vouchers.YourVoucherViewModel;
import com.app.lulu.view.ui.happiness_new.your_vouchers.YourVoucherViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.happiness_new.your_vouchers.YourVouchersFragment;
import com.app.lulu.view.ui.happinessid.HappinessIdActivity;
import com.app.lulu.view.ui.happinessid.HappinessIdViewModel;
import com.app.lulu.view.ui.happinessid.HappinessIdViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.happinessid.happinessdetails.LoyaltyFragment;
import com.app.lulu.view.ui.happinessid.happinessdetails.LoyaltyViewModel;
import com.app.lulu.view.ui.happinessid.happinessdetails.LoyaltyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.happinessid.happinessdetails.history.LoyaltyHistoryFragment;
import com.app.lulu.view.ui.happinessid.happinessdetails.history.LoyaltyHistoryViewModel;
import com.app.lulu.view.ui.happinessid.happinessdetails.history.LoyaltyHistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.home.HomeFragment;
import com.app.lulu.view.ui.home.HomeViewModel;
import com.app.lulu.view.ui.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.invite.InviteFragment;
import com.app.lulu.view.ui.language.LanguageActivity;
import com.app.lulu.view.ui.language.LanguageViewModel;
import com.app.lulu.view.ui.language.LanguageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.main.MainActivity;
import com.app.lulu.view.ui.main.MainViewModel;
import com.app.lulu.view.ui.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.my_gift_card.ui.MyGiftCardDetailsFragment;
import com.app.lulu.view.ui.my_gift_card.ui.MyGiftCardEnterCardDetailsFragment;
import com.app.lulu.view.ui.my_gift_card.ui.MyGiftCardFragment;
import com.app.lulu.view.ui.my_gift_card.ui.MyGiftCardQRCodeFragment;
import com.app.lulu.view.ui.my_gift_card.ui.MyGiftCardQRCodeScannerFragment;
import com.app.lulu.view.ui.my_gift_card.ui.credit.MyGiftCardCreditFragment;
import com.app.lulu.view.ui.my_gift_card.ui.debit.MyGiftCardDebitFragment;
import com.app.lulu.view.ui.my_gift_card.viewmodel.MyGiftCardDetailsViewModel;
import com.app.lulu.view.ui.my_gift_card.viewmodel.MyGiftCardDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.my_gift_card.viewmodel.MyGiftCardEnterCardDetailsViewModel;
import com.app.lulu.view.ui.my_gift_card.viewmodel.MyGiftCardEnterCardDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.my_gift_card.viewmodel.MyGiftCardQRCodeScannerViewModel;
import com.app.lulu.view.ui.my_gift_card.viewmodel.MyGiftCardQRCodeScannerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.my_gift_card.viewmodel.MyGiftCardQRCodeViewModel;
import com.app.lulu.view.ui.my_gift_card.viewmodel.MyGiftCardQRCodeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.my_gift_card.viewmodel.MyGiftCardViewModel;
import com.app.lulu.view.ui.my_gift_card.viewmodel.MyGiftCardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.no_internet.NoInternetActivity;
import com.app.lulu.view.ui.no_internet.NoInternetFragment;
import com.app.lulu.view.ui.no_internet.NoInternetViewModel;
import com.app.lulu.view.ui.no_internet.NoInternetViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.notification.NotificationFragment;
import com.app.lulu.view.ui.notification.NotificationViewModel;
import com.app.lulu.view.ui.notification.NotificationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.offers.OffersDynamicFragment;
import com.app.lulu.view.ui.offers.OffersFragment;
import com.app.lulu.view.ui.offers.OffersViewModel;
import com.app.lulu.view.ui.offers.OffersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.onboarding.OnBoardingActivity;
import com.app.lulu.view.ui.onboarding.OnBoardingActivity_MembersInjector;
import com.app.lulu.view.ui.onboarding.OnBoardingViewModel;
import com.app.lulu.view.ui.onboarding.OnBoardingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.orderdetails.OrderDetailsFragment;
import com.app.lulu.view.ui.orderdetails.OrderDetailsViewModel;
import com.app.lulu.view.ui.orderdetails.OrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.orderdetails.cancelled_products.CancelledProductsFragment;
import com.app.lulu.view.ui.orderdetails.track_order.TrackOrderWebViewFragment;
import com.app.lulu.view.ui.orders.MyOrdersFragment;
import com.app.lulu.view.ui.orders.MyOrdersViewModel;
import com.app.lulu.view.ui.orders.MyOrdersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.orders.cancel_order.CancelOrderFragment;
import com.app.lulu.view.ui.orders.cancel_order.CancelOrderViewModel;
import com.app.lulu.view.ui.orders.cancel_order.CancelOrderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.orders.cancel_order_confirmation.CancelOrderConfirmationFragment;
import com.app.lulu.view.ui.orders.cancelled.MyOrdersCancelledFragment;
import com.app.lulu.view.ui.orders.delivered.MyOrdersDeliveredFragment;
import com.app.lulu.view.ui.orders.my_returns.MyReturnsFragment;
import com.app.lulu.view.ui.orders.my_returns.MyReturnsViewModel;
import com.app.lulu.view.ui.orders.my_returns.MyReturnsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.orders.my_returns.all.MyReturnsAllFragment;
import com.app.lulu.view.ui.orders.my_returns.complete.MyReturnsCompleteFragment;
import com.app.lulu.view.ui.orders.my_returns.due.MyReturnsDueFragment;
import com.app.lulu.view.ui.orders.my_returns.order_details.MyReturnsOrderDetailsFragment;
import com.app.lulu.view.ui.orders.my_returns.order_details.MyReturnsOrderDetailsViewModel;
import com.app.lulu.view.ui.orders.my_returns.order_details.MyReturnsOrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.orders.open.MyOrdersOpenFragment;
import com.app.lulu.view.ui.orders.reorder.ReorderFragment;
import com.app.lulu.view.ui.orders.return_new.MyOrdersReturnNewFragment;
import com.app.lulu.view.ui.orders.return_order.ReturnOrderFragment;
import com.app.lulu.view.ui.orders.return_order.ReturnOrderViewModel;
import com.app.lulu.view.ui.orders.return_order.ReturnOrderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.orders.return_order_confirmation.ReturnOrderConfirmationFragment;
import com.app.lulu.view.ui.orders.returns.MyOrdersReturnFragment;
import com.app.lulu.view.ui.orders.substitute.SubstituteProductsFragment;
import com.app.lulu.view.ui.orders.substitute.SubstituteProductsViewModel;
import com.app.lulu.view.ui.orders.substitute.SubstituteProductsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.payment.PaymentFragment;
import com.app.lulu.view.ui.payment.PaymentViewModel;
import com.app.lulu.view.ui.payment.PaymentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.payment.PaymentWebViewFragment;
import com.app.lulu.view.ui.payment.cybersource.CyberSourceFragment;
import com.app.lulu.view.ui.payment.cybersource.CyberSourceViewModel;
import com.app.lulu.view.ui.payment.cybersource.CyberSourceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.payment.cybersource.CyberSourceWebViewFragment;
import com.app.lulu.view.ui.payment.ewallet.EwalletFragment;
import com.app.lulu.view.ui.payment.ewallet.EwalletViewModel;
import com.app.lulu.view.ui.payment.ewallet.EwalletViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.payment.mocd.MOCDDetailsFragment;
import com.app.lulu.view.ui.payment.mocd.MOCDFragment;
import com.app.lulu.view.ui.payment.mocd.MOCDViewModel;
import com.app.lulu.view.ui.payment.mocd.MOCDViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.payment.mpgs.MpgsFragment;
import com.app.lulu.view.ui.payment.mpgs.MpgsViewModel;
import com.app.lulu.view.ui.payment.mpgs.MpgsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.payment.offers.PaymentOffersFragment;
import com.app.lulu.view.ui.payment.payby.PayByFragment;
import com.app.lulu.view.ui.payment.payby.PayByViewModel;
import com.app.lulu.view.ui.payment.payby.PayByViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.payment.payit.PayItFragment;
import com.app.lulu.view.ui.payment.payit.PayItViewModel;
import com.app.lulu.view.ui.payment.payit.PayItViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.payment.refresh.RefreshFragment;
import com.app.lulu.view.ui.payment.refresh.RefreshViewModel;
import com.app.lulu.view.ui.payment.refresh.RefreshViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.payment.saved_gift_card.AddNewGiftCardFragment;
import com.app.lulu.view.ui.payment.saved_gift_card.SavedGiftCardDetailsFragment;
import com.app.lulu.view.ui.payment.saved_gift_card.SavedGiftCardListFragment;
import com.app.lulu.view.ui.payment.saved_gift_card.SavedGiftCardListViewModel;
import com.app.lulu.view.ui.payment.saved_gift_card.SavedGiftCardListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.payment.saved_gift_card.SavedGiftCardQRCodeScannerFragment;
import com.app.lulu.view.ui.payment.saved_gift_card.SavedGiftCardQRCodeScannerViewModel;
import com.app.lulu.view.ui.payment.saved_gift_card.SavedGiftCardQRCodeScannerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.payment.tamara.TamaraWebViewFragment;
import com.app.lulu.view.ui.payment.tamara.TamaraWebViewViewModel;
import com.app.lulu.view.ui.payment.tamara.TamaraWebViewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.payment.tap_pay_web.TapPayWebViewFragment;
import com.app.lulu.view.ui.payment.tap_pay_web.TapPayWebViewViewModel;
import com.app.lulu.view.ui.payment.tap_pay_web.TapPayWebViewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.product_details.AllReviewsFragment;
import com.app.lulu.view.ui.product_details.DetailsFragment;
import com.app.lulu.view.ui.product_details.DetailsViewModel;
import com.app.lulu.view.ui.product_details.DetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.product_details.FullViewImageFragment;
import com.app.lulu.view.ui.product_details.SizeChartImageViewFragment;
import com.app.lulu.view.ui.product_details.SpecificationFragment;
import com.app.lulu.view.ui.product_list.ProductListFragment;
import com.app.lulu.view.ui.product_list.ProductListViewModel;
import com.app.lulu.view.ui.product_list.ProductListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.product_list.filter.FilterFragment;
import com.app.lulu.view.ui.products.ProductsFragment;
import com.app.lulu.view.ui.products.ProductsViewModel;
import com.app.lulu.view.ui.products.ProductsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.review.AddReviewFragment;
import com.app.lulu.view.ui.review.AddReviewViewModel;
import com.app.lulu.view.ui.review.AddReviewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.saved_cart.SavedCartDetailFragment;
import com.app.lulu.view.ui.saved_cart.SavedCartFragment;
import com.app.lulu.view.ui.saved_cart.SavedCartViewModel;
import com.app.lulu.view.ui.saved_cart.SavedCartViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.saved_cart.save_cart.SaveCartFragment;
import com.app.lulu.view.ui.saved_cart.save_cart.SaveCartViewModel;
import com.app.lulu.view.ui.saved_cart.save_cart.SaveCartViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.search.SearchFragment;
import com.app.lulu.view.ui.search.SearchViewModel;
import com.app.lulu.view.ui.search.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.seller.NewlyAddedFragment;
import com.app.lulu.view.ui.seller.NewlyAddedViewModel;
import com.app.lulu.view.ui.seller.NewlyAddedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.seller.RateSellerFragment;
import com.app.lulu.view.ui.seller.RateSellerViewModel;
import com.app.lulu.view.ui.seller.RateSellerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.seller.SellWithUsWebViewFragment;
import com.app.lulu.view.ui.seller.SellWithUsWebViewViewModel;
import com.app.lulu.view.ui.seller.SellWithUsWebViewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.seller.SellerDetailsFragment;
import com.app.lulu.view.ui.seller.SellerDetailsViewModel;
import com.app.lulu.view.ui.seller.SellerDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.server_down.ServerDownActivity;
import com.app.lulu.view.ui.server_down.ServerDownViewModel;
import com.app.lulu.view.ui.server_down.ServerDownViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.lulu.view.ui.splash.SplashActivity;
import com.app.lulu.view.ui.splash.SplashActivityAlternative;
import com.app.lulu.view.ui.splash.SplashViewModel;
import com.app.lulu.view.ui.splash.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Silences the unchecked and raw-type warnings raised by the (T) casts in every SwitchingProvider
 * and by the raw (Provider) casts used to fill the view model map.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerBaseApp_HiltComponents_SingletonC {
  // Private so the outer class can never be instantiated; all construction goes through builder(),
  // and this class holds no state of its own.
  private DaggerBaseApp_HiltComponents_SingletonC() {
  }

  // Returns a new Builder on every call. Two builders built separately give two independent
  // graphs, each with its own set of singleton objects.
  public static Builder builder() {
    return new Builder();
  }

  // Collects modules before the singleton component is created. Only the application context
  // module is stored. Every other setter checks its argument for null and then drops it, because
  // the providers call the modules' static factory methods and need no module instance.
  public static final class Builder {
    /**
     * Stays null until applicationContextModule(...) is called; build() refuses to proceed while
     * it is null.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Throws NullPointerException on a null argument and otherwise ignores it. No binding in this
     * component reads an AnalyticModule instance.
     */
    @Deprecated
    public Builder analyticModule(AnalyticModule analyticModule) {
      Preconditions.checkNotNull(analyticModule);
      return this;
    }

    /**
     * Null-check only. Every API provider in the singleton switch calls a static ApiModule factory
     * method, so the instance passed here is never used.
     */
    @Deprecated
    public Builder apiModule(ApiModule apiModule) {
      Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * The one setter whose argument is kept. A null module fails here with NullPointerException
     * rather than later in build(); calling the method twice keeps the second module.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Null-check only. The coroutine scope and its dispatcher come from static CoroutineModule
     * calls inside case 6 of the singleton switch.
     */
    @Deprecated
    public Builder coroutineModule(CoroutineModule coroutineModule) {
      Preconditions.checkNotNull(coroutineModule);
      return this;
    }

    /**
     * Null-check only. The shared preferences, database and all six DAOs are produced by static
     * DataModule factory calls.
     */
    @Deprecated
    public Builder dataModule(DataModule dataModule) {
      Preconditions.checkNotNull(dataModule);
      return this;
    }

    /**
     * Same pattern as the other module setters: it rejects null and keeps nothing.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Throws IllegalStateException naming ApplicationContextModule if the module was never set.
     * Otherwise it creates the singleton component, whose constructor wires every provider without
     * building any of the objects behind them.
     */
    public BaseApp_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  // Builder for the activity-retained component. That component is the parent of one activity's
  // component and of every view-model component created for that activity.
  private static final class ActivityRetainedCBuilder implements BaseApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Required input; build() rejects the builder while this is still null.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Rejects null at once with NullPointerException and returns the same builder so calls can be
     * chained.
     */
    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    /**
     * Fails with IllegalStateException if savedStateHandleHolder(...) was skipped. Otherwise it
     * creates a retained component bound to this builder's singleton parent.
     */
    @Override
    public BaseApp_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // Creates one activity component per Activity. It keeps both parent references so the fragment,
  // view and view-model builders made from that activity component can pass them down.
  private static final class ActivityCBuilder implements BaseApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The activity being served; build() requires it to be set.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Throws IllegalStateException when activity(...) was not called beforehand.
     */
    @Override
    public BaseApp_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Builds a fragment component below a given activity component; the three parent references are
  // supplied by ActivityCImpl.fragmentComponentBuilder().
  private static final class FragmentCBuilder implements BaseApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Required input; null until fragment(...) is called.
     */
    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * A null fragment fails here with NullPointerException instead of reaching build().
     */
    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * Requires a fragment to have been set. The resulting component serves view models through the
     * same factory path as its activity.
     */
    @Override
    public BaseApp_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Builder for views that live inside a fragment. It is only reached through
  // FragmentCImpl.viewWithFragmentComponentBuilder(), which fills in all four parent references.
  private static final class ViewWithFragmentCBuilder implements BaseApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Required input; build() rejects a builder whose view was never set.
     */
    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Throws IllegalStateException if view(...) was skipped; otherwise it creates the component
     * with the full parent chain.
     */
    @Override
    public BaseApp_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Builder for views whose component hangs directly off an activity rather than a fragment;
  // obtained from ActivityCImpl.viewComponentBuilder().
  private static final class ViewCBuilder implements BaseApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Same requirement as the fragment-level view builder: a view must have been set or build()
     * throws IllegalStateException.
     */
    @Override
    public BaseApp_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Builder for one view-model component. Its parents are the singleton and the activity-retained
  // component, never an activity or fragment component, so a view model built through it holds no
  // reference to a specific Activity or Fragment object.
  private static final class ViewModelCBuilder implements BaseApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Saved state for this view model. The component passes it to the nine view models whose
     * constructors take a SavedStateHandle.
     */
    private SavedStateHandle savedStateHandle;

    /**
     * Required alongside the handle; build() checks that it was set.
     */
    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Stores the handle after a null check; this must happen before build().
     */
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Both inputs are mandatory. SavedStateHandle is checked first and ViewModelLifecycle second,
     * so if both are missing the exception names SavedStateHandle.
     */
    @Override
    public BaseApp_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Builder for service components. It carries only the singleton parent because services sit
  // directly under the application scope, with no activity in between.
  private static final class ServiceCBuilder implements BaseApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Required input; null until service(...) is called.
     */
    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    /**
     * Throws IllegalStateException when no service was given; otherwise it creates a component
     * bound to the singleton parent.
     */
    @Override
    public BaseApp_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Component for a view inside a fragment. It declares no bindings of its own; its fields only
  // keep the parent chain reachable.
  private static final class ViewWithFragmentCImpl extends BaseApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Fragment component. Every one of its inject methods has an empty body, so fragments receive no
  // fields from it. Its working members are the two methods at the end: the view model factory and
  // the view-with-fragment builder.
  private static final class FragmentCImpl extends BaseApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self-reference passed as the fragment parent when viewWithFragmentComponentBuilder() creates
     * a child builder.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Empty body: nothing is assigned on AccountFragment. The same holds for every inject method
     * in this class, so the fragment only needs the call to resolve.
     */
    @Override
    public void injectAccountFragment(AccountFragment accountFragment) {
    }

    @Override
    public void injectAccountWebViewFragment(AccountWebViewFragment accountWebViewFragment) {
    }

    @Override
    public void injectAddNewGiftCardFragment(AddNewGiftCardFragment addNewGiftCardFragment) {
    }

    @Override
    public void injectAddOrEditAddressFragment(
        AddOrEditAddressFragment addOrEditAddressFragment) {
    }

    @Override
    public void injectAddPaymentProfileFragment(
        AddPaymentProfileFragment addPaymentProfileFragment) {
    }

    @Override
    public void injectAddReviewFragment(AddReviewFragment addReviewFragment) {
    }

    @Override
    public void injectAddressOTPFragment(AddressOTPFragment addressOTPFragment) {
    }

    @Override
    public void injectAllReviewsFragment(AllReviewsFragment allReviewsFragment) {
    }

    @Override
    public void injectAppDisabledFragment(AppDisabledFragment appDisabledFragment) {
    }

    @Override
    public void injectApplyCouponFragment(ApplyCouponFragment applyCouponFragment) {
    }

    @Override
    public void injectBannerBottomSheetFragment(
        BannerBottomSheetFragment bannerBottomSheetFragment) {
    }

    @Override
    public void injectBannerNewBottomSheetFragment(
        BannerNewBottomSheetFragment bannerNewBottomSheetFragment) {
    }

    @Override
    public void injectBarCodeFragment(BarCodeFragment barCodeFragment) {
    }

    @Override
    public void injectCancelOrderConfirmationFragment(
        CancelOrderConfirmationFragment cancelOrderConfirmationFragment) {
    }

    @Override
    public void injectCancelOrderFragment(CancelOrderFragment cancelOrderFragment) {
    }

    @Override
    public void injectCancelledProductsFragment(
        CancelledProductsFragment cancelledProductsFragment) {
    }

    @Override
    public void injectCardVerificationWebViewFragment(
        CardVerificationWebViewFragment cardVerificationWebViewFragment) {
    }

    @Override
    public void injectCartFragment(CartFragment cartFragment) {
    }

    @Override
    public void injectCategoriesFragment(CategoriesFragment categoriesFragment) {
    }

    @Override
    public void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment) {
    }

    @Override
    public void injectCommunicationPreferencesFragment(
        CommunicationPreferencesFragment communicationPreferencesFragment) {
    }

    @Override
    public void injectCompleteOrderFragment(CompleteOrderFragment completeOrderFragment) {
    }

    @Override
    public void injectCompleteOrderPickupFragment(
        CompleteOrderPickupFragment completeOrderPickupFragment) {
    }

    @Override
    public void injectCreditsFragment(CreditsFragment creditsFragment) {
    }

    @Override
    public void injectCyberSourceFragment(CyberSourceFragment cyberSourceFragment) {
    }

    @Override
    public void injectCyberSourceWebViewFragment(
        CyberSourceWebViewFragment cyberSourceWebViewFragment) {
    }

    @Override
    public void injectDebitsFragment(DebitsFragment debitsFragment) {
    }

    @Override
    public void injectDeleteAccountFragment(DeleteAccountFragment deleteAccountFragment) {
    }

    @Override
    public void injectDeleteAccountOtpFragment(
        DeleteAccountOtpFragment deleteAccountOtpFragment) {
    }

    @Override
    public void injectDeleteAccountPasswordFragment(
        DeleteAccountPasswordFragment deleteAccountPasswordFragment) {
    }

    @Override
    public void injectDeliveryModeFragment(DeliveryModeFragment deliveryModeFragment) {
    }

    @Override
    public void injectDeliverySlotsFragment(DeliverySlotsFragment deliverySlotsFragment) {
    }

    @Override
    public void injectDetailsFragment(DetailsFragment detailsFragment) {
    }

    @Override
    public void injectDigitalDeliveryFragment(
        DigitalDeliveryFragment digitalDeliveryFragment) {
    }

    @Override
    public void injectEditProfileFragment(EditProfileFragment editProfileFragment) {
    }

    @Override
    public void injectEditProfileOTPFragment(EditProfileOTPFragment editProfileOTPFragment) {
    }

    @Override
    public void injectEgyptFindStoreFragment(EgyptFindStoreFragment egyptFindStoreFragment) {
    }

    @Override
    public void injectEgyptFragment(EgyptFragment egyptFragment) {
    }

    @Override
    public void injectRentadexCatalogFragment(RentadexCatalogFragment rentadexCatalogFragment) {
    }

    @Override
    public void injectEmailSelectionFragment(
        EmailSelectionFragment emailSelectionFragment) {
    }

    @Override
    public void injectEwalletFragment(EwalletFragment ewalletFragment) {
    }

    @Override
    public void injectFeedBackFragment(FeedBackFragment feedBackFragment) {
    }

    @Override
    public void injectFilterBottomSheetFragment(
        FilterBottomSheetFragment filterBottomSheetFragment) {
    }

    @Override
    public void injectFilterFragment(FilterFragment filterFragment) {
    }

    @Override
    public void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment) {
    }

    @Override
    public void injectFullViewImageFragment(FullViewImageFragment fullViewImageFragment) {
    }

    @Override
    public void injectGiftCardFragment(GiftCardFragment giftCardFragment) {
    }

    @Override
    public void injectGiftCardSelectVariantFragment(
        GiftCardSelectVariantFragment giftCardSelectVariantFragment) {
    }

    @Override
    public void injectGroceryBasketFragment(GroceryBasketFragment groceryBasketFragment) {
    }

    @Override
    public void injectHappinessNewFragment(HappinessNewFragment happinessNewFragment) {
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
    }

    @Override
    public void injectInviteFragment(InviteFragment inviteFragment) {
    }

    @Override
    public void injectLocationMapFragment(LocationMapFragment locationMapFragment) {
    }

    @Override
    public void injectLoyaltyFragment(LoyaltyFragment loyaltyFragment) {
    }

    @Override
    public void injectLoyaltyGeneralFragment(LoyaltyGeneralFragment loyaltyGeneralFragment) {
    }

    @Override
    public void injectLoyaltyGetHelpFragment(LoyaltyGetHelpFragment loyaltyGetHelpFragment) {
    }

    @Override
    public void injectLoyaltyHistoryFragment(LoyaltyHistoryFragment loyaltyHistoryFragment) {
    }

    @Override
    public void injectLoyaltyTransactionHistoryFragment(
        LoyaltyTransactionHistoryFragment loyaltyTransactionHistoryFragment) {
    }

    @Override
    public void injectLuluCreditsFragment(LuluCreditsFragment luluCreditsFragment) {
    }

    @Override
    public void injectMOCDDetailsFragment(MOCDDetailsFragment mOCDDetailsFragment) {
    }

    @Override
    public void injectMOCDFragment(MOCDFragment mOCDFragment) {
    }

    @Override
    public void injectMpgsFragment(MpgsFragment mpgsFragment) {
    }

    @Override
    public void injectMyGiftCardCreditFragment(
        MyGiftCardCreditFragment myGiftCardCreditFragment) {
    }

    @Override
    public void injectMyGiftCardDebitFragment(MyGiftCardDebitFragment myGiftCardDebitFragment) {
    }

    @Override
    public void injectMyGiftCardDetailsFragment(
        MyGiftCardDetailsFragment myGiftCardDetailsFragment) {
    }

    @Override
    public void injectMyGiftCardEnterCardDetailsFragment(
        MyGiftCardEnterCardDetailsFragment myGiftCardEnterCardDetailsFragment) {
    }

    @Override
    public void injectMyGiftCardFragment(MyGiftCardFragment myGiftCardFragment) {
    }

    @Override
    public void injectMyGiftCardQRCodeFragment(
        MyGiftCardQRCodeFragment myGiftCardQRCodeFragment) {
    }

    @Override
    public void injectMyGiftCardQRCodeScannerFragment(
        MyGiftCardQRCodeScannerFragment myGiftCardQRCodeScannerFragment) {
    }

    @Override
    public void injectMyOrdersCancelledFragment(
        MyOrdersCancelledFragment myOrdersCancelledFragment) {
    }

    @Override
    public void injectMyOrdersDeliveredFragment(
        MyOrdersDeliveredFragment myOrdersDeliveredFragment) {
    }

    @Override
    public void injectMyOrdersFragment(MyOrdersFragment myOrdersFragment) {
    }

    @Override
    public void injectMyOrdersOpenFragment(MyOrdersOpenFragment myOrdersOpenFragment) {
    }

    @Override
    public void injectMyOrdersReturnFragment(MyOrdersReturnFragment myOrdersReturnFragment) {
    }

    @Override
    public void injectMyOrdersReturnNewFragment(
        MyOrdersReturnNewFragment myOrdersReturnNewFragment) {
    }

    @Override
    public void injectMyReturnsAllFragment(MyReturnsAllFragment myReturnsAllFragment) {
    }

    @Override
    public void injectMyReturnsCompleteFragment(
        MyReturnsCompleteFragment myReturnsCompleteFragment) {
    }

    @Override
    public void injectMyReturnsDueFragment(MyReturnsDueFragment myReturnsDueFragment) {
    }

    @Override
    public void injectMyReturnsFragment(MyReturnsFragment myReturnsFragment) {
    }

    @Override
    public void injectMyReturnsOrderDetailsFragment(
        MyReturnsOrderDetailsFragment myReturnsOrderDetailsFragment) {
    }

    @Override
    public void injectMySavedAddressesFragment(
        MySavedAddressesFragment mySavedAddressesFragment) {
    }

    @Override
    public void injectNewlyAddedFragment(NewlyAddedFragment newlyAddedFragment) {
    }

    @Override
    public void injectNoInternetFragment(NoInternetFragment noInternetFragment) {
    }

    @Override
    public void injectNoPermissionDeliveryModeFragment(
        NoPermissionDeliveryModeFragment noPermissionDeliveryModeFragment) {
    }

    @Override
    public void injectNotificationFragment(NotificationFragment notificationFragment) {
    }

    @Override
    public void injectOTPFragment(OTPFragment oTPFragment) {
    }

    @Override
    public void injectOffersDynamicFragment(OffersDynamicFragment offersDynamicFragment) {
    }

    @Override
    public void injectOffersFragment(OffersFragment offersFragment) {
    }

    @Override
    public void injectOfflineReceiptFragment(OfflineReceiptFragment offlineReceiptFragment) {
    }

    @Override
    public void injectOrderConfirmationFragment(
        OrderConfirmationFragment orderConfirmationFragment) {
    }

    @Override
    public void injectOrderDetailsFragment(OrderDetailsFragment orderDetailsFragment) {
    }

    @Override
    public void injectPartnerOffersFragment(PartnerOffersFragment partnerOffersFragment) {
    }

    @Override
    public void injectPayByFragment(PayByFragment payByFragment) {
    }

    @Override
    public void injectPayItFragment(PayItFragment payItFragment) {
    }

    @Override
    public void injectPaymentFragment(PaymentFragment paymentFragment) {
    }

    @Override
    public void injectPaymentOffersFragment(PaymentOffersFragment paymentOffersFragment) {
    }

    @Override
    public void injectPaymentProfileDetailsFragment(
        PaymentProfileDetailsFragment paymentProfileDetailsFragment) {
    }

    @Override
    public void injectPaymentProfileFragment(PaymentProfileFragment paymentProfileFragment) {
    }

    @Override
    public void injectPaymentProfileTapPayFragment(
        PaymentProfileTapPayFragment paymentProfileTapPayFragment) {
    }

    @Override
    public void injectPaymentWebViewFragment(PaymentWebViewFragment paymentWebViewFragment) {
    }

    @Override
    public void injectProductListFragment(ProductListFragment productListFragment) {
    }

    @Override
    public void injectProductsFragment(ProductsFragment productsFragment) {
    }

    @Override
    public void injectRateSellerFragment(RateSellerFragment rateSellerFragment) {
    }

    @Override
    public void injectRedirectionFragment(RedirectionFragment redirectionFragment) {
    }

    @Override
    public void injectRefreshFragment(RefreshFragment refreshFragment) {
    }

    @Override
    public void injectReorderFragment(ReorderFragment reorderFragment) {
    }

    @Override
    public void injectResetPasswordFragment(ResetPasswordFragment resetPasswordFragment) {
    }

    @Override
    public void injectReturnOrderConfirmationFragment(
        ReturnOrderConfirmationFragment returnOrderConfirmationFragment) {
    }

    @Override
    public void injectReturnOrderFragment(ReturnOrderFragment returnOrderFragment) {
    }

    @Override
    public void injectSaveCartFragment(SaveCartFragment saveCartFragment) {
    }

    @Override
    public void injectSavedAddressSheetFragment(
        SavedAddressSheetFragment savedAddressSheetFragment) {
    }

    @Override
    public void injectSavedCartDetailFragment(
        SavedCartDetailFragment savedCartDetailFragment) {
    }

    @Override
    public void injectSavedCartFragment(SavedCartFragment savedCartFragment) {
    }

    @Override
    public void injectSavedCartFromCartFragment(
        SavedCartFromCartFragment savedCartFromCartFragment) {
    }

    @Override
    public void injectSavedGiftCardDetailsFragment(
        SavedGiftCardDetailsFragment savedGiftCardDetailsFragment) {
    }

    @Override
    public void injectSavedGiftCardListFragment(
        SavedGiftCardListFragment savedGiftCardListFragment) {
    }

    @Override
    public void injectSavedGiftCardQRCodeScannerFragment(
        SavedGiftCardQRCodeScannerFragment savedGiftCardQRCodeScannerFragment) {
    }

    @Override
    public void injectSearchFragment(SearchFragment searchFragment) {
    }

    @Override
    public void injectSelectAddressFragment(SelectAddressFragment selectAddressFragment) {
    }

    @Override
    public void injectSelectAddressPaymentProfileFragment(
        SelectAddressPaymentProfileFragment selectAddressPaymentProfileFragment) {
    }

    @Override
    public void injectSelectCountryFragment(SelectCountryFragment selectCountryFragment) {
    }

    @Override
    public void injectSellWithUsWebViewFragment(
        SellWithUsWebViewFragment sellWithUsWebViewFragment) {
    }

    @Override
    public void injectSellerDetailsFragment(SellerDetailsFragment sellerDetailsFragment) {
    }

    @Override
    public void injectSignInFragment(SignInFragment signInFragment) {
    }

    @Override
    public void injectSignUpFragment(SignUpFragment signUpFragment) {
    }

    @Override
    public void injectSizeChartImageViewFragment(
        SizeChartImageViewFragment sizeChartImageViewFragment) {
    }

    @Override
    public void injectSpecificationFragment(SpecificationFragment specificationFragment) {
    }

    @Override
    public void injectStoreLocatorFragment(StoreLocatorFragment storeLocatorFragment) {
    }

    @Override
    public void injectStorePickupFragment(StorePickupFragment storePickupFragment) {
    }

    @Override
    public void injectSubstituteProductsFragment(
        SubstituteProductsFragment substituteProductsFragment) {
    }

    @Override
    public void injectTamaraWebViewFragment(TamaraWebViewFragment tamaraWebViewFragment) {
    }

    @Override
    public void injectTapPayWebViewFragment(TapPayWebViewFragment tapPayWebViewFragment) {
    }

    @Override
    public void injectTrackOrderWebViewFragment(
        TrackOrderWebViewFragment trackOrderWebViewFragment) {
    }

    @Override
    public void injectUndeliverableFragment(UndeliverableFragment undeliverableFragment) {
    }

    @Override
    public void injectWelcomeFragment(WelcomeFragment welcomeFragment) {
    }

    @Override
    public void injectWishlistBottomSheetFragment(
        WishlistBottomSheetFragment wishlistBottomSheetFragment) {
    }

    @Override
    public void injectWishlistDetailFragment(WishlistDetailFragment wishlistDetailFragment) {
    }

    @Override
    public void injectWishlistFragment(WishlistFragment wishlistFragment) {
    }

    /**
     * Last of the fragment inject overrides. Each overrides a method of
     * BaseApp_HiltComponents.FragmentC, so a new fragment type of this kind needs a matching
     * override here.
     */
    @Override
    public void injectYourVouchersFragment(YourVouchersFragment yourVouchersFragment) {
    }

    /**
     * Delegates to the activity component, so each fragment gets a factory built from the same key
     * set and the same activity-retained parent as its host activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Returns a new builder on each call and passes this fragment component as the parent of the
     * view component it will build.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  // Component for a view attached directly to an activity. Like the fragment-level view component,
  // it defines no bindings and only records its parents.
  private static final class ViewCImpl extends BaseApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Activity component. Its main jobs are to hand out the view model factory and the key set, to
  // create fragment and view builders, and to inject activities; only the onboarding activity
  // actually receives a member.
  private static final class ActivityCImpl extends BaseApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference passed as the activity parent to the fragment and view builders.
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Creates a new factory on each call from the 89-entry key set and a fresh ViewModelCBuilder.
     * That builder is tied to this activity's retained component, so every view model it makes
     * shares the same retained scope and singleton providers.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Returns one key per view model, in the same order as ids 0 to 88 in ViewModelCImpl's switch.
     * The set is rebuilt on every call. ImmutableSet.of drops repeated values, so two factories
     * returning the same key would silently leave 88 entries.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return ImmutableSet.<String>of(AccountViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AccountWebViewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AddPaymentProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AddReviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AddressViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AppDisabledViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ApplyCouponViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BannerBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BarCodeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CancelOrderViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CardVerificationWebViewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CartViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CategoriesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CommunicationPreferencesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CompleteOrderViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CyberSourceViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DeliverySlotsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EgyptStoreViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EgyptViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EwalletViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FeedBackViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GiftCardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GroceryBasketViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HappinessIdViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HappinessNewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LanguageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LocationCitiesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoyaltyHistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoyaltyTransactionHistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoyaltyViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LuluCreditsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MOCDViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MpgsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MyGiftCardDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MyGiftCardEnterCardDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MyGiftCardQRCodeScannerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MyGiftCardQRCodeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MyGiftCardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MyOrdersViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MyReturnsOrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MyReturnsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NewlyAddedViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NoInternetViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NotificationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OTPViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OffersViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OfflineReceiptViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OnBoardingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OrderConfirmationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PartnerOffersViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PayByViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PayItViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PaymentProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PaymentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProductListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProductsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RateSellerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RefreshViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ReturnOrderViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SaveCartViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SavedCartFromCartViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SavedCartViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SavedGiftCardListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SavedGiftCardQRCodeScannerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SelectAddressPaymentProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SellWithUsWebViewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SellerDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ServerDownViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SignInSignUpViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StoreLocatorViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SubstituteProductsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TamaraWebViewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TapPayWebViewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UndeliverableViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WelcomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WishlistBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WishlistViewModel_HiltModules_KeyModule_ProvideFactory.provide(), YourVoucherViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * Hands out a new independent builder each time, so each view-model component gets its own
     * SavedStateHandle and lifecycle.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * New builder per call. This activity component is passed as the activity parent, so fragments
     * built from it delegate their view model factory back here.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * New builder per call for views hosted directly by this activity.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Empty: this component sets nothing on AppDisabledActivity. The other empty activity inject
     * methods below behave the same way.
     */
    @Override
    public void injectAppDisabledActivity(AppDisabledActivity appDisabledActivity) {
    }

    @Override
    public void injectHappinessIdActivity(HappinessIdActivity happinessIdActivity) {
    }

    @Override
    public void injectLanguageActivity(LanguageActivity languageActivity) {
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public void injectNoInternetActivity(NoInternetActivity noInternetActivity) {
    }

    /**
     * The only activity inject method with a body; it forwards to the helper below.
     */
    @Override
    public void injectOnBoardingActivity(OnBoardingActivity onBoardingActivity) {
      injectOnBoardingActivity2(onBoardingActivity);
    }

    /**
     * Sets the activity's external scope to the singleton CoroutineScope, the one object that
     * every other consumer in this graph also receives. Returns the instance so the call can be
     * used as an expression.
     */
    private OnBoardingActivity injectOnBoardingActivity2(OnBoardingActivity instance) {
      OnBoardingActivity_MembersInjector.injectExternalScope(instance, singletonCImpl.providesCoroutineScopeProvider.get());
      return instance;
    }

    @Override
    public void injectServerDownActivity(ServerDownActivity serverDownActivity) {
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
    }

    @Override
    public void injectSplashActivityAlternative(
        SplashActivityAlternative splashActivityAlternative) {
    }
  }

  // One instance per view model request. It owns 89 providers, one per view model, plus small
  // factory methods for repositories. Nothing here is memoized: every repository and view model is
  // built fresh from the singleton-scoped pieces.
  private static final class ViewModelCImpl extends BaseApp_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The handle given to ViewModelCBuilder. The switch reads it for the nine view models that
     * take saved state, so each view model sees the handle of its own component.
     */
    private final SavedStateHandle savedStateHandle;

    /**
     * Self-reference that initialize() gives every SwitchingProvider, so get() can call the
     * repository factory methods of this component.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Null until initialize() assigns it. That is why the constructor calls initialize() before
     * the component escapes; the other 88 provider fields follow the same rule.
     */
    private Provider<AccountViewModel> accountViewModelProvider;

    private Provider<AccountWebViewViewModel> accountWebViewViewModelProvider;

    private Provider<AddPaymentProfileViewModel> addPaymentProfileViewModelProvider;

    private Provider<AddReviewViewModel> addReviewViewModelProvider;

    private Provider<AddressViewModel> addressViewModelProvider;

    private Provider<AppDisabledViewModel> appDisabledViewModelProvider;

    private Provider<ApplyCouponViewModel> applyCouponViewModelProvider;

    private Provider<BannerBottomSheetViewModel> bannerBottomSheetViewModelProvider;

    private Provider<BarCodeViewModel> barCodeViewModelProvider;

    private Provider<CancelOrderViewModel> cancelOrderViewModelProvider;

    private Provider<CardVerificationWebViewViewModel> cardVerificationWebViewViewModelProvider;

    private Provider<CartViewModel> cartViewModelProvider;

    private Provider<CategoriesViewModel> categoriesViewModelProvider;

    private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

    private Provider<CommunicationPreferencesViewModel> communicationPreferencesViewModelProvider;

    private Provider<CompleteOrderViewModel> completeOrderViewModelProvider;

    private Provider<CyberSourceViewModel> cyberSourceViewModelProvider;

    private Provider<DeleteAccountViewModel> deleteAccountViewModelProvider;

    private Provider<DeliverySlotsViewModel> deliverySlotsViewModelProvider;

    private Provider<DetailsViewModel> detailsViewModelProvider;

    private Provider<EditProfileViewModel> editProfileViewModelProvider;

    private Provider<EgyptStoreViewModel> egyptStoreViewModelProvider;

    private Provider<EgyptViewModel> egyptViewModelProvider;

    private Provider<EwalletViewModel> ewalletViewModelProvider;

    private Provider<FeedBackViewModel> feedBackViewModelProvider;

    private Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

    private Provider<GiftCardViewModel> giftCardViewModelProvider;

    private Provider<GroceryBasketViewModel> groceryBasketViewModelProvider;

    private Provider<HappinessIdViewModel> happinessIdViewModelProvider;

    private Provider<HappinessNewViewModel> happinessNewViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<LanguageViewModel> languageViewModelProvider;

    private Provider<LocationCitiesViewModel> locationCitiesViewModelProvider;

    private Provider<LoyaltyHistoryViewModel> loyaltyHistoryViewModelProvider;

    private Provider<LoyaltyTransactionHistoryViewModel> loyaltyTransactionHistoryViewModelProvider;

    private Provider<LoyaltyViewModel> loyaltyViewModelProvider;

    private Provider<LuluCreditsViewModel> luluCreditsViewModelProvider;

    private Provider<MOCDViewModel> mOCDViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MpgsViewModel> mpgsViewModelProvider;

    private Provider<MyGiftCardDetailsViewModel> myGiftCardDetailsViewModelProvider;

    private Provider<MyGiftCardEnterCardDetailsViewModel> myGiftCardEnterCardDetailsViewModelProvider;

    private Provider<MyGiftCardQRCodeScannerViewModel> myGiftCardQRCodeScannerViewModelProvider;

    private Provider<MyGiftCardQRCodeViewModel> myGiftCardQRCodeViewModelProvider;

    private Provider<MyGiftCardViewModel> myGiftCardViewModelProvider;

    private Provider<MyOrdersViewModel> myOrdersViewModelProvider;

    private Provider<MyReturnsOrderDetailsViewModel> myReturnsOrderDetailsViewModelProvider;

    private Provider<MyReturnsViewModel> myReturnsViewModelProvider;

    private Provider<NewlyAddedViewModel> newlyAddedViewModelProvider;

    private Provider<NoInternetViewModel> noInternetViewModelProvider;

    private Provider<NotificationViewModel> notificationViewModelProvider;

    private Provider<OTPViewModel> oTPViewModelProvider;

    private Provider<OffersViewModel> offersViewModelProvider;

    private Provider<OfflineReceiptViewModel> offlineReceiptViewModelProvider;

    private Provider<OnBoardingViewModel> onBoardingViewModelProvider;

    private Provider<OrderConfirmationViewModel> orderConfirmationViewModelProvider;

    private Provider<OrderDetailsViewModel> orderDetailsViewModelProvider;

    private Provider<PartnerOffersViewModel> partnerOffersViewModelProvider;

    private Provider<PayByViewModel> payByViewModelProvider;

    private Provider<PayItViewModel> payItViewModelProvider;

    private Provider<PaymentProfileViewModel> paymentProfileViewModelProvider;

    private Provider<PaymentViewModel> paymentViewModelProvider;

    private Provider<ProductListViewModel> productListViewModelProvider;

    private Provider<ProductsViewModel> productsViewModelProvider;

    private Provider<RateSellerViewModel> rateSellerViewModelProvider;

    private Provider<RefreshViewModel> refreshViewModelProvider;

    private Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;

    private Provider<ReturnOrderViewModel> returnOrderViewModelProvider;

    private Provider<SaveCartViewModel> saveCartViewModelProvider;

    private Provider<SavedCartFromCartViewModel> savedCartFromCartViewModelProvider;

    private Provider<SavedCartViewModel> savedCartViewModelProvider;

    private Provider<SavedGiftCardListViewModel> savedGiftCardListViewModelProvider;

    private Provider<SavedGiftCardQRCodeScannerViewModel> savedGiftCardQRCodeScannerViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<SelectAddressPaymentProfileViewModel> selectAddressPaymentProfileViewModelProvider;

    private Provider<SellWithUsWebViewViewModel> sellWithUsWebViewViewModelProvider;

    private Provider<SellerDetailsViewModel> sellerDetailsViewModelProvider;

    private Provider<ServerDownViewModel> serverDownViewModelProvider;

    private Provider<SignInSignUpViewModel> signInSignUpViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<StoreLocatorViewModel> storeLocatorViewModelProvider;

    private Provider<SubstituteProductsViewModel> substituteProductsViewModelProvider;

    private Provider<TamaraWebViewViewModel> tamaraWebViewViewModelProvider;

    private Provider<TapPayWebViewViewModel> tapPayWebViewViewModelProvider;

    private Provider<UndeliverableViewModel> undeliverableViewModelProvider;

    private Provider<WelcomeViewModel> welcomeViewModelProvider;

    private Provider<WishlistBottomSheetViewModel> wishlistBottomSheetViewModelProvider;

    private Provider<WishlistViewModel> wishlistViewModelProvider;

    private Provider<YourVoucherViewModel> yourVoucherViewModelProvider;

    /**
     * initialize() only creates provider objects. No view model or repository is constructed until
     * a provider's get() is called, and at that point the parent fields and the handle are already
     * set.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Builds a new CartRepository on every call from six singleton-scoped inputs: preferences, the
     * cart API, the orders API and three DAOs. The repositories differ, but any two built here
     * share the same preferences, API objects and DAOs, because the providers memoize them.
     */
    private CartRepository cartRepository() {
      return new CartRepository(singletonCImpl.appPreferencesProvider.get(), singletonCImpl.provideCartApiServiceProvider.get(), singletonCImpl.provideOrdersApiServiceProvider.get(), singletonCImpl.provideCartDaoProvider.get(), singletonCImpl.provideUndeliverableDaoProvider.get(), singletonCImpl.provideCakeDaoProvider.get());
    }

    /**
     * A new instance per call. Its inputs are preferences, the main AccountApis, the API
     * interfaces at singleton ids 13 and 17 (each on its own Retrofit and client chain) and the
     * AppCacheDao.
     */
    private AccountRepository accountRepository() {
      return new AccountRepository(singletonCImpl.appPreferencesProvider.get(), singletonCImpl.provideApplicationApiServiceProvider.get(), singletonCImpl.provideContactPayApiServiceProvider.get(), singletonCImpl.provideDeliveryCitiesDaoProvider.get(), singletonCImpl.provideEmarsysApiServiceProvider.get());
    }

    /**
     * Needs only the orders API and preferences. As with the other repositories, each call returns
     * a new object.
     */
    private OrdersRepository ordersRepository() {
      return new OrdersRepository(singletonCImpl.provideOrdersApiServiceProvider.get(), singletonCImpl.appPreferencesProvider.get());
    }

    /**
     * Combines the main API interface, the search DAO, preferences, the API interfaces at
     * singleton ids 22 and 25, the application Context and the AppCacheDao. The Context is read
     * from the application context module on each call rather than through a provider.
     */
    private MainRepository mainRepository() {
      return new MainRepository(singletonCImpl.provideHomeApiServiceProvider.get(), singletonCImpl.provideSearchDaoProvider.get(), singletonCImpl.appPreferencesProvider.get(), singletonCImpl.provideFlixApiServiceProvider.get(), singletonCImpl.provideLoadBeesApiServiceProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideDeliveryCitiesDaoProvider.get());
    }

    /**
     * Three inputs: preferences, the categories API and the AppCacheDao. A fresh repository is
     * built per call.
     */
    private CategoriesRepository categoriesRepository() {
      return new CategoriesRepository(singletonCImpl.appPreferencesProvider.get(), singletonCImpl.provideCategoriesApiServiceProvider.get(), singletonCImpl.provideDeliveryCitiesDaoProvider.get());
    }

    /**
     * Built from the gift card API, preferences and the application Context; like the others, it
     * is never cached.
     */
    private GiftCardsRepository giftCardsRepository() {
      return new GiftCardsRepository(singletonCImpl.provideGiftCardApiServiceProvider.get(), singletonCImpl.appPreferencesProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Uses the notification DAO, the orders API, AccountApis, the singleton CoroutineScope and
     * preferences. ServiceCImpl has an identical method, so the repository built for a view model
     * and the one built for FCMService are different objects over the same shared inputs.
     */
    private NotificationRepository notificationRepository() {
      return new NotificationRepository(singletonCImpl.provideNotificationDaoProvider.get(), singletonCImpl.provideOrdersApiServiceProvider.get(), singletonCImpl.provideApplicationApiServiceProvider.get(), singletonCImpl.providesCoroutineScopeProvider.get(), singletonCImpl.appPreferencesProvider.get());
    }

    /**
     * Gives each view model field a SwitchingProvider that carries this component and a numeric
     * id. The id alone decides which constructor get() runs, so a field, its id here, its switch
     * case and its map entry must agree. Example: cartViewModelProvider gets id 11, case 11 builds
     * a CartViewModel, and the map stores it under the CartViewModel class name.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.accountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.accountWebViewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.addPaymentProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.addReviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.addressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.appDisabledViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.applyCouponViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.bannerBottomSheetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.barCodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.cancelOrderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.cardVerificationWebViewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.cartViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.categoriesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.changePasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.communicationPreferencesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.completeOrderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.cyberSourceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.deleteAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.deliverySlotsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.detailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.editProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.egyptStoreViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.egyptViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.ewalletViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.feedBackViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.forgotPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.giftCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.groceryBasketViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.happinessIdViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.happinessNewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.languageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.locationCitiesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.loyaltyHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.loyaltyTransactionHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.loyaltyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.luluCreditsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.mOCDViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.mpgsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.myGiftCardDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.myGiftCardEnterCardDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.myGiftCardQRCodeScannerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.myGiftCardQRCodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.myGiftCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.myOrdersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.myReturnsOrderDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.myReturnsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      this.newlyAddedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      this.noInternetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
      this.notificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.oTPViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
      this.offersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
      this.offlineReceiptViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
      this.onBoardingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
      this.orderConfirmationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
      this.orderDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
      this.partnerOffersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
      this.payByViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58);
      this.payItViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59);
      this.paymentProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 60);
      this.paymentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 61);
      this.productListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 62);
      this.productsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 63);
      this.rateSellerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 64);
      this.refreshViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 65);
      this.resetPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 66);
      this.returnOrderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 67);
      this.saveCartViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 68);
      this.savedCartFromCartViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 69);
      this.savedCartViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 70);
      this.savedGiftCardListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 71);
      this.savedGiftCardQRCodeScannerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 72);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 73);
      this.selectAddressPaymentProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 74);
      this.sellWithUsWebViewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 75);
      this.sellerDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 76);
      this.serverDownViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 77);
      this.signInSignUpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 78);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 79);
      this.storeLocatorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 80);
      this.substituteProductsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 81);
      this.tamaraWebViewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 82);
      this.tapPayWebViewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 83);
      this.undeliverableViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 84);
      this.welcomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 85);
      this.wishlistBottomSheetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 86);
      this.wishlistViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 87);
      // Id 88 is the highest. The switch covers 0 through 88, and any other id ends in its
      // AssertionError default.
      this.yourVoucherViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 88);
    }

    /**
     * Maps each view model's fully qualified class name to its provider. The raw (Provider) cast
     * widens Provider<X> to Provider<ViewModel>, which Java generics cannot do directly. The map
     * is presized for 89 entries and rebuilt on every call, but its values are the same provider
     * fields. ImmutableMap.Builder.build() throws IllegalArgumentException on a repeated key.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(89).put("com.app.lulu.view.ui.account.AccountViewModel", ((Provider) accountViewModelProvider)).put("com.app.lulu.view.ui.account.webviews.AccountWebViewViewModel", ((Provider) accountWebViewViewModelProvider)).put("com.app.lulu.view.ui.account.payment_profile.add_payment_profile.AddPaymentProfileViewModel", ((Provider) addPaymentProfileViewModelProvider)).put("com.app.lulu.view.ui.review.AddReviewViewModel", ((Provider) addReviewViewModelProvider)).put("com.app.lulu.view.ui.account.address.AddressViewModel", ((Provider) addressViewModelProvider)).put("com.app.lulu.view.ui.appdisabled.AppDisabledViewModel", ((Provider) appDisabledViewModelProvider)).put("com.app.lulu.view.ui.coupon.ApplyCouponViewModel", ((Provider) applyCouponViewModelProvider)).put("com.app.lulu.view.ui.happiness_new.banner_bottom_sheet.BannerBottomSheetViewModel", ((Provider) bannerBottomSheetViewModelProvider)).put("com.app.lulu.view.ui.barcode.BarCodeViewModel", ((Provider) barCodeViewModelProvider)).put("com.app.lulu.view.ui.orders.cancel_order.CancelOrderViewModel", ((Provider) cancelOrderViewModelProvider)).put("com.app.lulu.view.ui.account.payment_profile.cardverificationwebview.CardVerificationWebViewViewModel", ((Provider) cardVerificationWebViewViewModelProvider)).put("com.app.lulu.view.ui.cart.CartViewModel", ((Provider) cartViewModelProvider)).put("com.app.lulu.view.ui.categories.CategoriesViewModel", ((Provider) categoriesViewModelProvider)).put("com.app.lulu.view.ui.account.changepassword.ChangePasswordViewModel", ((Provider) changePasswordViewModelProvider)).put("com.app.lulu.view.ui.account.editprofile.CommunicationPreferencesViewModel", ((Provider) communicationPreferencesViewModelProvider)).put("com.app.lulu.view.ui.cart.complete_order.CompleteOrderViewModel", ((Provider) completeOrderViewModelProvider)).put("com.app.lulu.view.ui.payment.cybersource.CyberSourceViewModel", ((Provider) cyberSourceViewModelProvider)).put("com.app.lulu.view.ui.account.delete_account.DeleteAccountViewModel", ((Provider) deleteAccountViewModelProvider)).put("com.app.lulu.view.ui.account.slots.DeliverySlotsViewModel", ((Provider) deliverySlotsViewModelProvider)).put("com.app.lulu.view.ui.product_details.DetailsViewModel", ((Provider) detailsViewModelProvider)).put("com.app.lulu.view.ui.account.editprofile.EditProfileViewModel", ((Provider) editProfileViewModelProvider)).put("com.app.lulu.view.ui.account.location.egypt.EgyptStoreViewModel", ((Provider) egyptStoreViewModelProvider)).put("com.app.lulu.view.ui.account.location.egypt.EgyptViewModel", ((Provider) egyptViewModelProvider)).put("com.app.lulu.view.ui.payment.ewallet.EwalletViewModel", ((Provider) ewalletViewModelProvider)).put("com.app.lulu.view.ui.feedback.FeedBackViewModel", ((Provider) feedBackViewModelProvider)).put("com.app.lulu.view.ui.account.forgotpassword.ForgotPasswordViewModel", ((Provider) forgotPasswordViewModelProvider)).put("com.app.lulu.view.ui.gift_cards.GiftCardViewModel", ((Provider) giftCardViewModelProvider)).put("com.app.lulu.view.ui.grocery_basket.GroceryBasketViewModel", ((Provider) groceryBasketViewModelProvider)).put("com.app.lulu.view.ui.happinessid.HappinessIdViewModel", ((Provider) happinessIdViewModelProvider)).put("com.app.lulu.view.ui.happiness_new.HappinessNewViewModel", ((Provider) happinessNewViewModelProvider)).put("com.app.lulu.view.ui.home.HomeViewModel", ((Provider) homeViewModelProvider)).put("com.app.lulu.view.ui.language.LanguageViewModel", ((Provider) languageViewModelProvider)).put("com.app.lulu.view.ui.account.location.LocationCitiesViewModel", ((Provider) locationCitiesViewModelProvider)).put("com.app.lulu.view.ui.happinessid.happinessdetails.history.LoyaltyHistoryViewModel", ((Provider) loyaltyHistoryViewModelProvider)).put("com.app.lulu.view.ui.happiness_new.transaction.LoyaltyTransactionHistoryViewModel", ((Provider) loyaltyTransactionHistoryViewModelProvider)).put("com.app.lulu.view.ui.happinessid.happinessdetails.LoyaltyViewModel", ((Provider) loyaltyViewModelProvider)).put("com.app.lulu.view.ui.account.lulucredit.LuluCreditsViewModel", ((Provider) luluCreditsViewModelProvider)).put("com.app.lulu.view.ui.payment.mocd.MOCDViewModel", ((Provider) mOCDViewModelProvider)).put("com.app.lulu.view.ui.main.MainViewModel", ((Provider) mainViewModelProvider)).put("com.app.lulu.view.ui.payment.mpgs.MpgsViewModel", ((Provider) mpgsViewModelProvider)).put("com.app.lulu.view.ui.my_gift_card.viewmodel.MyGiftCardDetailsViewModel", ((Provider) myGiftCardDetailsViewModelProvider)).put("com.app.lulu.view.ui.my_gift_card.viewmodel.MyGiftCardEnterCardDetailsViewModel", ((Provider) myGiftCardEnterCardDetailsViewModelProvider)).put("com.app.lulu.view.ui.my_gift_card.viewmodel.MyGiftCardQRCodeScannerViewModel", ((Provider) myGiftCardQRCodeScannerViewModelProvider)).put("com.app.lulu.view.ui.my_gift_card.viewmodel.MyGiftCardQRCodeViewModel", ((Provider) myGiftCardQRCodeViewModelProvider)).put("com.app.lulu.view.ui.my_gift_card.viewmodel.MyGiftCardViewModel", ((Provider) myGiftCardViewModelProvider)).put("com.app.lulu.view.ui.orders.MyOrdersViewModel", ((Provider) myOrdersViewModelProvider)).put("com.app.lulu.view.ui.orders.my_returns.order_details.MyReturnsOrderDetailsViewModel", ((Provider) myReturnsOrderDetailsViewModelProvider)).put("com.app.lulu.view.ui.orders.my_returns.MyReturnsViewModel", ((Provider) myReturnsViewModelProvider)).put("com.app.lulu.view.ui.seller.NewlyAddedViewModel", ((Provider) newlyAddedViewModelProvider)).put("com.app.lulu.view.ui.no_internet.NoInternetViewModel", ((Provider) noInternetViewModelProvider)).put("com.app.lulu.view.ui.notification.NotificationViewModel", ((Provider) notificationViewModelProvider)).put("com.app.lulu.view.ui.account.otp.OTPViewModel", ((Provider) oTPViewModelProvider)).put("com.app.lulu.view.ui.offers.OffersViewModel", ((Provider) offersViewModelProvider)).put("com.app.lulu.view.ui.account.ereceipt.OfflineReceiptViewModel", ((Provider) offlineReceiptViewModelProvider)).put("com.app.lulu.view.ui.onboarding.OnBoardingViewModel", ((Provider) onBoardingViewModelProvider)).put("com.app.lulu.view.ui.cart.order_confirmation.OrderConfirmationViewModel", ((Provider) orderConfirmationViewModelProvider)).put("com.app.lulu.view.ui.orderdetails.OrderDetailsViewModel", ((Provider) orderDetailsViewModelProvider)).put("com.app.lulu.view.ui.happiness_new.partner_offers.PartnerOffersViewModel", ((Provider) partnerOffersViewModelProvider)).put("com.app.lulu.view.ui.payment.payby.PayByViewModel", ((Provider) payByViewModelProvider)).put("com.app.lulu.view.ui.payment.payit.PayItViewModel", ((Provider) payItViewModelProvider)).put("com.app.lulu.view.ui.account.payment_profile.PaymentProfileViewModel", ((Provider) paymentProfileViewModelProvider)).put("com.app.lulu.view.ui.payment.PaymentViewModel", ((Provider) paymentViewModelProvider)).put("com.app.lulu.view.ui.product_list.ProductListViewModel", ((Provider) productListViewModelProvider)).put("com.app.lulu.view.ui.products.ProductsViewModel", ((Provider) productsViewModelProvider)).put("com.app.lulu.view.ui.seller.RateSellerViewModel", ((Provider) rateSellerViewModelProvider)).put("com.app.lulu.view.ui.payment.refresh.RefreshViewModel", ((Provider) refreshViewModelProvider)).put("com.app.lulu.view.ui.account.resetpassword.ResetPasswordViewModel", ((Provider) resetPasswordViewModelProvider)).put("com.app.lulu.view.ui.orders.return_order.ReturnOrderViewModel", ((Provider) returnOrderViewModelProvider)).put("com.app.lulu.view.ui.saved_cart.save_cart.SaveCartViewModel", ((Provider) saveCartViewModelProvider)).put("com.app.lulu.view.ui.cart.saved_cart_new.SavedCartFromCartViewModel", ((Provider) savedCartFromCartViewModelProvider)).put("com.app.lulu.view.ui.saved_cart.SavedCartViewModel", ((Provider) savedCartViewModelProvider)).put("com.app.lulu.view.ui.payment.saved_gift_card.SavedGiftCardListViewModel", ((Provider) savedGiftCardListViewModelProvider)).put("com.app.lulu.view.ui.payment.saved_gift_card.SavedGiftCardQRCodeScannerViewModel", ((Provider) savedGiftCardQRCodeScannerViewModelProvider)).put("com.app.lulu.view.ui.search.SearchViewModel", ((Provider) searchViewModelProvider)).put("com.app.lulu.view.ui.account.payment_profile.select_address.SelectAddressPaymentProfileViewModel", ((Provider) selectAddressPaymentProfileViewModelProvider)).put("com.app.lulu.view.ui.seller.SellWithUsWebViewViewModel", ((Provider) sellWithUsWebViewViewModelProvider)).put("com.app.lulu.view.ui.seller.SellerDetailsViewModel", ((Provider) sellerDetailsViewModelProvider)).put("com.app.lulu.view.ui.server_down.ServerDownViewModel", ((Provider) serverDownViewModelProvider)).put("com.app.lulu.view.ui.account.signin_signup.SignInSignUpViewModel", ((Provider) signInSignUpViewModelProvider)).put("com.app.lulu.view.ui.splash.SplashViewModel", ((Provider) splashViewModelProvider)).put("com.app.lulu.view.ui.account.storelocator.StoreLocatorViewModel", ((Provider) storeLocatorViewModelProvider)).put("com.app.lulu.view.ui.orders.substitute.SubstituteProductsViewModel", ((Provider) substituteProductsViewModelProvider)).put("com.app.lulu.view.ui.payment.tamara.TamaraWebViewViewModel", ((Provider) tamaraWebViewViewModelProvider)).put("com.app.lulu.view.ui.payment.tap_pay_web.TapPayWebViewViewModel", ((Provider) tapPayWebViewViewModelProvider)).put("com.app.lulu.view.ui.cart.undeliverable.UndeliverableViewModel", ((Provider) undeliverableViewModelProvider)).put("com.app.lulu.view.ui.account.signin_signup.WelcomeViewModel", ((Provider) welcomeViewModelProvider)).put("com.app.lulu.view.ui.account.wishlist.bottomsheet.WishlistBottomSheetViewModel", ((Provider) wishlistBottomSheetViewModelProvider)).put("com.app.lulu.view.ui.account.wishlist.WishlistViewModel", ((Provider) wishlistViewModelProvider)).put("com.app.lulu.view.ui.happiness_new.your_vouchers.YourVoucherViewModel", ((Provider) yourVoucherViewModelProvider)).build();
    }

    /**
     * None of the 89 view models is registered for assisted creation, so this map is always empty.
     */
    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<String, Object>of();
    }

    /**
     * One Provider class serves all 89 view models; the id fixed in initialize() selects the
     * constructor in get(). Unlike the singleton component's providers these are not wrapped in
     * DoubleCheck, so each get() builds a new view model with new repositories.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Set once at construction; meaningful values are 0 to 88.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * The unchecked (T) cast holds only because initialize() pairs each id with a field of the
       * matching type. A mismatch would show up as a ClassCastException wherever the caller uses
       * the result, not inside this method.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          // Preferences come from the memoized provider twice, so both AppPreferences arguments
          // are the same object. Fresh cart and account repositories are added, along with the
          // AppCacheDao, UndeliverableDao and CartDao taken directly rather than through a
          // repository.
          case 0: // com.app.lulu.view.ui.account.AccountViewModel 
          return (T) new AccountViewModel(singletonCImpl.appPreferencesProvider.get(), viewModelCImpl.cartRepository(), viewModelCImpl.accountRepository(), singletonCImpl.appPreferencesProvider.get(), singletonCImpl.provideDeliveryCitiesDaoProvider.get(), singletonCImpl.provideUndeliverableDaoProvider.get(), singletonCImpl.provideCartDaoProvider.get());

          // Needs only a new AccountRepository and the shared preferences.
          case 1: // com.app.lulu.view.ui.account.webviews.AccountWebViewViewModel 
          return (T) new AccountWebViewViewModel(viewModelCImpl.accountRepository(), singletonCImpl.appPreferencesProvider.get());

          // Same two inputs as case 1, in the same order: AccountRepository first, then
          // preferences.
          case 2: // com.app.lulu.view.ui.account.payment_profile.add_payment_profile.AddPaymentProfileViewModel 
          return (T) new AddPaymentProfileViewModel(viewModelCImpl.accountRepository(), singletonCImpl.appPreferencesProvider.get());

          // The only input is an OrdersRepository, itself built from the orders API and
          // preferences.
          case 3: // com.app.lulu.view.ui.review.AddReviewViewModel 
          return (T) new AddReviewViewModel(viewModelCImpl.ordersRepository());

          // accountRepository() runs twice, so the first and third arguments are two separate
          // AccountRepository objects over the same underlying APIs, DAO and preferences. A
          // CartRepository sits between them.
          case 4: // com.app.lulu.view.ui.account.address.AddressViewModel 
          return (T) new AddressViewModel(viewModelCImpl.accountRepository(), viewModelCImpl.cartRepository(), viewModelCImpl.accountRepository(), singletonCImpl.appPreferencesProvider.get());

          // Depends on preferences alone, so building it touches only the SharedPreferences and
          // AppPreferences providers.
          case 5: // com.app.lulu.view.ui.appdisabled.AppDisabledViewModel 
          return (T) new AppDisabledViewModel(singletonCImpl.appPreferencesProvider.get());

          // A fresh CartRepository first, then preferences.
          case 6: // com.app.lulu.view.ui.coupon.ApplyCouponViewModel 
          return (T) new ApplyCouponViewModel(viewModelCImpl.cartRepository(), singletonCImpl.appPreferencesProvider.get());

          // Preferences come first here and the repository second. Argument order differs from
          // view model to view model, so each case must follow its own constructor.
          case 7: // com.app.lulu.view.ui.happiness_new.banner_bottom_sheet.BannerBottomSheetViewModel 
          return (T) new BannerBottomSheetViewModel(singletonCImpl.appPreferencesProvider.get(), viewModelCImpl.accountRepository());

          // Takes a MainRepository, so the first build pulls in the search DAO, the database and
          // the Retrofit chains at singleton ids 22 to 26.
          case 8: // com.app.lulu.view.ui.barcode.BarCodeViewModel 
          return (T) new BarCodeViewModel(viewModelCImpl.mainRepository(), singletonCImpl.appPreferencesProvider.get());

          // Receives this component's SavedStateHandle as the last argument, after the orders
          // repository and preferences.
          case 9: // com.app.lulu.view.ui.orders.cancel_order.CancelOrderViewModel 
          return (T) new CancelOrderViewModel(viewModelCImpl.ordersRepository(), singletonCImpl.appPreferencesProvider.get(), viewModelCImpl.savedStateHandle);

          // Preferences only; no repository is built.
          case 10: // com.app.lulu.view.ui.account.payment_profile.cardverificationwebview.CardVerificationWebViewViewModel 
          return (T) new CardVerificationWebViewViewModel(singletonCImpl.appPreferencesProvider.get());

          // Three of the four inputs are fresh repositories (main, cart and account), so each
          // CartViewModel causes three repository objects to be created.
          case 11: // com.app.lulu.view.ui.cart.CartViewModel 
          return (T) new CartViewModel(singletonCImpl.appPreferencesProvider.get(), viewModelCImpl.mainRepository(), viewModelCImpl.cartRepository(), viewModelCImpl.accountRepository());

          // Its CategoriesRepository is built on the main Retrofit and the AppCacheDao;
          // preferences are passed again directly.
          case 12: // com.app.lulu.view.ui.categories.CategoriesViewModel 
          return (T) new CategoriesViewModel(viewModelCImpl.categoriesRepository(), singletonCImpl.appPreferencesProvider.get());

          // An AccountRepository followed by preferences.
          case 13: // com.app.lulu.view.ui.account.changepassword.ChangePasswordViewModel 
          return (T) new ChangePasswordViewModel(viewModelCImpl.accountRepository(), singletonCImpl.appPreferencesProvider.get());

          // Same inputs and order as case 13.
          case 14: // com.app.lulu.view.ui.account.editprofile.CommunicationPreferencesViewModel 
          return (T) new CommunicationPreferencesViewModel(viewModelCImpl.accountRepository(), singletonCImpl.appPreferencesProvider.get());

          // Account repository, cart repository, then preferences.
          case 15: // com.app.lulu.view.ui.cart.complete_order.CompleteOrderViewModel 
          return (T) new CompleteOrderViewModel(viewModelCImpl.accountRepository(), viewModelCImpl.cartRepository(), singletonCImpl.appPreferencesProvider.get());

          // A new CartRepository and the shared preferences.
          case 16: // com.app.lulu.view.ui.payment.cybersource.CyberSourceViewModel 
          return (T) new CyberSourceViewModel(viewModelCImpl.cartRepository(), singletonCImpl.appPreferencesProvider.get());

          // Preferences first, then fresh cart and account repositories.
          case 17: // com.app.lulu.view.ui.account.delete_account.DeleteAccountViewModel 
          return (T) new DeleteAccountViewModel(singletonCImpl.appPreferencesProvider.get(), viewModelCImpl.cartRepository(), viewModelCImpl.accountRepository());

          // An AccountRepository and preferences.
          case 18: // com.app.lulu.view.ui.account.slots.DeliverySlotsViewModel 
          return (T) new DeliverySlotsViewModel(viewModelCImpl.accountRepository(), singletonCImpl.appPreferencesProvider.get());

          // Main, cart and account repositories, preferences and the SavedStateHandle, which is
          // the last of the five arguments in this constructor.
          case 19: // com.app.lulu.view.ui.product_details.DetailsViewModel 
          return (T) new DetailsViewModel(viewModelCImpl.mainRepository(), viewModelCImpl.cartRepository(), viewModelCImpl.accountRepository(), singletonCImpl.appPreferencesProvider.get(), viewModelCImpl.savedStateHandle);

          // AccountRepository, then preferences.
          case 20: // com.app.lulu.view.ui.account.editprofile.EditProfileViewModel 
          return (T) new EditProfileViewModel(viewModelCImpl.accountRepository(), singletonCImpl.appPreferencesProvider.get());

          // Only an AccountRepository; preferences reach it only through that repository.
          case 21: // com.app.lulu.view.ui.account.location.egypt.EgyptStoreViewModel 
          return (T) new EgyptStoreViewModel(viewModelCImpl.accountRepository());

          // AccountRepository plus preferences, unlike case 21, which gets the repository alone.
          case 22: // com.app.lulu.view.ui.account.location.egypt.EgyptViewModel 
          return (T) new EgyptViewModel(viewModelCImpl.accountRepository(), singletonCImpl.appPreferencesProvider.get());

          // A fresh CartRepository and preferences.
          case 23: // com.app.lulu.view.ui.payment.ewallet.EwalletViewModel 
          return (T) new EwalletViewModel(viewModelCImpl.cartRepository(), singletonCImpl.appPreferencesProvider.get());

          // AccountRepository and preferences.
          case 24: // com.app.lulu.view.ui.feedback.FeedBackViewModel 
          return (T) new FeedBackViewModel(viewModelCImpl.accountRepository(), singletonCImpl.appPreferencesProvider.get());

          // Takes the SavedStateHandle and an AccountRepository but no preferences argument.
          case 25: // com.app.lulu.view.ui.account.forgotpassword.ForgotPasswordViewModel 
          return (T) new ForgotPasswordViewModel(viewModelCImpl.accountRepository(), viewModelCImpl.savedStateHandle);

          // Uses the gift cards repository, the only case that calls giftCardsRepository(), plus
          // preferences.
          case 26: // com.app.lulu.view.ui.gift_cards.GiftCardViewModel 
          return (T) new GiftCardViewModel(viewModelCImpl.giftCardsRepository(), singletonCImpl.appPreferencesProvider.get());

          // No-argument constructor. This case and case 77 are the only ones that build a view
          // model without calling any singleton provider.
          case 27: // com.app.lulu.view.ui.grocery_basket.GroceryBasketViewModel 
          return (T) new GroceryBasketViewModel();

          // Preferences only.
          case 28: // com.app.lulu.view.ui.happinessid.HappinessIdViewModel 
          return (T) new HappinessIdViewModel(singletonCImpl.appPreferencesProvider.get());

          // Preferences, an AccountRepository and the application Context read from the module.
          case 29: // com.app.lulu.view.ui.happiness_new.HappinessNewViewModel 
          return (T) new HappinessNewViewModel(singletonCImpl.appPreferencesProvider.get(), viewModelCImpl.accountRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Receives two separate MainRepository objects from two mainRepository() calls, plus
          // cart, account and notification repositories, preferences and the AppCacheDao. Five
          // repositories per instance is the most of any case.
          case 30: // com.app.lulu.view.ui.home.HomeViewModel 
          return (T) new HomeViewModel(viewModelCImpl.mainRepository(), viewModelCImpl.mainRepository(), viewModelCImpl.cartRepository(), viewModelCImpl.accountRepository(), viewModelCImpl.notificationRepository(), singletonCImpl.appPreferencesProvider.get(), singletonCImpl.provideDeliveryCitiesDaoProvider.get());

          // Preferences only.
          case 31: // com.app.lulu.view.ui.language.LanguageViewModel 
          return (T) new LanguageViewModel(singletonCImpl.appPreferencesProvider.get());

          // Account and cart repositories, preferences, the singleton CoroutineScope and the
          // AppCacheDao.
          case 32: // com.app.lulu.view.ui.account.location.LocationCitiesViewModel 
          return (T) new LocationCitiesViewModel(viewModelCImpl.accountRepository(), viewModelCImpl.cartRepository(), singletonCImpl.appPreferencesProvider.get(), singletonCImpl.providesCoroutineScopeProvider.get(), singletonCImpl.provideDeliveryCitiesDaoProvider.get());

          // A single AccountRepository.
          case 33: // com.app.lulu.view.ui.happinessid.happinessdetails.history.LoyaltyHistoryViewModel 
          return (T) new LoyaltyHistoryViewModel(viewModelCImpl.accountRepository());

          // A single AccountRepository, like case 33.
          case 34: // com.app.lulu.view.ui.happiness_new.transaction.LoyaltyTransactionHistoryViewModel 
          return (T) new LoyaltyTransactionHistoryViewModel(viewModelCImpl.accountRepository());

          // Preferences, an AccountRepository and the application Context.
          case 35: // com.app.lulu.view.ui.happinessid.happinessdetails.LoyaltyViewModel 
          return (T) new LoyaltyViewModel(singletonCImpl.appPreferencesProvider.get(), viewModelCImpl.accountRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // AccountRepository then preferences.
          case 36: // com.app.lulu.view.ui.account.lulucredit.LuluCreditsViewModel 
          return (T) new LuluCreditsViewModel(viewModelCImpl.accountRepository(), singletonCImpl.appPreferencesProvider.get());

          // Preferences first, then a CartRepository.
          case 37: // com.app.lulu.view.ui.payment.mocd.MOCDViewModel 
          return (T) new MOCDViewModel(singletonCImpl.appPreferencesProvider.get(), viewModelCImpl.cartRepository());

          // Account, cart and main repositories, then preferences.
          case 38: // com.app.lulu.view.ui.main.MainViewModel 
          return (T) new MainViewModel(viewModelCImpl.accountRepository(), viewModelCImpl.cartRepository(), viewModelCImpl.mainRepository(), singletonCImpl.appPreferencesProvider.get());

          // CartRepository and preferences.
          case 39: // com.app.lulu.view.ui.payment.mpgs.MpgsViewModel 
          return (T) new MpgsViewModel(viewModelCImpl.cartRepository(), singletonCImpl.appPreferencesProvider.get());

          // Only an AccountRepository.
          case 40: // com.app.lulu.view.ui.my_gift_card.viewmodel.MyGiftCardDetailsViewModel 
          return (T) new MyGiftCardDetailsViewModel(viewModelCImpl.accountRepository());

          // Only an AccountRepository.
          case 41: // com.app.lulu.view.ui.my_gift_card.viewmodel.MyGiftCardEnterCardDetailsViewModel 
          return (T) new MyGiftCardEnterCardDetailsViewModel(viewModelCImpl.accountRepository());

          // Only an AccountRepository.
          case 42: // com.app.lulu.view.ui.my_gift_card.viewmodel.MyGiftCardQRCodeScannerViewModel 
          return (T) new MyGiftCardQRCodeScannerViewModel(viewModelCImpl.accountRepository());

          // Takes a MainRepository, while cases 40, 41, 42 and 44 around it take an
          // AccountRepository.
          case 43: // com.app.lulu.view.ui.my_gift_card.viewmodel.MyGiftCardQRCodeViewModel 
          return (T) new MyGiftCardQRCodeViewModel(viewModelCImpl.mainRepository());

          // Preferences first, then an AccountRepository.
          case 44: // com.app.lulu.view.ui.my_gift_card.viewmodel.MyGiftCardViewModel 
          return (T) new MyGiftCardViewModel(singletonCImpl.appPreferencesProvider.get(), viewModelCImpl.accountRepository());

          // Orders and cart repositories, then preferences.
          case 45: // com.app.lulu.view.ui.orders.MyOrdersViewModel 
          return (T) new MyOrdersViewModel(viewModelCImpl.ordersRepository(), viewModelCImpl.cartRepository(), singletonCImpl.appPreferencesProvider.get());

          // Preferences, then an OrdersRepository.
          case 46: // com.app.lulu.view.ui.orders.my_returns.order_details.MyReturnsOrderDetailsViewModel 
          return (T) new MyReturnsOrderDetailsViewModel(singletonCImpl.appPreferencesProvider.get(), viewModelCImpl.ordersRepository());

          // Only an OrdersRepository.
          case 47: // com.app.lulu.view.ui.orders.my_returns.MyReturnsViewModel 
          return (T) new MyReturnsViewModel(viewModelCImpl.ordersRepository());

          // Only an OrdersRepository.
          case 48: // com.app.lulu.view.ui.seller.NewlyAddedViewModel 
          return (T) new NewlyAddedViewModel(viewModelCImpl.ordersRepository());

          // Preferences only.
          case 49: // com.app.lulu.view.ui.no_internet.NoInternetViewModel 
          return (T) new NoInternetViewModel(singletonCImpl.appPreferencesProvider.get());

          // Only a NotificationRepository, which brings in the notification DAO, two APIs and the
          // singleton scope.
          case 50: // com.app.lulu.view.ui.notification.NotificationViewModel 
          return (T) new NotificationViewModel(viewModelCImpl.notificationRepository());

          // Account and notification repositories, preferences and the SavedStateHandle, in that
          // order.
          case 51: // com.app.lulu.view.ui.account.otp.OTPViewModel 
          return (T) new OTPViewModel(viewModelCImpl.accountRepository(), viewModelCImpl.notificationRepository(), singletonCImpl.appPreferencesProvider.get(), viewModelCImpl.savedStateHandle);

          // Preferences, main and cart repositories and the AppCacheDao taken directly.
          case 52: // com.app.lulu.view.ui.offers.OffersViewModel 
          return (T) new OffersViewModel(singletonCImpl.appPreferencesProvider.get(), viewModelCImpl.mainRepository(), viewModelCImpl.cartRepository(), singletonCImpl.provideDeliveryCitiesDaoProvider.get());

          // Preferences, an AccountRepository and the application Context.
          case 53: // com.app.lulu.view.ui.account.ereceipt.OfflineReceiptViewModel 
          return (T) new OfflineReceiptViewModel(singletonCImpl.appPreferencesProvider.get(), viewModelCImpl.accountRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Preferences, the singleton CoroutineScope, then main and account repositories.
          case 54: // com.app.lulu.view.ui.onboarding.OnBoardingViewModel 
          return (T) new OnBoardingViewModel(singletonCImpl.appPreferencesProvider.get(), singletonCImpl.providesCoroutineScopeProvider.get(), viewModelCImpl.mainRepository(), viewModelCImpl.accountRepository());

          // Cart and account repositories, then preferences.
          case 55: // com.app.lulu.view.ui.cart.order_confirmation.OrderConfirmationViewModel 
          return (T) new OrderConfirmationViewModel(viewModelCImpl.cartRepository(), viewModelCImpl.accountRepository(), singletonCImpl.appPreferencesProvider.get());

          // Preferences, then an OrdersRepository.
          case 56: // com.app.lulu.view.ui.orderdetails.OrderDetailsViewModel 
          return (T) new OrderDetailsViewModel(singletonCImpl.appPreferencesProvider.get(), viewModelCImpl.ordersRepository());

          // Preferences, then an AccountRepository.
          case 57: // com.app.lulu.view.ui.happiness_new.partner_offers.PartnerOffersViewModel 
          return (T) new PartnerOffersViewModel(singletonCImpl.appPreferencesProvider.get(), viewModelCImpl.accountRepository());

          // CartRepository and preferences.
          case 58: // com.app.lulu.view.ui.payment.payby.PayByViewModel 
          return (T) new PayByViewModel(viewModelCImpl.cartRepository(), singletonCImpl.appPreferencesProvider.get());

          // CartRepository and preferences, the same shape as case 58.
          case 59: // com.app.lulu.view.ui.payment.payit.PayItViewModel 
          return (T) new PayItViewModel(viewModelCImpl.cartRepository(), singletonCImpl.appPreferencesProvider.get());

          // Preferences, then account and cart repositories.
          case 60: // com.app.lulu.view.ui.account.payment_profile.PaymentProfileViewModel 
          return (T) new PaymentProfileViewModel(singletonCImpl.appPreferencesProvider.get(), viewModelCImpl.accountRepository(), viewModelCImpl.cartRepository());

          // Cart and account repositories, then preferences.
          case 61: // com.app.lulu.view.ui.payment.PaymentViewModel 
          return (T) new PaymentViewModel(viewModelCImpl.cartRepository(), viewModelCImpl.accountRepository(), singletonCImpl.appPreferencesProvider.get());

          // The SavedStateHandle is the third argument here, before preferences, not last as in
          // most cases that take it.
          case 62: // com.app.lulu.view.ui.product_list.ProductListViewModel 
          return (T) new ProductListViewModel(viewModelCImpl.mainRepository(), viewModelCImpl.cartRepository(), viewModelCImpl.savedStateHandle, singletonCImpl.appPreferencesProvider.get());

          // Preferences, then an OrdersRepository.
          case 63: // com.app.lulu.view.ui.products.ProductsViewModel 
          return (T) new ProductsViewModel(singletonCImpl.appPreferencesProvider.get(), viewModelCImpl.ordersRepository());

          // Preferences, then a MainRepository.
          case 64: // com.app.lulu.view.ui.seller.RateSellerViewModel 
          return (T) new RateSellerViewModel(singletonCImpl.appPreferencesProvider.get(), viewModelCImpl.mainRepository());

          // Only an OrdersRepository.
          case 65: // com.app.lulu.view.ui.payment.refresh.RefreshViewModel 
          return (T) new RefreshViewModel(viewModelCImpl.ordersRepository());

          // AccountRepository, preferences and the SavedStateHandle.
          case 66: // com.app.lulu.view.ui.account.resetpassword.ResetPasswordViewModel 
          return (T) new ResetPasswordViewModel(viewModelCImpl.accountRepository(), singletonCImpl.appPreferencesProvider.get(), viewModelCImpl.savedStateHandle);

          // Preferences, then an OrdersRepository.
          case 67: // com.app.lulu.view.ui.orders.return_order.ReturnOrderViewModel 
          return (T) new ReturnOrderViewModel(singletonCImpl.appPreferencesProvider.get(), viewModelCImpl.ordersRepository());

          // CartRepository and preferences.
          case 68: // com.app.lulu.view.ui.saved_cart.save_cart.SaveCartViewModel 
          return (T) new SaveCartViewModel(viewModelCImpl.cartRepository(), singletonCImpl.appPreferencesProvider.get());

          // CartRepository and preferences.
          case 69: // com.app.lulu.view.ui.cart.saved_cart_new.SavedCartFromCartViewModel 
          return (T) new SavedCartFromCartViewModel(viewModelCImpl.cartRepository(), singletonCImpl.appPreferencesProvider.get());

          // cartRepository() runs twice, so the first two arguments are distinct CartRepository
          // objects that share the same APIs, DAOs and preferences.
          case 70: // com.app.lulu.view.ui.saved_cart.SavedCartViewModel 
          return (T) new SavedCartViewModel(viewModelCImpl.cartRepository(), viewModelCImpl.cartRepository(), singletonCImpl.appPreferencesProvider.get());

          // Preferences, then cart and account repositories.
          case 71: // com.app.lulu.view.ui.payment.saved_gift_card.SavedGiftCardListViewModel 
          return (T) new SavedGiftCardListViewModel(singletonCImpl.appPreferencesProvider.get(), viewModelCImpl.cartRepository(), viewModelCImpl.accountRepository());

          // Only an AccountRepository.
          case 72: // com.app.lulu.view.ui.payment.saved_gift_card.SavedGiftCardQRCodeScannerViewModel 
          return (T) new SavedGiftCardQRCodeScannerViewModel(viewModelCImpl.accountRepository());

          // Preferences, then a MainRepository, whose search DAO comes from the shared database.
          case 73: // com.app.lulu.view.ui.search.SearchViewModel 
          return (T) new SearchViewModel(singletonCImpl.appPreferencesProvider.get(), viewModelCImpl.mainRepository());

          // AccountRepository and preferences.
          case 74: // com.app.lulu.view.ui.account.payment_profile.select_address.SelectAddressPaymentProfileViewModel 
          return (T) new SelectAddressPaymentProfileViewModel(viewModelCImpl.accountRepository(), singletonCImpl.appPreferencesProvider.get());

          // Preferences only.
          case 75: // com.app.lulu.view.ui.seller.SellWithUsWebViewViewModel 
          return (T) new SellWithUsWebViewViewModel(singletonCImpl.appPreferencesProvider.get());

          // MainRepository and preferences.
          case 76: // com.app.lulu.view.ui.seller.SellerDetailsViewModel 
          return (T) new SellerDetailsViewModel(viewModelCImpl.mainRepository(), singletonCImpl.appPreferencesProvider.get());

          // No-argument constructor, like case 27.
          case 77: // com.app.lulu.view.ui.server_down.ServerDownViewModel 
          return (T) new ServerDownViewModel();

          // Account and notification repositories, preferences and the SavedStateHandle, in the
          // same order as case 51.
          case 78: // com.app.lulu.view.ui.account.signin_signup.SignInSignUpViewModel 
          return (T) new SignInSignUpViewModel(viewModelCImpl.accountRepository(), viewModelCImpl.notificationRepository(), singletonCImpl.appPreferencesProvider.get(), viewModelCImpl.savedStateHandle);

          // Account and cart repositories, preferences and the singleton CoroutineScope.
          case 79: // com.app.lulu.view.ui.splash.SplashViewModel 
          return (T) new SplashViewModel(viewModelCImpl.accountRepository(), viewModelCImpl.cartRepository(), singletonCImpl.appPreferencesProvider.get(), singletonCImpl.providesCoroutineScopeProvider.get());

          // AccountRepository and preferences.
          case 80: // com.app.lulu.view.ui.account.storelocator.StoreLocatorViewModel 
          return (T) new StoreLocatorViewModel(viewModelCImpl.accountRepository(), singletonCImpl.appPreferencesProvider.get());

          // Preferences, an OrdersRepository and the application Context.
          case 81: // com.app.lulu.view.ui.orders.substitute.SubstituteProductsViewModel 
          return (T) new SubstituteProductsViewModel(singletonCImpl.appPreferencesProvider.get(), viewModelCImpl.ordersRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // CartRepository, preferences and the SavedStateHandle.
          case 82: // com.app.lulu.view.ui.payment.tamara.TamaraWebViewViewModel 
          return (T) new TamaraWebViewViewModel(viewModelCImpl.cartRepository(), singletonCImpl.appPreferencesProvider.get(), viewModelCImpl.savedStateHandle);

          // Same three inputs in the same order as case 82.
          case 83: // com.app.lulu.view.ui.payment.tap_pay_web.TapPayWebViewViewModel 
          return (T) new TapPayWebViewViewModel(viewModelCImpl.cartRepository(), singletonCImpl.appPreferencesProvider.get(), viewModelCImpl.savedStateHandle);

          // Cart and main repositories, then preferences.
          case 84: // com.app.lulu.view.ui.cart.undeliverable.UndeliverableViewModel 
          return (T) new UndeliverableViewModel(viewModelCImpl.cartRepository(), viewModelCImpl.mainRepository(), singletonCImpl.appPreferencesProvider.get());

          // Account and cart repositories, then preferences.
          case 85: // com.app.lulu.view.ui.account.signin_signup.WelcomeViewModel 
          return (T) new WelcomeViewModel(viewModelCImpl.accountRepository(), viewModelCImpl.cartRepository(), singletonCImpl.appPreferencesProvider.get());

          // MainRepository and preferences.
          case 86: // com.app.lulu.view.ui.account.wishlist.bottomsheet.WishlistBottomSheetViewModel 
          return (T) new WishlistBottomSheetViewModel(viewModelCImpl.mainRepository(), singletonCImpl.appPreferencesProvider.get());

          // Main and cart repositories, then preferences.
          case 87: // com.app.lulu.view.ui.account.wishlist.WishlistViewModel 
          return (T) new WishlistViewModel(viewModelCImpl.mainRepository(), viewModelCImpl.cartRepository(), singletonCImpl.appPreferencesProvider.get());

          // Preferences, then an AccountRepository; this is the last valid id.
          case 88: // com.app.lulu.view.ui.happiness_new.your_vouchers.YourVoucherViewModel 
          return (T) new YourVoucherViewModel(singletonCImpl.appPreferencesProvider.get(), viewModelCImpl.accountRepository());

          // Only reachable if a SwitchingProvider was constructed with an id outside 0 to 88. The
          // AssertionError carries that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Activity-retained component. It is the parent of one activity's components and of every
  // view-model component built through them. Its single binding is the ActivityRetainedLifecycle,
  // memoized per instance.
  private static final class ActivityRetainedCImpl extends BaseApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Self-reference handed to the activity and view-model builders as their retained parent.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck by initialize(), so all callers on this component share one lifecycle
     * object.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    /**
     * The first getActivityRetainedLifecycle() call runs switch id 0 and caches the result; later
     * calls return that same object.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Each call returns a new builder carrying this retained component, so activity components
     * built from it share the same retained scope.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Returns the memoized lifecycle, building it on the first call.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Only id 0 is defined here; any other id fails with AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Service component. It exists to inject FCMService, building the service's members from the
  // singleton providers.
  private static final class ServiceCImpl extends BaseApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    /**
     * A second copy of the repository factory from the view-model component. Each call returns a
     * new NotificationRepository over the same singleton DAO, APIs, scope and preferences.
     */
    private NotificationRepository notificationRepository() {
      return new NotificationRepository(singletonCImpl.provideNotificationDaoProvider.get(), singletonCImpl.provideOrdersApiServiceProvider.get(), singletonCImpl.provideApplicationApiServiceProvider.get(), singletonCImpl.providesCoroutineScopeProvider.get(), singletonCImpl.appPreferencesProvider.get());
    }

    /**
     * Sets four members in order: a fresh NotificationRepository, the singleton CoroutineScope,
     * the shared AppPreferences and the AppCacheDao. Only the repository is new per injection; the
     * other three are the same objects every other consumer gets. Returns the instance so the call
     * can be chained.
     */
    private FCMService injectFCMService2(FCMService instance) {
      FCMService_MembersInjector.injectNotificationRepository(instance, notificationRepository());
      FCMService_MembersInjector.injectExternalScope(instance, singletonCImpl.providesCoroutineScopeProvider.get());
      FCMService_MembersInjector.injectPreferences(instance, singletonCImpl.appPreferencesProvider.get());
      FCMService_MembersInjector.injectAppCacheDao(instance, singletonCImpl.provideDeliveryCitiesDaoProvider.get());
      return instance;
    }

    /**
     * Entry point for the service; it forwards to the helper above and discards its return value.
     */
    @Override
    public void injectFCMService(FCMService fcmService) {
      injectFCMService2(fcmService);
    }
  }

  // Application-wide component. Every binding it owns is wrapped in DoubleCheck, so each object is
  // created at most once, on first get(), and then shared by every child component and every
  // consumer.
  private static final class SingletonCImpl extends BaseApp_HiltComponents.SingletonC {
    /**
     * Kept for its Context. Providers read it through
     * ApplicationContextModule_ProvideContextFactory whenever they need the application context:
     * shared preferences, the database, four HTTP clients, the interceptor and some repositories.
     */
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Used only by the AppPreferences provider, which wraps it.
     */
    private Provider<SharedPreferences> provideSharedPreferenceProvider;

    /**
     * The most widely used binding: every repository, the interceptor, FCMService and all but a
     * few view models receive it. Creating it the first time also creates the SharedPreferences it
     * wraps.
     */
    private Provider<AppPreferences> appPreferencesProvider;

    /**
     * Client behind the main Retrofit instance. It is the only client in this class built with the
     * AuthorizationInterceptor; the clients at ids 15, 19 and 24 receive only the Context.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * Main Retrofit, shared by the providers at ids 0, 7, 8, 20, 27 and 28. Four other Retrofit
     * fields have the same type and are told apart only by which field a case reads.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<AccountApis> provideApplicationApiServiceProvider;

    /**
     * One scope for the whole graph, handed to the notification repository, several view models,
     * the onboarding activity and FCMService.
     */
    private Provider<CoroutineScope> providesCoroutineScopeProvider;

    private Provider<CartApis> provideCartApiServiceProvider;

    private Provider<OrdersApis> provideOrdersApiServiceProvider;

    private Provider<CartDao> provideCartDaoProvider;

    /**
     * The single database instance behind six DAO providers: cart, undeliverable, cake, app cache,
     * search and notification.
     */
    private Provider<AppDatabase> provideDatabaseProvider;

    private Provider<UndeliverableDao> provideUndeliverableDaoProvider;

    private Provider<CakeDao> provideCakeDaoProvider;

    /**
     * Sits on its own Retrofit (id 14) and client (id 15), not on the main chain.
     */
    private Provider<SAPAnalyticsApis> provideContactPayApiServiceProvider;

    /**
     * Used directly by four view models and by FCMService, and indirectly through the account,
     * main and categories repositories.
     */
    private Provider<AppCacheDao> provideDeliveryCitiesDaoProvider;

    private Provider<EmarsysApis> provideEmarsysApiServiceProvider;

    private Provider<MainApis> provideHomeApiServiceProvider;

    private Provider<SearchDao> provideSearchDaoProvider;

    private Provider<FlixApis> provideFlixApiServiceProvider;

    private Provider<LoadBeeApis> provideLoadBeesApiServiceProvider;

    private Provider<CategoriesApis> provideCategoriesApiServiceProvider;

    private Provider<NotificationDao> provideNotificationDaoProvider;

    /**
     * One Json instance is shared by all five Retrofit builders, at ids 1, 14, 18, 23 and 26.
     */
    private Provider<Json> provideJsonProvider;

    private Provider<OkHttpClient> provideContactPayLoadOkHttpClientProvider;

    private Provider<Retrofit> provideContactPayRetrofitProvider;

    private Provider<Retrofit> provideEmarsysRetrofitProvider;

    private Provider<OkHttpClient> provideEmarsysOkHttpClientProvider;

    private Provider<OkHttpClient> provideFlixOkHttpClientProvider;

    private Provider<Retrofit> provideFlixRetrofitProvider;

    private Provider<Retrofit> provideLoadbeeRetrofitProvider;

    private Provider<GiftCardApis> provideGiftCardApiServiceProvider;

    /**
     * Stores the module before initialize() runs, so the providers created there can read it once
     * get() is called later.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * Builds a new interceptor on each call, but its only caller is case 2, whose result is
     * memoized. Because it needs AppPreferences, building the first main HTTP client also forces
     * preferences and SharedPreferences into existence.
     */
    private AuthorizationInterceptor authorizationInterceptor() {
      return new AuthorizationInterceptor(appPreferencesProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Assignment order need not follow dependency order. Each SwitchingProvider reads its sibling
     * fields only inside get(), and nothing calls get() during initialize(), so every field is set
     * before any object is built. Ids do not follow field order either: SharedPreferences with id
     * 4 is assigned first, while id 0 comes sixth.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      this.provideSharedPreferenceProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 4));
      this.appPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<AppPreferences>(singletonCImpl, 3));
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 2));
      this.provideJsonProvider = DoubleCheck.provider(new SwitchingProvider<Json>(singletonCImpl, 5));
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 1));
      this.provideApplicationApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<AccountApis>(singletonCImpl, 0));
      this.providesCoroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(singletonCImpl, 6));
      this.provideCartApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<CartApis>(singletonCImpl, 7));
      this.provideOrdersApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<OrdersApis>(singletonCImpl, 8));
      this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 10));
      this.provideCartDaoProvider = DoubleCheck.provider(new SwitchingProvider<CartDao>(singletonCImpl, 9));
      this.provideUndeliverableDaoProvider = DoubleCheck.provider(new SwitchingProvider<UndeliverableDao>(singletonCImpl, 11));
      this.provideCakeDaoProvider = DoubleCheck.provider(new SwitchingProvider<CakeDao>(singletonCImpl, 12));
      this.provideContactPayLoadOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 15));
      this.provideContactPayRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 14));
      this.provideContactPayApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<SAPAnalyticsApis>(singletonCImpl, 13));
      this.provideDeliveryCitiesDaoProvider = DoubleCheck.provider(new SwitchingProvider<AppCacheDao>(singletonCImpl, 16));
      this.provideEmarsysOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 19));
      this.provideEmarsysRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 18));
      this.provideEmarsysApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<EmarsysApis>(singletonCImpl, 17));
      this.provideHomeApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<MainApis>(singletonCImpl, 20));
      this.provideSearchDaoProvider = DoubleCheck.provider(new SwitchingProvider<SearchDao>(singletonCImpl, 21));
      this.provideFlixOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 24));
      this.provideFlixRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 23));
      this.provideFlixApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<FlixApis>(singletonCImpl, 22));
      this.provideLoadbeeRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 26));
      this.provideLoadBeesApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<LoadBeeApis>(singletonCImpl, 25));
      this.provideCategoriesApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<CategoriesApis>(singletonCImpl, 27));
      this.provideGiftCardApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<GiftCardApis>(singletonCImpl, 28));
      this.provideNotificationDaoProvider = DoubleCheck.provider(new SwitchingProvider<NotificationDao>(singletonCImpl, 29));
    }

    /**
     * Empty: BaseApp receives no members from this component.
     */
    @Override
    public void injectBaseApp(BaseApp baseApp) {
    }

    /**
     * No binding contributes to this set, so it is always empty.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * New builder per call. Each retained component built from it gets its own memoized lifecycle
     * but shares this component's singletons.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * New builder per call, bound to this singleton component.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Returns the memoized AccountApis. The very first call builds the whole chain: id 0 needs
     * Retrofit id 1, which needs OkHttpClient id 2 and Json id 5. The client needs the
     * interceptor, which needs AppPreferences id 3, which needs SharedPreferences id 4.
     */
    @Override
    public AccountApis accountApis() {
      return provideApplicationApiServiceProvider.get();
    }

    /**
     * Returns the same memoized AppPreferences that every provider in the graph receives.
     */
    @Override
    public AppPreferences preferences() {
      return appPreferencesProvider.get();
    }

    /**
     * A second accessor for that same memoized AppPreferences; it and preferences() always return
     * the identical object.
     */
    @Override
    public AppPreferences provideAppPreferenceHandler() {
      return appPreferencesProvider.get();
    }

    /**
     * Covers ids 0 to 29. initialize() wraps each instance in DoubleCheck, so each case below runs
     * at most once per singleton component, on the first get() of its wrapper.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * Fixed at construction; valid values are 0 to 29.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Cases call other providers through the singleton fields rather than building their
        // dependencies inline, so shared inputs such as Retrofit, Json and the database stay
        // single instances.
        switch (id) {
          // Built on the main Retrofit; reaching it first triggers the chain through ids 1, 2, 3,
          // 4 and 5.
          case 0: // com.app.lulu.data.remote.apis.AccountApis 
          return (T) ApiModule_ProvideApplicationApiServiceFactory.provideApplicationApiService(singletonCImpl.provideRetrofitProvider.get());

          // Combines the authorized client (id 2) with the shared Json (id 5).
          case 1: // retrofit2.Retrofit 
          return (T) ApiModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.provideJsonProvider.get());

          // Takes a fresh interceptor, which this memoized case requests only once, and the
          // application Context.
          case 2: // okhttp3.OkHttpClient 
          return (T) ApiModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.authorizationInterceptor(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Wraps the memoized SharedPreferences from id 4; it does not open preferences itself.
          case 3: // com.app.lulu.data.local.preference.AppPreferences 
          return (T) new AppPreferences(singletonCImpl.provideSharedPreferenceProvider.get());

          // Needs only the application Context.
          case 4: // android.content.SharedPreferences 
          return (T) DataModule_ProvideSharedPreferenceFactory.provideSharedPreference(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Has no inputs, so it is the cheapest binding to create.
          case 5: // kotlinx.serialization.json.Json 
          return (T) ApiModule_ProvideJsonFactory.provideJson();

          // The dispatcher is obtained by a static call inside the case; because DoubleCheck runs
          // the case once, the scope is built once.
          case 6: // kotlinx.coroutines.CoroutineScope 
          return (T) CoroutineModule_ProvidesCoroutineScopeFactory.providesCoroutineScope(CoroutineModule_ProvidesMainDispatcherFactory.providesMainDispatcher());

          // Another API interface on the main Retrofit, id 1.
          case 7: // com.app.lulu.data.remote.apis.CartApis 
          return (T) ApiModule_ProvideCartApiServiceFactory.provideCartApiService(singletonCImpl.provideRetrofitProvider.get());

          // Also on the main Retrofit. Both the cart and orders repositories use this object.
          case 8: // com.app.lulu.data.remote.apis.OrdersApis 
          return (T) ApiModule_ProvideOrdersApiServiceFactory.provideOrdersApiService(singletonCImpl.provideRetrofitProvider.get());

          // Asking for any DAO first builds the database at id 10. Since that binding is memoized,
          // all six DAOs come from the same AppDatabase.
          case 9: // com.app.lulu.data.local.database.dao.CartDao 
          return (T) DataModule_ProvideCartDaoFactory.provideCartDao(singletonCImpl.provideDatabaseProvider.get());

          // Needs only the application Context; every DAO case reads it through
          // provideDatabaseProvider.
          case 10: // com.app.lulu.data.local.database.AppDatabase 
          return (T) DataModule_ProvideDatabaseFactory.provideDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Comes from the shared database; only the cart repository and AccountViewModel use it.
          case 11: // com.app.lulu.data.local.database.dao.UndeliverableDao 
          return (T) DataModule_ProvideUndeliverableDaoFactory.provideUndeliverableDao(singletonCImpl.provideDatabaseProvider.get());

          // Comes from the shared database; only the cart repository uses it.
          case 12: // com.app.lulu.data.local.database.dao.CakeDao 
          return (T) DataModule_ProvideCakeDaoFactory.provideCakeDao(singletonCImpl.provideDatabaseProvider.get());

          // Built on Retrofit id 14, not on the main instance.
          case 13: // com.app.lulu.data.remote.apis.SAPAnalyticsApis 
          return (T) ApiModule_ProvideContactPayApiServiceFactory.provideContactPayApiService(singletonCImpl.provideContactPayRetrofitProvider.get());

          // Pairs client id 15 with the shared Json.
          case 14: // retrofit2.Retrofit 
          return (T) ApiModule_ProvideContactPayRetrofitFactory.provideContactPayRetrofit(singletonCImpl.provideContactPayLoadOkHttpClientProvider.get(), singletonCImpl.provideJsonProvider.get());

          // Receives the application Context only, with no interceptor from this class.
          case 15: // okhttp3.OkHttpClient 
          return (T) ApiModule_ProvideContactPayLoadOkHttpClientFactory.provideContactPayLoadOkHttpClient(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Comes from the shared database, like the other DAO cases.
          case 16: // com.app.lulu.data.local.database.dao.AppCacheDao 
          return (T) DataModule_ProvideDeliveryCitiesDaoFactory.provideDeliveryCitiesDao(singletonCImpl.provideDatabaseProvider.get());

          // Built on Retrofit id 18.
          case 17: // com.app.lulu.data.remote.apis.EmarsysApis 
          return (T) ApiModule_ProvideEmarsysApiServiceFactory.provideEmarsysApiService(singletonCImpl.provideEmarsysRetrofitProvider.get());

          // Pairs client id 19 with the shared Json.
          case 18: // retrofit2.Retrofit 
          return (T) ApiModule_ProvideEmarsysRetrofitFactory.provideEmarsysRetrofit(singletonCImpl.provideEmarsysOkHttpClientProvider.get(), singletonCImpl.provideJsonProvider.get());

          // Context only, the same shape as id 15.
          case 19: // okhttp3.OkHttpClient 
          return (T) ApiModule_ProvideEmarsysOkHttpClientFactory.provideEmarsysOkHttpClient(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Built on the main Retrofit; used by MainRepository.
          case 20: // com.app.lulu.data.remote.apis.MainApis 
          return (T) ApiModule_ProvideHomeApiServiceFactory.provideHomeApiService(singletonCImpl.provideRetrofitProvider.get());

          // From the shared database; used only by MainRepository.
          case 21: // com.app.lulu.data.local.database.dao.SearchDao 
          return (T) DataModule_ProvideSearchDaoFactory.provideSearchDao(singletonCImpl.provideDatabaseProvider.get());

          // Built on Retrofit id 23.
          case 22: // com.app.lulu.data.remote.apis.FlixApis 
          return (T) ApiModule_ProvideFlixApiServiceFactory.provideFlixApiService(singletonCImpl.provideFlixRetrofitProvider.get());

          // Pairs client id 24 with the shared Json.
          case 23: // retrofit2.Retrofit 
          return (T) ApiModule_ProvideFlixRetrofitFactory.provideFlixRetrofit(singletonCImpl.provideFlixOkHttpClientProvider.get(), singletonCImpl.provideJsonProvider.get());

          // Context only. Its memoized result is read by both Retrofit 23 and Retrofit 26.
          case 24: // okhttp3.OkHttpClient 
          return (T) ApiModule_ProvideFlixOkHttpClientFactory.provideFlixOkHttpClient(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Built on Retrofit id 26.
          case 25: // com.app.lulu.data.remote.apis.LoadBeeApis 
          return (T) ApiModule_ProvideLoadBeesApiServiceFactory.provideLoadBeesApiService(singletonCImpl.provideLoadbeeRetrofitProvider.get());

          case 26: // retrofit2.Retrofit 
          return (T) ApiModule_ProvideLoadbeeRetrofitFactory.provideLoadbeeRetrofit(singletonCImpl.provideFlixOkHttpClientProvider.get(), singletonCImpl.provideJsonProvider.get());

          // Built on the main Retrofit; used only by CategoriesRepository.
          case 27: // com.app.lulu.data.remote.apis.CategoriesApis 
          return (T) ApiModule_ProvideCategoriesApiServiceFactory.provideCategoriesApiService(singletonCImpl.provideRetrofitProvider.get());

          // Built on the main Retrofit; used only by GiftCardsRepository.
          case 28: // com.app.lulu.data.remote.apis.GiftCardApis 
          return (T) ApiModule_ProvideGiftCardApiServiceFactory.provideGiftCardApiService(singletonCImpl.provideRetrofitProvider.get());

          // From the shared database; used only by NotificationRepository.
          case 29: // com.app.lulu.data.local.database.dao.NotificationDao 
          return (T) DataModule_ProvideNotificationDaoFactory.provideNotificationDao(singletonCImpl.provideDatabaseProvider.get());

          // Reached only if a SwitchingProvider was created with an id outside 0 to 29.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
