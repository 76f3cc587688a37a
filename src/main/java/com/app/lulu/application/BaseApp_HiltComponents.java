/*
 * Declares the Dagger component tree that Hilt uses to inject the application, its activities,
 * fragments, views, view models and its one service. The singleton root installs the builder
 * modules for the activity-retained and service components. The activity-retained component
 * installs the builders for the activity and view-model components, the activity component
 * installs those for the fragment and plain view components, and the fragment component installs
 * the builder for the view-with-fragment component. Each builder module binds one of Hilt's
 * builder interfaces to a nested component's Builder, and each parent exposes that builder through
 * an entry-point interface. Hilt's component managers walk this chain at runtime, one level at a
 * time. The injector interfaces a component implements decide which Android classes it can inject,
 * and the paired view-model module lists decide which view models Hilt's factory can create.
 */
package com.app.lulu.application;

import com.app.lulu.data.remote.AuthorizationInterceptor;
import com.app.lulu.injection.AnalyticModule;
import com.app.lulu.injection.ApiModule;
import com.app.lulu.injection.CoroutineModule;
import com.app.lulu.injection.DataModule;
import com.app.lulu.injection.PreferenceInterface;
import com.app.lulu.services.FCMService_GeneratedInjector;
import com.app.lulu.utils.PreferenceHandlerContentProviderEntryPoint;
import com.app.lulu.view.ui.account.AccountFragment_GeneratedInjector;
import com.app.lulu.view.ui.account.AccountViewModel_HiltModules;
import com.app.lulu.view.ui.account.address.AddOrEditAddressFragment_GeneratedInjector;
import com.app.lulu.view.ui.account.address.AddressOTPFragment_GeneratedInjector;
import com.app.lulu.view.ui.account.address.AddressViewModel_HiltModules;
import com.app.lulu.view.ui.account.address.MySavedAddressesFragment_GeneratedInjector;
import com.app.lulu.view.ui.account.address.SavedAddressSheetFragment_GeneratedInjector;
import com.app.lulu.view.ui.account.address.SelectAddressFragment_GeneratedInjector;
import com.app.lulu.view.ui.account.changepassword.ChangePasswordFragment_GeneratedInjector;
import com.app.lulu.view.ui.account.changepassword.ChangePasswordViewModel_HiltModules;
import com.app.lulu.view.ui.account.delete_account.DeleteAccountFragment_GeneratedInjector;
import com.app.lulu.view.ui.account.delete_account.DeleteAccountOtpFragment_GeneratedInjector;
import com.app.lulu.view.ui.account.delete_account.DeleteAccountPasswordFragment_GeneratedInjector;
import com.app.lulu.view.ui.account.delete_account.DeleteAccountViewModel_HiltModules;
import com.app.lulu.view.ui.account.editprofile.CommunicationPreferencesFragment_GeneratedInjector;
import com.app.lulu.view.ui.account.editprofile.CommunicationPreferencesViewModel_HiltModules;
import com.app.lulu.view.ui.account.editprofile.EditProfileFragment_GeneratedInjector;
import com.app.lulu.view.ui.account.editprofile.EditProfileOTPFragment_GeneratedInjector;
import com.app.lulu.view.ui.account.editprofile.EditProfileViewModel_HiltModules;
import com.app.lulu.view.ui.account.ereceipt.OfflineReceiptFragment_GeneratedInjector;
import com.app.lulu.view.ui.account.ereceipt.OfflineReceiptViewModel_HiltModules;
import com.app.lulu.view.ui.account.forgotpassword.ForgotPasswordFragment_GeneratedInjector;
import com.app.lulu.view.ui.account.forgotpassword.ForgotPasswordViewModel_HiltModules;
import com.app.lulu.view.ui.account.location.DeliveryModeFragment_GeneratedInjector;
import com.app.lulu.view.ui.account.location.LocationCitiesViewModel_HiltModules;
import com.app.lulu.view.ui.account.location.RedirectionFragment_GeneratedInjector;
import com.app.lulu.view.ui.account.location.egypt.EgyptFindStoreFragment_GeneratedInjector;
import com.app.lulu.view.ui.account.location.egypt.EgyptFragment_GeneratedInjector;
import com.app.lulu.view.ui.account.location.egypt.EgyptStoreViewModel_HiltModules;
import com.app.lulu.view.ui.account.location.egypt.EgyptViewModel_HiltModules;
import com.app.lulu.view.ui.account.location.map.LocationMapFragment_GeneratedInjector;
import com.app.lulu.view.ui.account.location.nopermissions.NoPermissionDeliveryModeFragment_GeneratedInjector;
import com.app.lulu.view.ui.account.location.selectcountry.SelectCountryFragment_GeneratedInjector;
import com.app.lulu.view.ui.account.location.store.StorePickupFragment_GeneratedInjector;
import com.app.lulu.view.ui.account.lulucredit.LuluCreditsFragment_GeneratedInjector;
import com.app.lulu.view.ui.account.lulucredit.LuluCreditsViewModel_HiltModules;
import com.app.lulu.view.ui.account.lulucredit.credits.CreditsFragment_GeneratedInjector;
import com.app.lulu.view.ui.account.lulucredit.debits.DebitsFragment_GeneratedInjector;
import com.app.lulu.view.ui.account.otp.EmailSelectionFragment_GeneratedInjector;
import com.app.lulu.view.ui.account.otp.OTPFragment_GeneratedInjector;
import com.app.lulu.view.ui.account.otp.OTPViewModel_HiltModules;
import com.app.lulu.view.ui.account.payment_profile.PaymentProfileDetailsFragment_GeneratedInjector;
import com.app.lulu.view.ui.account.payment_profile.PaymentProfileFragment_GeneratedInjector;
import com.app.lulu.view.ui.account.payment_profile.PaymentProfileTapPayFragment_GeneratedInjector;
import com.app.lulu.view.ui.account.payment_profile.PaymentProfileViewModel_HiltModules;
import com.app.lulu.view.ui.account.payment_profile.add_payment_profile.AddPaymentProfileFragment_GeneratedInjector;
import com.app.lulu.view.ui.account.payment_profile.add_payment_profile.AddPaymentProfileViewModel_HiltModules;
import com.app.lulu.view.ui.account.payment_profile.cardverificationwebview.CardVerificationWebViewFragment_GeneratedInjector;
import com.app.lulu.view.ui.account.payment_profile.cardverificationwebview.CardVerificationWebViewViewModel_HiltModules;
import com.app.lulu.view.ui.account.payment_profile.select_address.SelectAddressPaymentProfileFragment_GeneratedInjector;
import com.app.lulu.view.ui.account.payment_profile.select_address.SelectAddressPaymentProfileViewModel_HiltModules;
import com.app.lulu.view.ui.account.resetpassword.ResetPasswordFragment_GeneratedInjector;
import com.app.lulu.view.ui.account.resetpassword.ResetPasswordViewModel_HiltModules;
import com.app.lulu.view.ui.account.signin_signup.SignInFragment_GeneratedInjector;
import com.app.lulu.view.ui.account.signin_signup.SignInSignUpViewModel_HiltModules;
import com.app.lulu.view.ui.account.signin_signup.SignUpFragment_GeneratedInjector;
import com.app.lulu.view.ui.account.signin_signup.WelcomeFragment_GeneratedInjector;
import com.app.lulu.view.ui.account.signin_signup.WelcomeViewModel_HiltModules;
import com.app.lulu.view.ui.account.slots.DeliverySlotsFragment_GeneratedInjector;
import com.app.lulu.view.ui.account.slots.DeliverySlotsViewModel_HiltModules;
import com.app.lulu.view.ui.account.storelocator.StoreLocatorFragment_GeneratedInjector;
import com.app.lulu.view.ui.account.storelocator.StoreLocatorViewModel_HiltModules;
import com.app.lulu.view.ui.account.webviews.AccountWebViewFragment_GeneratedInjector;
import com.app.lulu.view.ui.account.webviews.AccountWebViewViewModel_HiltModules;
import com.app.lulu.view.ui.account.wishlist.WishlistDetailFragment_GeneratedInjector;
import com.app.lulu.view.ui.account.wishlist.WishlistFragment_GeneratedInjector;
import com.app.lulu.view.ui.account.wishlist.WishlistViewModel_HiltModules;
import com.app.lulu.view.ui.account.wishlist.bottomsheet.WishlistBottomSheetFragment_GeneratedInjector;
import com.app.lulu.view.ui.account.wishlist.bottomsheet.WishlistBottomSheetViewModel_HiltModules;
import com.app.lulu.view.ui.appdisabled.AppDisabledActivity_GeneratedInjector;
import com.app.lulu.view.ui.appdisabled.AppDisabledFragment_GeneratedInjector;
import com.app.lulu.view.ui.appdisabled.AppDisabledViewModel_HiltModules;
import com.app.lulu.view.ui.barcode.BarCodeFragment_GeneratedInjector;
import com.app.lulu.view.ui.barcode.BarCodeViewModel_HiltModules;
import com.app.lulu.view.ui.cart.CartFragment_GeneratedInjector;
import com.app.lulu.view.ui.cart.CartViewModel_HiltModules;
import com.app.lulu.view.ui.cart.complete_order.CompleteOrderFragment_GeneratedInjector;
import com.app.lulu.view.ui.cart.complete_order.CompleteOrderPickupFragment_GeneratedInjector;
import com.app.lulu.view.ui.cart.complete_order.CompleteOrderViewModel_HiltModules;
import com.app.lulu.view.ui.cart.digital_delivery.DigitalDeliveryFragment_GeneratedInjector;
import com.app.lulu.view.ui.cart.order_confirmation.OrderConfirmationFragment_GeneratedInjector;
import com.app.lulu.view.ui.cart.order_confirmation.OrderConfirmationViewModel_HiltModules;
import com.app.lulu.view.ui.cart.saved_cart_new.SavedCartFromCartFragment_GeneratedInjector;
import com.app.lulu.view.ui.cart.saved_cart_new.SavedCartFromCartViewModel_HiltModules;
import com.app.lulu.view.ui.cart.undeliverable.UndeliverableFragment_GeneratedInjector;
import com.app.lulu.view.ui.cart.undeliverable.UndeliverableViewModel_HiltModules;
import com.app.lulu.view.ui.categories.CategoriesFragment_GeneratedInjector;
import com.app.lulu.view.ui.categories.CategoriesViewModel_HiltModules;
import com.app.lulu.view.ui.coupon.ApplyCouponFragment_GeneratedInjector;
import com.app.lulu.view.ui.coupon.ApplyCouponViewModel_HiltModules;
import com.app.lulu.view.ui.rentadex_catalog.RentadexCatalogFragment_GeneratedInjector;
import com.app.lulu.view.ui.feedback.FeedBackFragment_GeneratedInjector;
import com.app.lulu.view.ui.feedback.FeedBackViewModel_HiltModules;
import com.app.lulu.view.ui.gift_cards.GiftCardFragment_GeneratedInjector;
import com.app.lulu.view.ui.gift_cards.GiftCardViewModel_HiltModules;
import com.app.lulu.view.ui.gift_cards.gift_card_select_variant.GiftCardSelectVariantFragment_GeneratedInjector;
import com.app.lulu.view.ui.grocery_basket.GroceryBasketFragment_GeneratedInjector;
import com.app.lulu.view.ui.grocery_basket.GroceryBasketViewModel_HiltModules;
import com.app.lulu.view.ui.happiness_new.HappinessNewFragment_GeneratedInjector;
import com.app.lulu.view.ui.happiness_new.HappinessNewViewModel_HiltModules;
import com.app.lulu.view.ui.happiness_new.banner_bottom_sheet.BannerBottomSheetFragment_GeneratedInjector;
import com.app.lulu.view.ui.happiness_new.banner_bottom_sheet.BannerBottomSheetViewModel_HiltModules;
import com.app.lulu.view.ui.happiness_new.banner_bottom_sheet.BannerNewBottomSheetFragment_GeneratedInjector;
import com.app.lulu.view.ui.happiness_new.filter_bottom_sheet.FilterBottomSheetFragment_GeneratedInjector;
import com.app.lulu.view.ui.happiness_new.general.LoyaltyGeneralFragment_GeneratedInjector;
import com.app.lulu.view.ui.happiness_new.get_help.LoyaltyGetHelpFragment_GeneratedInjector;
import com.app.lulu.view.ui.happiness_new.partner_offers.PartnerOffersFragment_GeneratedInjector;
import com.app.lulu.view.ui.happiness_new.partner_offers.PartnerOffersViewModel_HiltModules;
import com.app.lulu.view.ui.happiness_new.transaction.LoyaltyTransactionHistoryFragment_GeneratedInjector;
import com.app.lulu.view.ui.happiness_new.transaction.LoyaltyTransactionHistoryViewModel_HiltModules;
import com.app.lulu.view.ui.happiness_new.your_vouchers.YourVoucherViewModel_HiltModules;
import com.app.lulu.view.ui.happiness_new.your_vouchers.YourVouchersFragment_GeneratedInjector;
import com.app.lulu.view.ui.happinessid.HappinessIdActivity_GeneratedInjector;
import com.app.lulu.view.ui.happinessid.HappinessIdViewModel_HiltModules;
import com.app.lulu.view.ui.happinessid.happinessdetails.LoyaltyFragment_GeneratedInjector;
import com.app.lulu.view.ui.happinessid.happinessdetails.LoyaltyViewModel_HiltModules;
import com.app.lulu.view.ui.happinessid.happinessdetails.history.LoyaltyHistoryFragment_GeneratedInjector;
import com.app.lulu.view.ui.happinessid.happinessdetails.history.LoyaltyHistoryViewModel_HiltModules;
import com.app.lulu.view.ui.home.HomeFragment_GeneratedInjector;
import com.app.lulu.view.ui.home.HomeViewModel_HiltModules;
import com.app.lulu.view.ui.invite.InviteFragment_GeneratedInjector;
import com.app.lulu.view.ui.language.LanguageActivity_GeneratedInjector;
import com.app.lulu.view.ui.language.LanguageViewModel_HiltModules;
import com.app.lulu.view.ui.main.MainActivity_GeneratedInjector;
import com.app.lulu.view.ui.main.MainViewModel_HiltModules;
import com.app.lulu.view.ui.my_gift_card.ui.MyGiftCardDetailsFragment_GeneratedInjector;
import com.app.lulu.view.ui.my_gift_card.ui.MyGiftCardEnterCardDetailsFragment_GeneratedInjector;
import com.app.lulu.view.ui.my_gift_card.ui.MyGiftCardFragment_GeneratedInjector;
import com.app.lulu.view.ui.my_gift_card.ui.MyGiftCardQRCodeFragment_GeneratedInjector;
import com.app.lulu.view.ui.my_gift_card.ui.MyGiftCardQRCodeScannerFragment_GeneratedInjector;
import com.app.lulu.view.ui.my_gift_card.ui.credit.MyGiftCardCreditFragment_GeneratedInjector;
import com.app.lulu.view.ui.my_gift_card.ui.debit.MyGiftCardDebitFragment_GeneratedInjector;
import com.app.lulu.view.ui.my_gift_card.viewmodel.MyGiftCardDetailsViewModel_HiltModules;
import com.app.lulu.view.ui.my_gift_card.viewmodel.MyGiftCardEnterCardDetailsViewModel_HiltModules;
import com.app.lulu.view.ui.my_gift_card.viewmodel.MyGiftCardQRCodeScannerViewModel_HiltModules;
import com.app.lulu.view.ui.my_gift_card.viewmodel.MyGiftCardQRCodeViewModel_HiltModules;
import com.app.lulu.view.ui.my_gift_card.viewmodel.MyGiftCardViewModel_HiltModules;
import com.app.lulu.view.ui.no_internet.NoInternetActivity_GeneratedInjector;
import com.app.lulu.view.ui.no_internet.NoInternetFragment_GeneratedInjector;
import com.app.lulu.view.ui.no_internet.NoInternetViewModel_HiltModules;
import com.app.lulu.view.ui.notification.NotificationFragment_GeneratedInjector;
import com.app.lulu.view.ui.notification.NotificationViewModel_HiltModules;
import com.app.lulu.view.ui.offers.OffersDynamicFragment_GeneratedInjector;
import com.app.lulu.view.ui.offers.OffersFragment_GeneratedInjector;
import com.app.lulu.view.ui.offers.OffersViewModel_HiltModules;
import com.app.lulu.view.ui.onboarding.OnBoardingActivity_GeneratedInjector;
import com.app.lulu.view.ui.onboarding.OnBoardingViewModel_HiltModules;
import com.app.lulu.view.ui.orderdetails.OrderDetailsFragment_GeneratedInjector;
import com.app.lulu.view.ui.orderdetails.OrderDetailsViewModel_HiltModules;
import com.app.lulu.view.ui.orderdetails.cancelled_products.CancelledProductsFragment_GeneratedInjector;
import com.app.lulu.view.ui.orderdetails.track_order.TrackOrderWebViewFragment_GeneratedInjector;
import com.app.lulu.view.ui.orders.MyOrdersFragment_GeneratedInjector;
import com.app.lulu.view.ui.orders.MyOrdersViewModel_HiltModules;
import com.app.lulu.view.ui.orders.cancel_order.CancelOrderFragment_GeneratedInjector;
import com.app.lulu.view.ui.orders.cancel_order.CancelOrderViewModel_HiltModules;
import com.app.lulu.view.ui.orders.cancel_order_confirmation.CancelOrderConfirmationFragment_GeneratedInjector;
import com.app.lulu.view.ui.orders.cancelled.MyOrdersCancelledFragment_GeneratedInjector;
import com.app.lulu.view.ui.orders.delivered.MyOrdersDeliveredFragment_GeneratedInjector;
import com.app.lulu.view.ui.orders.my_returns.MyReturnsFragment_GeneratedInjector;
import com.app.lulu.view.ui.orders.my_returns.MyReturnsViewModel_HiltModules;
import com.app.lulu.view.ui.orders.my_returns.all.MyReturnsAllFragment_GeneratedInjector;
import com.app.lulu.view.ui.orders.my_returns.complete.MyReturnsCompleteFragment_GeneratedInjector;
import com.app.lulu.view.ui.orders.my_returns.due.MyReturnsDueFragment_GeneratedInjector;
import com.app.lulu.view.ui.orders.my_returns.order_details.MyReturnsOrderDetailsFragment_GeneratedInjector;
import com.app.lulu.view.ui.orders.my_returns.order_details.MyReturnsOrderDetailsViewModel_HiltModules;
import com.app.lulu.view.ui.orders.open.MyOrdersOpenFragment_GeneratedInjector;
import com.app.lulu.view.ui.orders.reorder.ReorderFragment_GeneratedInjector;
import com.app.lulu.view.ui.orders.return_new.MyOrdersReturnNewFragment_GeneratedInjector;
import com.app.lulu.view.ui.orders.return_order.ReturnOrderFragment_GeneratedInjector;
import com.app.lulu.view.ui.orders.return_order.ReturnOrderViewModel_HiltModules;
import com.app.lulu.view.ui.orders.return_order_confirmation.ReturnOrderConfirmationFragment_GeneratedInjector;
import com.app.lulu.view.ui.orders.returns.MyOrdersReturnFragment_GeneratedInjector;
import com.app.lulu.view.ui.orders.substitute.SubstituteProductsFragment_GeneratedInjector;
import com.app.lulu.view.ui.orders.substitute.SubstituteProductsViewModel_HiltModules;
import com.app.lulu.view.ui.payment.PaymentFragment_GeneratedInjector;
import com.app.lulu.view.ui.payment.PaymentViewModel_HiltModules;
import com.app.lulu.view.ui.payment.PaymentWebViewFragment_GeneratedInjector;
import com.app.lulu.view.ui.payment.cybersource.CyberSourceFragment_GeneratedInjector;
import com.app.lulu.view.ui.payment.cybersource.CyberSourceViewModel_HiltModules;
import com.app.lulu.view.ui.payment.cybersource.CyberSourceWebViewFragment_GeneratedInjector;
import com.app.lulu.view.ui.payment.ewallet.EwalletFragment_GeneratedInjector;
import com.app.lulu.view.ui.payment.ewallet.EwalletViewModel_HiltModules;
import com.app.lulu.view.ui.payment.mocd.MOCDDetailsFragment_GeneratedInjector;
import com.app.lulu.view.ui.payment.mocd.MOCDFragment_GeneratedInjector;
import com.app.lulu.view.ui.payment.mocd.MOCDViewModel_HiltModules;
import com.app.lulu.view.ui.payment.mpgs.MpgsFragment_GeneratedInjector;
import com.app.lulu.view.ui.payment.mpgs.MpgsViewModel_HiltModules;
import com.app.lulu.view.ui.payment.offers.PaymentOffersFragment_GeneratedInjector;
import com.app.lulu.view.ui.payment.payby.PayByFragment_GeneratedInjector;
import com.app.lulu.view.ui.payment.payby.PayByViewModel_HiltModules;
import com.app.lulu.view.ui.payment.payit.PayItFragment_GeneratedInjector;
import com.app.lulu.view.ui.payment.payit.PayItViewModel_HiltModules;
import com.app.lulu.view.ui.payment.refresh.RefreshFragment_GeneratedInjector;
import com.app.lulu.view.ui.payment.refresh.RefreshViewModel_HiltModules;
import com.app.lulu.view.ui.payment.saved_gift_card.AddNewGiftCardFragment_GeneratedInjector;
import com.app.lulu.view.ui.payment.saved_gift_card.SavedGiftCardDetailsFragment_GeneratedInjector;
import com.app.lulu.view.ui.payment.saved_gift_card.SavedGiftCardListFragment_GeneratedInjector;
import com.app.lulu.view.ui.payment.saved_gift_card.SavedGiftCardListViewModel_HiltModules;
import com.app.lulu.view.ui.payment.saved_gift_card.SavedGiftCardQRCodeScannerFragment_GeneratedInjector;
import com.app.lulu.view.ui.payment.saved_gift_card.SavedGiftCardQRCodeScannerViewModel_HiltModules;
import com.app.lulu.view.ui.payment.tamara.TamaraWebViewFragment_GeneratedInjector;
import com.app.lulu.view.ui.payment.tamara.TamaraWebViewViewModel_HiltModules;
import com.app.lulu.view.ui.payment.tap_pay_web.TapPayWebViewFragment_GeneratedInjector;
import com.app.lulu.view.ui.payment.tap_pay_web.TapPayWebViewViewModel_HiltModules;
import com.app.lulu.view.ui.product_details.AllReviewsFragment_GeneratedInjector;
import com.app.lulu.view.ui.product_details.DetailsFragment_GeneratedInjector;
import com.app.lulu.view.ui.product_details.DetailsViewModel_HiltModules;
import com.app.lulu.view.ui.product_details.FullViewImageFragment_GeneratedInjector;
import com.app.lulu.view.ui.product_details.SizeChartImageViewFragment_GeneratedInjector;
import com.app.lulu.view.ui.product_details.SpecificationFragment_GeneratedInjector;
import com.app.lulu.view.ui.product_list.ProductListFragment_GeneratedInjector;
import com.app.lulu.view.ui.product_list.ProductListViewModel_HiltModules;
import com.app.lulu.view.ui.product_list.filter.FilterFragment_GeneratedInjector;
import com.app.lulu.view.ui.products.ProductsFragment_GeneratedInjector;
import com.app.lulu.view.ui.products.ProductsViewModel_HiltModules;
import com.app.lulu.view.ui.review.AddReviewFragment_GeneratedInjector;
import com.app.lulu.view.ui.review.AddReviewViewModel_HiltModules;
import com.app.lulu.view.ui.saved_cart.SavedCartDetailFragment_GeneratedInjector;
import com.app.lulu.view.ui.saved_cart.SavedCartFragment_GeneratedInjector;
import com.app.lulu.view.ui.saved_cart.SavedCartViewModel_HiltModules;
import com.app.lulu.view.ui.saved_cart.save_cart.SaveCartFragment_GeneratedInjector;
import com.app.lulu.view.ui.saved_cart.save_cart.SaveCartViewModel_HiltModules;
import com.app.lulu.view.ui.search.SearchFragment_GeneratedInjector;
import com.app.lulu.view.ui.search.SearchViewModel_HiltModules;
import com.app.lulu.view.ui.seller.NewlyAddedFragment_GeneratedInjector;
import com.app.lulu.view.ui.seller.NewlyAddedViewModel_HiltModules;
import com.app.lulu.view.ui.seller.RateSellerFragment_GeneratedInjector;
import com.app.lulu.view.ui.seller.RateSellerViewModel_HiltModules;
import com.app.lulu.view.ui.seller.SellWithUsWebViewFragment_GeneratedInjector;
import com.app.lulu.view.ui.seller.SellWithUsWebViewViewModel_HiltModules;
import com.app.lulu.view.ui.seller.SellerDetailsFragment_GeneratedInjector;
import com.app.lulu.view.ui.seller.SellerDetailsViewModel_HiltModules;
import com.app.lulu.view.ui.server_down.ServerDownActivity_GeneratedInjector;
import com.app.lulu.view.ui.server_down.ServerDownViewModel_HiltModules;
import com.app.lulu.view.ui.splash.SplashActivityAlternative_GeneratedInjector;
import com.app.lulu.view.ui.splash.SplashActivity_GeneratedInjector;
import com.app.lulu.view.ui.splash.SplashViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Holder type whose only content is the nested components and modules. Dagger derives the name of
 * the class it builds for a nested component from the enclosing path, so renaming the outer class
 * or a nested component changes that derived name. Nesting also keeps every builder module next to
 * the component it installs, which makes the parent-child chain readable in one place.
 */
public final class BaseApp_HiltComponents {
  /**
   * Private and empty so the holder is never instantiated. All useful members are static nested
   * classes or nested interfaces, and nested interfaces are implicitly static, so nothing here
   * needs an instance of the outer class.
   */
  private BaseApp_HiltComponents() {
  }

  /**
   * Fragment-level component, created beneath an activity's component through the
   * FragmentComponentBuilder that ActivityC's FragmentCBuilderModule binds, so it sees fragment,
   * activity, activity-retained and singleton bindings. Each *_GeneratedInjector interface in its
   * implements list contributes the injection method for one fragment class; a fragment left off
   * this list has no injection method in this component. Installing ViewWithFragmentCBuilderModule
   * makes ViewWithFragmentC its child, and ViewWithFragmentComponentBuilderEntryPoint exposes that
   * child's builder. Fragment-level view-model lookup goes through FragmentEntryPoint.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public static abstract class FragmentC implements AccountFragment_GeneratedInjector, AddOrEditAddressFragment_GeneratedInjector, AddressOTPFragment_GeneratedInjector, MySavedAddressesFragment_GeneratedInjector, SavedAddressSheetFragment_GeneratedInjector, SelectAddressFragment_GeneratedInjector, ChangePasswordFragment_GeneratedInjector, DeleteAccountFragment_GeneratedInjector, DeleteAccountOtpFragment_GeneratedInjector, DeleteAccountPasswordFragment_GeneratedInjector, CommunicationPreferencesFragment_GeneratedInjector, EditProfileFragment_GeneratedInjector, EditProfileOTPFragment_GeneratedInjector, OfflineReceiptFragment_GeneratedInjector, ForgotPasswordFragment_GeneratedInjector, DeliveryModeFragment_GeneratedInjector, RedirectionFragment_GeneratedInjector, EgyptFindStoreFragment_GeneratedInjector, EgyptFragment_GeneratedInjector, LocationMapFragment_GeneratedInjector, NoPermissionDeliveryModeFragment_GeneratedInjector, SelectCountryFragment_GeneratedInjector, StorePickupFragment_GeneratedInjector, LuluCreditsFragment_GeneratedInjector, CreditsFragment_GeneratedInjector, DebitsFragment_GeneratedInjector, EmailSelectionFragment_GeneratedInjector, OTPFragment_GeneratedInjector, PaymentProfileDetailsFragment_GeneratedInjector, PaymentProfileFragment_GeneratedInjector, PaymentProfileTapPayFragment_GeneratedInjector, AddPaymentProfileFragment_GeneratedInjector, CardVerificationWebViewFragment_GeneratedInjector, SelectAddressPaymentProfileFragment_GeneratedInjector, ResetPasswordFragment_GeneratedInjector, SignInFragment_GeneratedInjector, SignUpFragment_GeneratedInjector, WelcomeFragment_GeneratedInjector, DeliverySlotsFragment_GeneratedInjector, StoreLocatorFragment_GeneratedInjector, AccountWebViewFragment_GeneratedInjector, WishlistDetailFragment_GeneratedInjector, WishlistFragment_GeneratedInjector, WishlistBottomSheetFragment_GeneratedInjector, AppDisabledFragment_GeneratedInjector, BarCodeFragment_GeneratedInjector, CartFragment_GeneratedInjector, CompleteOrderFragment_GeneratedInjector, CompleteOrderPickupFragment_GeneratedInjector, DigitalDeliveryFragment_GeneratedInjector, OrderConfirmationFragment_GeneratedInjector, SavedCartFromCartFragment_GeneratedInjector, UndeliverableFragment_GeneratedInjector, CategoriesFragment_GeneratedInjector, ApplyCouponFragment_GeneratedInjector, RentadexCatalogFragment_GeneratedInjector, FeedBackFragment_GeneratedInjector, GiftCardFragment_GeneratedInjector, GiftCardSelectVariantFragment_GeneratedInjector, GroceryBasketFragment_GeneratedInjector, HappinessNewFragment_GeneratedInjector, BannerBottomSheetFragment_GeneratedInjector, BannerNewBottomSheetFragment_GeneratedInjector, FilterBottomSheetFragment_GeneratedInjector, LoyaltyGeneralFragment_GeneratedInjector, LoyaltyGetHelpFragment_GeneratedInjector, PartnerOffersFragment_GeneratedInjector, LoyaltyTransactionHistoryFragment_GeneratedInjector, YourVouchersFragment_GeneratedInjector, LoyaltyFragment_GeneratedInjector, LoyaltyHistoryFragment_GeneratedInjector, HomeFragment_GeneratedInjector, InviteFragment_GeneratedInjector, MyGiftCardDetailsFragment_GeneratedInjector, MyGiftCardEnterCardDetailsFragment_GeneratedInjector, MyGiftCardFragment_GeneratedInjector, MyGiftCardQRCodeFragment_GeneratedInjector, MyGiftCardQRCodeScannerFragment_GeneratedInjector, MyGiftCardCreditFragment_GeneratedInjector, MyGiftCardDebitFragment_GeneratedInjector, NoInternetFragment_GeneratedInjector, NotificationFragment_GeneratedInjector, OffersDynamicFragment_GeneratedInjector, OffersFragment_GeneratedInjector, OrderDetailsFragment_GeneratedInjector, CancelledProductsFragment_GeneratedInjector, TrackOrderWebViewFragment_GeneratedInjector, MyOrdersFragment_GeneratedInjector, CancelOrderFragment_GeneratedInjector, CancelOrderConfirmationFragment_GeneratedInjector, MyOrdersCancelledFragment_GeneratedInjector, MyOrdersDeliveredFragment_GeneratedInjector, MyReturnsFragment_GeneratedInjector, MyReturnsAllFragment_GeneratedInjector, MyReturnsCompleteFragment_GeneratedInjector, MyReturnsDueFragment_GeneratedInjector, MyReturnsOrderDetailsFragment_GeneratedInjector, MyOrdersOpenFragment_GeneratedInjector, ReorderFragment_GeneratedInjector, MyOrdersReturnNewFragment_GeneratedInjector, ReturnOrderFragment_GeneratedInjector, ReturnOrderConfirmationFragment_GeneratedInjector, MyOrdersReturnFragment_GeneratedInjector, SubstituteProductsFragment_GeneratedInjector, PaymentFragment_GeneratedInjector, PaymentWebViewFragment_GeneratedInjector, CyberSourceFragment_GeneratedInjector, CyberSourceWebViewFragment_GeneratedInjector, EwalletFragment_GeneratedInjector, MOCDDetailsFragment_GeneratedInjector, MOCDFragment_GeneratedInjector, MpgsFragment_GeneratedInjector, PaymentOffersFragment_GeneratedInjector, PayByFragment_GeneratedInjector, PayItFragment_GeneratedInjector, RefreshFragment_GeneratedInjector, AddNewGiftCardFragment_GeneratedInjector, SavedGiftCardDetailsFragment_GeneratedInjector, SavedGiftCardListFragment_GeneratedInjector, SavedGiftCardQRCodeScannerFragment_GeneratedInjector, TamaraWebViewFragment_GeneratedInjector, TapPayWebViewFragment_GeneratedInjector, AllReviewsFragment_GeneratedInjector, DetailsFragment_GeneratedInjector, FullViewImageFragment_GeneratedInjector, SizeChartImageViewFragment_GeneratedInjector, SpecificationFragment_GeneratedInjector, ProductListFragment_GeneratedInjector, FilterFragment_GeneratedInjector, ProductsFragment_GeneratedInjector, AddReviewFragment_GeneratedInjector, SavedCartDetailFragment_GeneratedInjector, SavedCartFragment_GeneratedInjector, SaveCartFragment_GeneratedInjector, SearchFragment_GeneratedInjector, NewlyAddedFragment_GeneratedInjector, RateSellerFragment_GeneratedInjector, SellWithUsWebViewFragment_GeneratedInjector, SellerDetailsFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    // Extends Hilt's FragmentComponentBuilder, whose setter takes the Fragment instance, which
    // then becomes a binding inside the component, followed by build(). FragmentCBuilderModule
    // aliases this type to that interface, so Hilt's fragment manager never names FragmentC
    // directly. Dagger's builder rejects build() when a required bound instance was never set, so
    // the fragment must be supplied first. For example, attaching an injected fragment leads the
    // manager to ask the host activity's ActivityC for this builder, pass the fragment, build
    // FragmentC and call the matching injection method from the list above.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views built against an activity rather than a fragment. It declares no modules
   * and no injector interfaces, so it holds no bindings of its own and resolves every request
   * through ActivityC, its parent by way of ViewCBuilderModule, and through the levels above
   * ActivityC.
   */
  @Subcomponent
  public static abstract class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Extends ViewComponentBuilder, whose setter takes the View instance before build().
     * ViewCBuilderModule aliases this type under that interface, which is the type ActivityC
     * returns through ViewComponentBuilderEntryPoint. Hilt's view manager therefore receives this
     * builder when it starts from an activity's component.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Same shape as ViewC, with no modules and no injector interfaces, but parented by FragmentC
   * through ViewWithFragmentCBuilderModule. A view built from it therefore reaches fragment-level
   * bindings as well as activity, retained and singleton ones, which ViewC cannot.
   */
  @Subcomponent
  public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Extends ViewWithFragmentComponentBuilder, whose setter takes the View before build().
     * FragmentC exposes this builder through ViewWithFragmentComponentBuilderEntryPoint, which is
     * how Hilt's view manager obtains it from the enclosing fragment's component.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * View-model component, a child of ActivityRetainedC through ViewModelCBuilderModule, built anew
   * each time HiltViewModelFactory creates a view model. Each *_HiltModules.BindsModule listed
   * here contributes one view model's provider to the map that ViewModelFactoriesEntryPoint
   * exposes to the factory. A view model must also have its key registered in ActivityRetainedC.
   * For example, a request for HomeViewModel is accepted as Hilt-managed because
   * HomeViewModel_HiltModules.KeyModule registered its key one level up. The factory then builds
   * this component and takes the provider that HomeViewModel_HiltModules.BindsModule placed in the
   * map. If the BindsModule is dropped, the key exists but no provider does.
   */
  @Subcomponent(
      modules = {
          AccountViewModel_HiltModules.BindsModule.class,
          AccountWebViewViewModel_HiltModules.BindsModule.class,
          AddPaymentProfileViewModel_HiltModules.BindsModule.class,
          AddReviewViewModel_HiltModules.BindsModule.class,
          AddressViewModel_HiltModules.BindsModule.class,
          AppDisabledViewModel_HiltModules.BindsModule.class,
          ApplyCouponViewModel_HiltModules.BindsModule.class,
          BannerBottomSheetViewModel_HiltModules.BindsModule.class,
          BarCodeViewModel_HiltModules.BindsModule.class,
          CancelOrderViewModel_HiltModules.BindsModule.class,
          CardVerificationWebViewViewModel_HiltModules.BindsModule.class,
          CartViewModel_HiltModules.BindsModule.class,
          CategoriesViewModel_HiltModules.BindsModule.class,
          ChangePasswordViewModel_HiltModules.BindsModule.class,
          CommunicationPreferencesViewModel_HiltModules.BindsModule.class,
          CompleteOrderViewModel_HiltModules.BindsModule.class,
          CyberSourceViewModel_HiltModules.BindsModule.class,
          DeleteAccountViewModel_HiltModules.BindsModule.class,
          DeliverySlotsViewModel_HiltModules.BindsModule.class,
          DetailsViewModel_HiltModules.BindsModule.class,
          EditProfileViewModel_HiltModules.BindsModule.class,
          EgyptStoreViewModel_HiltModules.BindsModule.class,
          EgyptViewModel_HiltModules.BindsModule.class,
          EwalletViewModel_HiltModules.BindsModule.class,
          FeedBackViewModel_HiltModules.BindsModule.class,
          ForgotPasswordViewModel_HiltModules.BindsModule.class,
          GiftCardViewModel_HiltModules.BindsModule.class,
          GroceryBasketViewModel_HiltModules.BindsModule.class,
          HappinessIdViewModel_HiltModules.BindsModule.class,
          HappinessNewViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          LanguageViewModel_HiltModules.BindsModule.class,
          LocationCitiesViewModel_HiltModules.BindsModule.class,
          LoyaltyHistoryViewModel_HiltModules.BindsModule.class,
          LoyaltyTransactionHistoryViewModel_HiltModules.BindsModule.class,
          LoyaltyViewModel_HiltModules.BindsModule.class,
          LuluCreditsViewModel_HiltModules.BindsModule.class,
          MOCDViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MpgsViewModel_HiltModules.BindsModule.class,
          MyGiftCardDetailsViewModel_HiltModules.BindsModule.class,
          MyGiftCardEnterCardDetailsViewModel_HiltModules.BindsModule.class,
          MyGiftCardQRCodeScannerViewModel_HiltModules.BindsModule.class,
          MyGiftCardQRCodeViewModel_HiltModules.BindsModule.class,
          MyGiftCardViewModel_HiltModules.BindsModule.class,
          MyOrdersViewModel_HiltModules.BindsModule.class,
          MyReturnsOrderDetailsViewModel_HiltModules.BindsModule.class,
          MyReturnsViewModel_HiltModules.BindsModule.class,
          NewlyAddedViewModel_HiltModules.BindsModule.class,
          NoInternetViewModel_HiltModules.BindsModule.class,
          NotificationViewModel_HiltModules.BindsModule.class,
          OTPViewModel_HiltModules.BindsModule.class,
          OffersViewModel_HiltModules.BindsModule.class,
          OfflineReceiptViewModel_HiltModules.BindsModule.class,
          OnBoardingViewModel_HiltModules.BindsModule.class,
          OrderConfirmationViewModel_HiltModules.BindsModule.class,
          OrderDetailsViewModel_HiltModules.BindsModule.class,
          PartnerOffersViewModel_HiltModules.BindsModule.class,
          PayByViewModel_HiltModules.BindsModule.class,
          PayItViewModel_HiltModules.BindsModule.class,
          PaymentProfileViewModel_HiltModules.BindsModule.class,
          PaymentViewModel_HiltModules.BindsModule.class,
          ProductListViewModel_HiltModules.BindsModule.class,
          ProductsViewModel_HiltModules.BindsModule.class,
          RateSellerViewModel_HiltModules.BindsModule.class,
          RefreshViewModel_HiltModules.BindsModule.class,
          ResetPasswordViewModel_HiltModules.BindsModule.class,
          ReturnOrderViewModel_HiltModules.BindsModule.class,
          SaveCartViewModel_HiltModules.BindsModule.class,
          SavedCartFromCartViewModel_HiltModules.BindsModule.class,
          SavedCartViewModel_HiltModules.BindsModule.class,
          SavedGiftCardListViewModel_HiltModules.BindsModule.class,
          SavedGiftCardQRCodeScannerViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          SelectAddressPaymentProfileViewModel_HiltModules.BindsModule.class,
          SellWithUsWebViewViewModel_HiltModules.BindsModule.class,
          SellerDetailsViewModel_HiltModules.BindsModule.class,
          ServerDownViewModel_HiltModules.BindsModule.class,
          SignInSignUpViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          StoreLocatorViewModel_HiltModules.BindsModule.class,
          SubstituteProductsViewModel_HiltModules.BindsModule.class,
          TamaraWebViewViewModel_HiltModules.BindsModule.class,
          TapPayWebViewViewModel_HiltModules.BindsModule.class,
          UndeliverableViewModel_HiltModules.BindsModule.class,
          WelcomeViewModel_HiltModules.BindsModule.class,
          WishlistBottomSheetViewModel_HiltModules.BindsModule.class,
          WishlistViewModel_HiltModules.BindsModule.class,
          YourVoucherViewModel_HiltModules.BindsModule.class
      }
  )
  public static abstract class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Extends ViewModelComponentBuilder, whose setters take per-view-model instances such as the
    // SavedStateHandle before build(). Each view model gets its own component, so those instances
    // are never shared between two view models. HiltViewModelFactory reaches this builder through
    // ActivityC's creator entry point, which returns the binding that ViewModelCBuilderModule adds
    // in ActivityRetainedC.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity-level component, a child of ActivityRetainedC through ActivityCBuilderModule. It
   * installs the builder modules for FragmentC and ViewC and implements their builder entry
   * points, so Hilt's fragment and view managers can create those children from an activity's
   * component. Its injector interfaces list the activities it can inject. The default-factory and
   * view-model creator entry points let an activity's view-model factory reach the ViewModelC
   * builder. That builder is bound in ActivityRetainedC and visible here because a subcomponent
   * inherits its parent's bindings. HiltWrapper_ActivityModule and the default-factories activity
   * module add Hilt's own activity-level bindings.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public static abstract class ActivityC implements AppDisabledActivity_GeneratedInjector, HappinessIdActivity_GeneratedInjector, LanguageActivity_GeneratedInjector, MainActivity_GeneratedInjector, NoInternetActivity_GeneratedInjector, OnBoardingActivity_GeneratedInjector, ServerDownActivity_GeneratedInjector, SplashActivityAlternative_GeneratedInjector, SplashActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Extends ActivityComponentBuilder, whose setter takes the Activity instance before build().
    // ActivityRetainedC returns this builder through ActivityComponentBuilderEntryPoint, so each
    // activity's component is built beneath the retained component. Because of that placement, a
    // new ActivityC created after a configuration change sits under the same retained component as
    // the one it replaces.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Component Hilt keeps across an activity's configuration changes, a child of SingletonC through
   * ActivityRetainedCBuilderModule. It installs the builders for ActivityC and ViewModelC, so both
   * kinds of component inherit its bindings. Each *_HiltModules.KeyModule registers one view
   * model's key, and this list names the same view models as the BindsModule list in ViewModelC. A
   * new view model needs an entry in both lists, or the factory either does not recognise it or
   * finds no provider. The lifecycle module and entry point expose the retained lifecycle, and
   * HiltWrapper_SavedStateHandleModule supplies saved-state support to the view-model level.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          AccountViewModel_HiltModules.KeyModule.class,
          AccountWebViewViewModel_HiltModules.KeyModule.class,
          AddPaymentProfileViewModel_HiltModules.KeyModule.class,
          AddReviewViewModel_HiltModules.KeyModule.class,
          AddressViewModel_HiltModules.KeyModule.class,
          AppDisabledViewModel_HiltModules.KeyModule.class,
          ApplyCouponViewModel_HiltModules.KeyModule.class,
          BannerBottomSheetViewModel_HiltModules.KeyModule.class,
          BarCodeViewModel_HiltModules.KeyModule.class,
          CancelOrderViewModel_HiltModules.KeyModule.class,
          CardVerificationWebViewViewModel_HiltModules.KeyModule.class,
          CartViewModel_HiltModules.KeyModule.class,
          CategoriesViewModel_HiltModules.KeyModule.class,
          ChangePasswordViewModel_HiltModules.KeyModule.class,
          CommunicationPreferencesViewModel_HiltModules.KeyModule.class,
          CompleteOrderViewModel_HiltModules.KeyModule.class,
          CyberSourceViewModel_HiltModules.KeyModule.class,
          DeleteAccountViewModel_HiltModules.KeyModule.class,
          DeliverySlotsViewModel_HiltModules.KeyModule.class,
          DetailsViewModel_HiltModules.KeyModule.class,
          EditProfileViewModel_HiltModules.KeyModule.class,
          EgyptStoreViewModel_HiltModules.KeyModule.class,
          EgyptViewModel_HiltModules.KeyModule.class,
          EwalletViewModel_HiltModules.KeyModule.class,
          FeedBackViewModel_HiltModules.KeyModule.class,
          ForgotPasswordViewModel_HiltModules.KeyModule.class,
          GiftCardViewModel_HiltModules.KeyModule.class,
          GroceryBasketViewModel_HiltModules.KeyModule.class,
          HappinessIdViewModel_HiltModules.KeyModule.class,
          HappinessNewViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          LanguageViewModel_HiltModules.KeyModule.class,
          LocationCitiesViewModel_HiltModules.KeyModule.class,
          LoyaltyHistoryViewModel_HiltModules.KeyModule.class,
          LoyaltyTransactionHistoryViewModel_HiltModules.KeyModule.class,
          LoyaltyViewModel_HiltModules.KeyModule.class,
          LuluCreditsViewModel_HiltModules.KeyModule.class,
          MOCDViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MpgsViewModel_HiltModules.KeyModule.class,
          MyGiftCardDetailsViewModel_HiltModules.KeyModule.class,
          MyGiftCardEnterCardDetailsViewModel_HiltModules.KeyModule.class,
          MyGiftCardQRCodeScannerViewModel_HiltModules.KeyModule.class,
          MyGiftCardQRCodeViewModel_HiltModules.KeyModule.class,
          MyGiftCardViewModel_HiltModules.KeyModule.class,
          MyOrdersViewModel_HiltModules.KeyModule.class,
          MyReturnsOrderDetailsViewModel_HiltModules.KeyModule.class,
          MyReturnsViewModel_HiltModules.KeyModule.class,
          NewlyAddedViewModel_HiltModules.KeyModule.class,
          NoInternetViewModel_HiltModules.KeyModule.class,
          NotificationViewModel_HiltModules.KeyModule.class,
          OTPViewModel_HiltModules.KeyModule.class,
          OffersViewModel_HiltModules.KeyModule.class,
          OfflineReceiptViewModel_HiltModules.KeyModule.class,
          OnBoardingViewModel_HiltModules.KeyModule.class,
          OrderConfirmationViewModel_HiltModules.KeyModule.class,
          OrderDetailsViewModel_HiltModules.KeyModule.class,
          PartnerOffersViewModel_HiltModules.KeyModule.class,
          PayByViewModel_HiltModules.KeyModule.class,
          PayItViewModel_HiltModules.KeyModule.class,
          PaymentProfileViewModel_HiltModules.KeyModule.class,
          PaymentViewModel_HiltModules.KeyModule.class,
          ProductListViewModel_HiltModules.KeyModule.class,
          ProductsViewModel_HiltModules.KeyModule.class,
          RateSellerViewModel_HiltModules.KeyModule.class,
          RefreshViewModel_HiltModules.KeyModule.class,
          ResetPasswordViewModel_HiltModules.KeyModule.class,
          ReturnOrderViewModel_HiltModules.KeyModule.class,
          SaveCartViewModel_HiltModules.KeyModule.class,
          SavedCartFromCartViewModel_HiltModules.KeyModule.class,
          SavedCartViewModel_HiltModules.KeyModule.class,
          SavedGiftCardListViewModel_HiltModules.KeyModule.class,
          SavedGiftCardQRCodeScannerViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          SelectAddressPaymentProfileViewModel_HiltModules.KeyModule.class,
          SellWithUsWebViewViewModel_HiltModules.KeyModule.class,
          SellerDetailsViewModel_HiltModules.KeyModule.class,
          ServerDownViewModel_HiltModules.KeyModule.class,
          SignInSignUpViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          StoreLocatorViewModel_HiltModules.KeyModule.class,
          SubstituteProductsViewModel_HiltModules.KeyModule.class,
          TamaraWebViewViewModel_HiltModules.KeyModule.class,
          TapPayWebViewViewModel_HiltModules.KeyModule.class,
          UndeliverableViewModel_HiltModules.KeyModule.class,
          WelcomeViewModel_HiltModules.KeyModule.class,
          WishlistBottomSheetViewModel_HiltModules.KeyModule.class,
          WishlistViewModel_HiltModules.KeyModule.class,
          YourVoucherViewModel_HiltModules.KeyModule.class
      }
  )
  public static abstract class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Extends ActivityRetainedComponentBuilder. SingletonC exposes it through the
    // ActivityRetainedComponentBuilderEntryPoint wrapper, which Hilt's retained-component manager
    // calls when an activity first needs its retained component. The retained component built
    // there is then reused as the parent of that activity's later ActivityC instances.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Service-level component, a child of SingletonC through ServiceCBuilderModule. FCMService is
   * the only service whose injector it implements, so it is the only service this component can
   * inject. With no modules of its own, every request resolves to a singleton binding or to the
   * Service instance set on its builder; activity, fragment and view-model bindings are never
   * visible here.
   */
  @Subcomponent
  public static abstract class ServiceC implements FCMService_GeneratedInjector, ServiceComponent, GeneratedComponent {
    /**
     * Extends ServiceComponentBuilder, whose setter takes the Service before build(). SingletonC's
     * ServiceComponentBuilderEntryPoint hands it to Hilt's service manager, which builds one
     * component for each injected service instance and then calls FCMService's injection method.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          AnalyticModule.class,
          ApiModule.class,
          CoroutineModule.class,
          DataModule.class
      }
  )
  @Singleton
  public static abstract class SingletonC implements BaseApp_GeneratedInjector, AuthorizationInterceptor.AccountApisInterface, PreferenceInterface, PreferenceHandlerContentProviderEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in SingletonC, which makes ActivityRetainedC, and through it ActivityC, ViewModelC,
   * FragmentC, ViewC and ViewWithFragmentC, descendants of the root. Every one of them can
   * therefore resolve the singleton bindings from the app's modules.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Aliases ActivityRetainedC.Builder to ActivityRetainedComponentBuilder, the type returned by
     * the retained-component builder entry point on SingletonC. Removing this alias leaves that
     * entry point unbound, and Dagger refuses to build the graph.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each ActivityC is created beneath a retained component and
   * inherits its bindings. These include the view-model key set and the ViewModelC builder that
   * ActivityC passes on to the view-model factory.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Aliases ActivityC.Builder to ActivityComponentBuilder, the type ActivityRetainedC returns
     * through ActivityComponentBuilderEntryPoint. Hilt's activity manager uses that entry point to
     * build one ActivityC per injected activity instance.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC, which makes ViewModelC a sibling of ActivityC rather than
   * its child. View models can reach retained and singleton bindings but nothing bound only at the
   * activity, fragment or view level. Moving this module into ActivityC would change which
   * bindings view models can reach.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Aliases ViewModelC.Builder to ViewModelComponentBuilder. Because the binding lives in
     * ActivityRetainedC, ActivityC inherits it, and the creator entry point on ActivityC can
     * return it to HiltViewModelFactory without ActivityC installing this module itself.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, so ViewC is a child of the activity component and never of a fragment
   * component. A view built from it sees activity-level bindings but not fragment-level ones.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Aliases ViewC.Builder to ViewComponentBuilder, the type ActivityC returns through
     * ViewComponentBuilderEntryPoint. Hilt's view manager uses it for views whose component comes
     * from the activity.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, so every FragmentC is built beneath its host activity's component and
   * inherits the activity, retained and singleton bindings above it.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Aliases FragmentC.Builder to FragmentComponentBuilder, the type ActivityC returns through
     * FragmentComponentBuilderEntryPoint. Each attached injected fragment gets a fresh FragmentC
     * from this builder.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed only in FragmentC, which keeps ViewWithFragmentC below the fragment level. ViewC and
   * ViewWithFragmentC therefore have different parents, and so see different bindings, even though
   * neither declares any module of its own.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Aliases ViewWithFragmentC.Builder to ViewWithFragmentComponentBuilder, the type FragmentC
     * returns through ViewWithFragmentComponentBuilderEntryPoint. Without this alias that entry
     * point has no binding and Dagger rejects FragmentC.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }
}
