/*
 * Maps Android layout resources to the ViewDataBinding classes that bind them. A static
 * SparseIntArray turns each R.layout id into a dense internal id from 1 to 374. getDataBinder
 * sorts that id into groups of 50 and passes it to one of eight internalGetViewDataBinding
 * methods. Each of those checks the root view's tag against the exact string expected for the
 * layout, then constructs the binding or throws. A second getDataBinder overload accepts several
 * root views for seven layouts, and two nested holder classes supply reverse lookups: tag string
 * to layout resource id for getLayoutId, and variable id to variable name for convertBrIdToString.
 */
package com.app.lulu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.app.lulu.databinding.ActivityAppDisabledBindingImpl;
import com.app.lulu.databinding.ActivityHappinessIdBindingImpl;
import com.app.lulu.databinding.ActivityHappinessIdBindingLandImpl;
import com.app.lulu.databinding.ActivityLanguageBindingImpl;
import com.app.lulu.databinding.ActivityMainBindingImpl;
import com.app.lulu.databinding.ActivityOnboardingBindingImpl;
import com.app.lulu.databinding.ActivityServerDownBindingImpl;
import com.app.lulu.databinding.ActivitySplashBindingImpl;
import com.app.lulu.databinding.BottomSheetBarcodeBindingImpl;
import com.app.lulu.databinding.BottomSheetConfirmOrderBindingImpl;
import com.app.lulu.databinding.BottomSheetExpressDeliveryBindingImpl;
import com.app.lulu.databinding.BottomSheetHappinessBannerBindingImpl;
import com.app.lulu.databinding.BottomSheetHappinessFilterBindingImpl;
import com.app.lulu.databinding.BottomSheetPlpVariantBindingImpl;
import com.app.lulu.databinding.BottomSheetSellersBindingImpl;
import com.app.lulu.databinding.BottomSheetSortBindingImpl;
import com.app.lulu.databinding.BottomSheetVoiceSearchBindingImpl;
import com.app.lulu.databinding.BottomSheetWishlistBindingImpl;
import com.app.lulu.databinding.DialogBannerNewBottomSheetFragmentBindingImpl;
import com.app.lulu.databinding.DialogCartRemovedItemsBindingImpl;
import com.app.lulu.databinding.DialogCompleteOrderProductsBindingImpl;
import com.app.lulu.databinding.DialogEmailSelectionConfirmationBindingImpl;
import com.app.lulu.databinding.DialogHappinesEnrollBindingImpl;
import com.app.lulu.databinding.DialogMultipleAccountBindingImpl;
import com.app.lulu.databinding.DialogTapPromotionOverMessageBindingImpl;
import com.app.lulu.databinding.DialogUpdatedCartAmountBindingImpl;
import com.app.lulu.databinding.DialogVerifyEmiratesIdBindingImpl;
import com.app.lulu.databinding.ExtendedWarrentyItemBindingImpl;
import com.app.lulu.databinding.FragmentAccountBindingImpl;
import com.app.lulu.databinding.FragmentAccountWebViewBindingImpl;
import com.app.lulu.databinding.FragmentAddNewGiftCardBindingImpl;
import com.app.lulu.databinding.FragmentAddOrEditAddressBindingImpl;
import com.app.lulu.databinding.FragmentAddPaymentProfileBindingImpl;
import com.app.lulu.databinding.FragmentAddReviewBindingImpl;
import com.app.lulu.databinding.FragmentAddressOtpBindingImpl;
import com.app.lulu.databinding.FragmentAllReviewsBindingImpl;
import com.app.lulu.databinding.FragmentAppDisabledBindingImpl;
import com.app.lulu.databinding.FragmentApplyCouponBindingImpl;
import com.app.lulu.databinding.FragmentBarcodeBindingImpl;
import com.app.lulu.databinding.FragmentCancelOrderBindingImpl;
import com.app.lulu.databinding.FragmentCancelOrderConfirmationBindingImpl;
import com.app.lulu.databinding.FragmentCancelledProductsBindingImpl;
import com.app.lulu.databinding.FragmentCardVerificationWebviewBindingImpl;
import com.app.lulu.databinding.FragmentCartBindingImpl;
import com.app.lulu.databinding.FragmentCategoriesBindingImpl;
import com.app.lulu.databinding.FragmentChangePasswordBindingImpl;
import com.app.lulu.databinding.FragmentCommunicationPreferencesBindingImpl;
import com.app.lulu.databinding.FragmentCompleteOrderBindingImpl;
import com.app.lulu.databinding.FragmentCompleteOrderPickUpBindingImpl;
import com.app.lulu.databinding.FragmentCyberSourceBindingImpl;
import com.app.lulu.databinding.FragmentCyberSourceWebViewBindingImpl;
import com.app.lulu.databinding.FragmentDeleteAccountBindingImpl;
import com.app.lulu.databinding.FragmentDeleteAccountOtpBindingImpl;
import com.app.lulu.databinding.FragmentDeleteAccountPasswordBindingImpl;
import com.app.lulu.databinding.FragmentDeliveryModeBindingImpl;
import com.app.lulu.databinding.FragmentDeliverySlotsBindingImpl;
import com.app.lulu.databinding.FragmentDigitalDeliveryBindingImpl;
import com.app.lulu.databinding.FragmentEReceiptBindingImpl;
import com.app.lulu.databinding.FragmentEditProfileBindingImpl;
import com.app.lulu.databinding.FragmentEditProfileOtpBindingImpl;
import com.app.lulu.databinding.FragmentEgyptBindingImpl;
import com.app.lulu.databinding.FragmentEgyptFindStoreBindingImpl;
import com.app.lulu.databinding.FragmentEgyptWebViewBindingImpl;
import com.app.lulu.databinding.FragmentEmailSelectionBindingImpl;
import com.app.lulu.databinding.FragmentEwalletBindingImpl;
import com.app.lulu.databinding.FragmentFeedBackBindingImpl;
import com.app.lulu.databinding.FragmentFilterBindingImpl;
import com.app.lulu.databinding.FragmentForgotPasswordBindingImpl;
import com.app.lulu.databinding.FragmentFullViewImageBindingImpl;
import com.app.lulu.databinding.FragmentFullViewSizeChartBindingImpl;
import com.app.lulu.databinding.FragmentGiftCardBindingImpl;
import com.app.lulu.databinding.FragmentGiftCardSelectVariantBindingImpl;
import com.app.lulu.databinding.FragmentGroceryBasketBindingImpl;
import com.app.lulu.databinding.FragmentHappinessNewBindingImpl;
import com.app.lulu.databinding.FragmentHomeBindingImpl;
import com.app.lulu.databinding.FragmentHomeDeliveryBindingImpl;
import com.app.lulu.databinding.FragmentInviteBindingImpl;
import com.app.lulu.databinding.FragmentLocationMapBindingImpl;
import com.app.lulu.databinding.FragmentLoyaltyBindingImpl;
import com.app.lulu.databinding.FragmentLoyaltyGeneralBindingImpl;
import com.app.lulu.databinding.FragmentLoyaltyGetHelpBindingImpl;
import com.app.lulu.databinding.FragmentLoyaltyHistoryBindingImpl;
import com.app.lulu.databinding.FragmentLoyaltyTransactionHistoryBindingImpl;
import com.app.lulu.databinding.FragmentLuluCreditsBindingImpl;
import com.app.lulu.databinding.FragmentLuluCreditsCreditBindingImpl;
import com.app.lulu.databinding.FragmentLuluCreditsDebitBindingImpl;
import com.app.lulu.databinding.FragmentMOCDBindingImpl;
import com.app.lulu.databinding.FragmentMOCDDetailsBindingImpl;
import com.app.lulu.databinding.FragmentMpgsBindingImpl;
import com.app.lulu.databinding.FragmentMyGiftCardBindingImpl;
import com.app.lulu.databinding.FragmentMyGiftCardCreditBindingImpl;
import com.app.lulu.databinding.FragmentMyGiftCardDebitBindingImpl;
import com.app.lulu.databinding.FragmentMyGiftCardDetailsBindingImpl;
import com.app.lulu.databinding.FragmentMyGiftCardEnterCardDetailsBindingImpl;
import com.app.lulu.databinding.FragmentMyGiftCardQRCodeBindingImpl;
import com.app.lulu.databinding.FragmentMyGiftCardQRCodeScannerBindingImpl;
import com.app.lulu.databinding.FragmentMyOrdersBindingImpl;
import com.app.lulu.databinding.FragmentMyOrdersCancelledBindingImpl;
import com.app.lulu.databinding.FragmentMyOrdersDeliveredBindingImpl;
import com.app.lulu.databinding.FragmentMyOrdersOpenBindingImpl;
import com.app.lulu.databinding.FragmentMyOrdersReturnBindingImpl;
import com.app.lulu.databinding.FragmentMyOrdersReturnNewBindingImpl;
import com.app.lulu.databinding.FragmentMyReturnsAllBindingImpl;
import com.app.lulu.databinding.FragmentMyReturnsBindingImpl;
import com.app.lulu.databinding.FragmentMyReturnsCompleteBindingImpl;
import com.app.lulu.databinding.FragmentMyReturnsDueBindingImpl;
import com.app.lulu.databinding.FragmentMyReturnsOrderDetailsBindingImpl;
import com.app.lulu.databinding.FragmentMySavedAddressBindingImpl;
import com.app.lulu.databinding.FragmentNewlyAddedBindingImpl;
import com.app.lulu.databinding.FragmentNoInternetBindingImpl;
import com.app.lulu.databinding.FragmentNoPermissionDeliveryModeBindingImpl;
import com.app.lulu.databinding.FragmentNotificationBindingImpl;
import com.app.lulu.databinding.FragmentOffersBindingImpl;
import com.app.lulu.databinding.FragmentOffersDynamicBindingImpl;
import com.app.lulu.databinding.FragmentOrderConfirmationBindingImpl;
import com.app.lulu.databinding.FragmentOrderDetailsBindingImpl;
import com.app.lulu.databinding.FragmentOtpBindingImpl;
import com.app.lulu.databinding.FragmentPartnerOffersBindingImpl;
import com.app.lulu.databinding.FragmentPayByBindingImpl;
import com.app.lulu.databinding.FragmentPayitBindingImpl;
import com.app.lulu.databinding.FragmentPaymentBindingImpl;
import com.app.lulu.databinding.FragmentPaymentOffersBindingImpl;
import com.app.lulu.databinding.FragmentPaymentProfileBindingImpl;
import com.app.lulu.databinding.FragmentPaymentProfileDetailsBindingImpl;
import com.app.lulu.databinding.FragmentPaymentProfileTapPayBindingImpl;
import com.app.lulu.databinding.FragmentPaymentWebviewBindingImpl;
import com.app.lulu.databinding.FragmentProductDetailsBindingImpl;
import com.app.lulu.databinding.FragmentProductListBindingImpl;
import com.app.lulu.databinding.FragmentProductsBindingImpl;
import com.app.lulu.databinding.FragmentRateSellerBindingImpl;
import com.app.lulu.databinding.FragmentRedirectionBindingImpl;
import com.app.lulu.databinding.FragmentRefreshBindingImpl;
import com.app.lulu.databinding.FragmentRentadexCatalogBindingImpl;
import com.app.lulu.databinding.FragmentReorderBindingImpl;
import com.app.lulu.databinding.FragmentResetPasswordBindingImpl;
import com.app.lulu.databinding.FragmentReturnOrderBindingImpl;
import com.app.lulu.databinding.FragmentReturnOrderConfirmationBindingImpl;
import com.app.lulu.databinding.FragmentReturnOrderConfirmationModifiedBindingImpl;
import com.app.lulu.databinding.FragmentSaveCartBindingImpl;
import com.app.lulu.databinding.FragmentSavedAddressSheetBindingImpl;
import com.app.lulu.databinding.FragmentSavedCartBindingImpl;
import com.app.lulu.databinding.FragmentSavedCartDetailBindingImpl;
import com.app.lulu.databinding.FragmentSavedCartFromCartBindingImpl;
import com.app.lulu.databinding.FragmentSavedGiftCardDetailsBindingImpl;
import com.app.lulu.databinding.FragmentSavedGiftCardListBindingImpl;
import com.app.lulu.databinding.FragmentSavedGiftCardQRCodeScannerBindingImpl;
import com.app.lulu.databinding.FragmentSearchBindingImpl;
import com.app.lulu.databinding.FragmentSelectAdddressBindingImpl;
import com.app.lulu.databinding.FragmentSelectAddressPaymentProfileBindingImpl;
import com.app.lulu.databinding.FragmentSelectCountryBindingImpl;
import com.app.lulu.databinding.FragmentSellWithUsWebViewBindingImpl;
import com.app.lulu.databinding.FragmentSellerDetailsBindingImpl;
import com.app.lulu.databinding.FragmentSignInBindingImpl;
import com.app.lulu.databinding.FragmentSignUpBindingImpl;
import com.app.lulu.databinding.FragmentSpecificationsAllBindingImpl;
import com.app.lulu.databinding.FragmentStoreLocatorBindingImpl;
import com.app.lulu.databinding.FragmentStorePickUpBindingImpl;
import com.app.lulu.databinding.FragmentSubstituteProductsBindingImpl;
import com.app.lulu.databinding.FragmentTamaraWebViewBindingImpl;
import com.app.lulu.databinding.FragmentTapPayWebViewBindingImpl;
import com.app.lulu.databinding.FragmentTrackOrderWebViewBindingImpl;
import com.app.lulu.databinding.FragmentUndeliverableBindingImpl;
import com.app.lulu.databinding.FragmentWelcomeBindingImpl;
import com.app.lulu.databinding.FragmentWishlistBindingImpl;
import com.app.lulu.databinding.FragmentWishlistDetailBindingImpl;
import com.app.lulu.databinding.FragmentYourVouchersBindingImpl;
import com.app.lulu.databinding.GiftCardBindingImpl;
import com.app.lulu.databinding.ItemAppliedCouponsBindingImpl;
import com.app.lulu.databinding.ItemBoughtTogetherBindingImpl;
import com.app.lulu.databinding.ItemBrandProductsBindingImpl;
import com.app.lulu.databinding.ItemCalenderViewBindingImpl;
import com.app.lulu.databinding.ItemCancelOrderBindingImpl;
import com.app.lulu.databinding.ItemCancelOrderConfirmationBindingImpl;
import com.app.lulu.databinding.ItemCancelledProductsBindingImpl;
import com.app.lulu.databinding.ItemCartAppliedPromotionsBindingImpl;
import com.app.lulu.databinding.ItemCartPreviousOrderProductBindingImpl;
import com.app.lulu.databinding.ItemCartPriceChangeBindingImpl;
import com.app.lulu.databinding.ItemCartProductBindingImpl;
import com.app.lulu.databinding.ItemCartRecentlyViewedProductBindingImpl;
import com.app.lulu.databinding.ItemCartRemovedProductsBindingImpl;
import com.app.lulu.databinding.ItemCartWishlistProductBindingImpl;
import com.app.lulu.databinding.ItemCategoriesBindingImpl;
import com.app.lulu.databinding.ItemCouponCodeSingleBindingImpl;
import com.app.lulu.databinding.ItemCreditTransactionLogBindingImpl;
import com.app.lulu.databinding.ItemCustomNewSnackbarBindingImpl;
import com.app.lulu.databinding.ItemCustomerQaBindingImpl;
import com.app.lulu.databinding.ItemCyberSourceCardBindingImpl;
import com.app.lulu.databinding.ItemDebitTransactionLogBindingImpl;
import com.app.lulu.databinding.ItemDeliveryAreasBindingImpl;
import com.app.lulu.databinding.ItemDeliveryCitiesBindingImpl;
import com.app.lulu.databinding.ItemDeliverySlotBindingImpl;
import com.app.lulu.databinding.ItemDigitalDeliveryBindingImpl;
import com.app.lulu.databinding.ItemDonationBindingImpl;
import com.app.lulu.databinding.ItemEgyptThreeBannerBindingImpl;
import com.app.lulu.databinding.ItemEmailSelectionBindingImpl;
import com.app.lulu.databinding.ItemExpressDeliveryBindingImpl;
import com.app.lulu.databinding.ItemFilterMultiSelectBindingImpl;
import com.app.lulu.databinding.ItemFilterTitlesBindingImpl;
import com.app.lulu.databinding.ItemFirstSubcategoriesBindingImpl;
import com.app.lulu.databinding.ItemGetHelpBindingImpl;
import com.app.lulu.databinding.ItemGroceryBasketBindingImpl;
import com.app.lulu.databinding.ItemHappinesPromotionsBindingImpl;
import com.app.lulu.databinding.ItemHappinesVouchersBindingImpl;
import com.app.lulu.databinding.ItemHappinessNewOffersIconsBindingImpl;
import com.app.lulu.databinding.ItemHappinessOfferProductBindingImpl;
import com.app.lulu.databinding.ItemHappinessTopAutoScrollableBannerBindingImpl;
import com.app.lulu.databinding.ItemHomeBrandsBindingImpl;
import com.app.lulu.databinding.ItemHomeDoubleBannerBindingImpl;
import com.app.lulu.databinding.ItemHomeFourBannerBindingImpl;
import com.app.lulu.databinding.ItemHomeNestedBrandsBindingImpl;
import com.app.lulu.databinding.ItemHomeNestedDoubleBannerBindingImpl;
import com.app.lulu.databinding.ItemHomeNestedOnlineSupermarketBindingImpl;
import com.app.lulu.databinding.ItemHomeNestedProductsBindingImpl;
import com.app.lulu.databinding.ItemHomeNestedRoundCategoriesBindingImpl;
import com.app.lulu.databinding.ItemHomeNestedScrollableBannerBindingImpl;
import com.app.lulu.databinding.ItemHomeNestedStoriesBindingImpl;
import com.app.lulu.databinding.ItemHomeNestedTopDealDiscountsBindingImpl;
import com.app.lulu.databinding.ItemHomeNestedTripleBannerBindingImpl;
import com.app.lulu.databinding.ItemHomeOnlineSupermarketBindingImpl;
import com.app.lulu.databinding.ItemHomeProductsBindingImpl;
import com.app.lulu.databinding.ItemHomeRentadexBannerBindingImpl;
import com.app.lulu.databinding.ItemHomeRoundCategoriesBindingImpl;
import com.app.lulu.databinding.ItemHomeScrollableBannerBindingImpl;
import com.app.lulu.databinding.ItemHomeShowMoreBindingImpl;
import com.app.lulu.databinding.ItemHomeStaticBannerBindingImpl;
import com.app.lulu.databinding.ItemHomeStoriesBindingImpl;
import com.app.lulu.databinding.ItemHomeThreeBannerBindingImpl;
import com.app.lulu.databinding.ItemHomeTopDealDiscountsBindingImpl;
import com.app.lulu.databinding.ItemHomeTripleBannerBindingImpl;
import com.app.lulu.databinding.ItemLargeImageProductDetailsBindingImpl;
import com.app.lulu.databinding.ItemLocationDeliveryCitiesBindingImpl;
import com.app.lulu.databinding.ItemLocationMapPlacesBindingImpl;
import com.app.lulu.databinding.ItemLoyaltyHistoryBindingImpl;
import com.app.lulu.databinding.ItemLoyaltyTransactionBindingImpl;
import com.app.lulu.databinding.ItemLuluCreditsCreditBindingImpl;
import com.app.lulu.databinding.ItemLuluCreditsDebitBindingImpl;
import com.app.lulu.databinding.ItemMyGiftCardBindingImpl;
import com.app.lulu.databinding.ItemMyOrdersCancelledBindingImpl;
import com.app.lulu.databinding.ItemMyOrdersDeliveredBindingImpl;
import com.app.lulu.databinding.ItemMyOrdersOpenBindingImpl;
import com.app.lulu.databinding.ItemMyOrdersReturnBindingImpl;
import com.app.lulu.databinding.ItemMyReturnsBindingImpl;
import com.app.lulu.databinding.ItemMyReturnsNewBindingImpl;
import com.app.lulu.databinding.ItemMyReturnsProductsBindingImpl;
import com.app.lulu.databinding.ItemNestedCircleBannerBindingImpl;
import com.app.lulu.databinding.ItemNonServiceableProductsBindingImpl;
import com.app.lulu.databinding.ItemNotificationBindingImpl;
import com.app.lulu.databinding.ItemOccasionGiftCardBindingImpl;
import com.app.lulu.databinding.ItemOfferProductsBindingImpl;
import com.app.lulu.databinding.ItemOfferShowMoreBindingImpl;
import com.app.lulu.databinding.ItemOffersBrandsBindingImpl;
import com.app.lulu.databinding.ItemOffersDoubleBannerBindingImpl;
import com.app.lulu.databinding.ItemOffersFourBannerBindingImpl;
import com.app.lulu.databinding.ItemOffersNestedBrandsBindingImpl;
import com.app.lulu.databinding.ItemOffersNestedDoubleBannerBindingImpl;
import com.app.lulu.databinding.ItemOffersNestedProductsBindingImpl;
import com.app.lulu.databinding.ItemOffersNestedRoundCategoriesBindingImpl;
import com.app.lulu.databinding.ItemOffersNestedScrollableBannerBindingImpl;
import com.app.lulu.databinding.ItemOffersNestedTenBannerBindingImpl;
import com.app.lulu.databinding.ItemOffersNestedTopDealDiscountsBindingImpl;
import com.app.lulu.databinding.ItemOffersNestedTripleBannerBindingImpl;
import com.app.lulu.databinding.ItemOffersRoundCategoriesBindingImpl;
import com.app.lulu.databinding.ItemOffersScrollableBannerBindingImpl;
import com.app.lulu.databinding.ItemOffersStaticBannerBindingImpl;
import com.app.lulu.databinding.ItemOffersStoriesBindingImpl;
import com.app.lulu.databinding.ItemOffersStoriesNestedBindingImpl;
import com.app.lulu.databinding.ItemOffersTenBannerBindingImpl;
import com.app.lulu.databinding.ItemOffersThreeBannerBindingImpl;
import com.app.lulu.databinding.ItemOffersTopDealDiscountsBindingImpl;
import com.app.lulu.databinding.ItemOffersTripleBannerBindingImpl;
import com.app.lulu.databinding.ItemOffersVerticalBannerBindingImpl;
import com.app.lulu.databinding.ItemOffersVerticalBannerNestedBindingImpl;
import com.app.lulu.databinding.ItemOfflineStoreEgyptBindingImpl;
import com.app.lulu.databinding.ItemOnboardingBindingImpl;
import com.app.lulu.databinding.ItemOrderDetailsDeliveryTypeBindingImpl;
import com.app.lulu.databinding.ItemOrderDetailsPaymentMethodBindingImpl;
import com.app.lulu.databinding.ItemOutStockProductsBindingImpl;
import com.app.lulu.databinding.ItemPartnerOffersLoyaltyBindingImpl;
import com.app.lulu.databinding.ItemPaymentProfileBindingImpl;
import com.app.lulu.databinding.ItemPlpVariantBindingImpl;
import com.app.lulu.databinding.ItemPolicyListBindingImpl;
import com.app.lulu.databinding.ItemPreviouslyOrderedBindingImpl;
import com.app.lulu.databinding.ItemProductBrandBindingImpl;
import com.app.lulu.databinding.ItemProductElectronicsBindingImpl;
import com.app.lulu.databinding.ItemProductGroceryBindingImpl;
import com.app.lulu.databinding.ItemProductImageBindingImpl;
import com.app.lulu.databinding.ItemProductsBindingImpl;
import com.app.lulu.databinding.ItemRateSellerViewOneBindingImpl;
import com.app.lulu.databinding.ItemRateSellerViewTwoBindingImpl;
import com.app.lulu.databinding.ItemRecentSearchesBindingImpl;
import com.app.lulu.databinding.ItemRecentlyViewedBindingImpl;
import com.app.lulu.databinding.ItemRecentlyViewedProductsBindingImpl;
import com.app.lulu.databinding.ItemRecommendProductsBindingImpl;
import com.app.lulu.databinding.ItemRecyclerviewBindingImpl;
import com.app.lulu.databinding.ItemRefundToBindingImpl;
import com.app.lulu.databinding.ItemReorderBindingImpl;
import com.app.lulu.databinding.ItemReturnConfirmationImageOnlyBindingImpl;
import com.app.lulu.databinding.ItemReturnOrderBindingImpl;
import com.app.lulu.databinding.ItemReturnOrderConfirmationBindingImpl;
import com.app.lulu.databinding.ItemReturnRefundToBindingImpl;
import com.app.lulu.databinding.ItemReturnedProductsBindingImpl;
import com.app.lulu.databinding.ItemReviewRatingBindingImpl;
import com.app.lulu.databinding.ItemSaveToWishlistBindingImpl;
import com.app.lulu.databinding.ItemSavedAddressesBindingImpl;
import com.app.lulu.databinding.ItemSavedCardsBindingImpl;
import com.app.lulu.databinding.ItemSavedCartBindingImpl;
import com.app.lulu.databinding.ItemSavedCartDetailBindingImpl;
import com.app.lulu.databinding.ItemSavedCartFromCartBindingImpl;
import com.app.lulu.databinding.ItemSavedGiftCardBindingImpl;
import com.app.lulu.databinding.ItemSearchBannersBindingImpl;
import com.app.lulu.databinding.ItemSearchDealOfWeekBindingImpl;
import com.app.lulu.databinding.ItemSearchResultCategoryBindingImpl;
import com.app.lulu.databinding.ItemSearchResultProductBindingImpl;
import com.app.lulu.databinding.ItemSearchWishlistBindingImpl;
import com.app.lulu.databinding.ItemSecondSubcategoriesBindingImpl;
import com.app.lulu.databinding.ItemSelectCountryBindingImpl;
import com.app.lulu.databinding.ItemSelectDesignGiftCardBindingImpl;
import com.app.lulu.databinding.ItemSelectGiftCardAmountBindingImpl;
import com.app.lulu.databinding.ItemSelectSavedAddressBindingImpl;
import com.app.lulu.databinding.ItemSelectSavedAddressPaymentProfileBindingImpl;
import com.app.lulu.databinding.ItemSellersDetailsBindingImpl;
import com.app.lulu.databinding.ItemSellersDirectoryListBindingImpl;
import com.app.lulu.databinding.ItemShimmerGroceryBindingImpl;
import com.app.lulu.databinding.ItemSlotDeliverySlotBindingImpl;
import com.app.lulu.databinding.ItemSlotRadiobuttonBindingImpl;
import com.app.lulu.databinding.ItemSortBindingImpl;
import com.app.lulu.databinding.ItemStoreLocatorListBindingImpl;
import com.app.lulu.databinding.ItemStorePickupBindingImpl;
import com.app.lulu.databinding.ItemThirdSubcategoriesBindingImpl;
import com.app.lulu.databinding.ItemTopRatedProductsBindingImpl;
import com.app.lulu.databinding.ItemTrendingNowSellersBindingImpl;
import com.app.lulu.databinding.ItemUndeliverableBindingImpl;
import com.app.lulu.databinding.ItemUploadImageBindingImpl;
import com.app.lulu.databinding.ItemVariantBindingImpl;
import com.app.lulu.databinding.ItemWishlistBindingImpl;
import com.app.lulu.databinding.ItemWishlistDetailBindingImpl;
import com.app.lulu.databinding.LayoutAppliedPromotionsBindingImpl;
import com.app.lulu.databinding.LayoutBarcodeErrorBindingImpl;
import com.app.lulu.databinding.LayoutCartApplyCouponBindingImpl;
import com.app.lulu.databinding.LayoutCartPreviousOrderBindingImpl;
import com.app.lulu.databinding.LayoutCartPriceChangeBindingImpl;
import com.app.lulu.databinding.LayoutCartRecentlyViewedBindingImpl;
import com.app.lulu.databinding.LayoutCartSummaryBindingImpl;
import com.app.lulu.databinding.LayoutCartUndeliverableBindingImpl;
import com.app.lulu.databinding.LayoutCartWishlistBindingImpl;
import com.app.lulu.databinding.LayoutCustomToastBindingImpl;
import com.app.lulu.databinding.LayoutDonationBindingImpl;
import com.app.lulu.databinding.LayoutGiftCardMoreAboutContentBindingImpl;
import com.app.lulu.databinding.LayoutGiftCardOccasionBasedBindingImpl;
import com.app.lulu.databinding.LayoutGiftCardTopBannerBindingImpl;
import com.app.lulu.databinding.LayoutGroceryBasketBindingImpl;
import com.app.lulu.databinding.LayoutHappinessBottomBannersBindingImpl;
import com.app.lulu.databinding.LayoutHappinessOfferIconsBindingImpl;
import com.app.lulu.databinding.LayoutHappinessTopBannersBindingImpl;
import com.app.lulu.databinding.LayoutHomeToolTipBindingImpl;
import com.app.lulu.databinding.LayoutLoaderBindingImpl;
import com.app.lulu.databinding.LayoutOrderPromotionsBindingImpl;
import com.app.lulu.databinding.LayoutPriceFilterBindingImpl;
import com.app.lulu.databinding.LayoutReasonForReturnPopupBindingImpl;
import com.app.lulu.databinding.LayoutRemovePaymentProfileCardPopupBindingImpl;
import com.app.lulu.databinding.LayoutSavedCartBindingImpl;
import com.app.lulu.databinding.LayoutSearchBannersBindingImpl;
import com.app.lulu.databinding.LayoutSearchDealOfWeekBindingImpl;
import com.app.lulu.databinding.LayoutSearchPreviouslyOrderedBindingImpl;
import com.app.lulu.databinding.LayoutSearchRecentBindingImpl;
import com.app.lulu.databinding.LayoutSearchRecentlyViewedBindingImpl;
import com.app.lulu.databinding.LayoutSearchWishlistBindingImpl;
import com.app.lulu.databinding.LayoutSnackbarErrorBindingImpl;
import com.app.lulu.databinding.LayoutSnackbarInfoBindingImpl;
import com.app.lulu.databinding.LayoutSnackbarNoNetworkBindingImpl;
import com.app.lulu.databinding.LayoutSwitchExpressBindingImpl;
import com.app.lulu.databinding.OverviewItemBindingImpl;
import com.app.lulu.databinding.SpecificationItemBindingImpl;
import com.app.lulu.databinding.SpinnerStringLayoutBindingImpl;
import com.app.lulu.databinding.VarientListItemBindingImpl;

/**
 * Implements the androidx DataBinderMapper contract. Callers ask it for a binding by layout
 * resource id, for a layout resource id by tag string, or for a variable name by numeric id, and
 * collectDependencies names one further mapper to consult. All lookup state is static and filled
 * once in class initializers. Instances carry no fields of their own, so creating several of them
 * costs nothing beyond the object and they all see the same tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Equals the internal id that the static block assigns to item_my_orders_return. Since (240 - 1)
   * / 50 = 4, getDataBinder sends this id to internalGetViewDataBinding4, where the literal case
   * 240 builds the binding.
   */
  private static final int LAYOUT_ITEMMYORDERSRETURN = 240;

  /**
   * Equals the internal id of item_notification. (246 - 1) / 50 = 4, so
   * internalGetViewDataBinding4 resolves it.
   */
  private static final int LAYOUT_ITEMNOTIFICATION = 246;

  /**
   * Internal id of item_payment_profile. 277 / 50 truncates to 5, so the matching case lives in
   * internalGetViewDataBinding5.
   */
  private static final int LAYOUT_ITEMPAYMENTPROFILE = 278;

  /**
   * Internal id of item_products, which is separate from the item_product_* layouts numbered 282
   * to 285. (286 - 1) / 50 = 5, so internalGetViewDataBinding5 handles it.
   */
  private static final int LAYOUT_ITEMPRODUCTS = 286;

  /**
   * Internal id of item_recommend_products. It sits one above item_recently_viewed_products (291)
   * because internal ids follow the order of the static block, and (292 - 1) / 50 = 5.
   */
  private static final int LAYOUT_ITEMRECOMMENDPRODUCTS = 292;

  /**
   * Internal id of item_recently_viewed_products. It is declared before the 292 constant although
   * its value is lower; the order of these declarations has no effect, only their values matter.
   * Group: (291 - 1) / 50 = 5.
   */
  private static final int LAYOUT_ITEMRECENTLYVIEWEDPRODUCTS = 291;

  /**
   * Internal id of item_reorder. (295 - 1) / 50 = 5, handled by internalGetViewDataBinding5.
   */
  private static final int LAYOUT_ITEMREORDER = 295;

  /**
   * Internal id of item_review_rating. It is the lowest id of group 300 / 50 = 6, so it is the
   * first case in internalGetViewDataBinding6.
   */
  private static final int LAYOUT_ITEMREVIEWRATING = 301;

  /**
   * Internal id of item_sort. (325 - 1) / 50 = 6, so internalGetViewDataBinding6 resolves it.
   */
  private static final int LAYOUT_ITEMSORT = 325;

  /**
   * Internal id of item_plp_variant. (279 - 1) / 50 = 5. This is a different layout from
   * bottom_sheet_plp_variant, which the static block numbers 13.
   */
  private static final int LAYOUT_ITEMPLPVARIANT = 279;

  /**
   * Internal id of item_partner_offers_loyalty. (277 - 1) / 50 = 5, so it goes to
   * internalGetViewDataBinding5.
   */
  private static final int LAYOUT_ITEMPARTNEROFFERSLOYALTY = 277;

  /**
   * Internal id of item_variant. (333 - 1) / 50 = 6, resolved in internalGetViewDataBinding6. It
   * is a separate entry from varient_list_item, which holds 374.
   */
  private static final int LAYOUT_ITEMVARIANT = 333;

  /**
   * Internal id of item_saved_gift_card. (308 - 1) / 50 = 6.
   */
  private static final int LAYOUT_ITEMSAVEDGIFTCARD = 308;

  /**
   * Internal id of item_search_result_product. (312 - 1) / 50 = 6. Its neighbours 311 and 313 are
   * the search result category and search wishlist items.
   */
  private static final int LAYOUT_ITEMSEARCHRESULTPRODUCT = 312;

  /**
   * Internal id of item_search_wishlist. (313 - 1) / 50 = 6. It is a different layout from
   * layout_search_wishlist, which is 366 and lands in group 7.
   */
  private static final int LAYOUT_ITEMSEARCHWISHLIST = 313;

  /**
   * Internal id of item_search_result_category. (311 - 1) / 50 = 6.
   */
  private static final int LAYOUT_ITEMSEARCHRESULTCATEGORY = 311;

  /**
   * Internal id of item_refund_to. (294 - 1) / 50 = 5. It is distinct from item_return_refund_to
   * at 299, which is in the same group.
   */
  private static final int LAYOUT_ITEMREFUNDTO = 294;

  /**
   * Internal id of item_top_rated_products. (329 - 1) / 50 = 6.
   */
  private static final int LAYOUT_ITEMTOPRATEDPRODUCTS = 329;

  /**
   * Internal id of item_upload_image. (332 - 1) / 50 = 6, so internalGetViewDataBinding6 owns the
   * case.
   */
  private static final int LAYOUT_ITEMUPLOADIMAGE = 332;

  /**
   * Internal id of item_wishlist. (334 - 1) / 50 = 6.
   */
  private static final int LAYOUT_ITEMWISHLIST = 334;

  /**
   * Internal id of item_wishlist_detail, the last item_ layout in the static block; ids from 336
   * on belong to layout_ resources. (335 - 1) / 50 = 6.
   */
  private static final int LAYOUT_ITEMWISHLISTDETAIL = 335;

  /**
   * Internal id of item_store_locator_list. (326 - 1) / 50 = 6.
   */
  private static final int LAYOUT_ITEMSTORELOCATORLIST = 326;

  /**
   * Internal id of item_onboarding. (273 - 1) / 50 = 5. It is a separate layout from
   * activity_onboarding, which is id 5 in group 0.
   */
  private static final int LAYOUT_ITEMONBOARDING = 273;

  /**
   * Internal id of item_recent_searches. (289 - 1) / 50 = 5.
   */
  private static final int LAYOUT_ITEMRECENTSEARCHES = 289;

  /**
   * Internal id of item_returned_products. It is the highest id of its group: (300 - 1) / 50 = 5,
   * so it goes to internalGetViewDataBinding5 and not to 6 as a plain 300 / 50 would suggest.
   */
  private static final int LAYOUT_ITEMRETURNEDPRODUCTS = 300;

  /**
   * Internal id of item_search_banners. (309 - 1) / 50 = 6. The layout_search_banners resource is
   * a separate entry with id 361.
   */
  private static final int LAYOUT_ITEMSEARCHBANNERS = 309;

  /**
   * Internal id of item_shimmer_grocery. (322 - 1) / 50 = 6.
   */
  private static final int LAYOUT_ITEMSHIMMERGROCERY = 322;

  /**
   * Internal id of item_store_pickup. (327 - 1) / 50 = 6.
   */
  private static final int LAYOUT_ITEMSTOREPICKUP = 327;

  /**
   * Internal id of item_search_deal_of_week. (310 - 1) / 50 = 6. Its layout_ counterpart is 362 in
   * group 7.
   */
  private static final int LAYOUT_ITEMSEARCHDEALOFWEEK = 310;

  /**
   * Internal id of item_product_grocery. (284 - 1) / 50 = 5.
   */
  private static final int LAYOUT_ITEMPRODUCTGROCERY = 284;

  /**
   * Internal id of item_digital_delivery. (191 - 1) / 50 = 3, so internalGetViewDataBinding3
   * handles it. fragment_digital_delivery is a different entry with id 56.
   */
  private static final int LAYOUT_ITEMDIGITALDELIVERY = 191;

  /**
   * Internal id of item_delivery_areas. (188 - 1) / 50 = 3.
   */
  private static final int LAYOUT_ITEMDELIVERYAREAS = 188;

  /**
   * Internal id of item_slot_radiobutton. (324 - 1) / 50 = 6.
   */
  private static final int LAYOUT_ITEMSLOTRADIOBUTTON = 324;

  /**
   * Internal id of item_my_gift_card. (236 - 1) / 50 = 4.
   */
  private static final int LAYOUT_ITEMMYGIFTCARD = 236;

  /**
   * Internal id of item_select_saved_address. (318 - 1) / 50 = 6. The payment-profile variant
   * follows at 319.
   */
  private static final int LAYOUT_ITEMSELECTSAVEDADDRESS = 318;

  /**
   * Internal id of item_sellers_details. (320 - 1) / 50 = 6.
   */
  private static final int LAYOUT_ITEMSELLERSDETAILS = 320;

  /**
   * Internal id of item_filter_multi_select. (196 - 1) / 50 = 3.
   */
  private static final int LAYOUT_ITEMFILTERMULTISELECT = 196;

  /**
   * Internal id of item_policy_list. (280 - 1) / 50 = 5.
   */
  private static final int LAYOUT_ITEMPOLICYLIST = 280;

  /**
   * Internal id of item_saved_cart_from_cart. (307 - 1) / 50 = 6.
   */
  private static final int LAYOUT_ITEMSAVEDCARTFROMCART = 307;

  /**
   * Internal id of item_second_subcategories. (314 - 1) / 50 = 6, while the first-level list (198)
   * lands in group 3.
   */
  private static final int LAYOUT_ITEMSECONDSUBCATEGORIES = 314;

  /**
   * Internal id of item_saved_cart_detail. (306 - 1) / 50 = 6.
   */
  private static final int LAYOUT_ITEMSAVEDCARTDETAIL = 306;

  /**
   * Internal id of item_trending_now_sellers. (330 - 1) / 50 = 6.
   */
  private static final int LAYOUT_ITEMTRENDINGNOWSELLERS = 330;

  /**
   * Internal id of item_saved_cards. (304 - 1) / 50 = 6.
   */
  private static final int LAYOUT_ITEMSAVEDCARDS = 304;

  /**
   * Internal id of item_select_gift_card_amount. (317 - 1) / 50 = 6.
   */
  private static final int LAYOUT_ITEMSELECTGIFTCARDAMOUNT = 317;

  /**
   * Internal id of item_saved_cart. (305 - 1) / 50 = 6. layout_saved_cart is a separate resource
   * with id 360 and its own multi-view handling.
   */
  private static final int LAYOUT_ITEMSAVEDCART = 305;

  /**
   * Internal id of item_non_serviceable_products. (245 - 1) / 50 = 4.
   */
  private static final int LAYOUT_ITEMNONSERVICEABLEPRODUCTS = 245;

  /**
   * Internal id of item_my_orders_delivered. (238 - 1) / 50 = 4.
   */
  private static final int LAYOUT_ITEMMYORDERSDELIVERED = 238;

  /**
   * Internal id of item_return_order. (297 - 1) / 50 = 5.
   */
  private static final int LAYOUT_ITEMRETURNORDER = 297;

  /**
   * Internal id of item_my_returns_products. (243 - 1) / 50 = 4.
   */
  private static final int LAYOUT_ITEMMYRETURNSPRODUCTS = 243;

  /**
   * Internal id of item_first_subcategories. (198 - 1) / 50 = 3, so it sits near the end of
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ITEMFIRSTSUBCATEGORIES = 198;

  /**
   * Internal id of item_third_subcategories. (328 - 1) / 50 = 6.
   */
  private static final int LAYOUT_ITEMTHIRDSUBCATEGORIES = 328;

  /**
   * Internal id of item_return_confirmation_image_only. (296 - 1) / 50 = 5.
   */
  private static final int LAYOUT_ITEMRETURNCONFIRMATIONIMAGEONLY = 296;

  /**
   * Internal id of item_my_returns_new. (242 - 1) / 50 = 4.
   */
  private static final int LAYOUT_ITEMMYRETURNSNEW = 242;

  /**
   * Internal id of item_select_country. (315 - 1) / 50 = 6. fragment_select_country is id 149 in
   * group 2.
   */
  private static final int LAYOUT_ITEMSELECTCOUNTRY = 315;

  /**
   * Internal id of item_rate_seller_view_two. (288 - 1) / 50 = 5, the same group as view_one at
   * 287.
   */
  private static final int LAYOUT_ITEMRATESELLERVIEWTWO = 288;

  /**
   * Internal id of item_select_design_gift_card. (316 - 1) / 50 = 6.
   */
  private static final int LAYOUT_ITEMSELECTDESIGNGIFTCARD = 316;

  /**
   * Internal id of item_slot_delivery_slot. (323 - 1) / 50 = 6. It is a separate layout from
   * item_delivery_slot, which is 190.
   */
  private static final int LAYOUT_ITEMSLOTDELIVERYSLOT = 323;

  /**
   * Internal id of item_egypt_three_banner. (193 - 1) / 50 = 3.
   */
  private static final int LAYOUT_ITEMEGYPTTHREEBANNER = 193;

  /**
   * Internal id of item_happines_promotions, spelled as in the resource name. It is the lowest id
   * of group (201 - 1) / 50 = 4, so it is the first case of internalGetViewDataBinding4.
   */
  private static final int LAYOUT_ITEMHAPPINESPROMOTIONS = 201;

  /**
   * Internal id of item_sellers_directory_list. (321 - 1) / 50 = 6.
   */
  private static final int LAYOUT_ITEMSELLERSDIRECTORYLIST = 321;

  /**
   * Internal id of item_recently_viewed. (290 - 1) / 50 = 5.
   */
  private static final int LAYOUT_ITEMRECENTLYVIEWED = 290;

  /**
   * Internal id of item_offers_nested_double_banner. (254 - 1) / 50 = 5.
   */
  private static final int LAYOUT_ITEMOFFERSNESTEDDOUBLEBANNER = 254;

  /**
   * Internal id of item_occasion_gift_card. (247 - 1) / 50 = 4.
   */
  private static final int LAYOUT_ITEMOCCASIONGIFTCARD = 247;

  /**
   * Internal id of item_email_selection. (194 - 1) / 50 = 3.
   */
  private static final int LAYOUT_ITEMEMAILSELECTION = 194;

  /**
   * Internal id of item_express_delivery. (195 - 1) / 50 = 3.
   */
  private static final int LAYOUT_ITEMEXPRESSDELIVERY = 195;

  /**
   * Internal id of item_donation. (192 - 1) / 50 = 3. layout_donation is the separate id 346.
   */
  private static final int LAYOUT_ITEMDONATION = 192;

  /**
   * Internal id of item_grocery_basket. It is the highest id of group 3: (200 - 1) / 50 = 3, so
   * internalGetViewDataBinding3 and not 4 builds it.
   */
  private static final int LAYOUT_ITEMGROCERYBASKET = 200;

  /**
   * Internal id of item_get_help. (199 - 1) / 50 = 3.
   */
  private static final int LAYOUT_ITEMGETHELP = 199;

  /**
   * Internal id of item_product_image. (285 - 1) / 50 = 5.
   */
  private static final int LAYOUT_ITEMPRODUCTIMAGE = 285;

  /**
   * Internal id of item_delivery_cities. (189 - 1) / 50 = 3. item_location_delivery_cities is the
   * different id 230.
   */
  private static final int LAYOUT_ITEMDELIVERYCITIES = 189;

  /**
   * Internal id of item_saved_addresses. (303 - 1) / 50 = 6.
   */
  private static final int LAYOUT_ITEMSAVEDADDRESSES = 303;

  /**
   * Internal id of item_home_four_banner. (209 - 1) / 50 = 4.
   */
  private static final int LAYOUT_ITEMHOMEFOURBANNER = 209;

  /**
   * Internal id of item_nested_circle_banner. (244 - 1) / 50 = 4.
   */
  private static final int LAYOUT_ITEMNESTEDCIRCLEBANNER = 244;

  /**
   * Internal id of item_product_brand. (282 - 1) / 50 = 5.
   */
  private static final int LAYOUT_ITEMPRODUCTBRAND = 282;

  /**
   * Internal id of item_offers_double_banner. It is the lowest id of group (251 - 1) / 50 = 5 and
   * the first case of internalGetViewDataBinding5.
   */
  private static final int LAYOUT_ITEMOFFERSDOUBLEBANNER = 251;

  /**
   * Internal id of item_offers_top_deal_discounts. (268 - 1) / 50 = 5.
   */
  private static final int LAYOUT_ITEMOFFERSTOPDEALDISCOUNTS = 268;

  /**
   * Internal id of item_offers_nested_top_deal_discounts. (259 - 1) / 50 = 5.
   */
  private static final int LAYOUT_ITEMOFFERSNESTEDTOPDEALDISCOUNTS = 259;

  /**
   * Internal id of item_offers_brands. It is the highest id of group 4: (250 - 1) / 50 = 4.
   * internalGetViewDataBinding4 handles it, although 250 / 50 alone would give 5.
   */
  private static final int LAYOUT_ITEMOFFERSBRANDS = 250;

  /**
   * Internal id of item_my_orders_open. (239 - 1) / 50 = 4.
   */
  private static final int LAYOUT_ITEMMYORDERSOPEN = 239;

  /**
   * Internal id of item_offers_vertical_banner. (270 - 1) / 50 = 5.
   */
  private static final int LAYOUT_ITEMOFFERSVERTICALBANNER = 270;

  /**
   * Internal id of item_offers_triple_banner. (269 - 1) / 50 = 5.
   */
  private static final int LAYOUT_ITEMOFFERSTRIPLEBANNER = 269;

  /**
   * Internal id of item_offers_stories. (264 - 1) / 50 = 5. The nested variant follows at 265.
   */
  private static final int LAYOUT_ITEMOFFERSSTORIES = 264;

  /**
   * Internal id of item_offline_store_egypt. (272 - 1) / 50 = 5.
   */
  private static final int LAYOUT_ITEMOFFLINESTOREEGYPT = 272;

  /**
   * Internal id of item_offers_nested_scrollable_banner. (257 - 1) / 50 = 5.
   */
  private static final int LAYOUT_ITEMOFFERSNESTEDSCROLLABLEBANNER = 257;

  /**
   * Internal id of item_offers_four_banner. (252 - 1) / 50 = 5.
   */
  private static final int LAYOUT_ITEMOFFERSFOURBANNER = 252;

  /**
   * Internal id of item_home_top_deal_discounts. (227 - 1) / 50 = 4.
   */
  private static final int LAYOUT_ITEMHOMETOPDEALDISCOUNTS = 227;

  /**
   * Internal id of item_happiness_new_offers_icons. (203 - 1) / 50 = 4.
   */
  private static final int LAYOUT_ITEMHAPPINESSNEWOFFERSICONS = 203;

  /**
   * Internal id of item_offers_nested_brands. (253 - 1) / 50 = 5.
   */
  private static final int LAYOUT_ITEMOFFERSNESTEDBRANDS = 253;

  /**
   * Internal id of item_happines_vouchers. (202 - 1) / 50 = 4.
   */
  private static final int LAYOUT_ITEMHAPPINESVOUCHERS = 202;

  /**
   * Internal id of item_loyalty_history. (232 - 1) / 50 = 4.
   */
  private static final int LAYOUT_ITEMLOYALTYHISTORY = 232;

  /**
   * Internal id of item_loyalty_transaction. (233 - 1) / 50 = 4.
   */
  private static final int LAYOUT_ITEMLOYALTYTRANSACTION = 233;

  /**
   * Internal id of the credit list item numbered 234 in the static block. (234 - 1) / 50 = 4, so
   * internalGetViewDataBinding4 builds it.
   */
  private static final int LAYOUT_ITEMLULUCREDITSCREDIT = 234;

  /**
   * 208 is the id the static block gives the layout listed between item_home_double_banner and
   * item_home_four_banner. (208 - 1) / 50 = 4, so case 208 of internalGetViewDataBinding4 resolves
   * it.
   */
  private static final int LAYOUT_ITEMHOMEEKTARBANNER = 208;

  /**
   * Internal id of item_home_show_more. (223 - 1) / 50 = 4. item_offer_show_more is a different
   * id, 249.
   */
  private static final int LAYOUT_ITEMHOMESHOWMORE = 223;

  /**
   * Internal id of the debit list item numbered 235, right after the credit item at 234. (235 - 1)
   * / 50 = 4.
   */
  private static final int LAYOUT_ITEMLULUCREDITSDEBIT = 235;

  /**
   * Internal id of item_order_details_payment_method. (275 - 1) / 50 = 5.
   */
  private static final int LAYOUT_ITEMORDERDETAILSPAYMENTMETHOD = 275;

  /**
   * Internal id of item_offers_nested_products. (255 - 1) / 50 = 5.
   */
  private static final int LAYOUT_ITEMOFFERSNESTEDPRODUCTS = 255;

  /**
   * Internal id of item_offers_round_categories. (261 - 1) / 50 = 5.
   */
  private static final int LAYOUT_ITEMOFFERSROUNDCATEGORIES = 261;

  /**
   * Internal id of item_order_details_delivery_type. (274 - 1) / 50 = 5.
   */
  private static final int LAYOUT_ITEMORDERDETAILSDELIVERYTYPE = 274;

  /**
   * Internal id of item_home_double_banner. (207 - 1) / 50 = 4.
   */
  private static final int LAYOUT_ITEMHOMEDOUBLEBANNER = 207;

  /**
   * Internal id of item_home_online_supermarket. (219 - 1) / 50 = 4. The nested variant is 212.
   */
  private static final int LAYOUT_ITEMHOMEONLINESUPERMARKET = 219;

  /**
   * Internal id of item_happiness_offer_product. (204 - 1) / 50 = 4.
   */
  private static final int LAYOUT_ITEMHAPPINESSOFFERPRODUCT = 204;

  /**
   * Internal id of item_home_products. (220 - 1) / 50 = 4.
   */
  private static final int LAYOUT_ITEMHOMEPRODUCTS = 220;

  /**
   * Internal id of item_home_stories. (225 - 1) / 50 = 4.
   */
  private static final int LAYOUT_ITEMHOMESTORIES = 225;

  /**
   * Internal id of item_previously_ordered. (281 - 1) / 50 = 5.
   */
  private static final int LAYOUT_ITEMPREVIOUSLYORDERED = 281;

  /**
   * Internal id of item_happiness_top_auto_scrollable_banner. (205 - 1) / 50 = 4.
   */
  private static final int LAYOUT_ITEMHAPPINESSTOPAUTOSCROLLABLEBANNER = 205;

  /**
   * Internal id of item_filter_titles. (197 - 1) / 50 = 3.
   */
  private static final int LAYOUT_ITEMFILTERTITLES = 197;

  /**
   * Internal id of item_offers_nested_round_categories. (256 - 1) / 50 = 5.
   */
  private static final int LAYOUT_ITEMOFFERSNESTEDROUNDCATEGORIES = 256;

  /**
   * Internal id of item_offers_three_banner. (267 - 1) / 50 = 5.
   */
  private static final int LAYOUT_ITEMOFFERSTHREEBANNER = 267;

  /**
   * Internal id of item_home_three_banner. (226 - 1) / 50 = 4.
   */
  private static final int LAYOUT_ITEMHOMETHREEBANNER = 226;

  /**
   * Internal id of item_home_static_banner. (224 - 1) / 50 = 4.
   */
  private static final int LAYOUT_ITEMHOMESTATICBANNER = 224;

  /**
   * Internal id of item_offers_ten_banner. (266 - 1) / 50 = 5.
   */
  private static final int LAYOUT_ITEMOFFERSTENBANNER = 266;

  /**
   * Internal id of item_home_brands. (206 - 1) / 50 = 4.
   */
  private static final int LAYOUT_ITEMHOMEBRANDS = 206;

  /**
   * Internal id of item_home_scrollable_banner. (222 - 1) / 50 = 4.
   */
  private static final int LAYOUT_ITEMHOMESCROLLABLEBANNER = 222;

  /**
   * Used directly as a case label in internalGetViewDataBinding7, so it must keep the value the
   * static block gives spinner_string_layout. (373 - 1) / 50 = 7 sends that id to that same
   * method. As a static final int it counts as a compile-time constant, which Java requires for
   * case labels.
   */
  private static final int LAYOUT_SPINNERSTRINGLAYOUT = 373;

  /**
   * Internal id of item_offers_stories_nested. (265 - 1) / 50 = 5.
   */
  private static final int LAYOUT_ITEMOFFERSSTORIESNESTED = 265;

  /**
   * Internal id of item_home_triple_banner. (228 - 1) / 50 = 4.
   */
  private static final int LAYOUT_ITEMHOMETRIPLEBANNER = 228;

  /**
   * Internal id of item_offer_show_more. (249 - 1) / 50 = 4, one below the last id of that group.
   */
  private static final int LAYOUT_ITEMOFFERSHOWMORE = 249;

  /**
   * Internal id of item_offers_nested_ten_banner. (258 - 1) / 50 = 5.
   */
  private static final int LAYOUT_ITEMOFFERSNESTEDTENBANNER = 258;

  /**
   * Internal id of item_offers_scrollable_banner. (262 - 1) / 50 = 5.
   */
  private static final int LAYOUT_ITEMOFFERSSCROLLABLEBANNER = 262;

  /**
   * Internal id of item_save_to_wishlist. (302 - 1) / 50 = 6.
   */
  private static final int LAYOUT_ITEMSAVETOWISHLIST = 302;

  /**
   * Case label in internalGetViewDataBinding7 for layout_reason_for_return_popup. (358 - 1) / 50 =
   * 7. If this value drifted from the static block, the id would find no case and getDataBinder
   * would return null.
   */
  private static final int LAYOUT_LAYOUTREASONFORRETURNPOPUP = 358;

  /**
   * Case label in internalGetViewDataBinding7 for layout_home_tool_tip. (354 - 1) / 50 = 7.
   */
  private static final int LAYOUT_LAYOUTHOMETOOLTIP = 354;

  /**
   * Case label for layout_happiness_bottom_banners, the lowest id in group 7. (351 - 1) / 50 = 7,
   * while 350 gives 349 / 50 = 6 and stays in internalGetViewDataBinding6.
   */
  private static final int LAYOUT_LAYOUTHAPPINESSBOTTOMBANNERS = 351;

  /**
   * Case label used twice: in internalGetViewDataBinding7 for the single-view path and in the
   * View[] overload of getDataBinder. Both places must agree with the 357 that the static block
   * assigns to layout_price_filter.
   */
  private static final int LAYOUT_LAYOUTPRICEFILTER = 357;

  /**
   * Case label in internalGetViewDataBinding7 for layout_search_previously_ordered. (363 - 1) / 50
   * = 7.
   */
  private static final int LAYOUT_LAYOUTSEARCHPREVIOUSLYORDERED = 363;

  /**
   * Case label in internalGetViewDataBinding7 for layout_search_recently_viewed. (365 - 1) / 50 =
   * 7.
   */
  private static final int LAYOUT_LAYOUTSEARCHRECENTLYVIEWED = 365;

  /**
   * Internal id of layout_gift_card_more_about_content. (347 - 1) / 50 = 6, so
   * internalGetViewDataBinding6 matches it as the literal 347, not through this constant.
   */
  private static final int LAYOUT_LAYOUTGIFTCARDMOREABOUTCONTENT = 347;

  /**
   * Case label in internalGetViewDataBinding7 for layout_remove_payment_profile_card_popup. (359 -
   * 1) / 50 = 7.
   */
  private static final int LAYOUT_LAYOUTREMOVEPAYMENTPROFILECARDPOPUP = 359;

  /**
   * Case label in both internalGetViewDataBinding7 and the View[] overload of getDataBinder for
   * layout_saved_cart. It is kept apart from item_saved_cart, which is 305.
   */
  private static final int LAYOUT_LAYOUTSAVEDCART = 360;

  /**
   * Internal id of layout_donation. (346 - 1) / 50 = 6.
   */
  private static final int LAYOUT_LAYOUTDONATION = 346;

  /**
   * Case label in internalGetViewDataBinding7 for layout_search_wishlist. (366 - 1) / 50 = 7.
   */
  private static final int LAYOUT_LAYOUTSEARCHWISHLIST = 366;

  /**
   * Internal id of layout_cart_apply_coupon. (338 - 1) / 50 = 6. The View[] overload of
   * getDataBinder also accepts this id, written there as the literal 338.
   */
  private static final int LAYOUT_LAYOUTCARTAPPLYCOUPON = 338;

  /**
   * Case label in internalGetViewDataBinding7 for layout_switch_express. (370 - 1) / 50 = 7.
   */
  private static final int LAYOUT_LAYOUTSWITCHEXPRESS = 370;

  /**
   * Internal id of layout_cart_previous_order. It is in group 6 and is one of the ids the View[]
   * overload accepts, written there as the literal 339.
   */
  private static final int LAYOUT_LAYOUTCARTPREVIOUSORDER = 339;

  /**
   * Internal id of layout_cart_undeliverable. (343 - 1) / 50 = 6. Unlike its cart neighbours it is
   * built from a single view, and the View[] overload does not accept it.
   */
  private static final int LAYOUT_LAYOUTCARTUNDELIVERABLE = 343;

  /**
   * Case label in internalGetViewDataBinding7 for layout_search_deal_of_week. (362 - 1) / 50 = 7.
   */
  private static final int LAYOUT_LAYOUTSEARCHDEALOFWEEK = 362;

  /**
   * Internal id of layout_cart_summary. It is in group 6 and is also accepted by the View[]
   * overload as the literal 342.
   */
  private static final int LAYOUT_LAYOUTCARTSUMMARY = 342;

  /**
   * Internal id of layout_custom_toast. (345 - 1) / 50 = 6.
   */
  private static final int LAYOUT_LAYOUTCUSTOMTOAST = 345;

  /**
   * Internal id of layout_barcode_error. (337 - 1) / 50 = 6.
   */
  private static final int LAYOUT_LAYOUTBARCODEERROR = 337;

  /**
   * Internal id of layout_cart_wishlist. It is in group 6 and is also accepted by the View[]
   * overload as the literal 344.
   */
  private static final int LAYOUT_LAYOUTCARTWISHLIST = 344;

  /**
   * Internal id of layout_applied_promotions, the first layout_ entry in the static block. (336 -
   * 1) / 50 = 6.
   */
  private static final int LAYOUT_LAYOUTAPPLIEDPROMOTIONS = 336;

  /**
   * Case label in internalGetViewDataBinding7 for layout_happiness_top_banners. (353 - 1) / 50 =
   * 7.
   */
  private static final int LAYOUT_LAYOUTHAPPINESSTOPBANNERS = 353;

  /**
   * Case label in internalGetViewDataBinding7 for layout_search_banners. (361 - 1) / 50 = 7.
   */
  private static final int LAYOUT_LAYOUTSEARCHBANNERS = 361;

  /**
   * Case label in internalGetViewDataBinding7 for layout_order_promotions. (356 - 1) / 50 = 7.
   */
  private static final int LAYOUT_LAYOUTORDERPROMOTIONS = 356;

  /**
   * Case label in internalGetViewDataBinding7 for layout_happiness_offer_icons. (352 - 1) / 50 =
   * 7.
   */
  private static final int LAYOUT_LAYOUTHAPPINESSOFFERICONS = 352;

  /**
   * Internal id of layout_gift_card_occasion_based. (348 - 1) / 50 = 6.
   */
  private static final int LAYOUT_LAYOUTGIFTCARDOCCASIONBASED = 348;

  /**
   * Internal id of layout_gift_card_top_banner. (349 - 1) / 50 = 6.
   */
  private static final int LAYOUT_LAYOUTGIFTCARDTOPBANNER = 349;

  /**
   * Internal id of layout_cart_price_change. It is in group 6 and is built from one view only; the
   * View[] overload skips it even though its cart neighbours 339 and 341 are accepted there.
   */
  private static final int LAYOUT_LAYOUTCARTPRICECHANGE = 340;

  /**
   * Internal id of layout_grocery_basket, the highest id of group 6: (350 - 1) / 50 = 6. It is
   * distinct from item_grocery_basket (200) and fragment_grocery_basket (73).
   */
  private static final int LAYOUT_LAYOUTGROCERYBASKET = 350;

  /**
   * Case label in internalGetViewDataBinding7 for layout_loader. (355 - 1) / 50 = 7.
   */
  private static final int LAYOUT_LAYOUTLOADER = 355;

  /**
   * Case label in internalGetViewDataBinding7 for layout_snackbar_error. (367 - 1) / 50 = 7.
   */
  private static final int LAYOUT_LAYOUTSNACKBARERROR = 367;

  /**
   * Case label in internalGetViewDataBinding7 for layout_snackbar_no_network. Its value 369
   * follows layout_snackbar_info at 368, because the static block assigns ids in its own line
   * order.
   */
  private static final int LAYOUT_LAYOUTSNACKBARNONETWORK = 369;

  /**
   * Case label in internalGetViewDataBinding7 for layout_snackbar_info. (368 - 1) / 50 = 7.
   */
  private static final int LAYOUT_LAYOUTSNACKBARINFO = 368;

  /**
   * Case label in internalGetViewDataBinding7 for layout_search_recent. (364 - 1) / 50 = 7.
   */
  private static final int LAYOUT_LAYOUTSEARCHRECENT = 364;

  /**
   * Internal id of layout_cart_recently_viewed. It is in group 6 and is also accepted by the
   * View[] overload as the literal 341.
   */
  private static final int LAYOUT_LAYOUTCARTRECENTLYVIEWED = 341;

  /**
   * Internal id of item_location_map_places. (231 - 1) / 50 = 4.
   */
  private static final int LAYOUT_ITEMLOCATIONMAPPLACES = 231;

  /**
   * Internal id of item_large_image_product_details. (229 - 1) / 50 = 4.
   */
  private static final int LAYOUT_ITEMLARGEIMAGEPRODUCTDETAILS = 229;

  /**
   * Internal id of item_delivery_slot. (190 - 1) / 50 = 3. It is distinct from
   * item_slot_delivery_slot at 323.
   */
  private static final int LAYOUT_ITEMDELIVERYSLOT = 190;

  /**
   * Internal id of item_my_orders_cancelled. (237 - 1) / 50 = 4.
   */
  private static final int LAYOUT_ITEMMYORDERSCANCELLED = 237;

  /**
   * Internal id of item_location_delivery_cities. (230 - 1) / 50 = 4. item_delivery_cities is the
   * different id 189 in group 3.
   */
  private static final int LAYOUT_ITEMLOCATIONDELIVERYCITIES = 230;

  /**
   * Internal id of item_undeliverable. (331 - 1) / 50 = 6. fragment_undeliverable (161) and
   * layout_cart_undeliverable (343) are separate entries.
   */
  private static final int LAYOUT_ITEMUNDELIVERABLE = 331;

  /**
   * Internal id of item_home_nested_brands, the first of nine consecutive home nested layouts, 210
   * to 218, all in group 4.
   */
  private static final int LAYOUT_ITEMHOMENESTEDBRANDS = 210;

  /**
   * Internal id of item_home_nested_double_banner. (211 - 1) / 50 = 4.
   */
  private static final int LAYOUT_ITEMHOMENESTEDDOUBLEBANNER = 211;

  /**
   * Internal id of item_home_nested_online_supermarket. (212 - 1) / 50 = 4.
   */
  private static final int LAYOUT_ITEMHOMENESTEDONLINESUPERMARKET = 212;

  /**
   * Internal id of item_home_nested_products. (213 - 1) / 50 = 4.
   */
  private static final int LAYOUT_ITEMHOMENESTEDPRODUCTS = 213;

  /**
   * Internal id of item_home_nested_round_categories. (214 - 1) / 50 = 4.
   */
  private static final int LAYOUT_ITEMHOMENESTEDROUNDCATEGORIES = 214;

  /**
   * Internal id of item_home_nested_scrollable_banner. (215 - 1) / 50 = 4.
   */
  private static final int LAYOUT_ITEMHOMENESTEDSCROLLABLEBANNER = 215;

  /**
   * Internal id of item_home_nested_stories. (216 - 1) / 50 = 4.
   */
  private static final int LAYOUT_ITEMHOMENESTEDSTORIES = 216;

  /**
   * Internal id of item_home_nested_top_deal_discounts. (217 - 1) / 50 = 4.
   */
  private static final int LAYOUT_ITEMHOMENESTEDTOPDEALDISCOUNTS = 217;

  /**
   * Internal id of item_home_nested_triple_banner, the last of the nested home run. (218 - 1) / 50
   * = 4.
   */
  private static final int LAYOUT_ITEMHOMENESTEDTRIPLEBANNER = 218;

  /**
   * Internal id of item_home_round_categories. (221 - 1) / 50 = 4.
   */
  private static final int LAYOUT_ITEMHOMEROUNDCATEGORIES = 221;

  /**
   * Internal id of item_my_returns. (241 - 1) / 50 = 4.
   */
  private static final int LAYOUT_ITEMMYRETURNS = 241;

  /**
   * Internal id of item_offer_products. (248 - 1) / 50 = 4.
   */
  private static final int LAYOUT_ITEMOFFERPRODUCTS = 248;

  /**
   * Internal id of item_offers_nested_triple_banner. (260 - 1) / 50 = 5.
   */
  private static final int LAYOUT_ITEMOFFERSNESTEDTRIPLEBANNER = 260;

  /**
   * Internal id of item_offers_static_banner. (263 - 1) / 50 = 5.
   */
  private static final int LAYOUT_ITEMOFFERSSTATICBANNER = 263;

  /**
   * Internal id of item_offers_vertical_banner_nested. (271 - 1) / 50 = 5.
   */
  private static final int LAYOUT_ITEMOFFERSVERTICALBANNERNESTED = 271;

  /**
   * Internal id of item_out_stock_products. (276 - 1) / 50 = 5.
   */
  private static final int LAYOUT_ITEMOUTSTOCKPRODUCTS = 276;

  /**
   * Internal id of item_product_electronics. (283 - 1) / 50 = 5.
   */
  private static final int LAYOUT_ITEMPRODUCTELECTRONICS = 283;

  /**
   * Internal id of item_rate_seller_view_one. (287 - 1) / 50 = 5.
   */
  private static final int LAYOUT_ITEMRATESELLERVIEWONE = 287;

  /**
   * Internal id of item_recyclerview. (293 - 1) / 50 = 5.
   */
  private static final int LAYOUT_ITEMRECYCLERVIEW = 293;

  /**
   * Internal id of item_return_order_confirmation. (298 - 1) / 50 = 5.
   */
  private static final int LAYOUT_ITEMRETURNORDERCONFIRMATION = 298;

  /**
   * Internal id of item_return_refund_to. (299 - 1) / 50 = 5. It is distinct from item_refund_to
   * at 294.
   */
  private static final int LAYOUT_ITEMRETURNREFUNDTO = 299;

  /**
   * Internal id of item_select_saved_address_payment_profile. (319 - 1) / 50 = 6.
   */
  private static final int LAYOUT_ITEMSELECTSAVEDADDRESSPAYMENTPROFILE = 319;

  /**
   * Case label in internalGetViewDataBinding7 for overview_item. (371 - 1) / 50 = 7.
   */
  private static final int LAYOUT_OVERVIEWITEM = 371;

  /**
   * Case label in internalGetViewDataBinding7 for specification_item. (372 - 1) / 50 = 7.
   */
  private static final int LAYOUT_SPECIFICATIONITEM = 372;
    /**
     * Keys are R.layout resource ids and values are the internal ids 1 to 374 used by the switches
     * below. SparseIntArray.get returns 0 for a missing key, and 0 is never stored, so
     * getDataBinder can treat 0 as an unknown layout. The initial capacity of 374 equals the
     * number of put calls that follow, so the array never has to grow.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(374);

    static  {
        // Internal ids are handed out from 1 in the order of these lines, with no gaps. Each id
        // must equal the case label that builds its binding. The (id - 1) / 50 grouping in
        // getDataBinder relies on ids 1-50 being in internalGetViewDataBinding0, 51-100 in
        // internalGetViewDataBinding1, and so on. Inserting a line here without renumbering would
        // push every later id out of step with its switch case.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.activity_app_disabled, 1);
        // This layout gets a single internal id even though two tag variants exist. Case 2 tells
        // the landscape and default views apart by their tag, and InnerLayoutIdLookup maps both
        // tags back to this one resource id.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.activity_happiness_id, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.activity_language, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.activity_main, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.activity_onboarding, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.activity_server_down, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.activity_splash, 7);
        // The bottom_sheet_ entries take ids 8 to 17, all in group (id - 1) / 50 = 0, so
        // internalGetViewDataBinding0 builds every one of them.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.bottom_sheet_barcode, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.bottom_sheet_confirm_order, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.bottom_sheet_express_delivery, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.bottom_sheet_happiness_banner, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.bottom_sheet_happiness_filter, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.bottom_sheet_plp_variant, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.bottom_sheet_sellers, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.bottom_sheet_sort, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.bottom_sheet_voice_search, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.bottom_sheet_wishlist, 17);
        // The dialog_ entries run from 18 to 26. Each still needs its matching case in
        // internalGetViewDataBinding0, because the switch and this table are kept in step by
        // number alone.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.dialog_banner_new_bottom_sheet_fragment, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.dialog_cart_removed_items, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.dialog_complete_order_products, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.dialog_email_selection_confirmation, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.dialog_happines_enroll, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.dialog_multiple_account, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.dialog_tap_promotion_over_message, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.dialog_updated_cart_amount, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.dialog_verify_emirates_id, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.extended_warrenty_item, 27);
        // The fragment_ entries start here at 28 and run to 165, spanning groups 0 to 3: ids
        // 28-50, 51-100, 101-150 and 151-165.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_account, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_account_web_view, 29);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_add_new_gift_card, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_add_or_edit_address, 31);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_add_payment_profile, 32);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_add_review, 33);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_address_otp, 34);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_all_reviews, 35);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_app_disabled, 36);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_apply_coupon, 37);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_barcode, 38);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_cancel_order, 39);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_cancel_order_confirmation, 40);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_cancelled_products, 41);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_card_verification_webview, 42);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_cart, 43);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_categories, 44);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_change_password, 45);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_communication_preferences, 46);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_complete_order, 47);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_complete_order_pick_up, 48);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_cyber_source, 49);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_cyber_source_web_view, 50);
        // First id of group 1: (51 - 1) / 50 = 1. This is the point where getDataBinder stops
        // calling internalGetViewDataBinding0 and starts calling internalGetViewDataBinding1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_delete_account, 51);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_delete_account_otp, 52);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_delete_account_password, 53);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_delivery_mode, 54);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_delivery_slots, 55);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_digital_delivery, 56);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_e_receipt, 57);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_edit_profile, 58);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_edit_profile_otp, 59);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_egypt, 60);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_egypt_find_store, 61);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_egypt_web_view, 62);
        // This entry sits between the fragment_egypt_ entries and fragment_email_selection and
        // gets 63. Case 63 in internalGetViewDataBinding1 expects this layout's tag, so its
        // position here and that case label have to move together.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_rentadex_catalog, 63);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_email_selection, 64);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_ewallet, 65);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_feed_back, 66);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_filter, 67);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_forgot_password, 68);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_full_view_image, 69);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_full_view_size_chart, 70);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_gift_card, 71);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_gift_card_select_variant, 72);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_grocery_basket, 73);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_happiness_new, 74);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_home, 75);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_home_delivery, 76);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_invite, 77);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_location_map, 78);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_loyalty, 79);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_loyalty_general, 80);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_loyalty_get_help, 81);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_loyalty_history, 82);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_loyalty_transaction_history, 83);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_lulu_credits, 84);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_lulu_credits_credit, 85);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_lulu_credits_debit, 86);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_m_o_c_d, 87);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_m_o_c_d_details, 88);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_mpgs, 89);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_my_gift_card, 90);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_my_gift_card_credit, 91);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_my_gift_card_debit, 92);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_my_gift_card_details, 93);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_my_gift_card_enter_card_details, 94);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_my_gift_card_q_r_code, 95);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_my_gift_card_q_r_code_scanner, 96);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_my_orders, 97);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_my_orders_cancelled, 98);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_my_orders_delivered, 99);
        // Highest id of group 1: (100 - 1) / 50 = 1. The next entry, 101, moves to
        // internalGetViewDataBinding2.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_my_orders_open, 100);
        // First id of group 2: (101 - 1) / 50 = 2.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_my_orders_return, 101);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_my_orders_return_new, 102);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_my_returns, 103);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_my_returns_all, 104);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_my_returns_complete, 105);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_my_returns_due, 106);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_my_returns_order_details, 107);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_my_saved_address, 108);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_newly_added, 109);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_no_internet, 110);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_no_permission_delivery_mode, 111);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_notification, 112);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_offers, 113);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_offers_dynamic, 114);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_order_confirmation, 115);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_order_details, 116);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_otp, 117);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_partner_offers, 118);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_pay_by, 119);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_payit, 120);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_payment, 121);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_payment_offers, 122);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_payment_profile, 123);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_payment_profile_details, 124);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_payment_profile_tap_pay, 125);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_payment_webview, 126);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_product_details, 127);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_product_list, 128);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_products, 129);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_rate_seller, 130);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_redirection, 131);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_refresh, 132);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_reorder, 133);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_reset_password, 134);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_return_order, 135);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_return_order_confirmation, 136);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_return_order_confirmation_modified, 137);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_save_cart, 138);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_saved_address_sheet, 139);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_saved_cart, 140);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_saved_cart_detail, 141);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_saved_cart_from_cart, 142);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_saved_gift_card_details, 143);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_saved_gift_card_list, 144);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_saved_gift_card_q_r_code_scanner, 145);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_search, 146);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_select_adddress, 147);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_select_address_payment_profile, 148);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_select_country, 149);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_sell_with_us_web_view, 150);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_seller_details, 151);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_sign_in, 152);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_sign_up, 153);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_specifications_all, 154);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_store_locator, 155);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_store_pick_up, 156);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_substitute_products, 157);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_tamara_web_view, 158);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_tap_pay_web_view, 159);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_track_order_web_view, 160);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_undeliverable, 161);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_welcome, 162);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_wishlist, 163);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_wishlist_detail, 164);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_your_vouchers, 165);
        // gift_card has no fragment_ or item_ prefix and gets 166. Its binding class is
        // GiftCardBindingImpl, built in internalGetViewDataBinding3.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.gift_card, 166);
        // The item_ entries begin at 167 and continue to 335, so they span groups 3, 4, 5 and 6.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_applied_coupons, 167);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_bought_together, 168);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_brand_products, 169);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_calender_view, 170);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_cancel_order, 171);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_cancel_order_confirmation, 172);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_cancelled_products, 173);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_cart_applied_promotions, 174);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_cart_previous_order_product, 175);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_cart_price_change, 176);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_cart_product, 177);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_cart_recently_viewed_product, 178);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_cart_removed_products, 179);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_cart_wishlist_product, 180);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_categories, 181);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_coupon_code_single, 182);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_credit_transaction_log, 183);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_custom_new_snackbar, 184);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_customer_qa, 185);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_cyber_source_card, 186);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_debit_transaction_log, 187);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_delivery_areas, 188);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_delivery_cities, 189);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_delivery_slot, 190);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_digital_delivery, 191);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_donation, 192);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_egypt_three_banner, 193);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_email_selection, 194);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_express_delivery, 195);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_filter_multi_select, 196);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_filter_titles, 197);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_first_subcategories, 198);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_get_help, 199);
        // Highest id of group 3: (200 - 1) / 50 = 3.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_grocery_basket, 200);
        // First id of group 4: (201 - 1) / 50 = 4, so internalGetViewDataBinding4 starts with this
        // layout.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_happines_promotions, 201);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_happines_vouchers, 202);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_happiness_new_offers_icons, 203);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_happiness_offer_product, 204);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_happiness_top_auto_scrollable_banner, 205);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_home_brands, 206);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_home_double_banner, 207);
        // Receives 208, the same value held by LAYOUT_ITEMHOMEEKTARBANNER. Case 208 in
        // internalGetViewDataBinding4 checks for this layout's tag.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_home_rentadex_banner, 208);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_home_four_banner, 209);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_home_nested_brands, 210);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_home_nested_double_banner, 211);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_home_nested_online_supermarket, 212);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_home_nested_products, 213);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_home_nested_round_categories, 214);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_home_nested_scrollable_banner, 215);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_home_nested_stories, 216);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_home_nested_top_deal_discounts, 217);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_home_nested_triple_banner, 218);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_home_online_supermarket, 219);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_home_products, 220);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_home_round_categories, 221);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_home_scrollable_banner, 222);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_home_show_more, 223);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_home_static_banner, 224);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_home_stories, 225);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_home_three_banner, 226);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_home_top_deal_discounts, 227);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_home_triple_banner, 228);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_large_image_product_details, 229);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_location_delivery_cities, 230);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_location_map_places, 231);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_loyalty_history, 232);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_loyalty_transaction, 233);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_lulu_credits_credit, 234);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_lulu_credits_debit, 235);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_my_gift_card, 236);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_my_orders_cancelled, 237);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_my_orders_delivered, 238);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_my_orders_open, 239);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_my_orders_return, 240);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_my_returns, 241);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_my_returns_new, 242);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_my_returns_products, 243);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_nested_circle_banner, 244);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_non_serviceable_products, 245);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_notification, 246);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_occasion_gift_card, 247);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_offer_products, 248);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_offer_show_more, 249);
        // Highest id of group 4: (250 - 1) / 50 = 4.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_offers_brands, 250);
        // First id of group 5: (251 - 1) / 50 = 5.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_offers_double_banner, 251);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_offers_four_banner, 252);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_offers_nested_brands, 253);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_offers_nested_double_banner, 254);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_offers_nested_products, 255);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_offers_nested_round_categories, 256);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_offers_nested_scrollable_banner, 257);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_offers_nested_ten_banner, 258);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_offers_nested_top_deal_discounts, 259);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_offers_nested_triple_banner, 260);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_offers_round_categories, 261);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_offers_scrollable_banner, 262);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_offers_static_banner, 263);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_offers_stories, 264);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_offers_stories_nested, 265);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_offers_ten_banner, 266);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_offers_three_banner, 267);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_offers_top_deal_discounts, 268);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_offers_triple_banner, 269);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_offers_vertical_banner, 270);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_offers_vertical_banner_nested, 271);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_offline_store_egypt, 272);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_onboarding, 273);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_order_details_delivery_type, 274);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_order_details_payment_method, 275);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_out_stock_products, 276);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_partner_offers_loyalty, 277);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_payment_profile, 278);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_plp_variant, 279);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_policy_list, 280);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_previously_ordered, 281);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_product_brand, 282);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_product_electronics, 283);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_product_grocery, 284);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_product_image, 285);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_products, 286);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_rate_seller_view_one, 287);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_rate_seller_view_two, 288);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_recent_searches, 289);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_recently_viewed, 290);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_recently_viewed_products, 291);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_recommend_products, 292);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_recyclerview, 293);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_refund_to, 294);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_reorder, 295);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_return_confirmation_image_only, 296);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_return_order, 297);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_return_order_confirmation, 298);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_return_refund_to, 299);
        // Highest id of group 5: (300 - 1) / 50 = 5.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_returned_products, 300);
        // First id of group 6: (301 - 1) / 50 = 6.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_review_rating, 301);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_save_to_wishlist, 302);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_saved_addresses, 303);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_saved_cards, 304);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_saved_cart, 305);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_saved_cart_detail, 306);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_saved_cart_from_cart, 307);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_saved_gift_card, 308);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_search_banners, 309);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_search_deal_of_week, 310);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_search_result_category, 311);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_search_result_product, 312);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_search_wishlist, 313);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_second_subcategories, 314);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_select_country, 315);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_select_design_gift_card, 316);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_select_gift_card_amount, 317);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_select_saved_address, 318);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_select_saved_address_payment_profile, 319);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_sellers_details, 320);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_sellers_directory_list, 321);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_shimmer_grocery, 322);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_slot_delivery_slot, 323);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_slot_radiobutton, 324);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_sort, 325);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_store_locator_list, 326);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_store_pickup, 327);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_third_subcategories, 328);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_top_rated_products, 329);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_trending_now_sellers, 330);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_undeliverable, 331);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_upload_image, 332);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_variant, 333);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_wishlist, 334);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_wishlist_detail, 335);
        // The layout_ entries start at 336. Several of them, 338, 339, 341, 342 and 344 here and
        // 357 and 360 further on, are the only ids the View[] overload of getDataBinder accepts.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.layout_applied_promotions, 336);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.layout_barcode_error, 337);
        // The first of the layouts whose single-view path wraps the root in a one-element array
        // before constructing the binding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.layout_cart_apply_coupon, 338);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.layout_cart_previous_order, 339);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.layout_cart_price_change, 340);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.layout_cart_recently_viewed, 341);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.layout_cart_summary, 342);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.layout_cart_undeliverable, 343);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.layout_cart_wishlist, 344);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.layout_custom_toast, 345);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.layout_donation, 346);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.layout_gift_card_more_about_content, 347);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.layout_gift_card_occasion_based, 348);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.layout_gift_card_top_banner, 349);
        // Highest id of group 6: (350 - 1) / 50 = 6.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.layout_grocery_basket, 350);
        // First id of group 7: (351 - 1) / 50 = 7. From here on, internalGetViewDataBinding7
        // matches the ids through the LAYOUT_ constants rather than literal numbers.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.layout_happiness_bottom_banners, 351);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.layout_happiness_offer_icons, 352);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.layout_happiness_top_banners, 353);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.layout_home_tool_tip, 354);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.layout_loader, 355);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.layout_order_promotions, 356);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.layout_price_filter, 357);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.layout_reason_for_return_popup, 358);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.layout_remove_payment_profile_card_popup, 359);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.layout_saved_cart, 360);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.layout_search_banners, 361);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.layout_search_deal_of_week, 362);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.layout_search_previously_ordered, 363);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.layout_search_recent, 364);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.layout_search_recently_viewed, 365);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.layout_search_wishlist, 366);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.layout_snackbar_error, 367);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.layout_snackbar_info, 368);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.layout_snackbar_no_network, 369);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.layout_switch_express, 370);
        // overview_item gets 371, which is the value of LAYOUT_OVERVIEWITEM used as a case label
        // in internalGetViewDataBinding7.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.overview_item, 371);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.specification_item, 372);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.spinner_string_layout, 373);
        // The last and highest internal id: (374 - 1) / 50 = 7. Group 7 therefore holds only 24
        // ids, 351 to 374, instead of 50. A new entry would get 375 and still fall in group 7,
        // since (375 - 1) / 50 = 7.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.varient_list_item, 374);
    }

  // Picks the binding implementation for internal layout ids 1..50 after checking the view's layout tag.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // internalId is the value from INTERNAL_LAYOUT_ID_LOOKUP, not the R.layout id. tag is already
    // known to be non-null, because getDataBinder throws before calling here when the view has no
    // tag.
    switch(internalId) {
      // Each case follows one pattern: compare the tag to the exact string registered for that
      // layout in InnerLayoutIdLookup; on a match, build the binding from component and the root
      // view; otherwise throw. Every case ends in a return or a throw, so none falls through to
      // the next.
      case  1: {
        // Calling equals on the string literal rather than on tag means a tag that is not a String
        // simply fails the match and reaches the exception, instead of causing a
        // ClassCastException or a null dereference.
        if ("layout/activity_app_disabled_0".equals(tag)) {
          return new ActivityAppDisabledBindingImpl(component, view);
        }
        // The message appends the received tag through string concatenation, which uses its
        // toString, so the wrong tag appears verbatim. No binding is created, and the exception
        // propagates to whoever called getDataBinder.
        throw new IllegalArgumentException("The tag for activity_app_disabled is invalid. Received: " + tag);
      }
      // The only internal id in this file with two implementations. A view carrying the
      // layout-land tag gets the Land binding class, one carrying the layout tag gets the default
      // class, and both share internal id 2.
      case  2: {
        // Checked first. For example, a tag of "layout-land/activity_happiness_id_0" returns
        // ActivityHappinessIdBindingLandImpl without the second string ever being tested.
        if ("layout-land/activity_happiness_id_0".equals(tag)) {
          return new ActivityHappinessIdBindingLandImpl(component, view);
        }
        // Reached only when the landscape comparison failed. A view with the default tag gets
        // ActivityHappinessIdBindingImpl here.
        if ("layout/activity_happiness_id_0".equals(tag)) {
          return new ActivityHappinessIdBindingImpl(component, view);
        }
        // Runs when the tag matched neither variant. The message names the layout without a
        // folder, so it reads the same whichever of the two tags was expected.
        throw new IllegalArgumentException("The tag for activity_happiness_id is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_language_0".equals(tag)) {
          return new ActivityLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
      }
      // activity_main resolves through the same lookup-then-tag path. Its tag key is also
      // registered in InnerLayoutIdLookup, so getLayoutId of this exact string gives back
      // R.layout.activity_main, which the static block maps to 4.
      case  4: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_onboarding_0".equals(tag)) {
          return new ActivityOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_server_down_0".equals(tag)) {
          return new ActivityServerDownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_server_down is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      // Start of the bottom_sheet_ run, cases 8 to 17. Each needs its exact tag string; the tag
      // for one bottom sheet can never satisfy another case because every comparison is against a
      // single literal.
      case  8: {
        if ("layout/bottom_sheet_barcode_0".equals(tag)) {
          return new BottomSheetBarcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_barcode is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/bottom_sheet_confirm_order_0".equals(tag)) {
          return new BottomSheetConfirmOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_confirm_order is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/bottom_sheet_express_delivery_0".equals(tag)) {
          return new BottomSheetExpressDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_express_delivery is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/bottom_sheet_happiness_banner_0".equals(tag)) {
          return new BottomSheetHappinessBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_happiness_banner is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/bottom_sheet_happiness_filter_0".equals(tag)) {
          return new BottomSheetHappinessFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_happiness_filter is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/bottom_sheet_plp_variant_0".equals(tag)) {
          return new BottomSheetPlpVariantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_plp_variant is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/bottom_sheet_sellers_0".equals(tag)) {
          return new BottomSheetSellersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_sellers is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/bottom_sheet_sort_0".equals(tag)) {
          return new BottomSheetSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_sort is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/bottom_sheet_voice_search_0".equals(tag)) {
          return new BottomSheetVoiceSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_voice_search is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/bottom_sheet_wishlist_0".equals(tag)) {
          return new BottomSheetWishlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_wishlist is invalid. Received: " + tag);
      }
      // Like every other case, this one constructs a new binding object on each successful call;
      // nothing is cached in this mapper.
      case  18: {
        if ("layout/dialog_banner_new_bottom_sheet_fragment_0".equals(tag)) {
          return new DialogBannerNewBottomSheetFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_banner_new_bottom_sheet_fragment is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/dialog_cart_removed_items_0".equals(tag)) {
          return new DialogCartRemovedItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cart_removed_items is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/dialog_complete_order_products_0".equals(tag)) {
          return new DialogCompleteOrderProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_complete_order_products is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/dialog_email_selection_confirmation_0".equals(tag)) {
          return new DialogEmailSelectionConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_email_selection_confirmation is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/dialog_happines_enroll_0".equals(tag)) {
          return new DialogHappinesEnrollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_happines_enroll is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/dialog_multiple_account_0".equals(tag)) {
          return new DialogMultipleAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_multiple_account is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/dialog_tap_promotion_over_message_0".equals(tag)) {
          return new DialogTapPromotionOverMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tap_promotion_over_message is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/dialog_updated_cart_amount_0".equals(tag)) {
          return new DialogUpdatedCartAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_updated_cart_amount is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/dialog_verify_emirates_id_0".equals(tag)) {
          return new DialogVerifyEmiratesIdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_verify_emirates_id is invalid. Received: " + tag);
      }
      // extended_warrenty_item keeps the spelling of its resource name in the tag string. A tag
      // spelled any other way fails the equals check and throws.
      case  27: {
        if ("layout/extended_warrenty_item_0".equals(tag)) {
          return new ExtendedWarrentyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for extended_warrenty_item is invalid. Received: " + tag);
      }
      // First fragment_ case. fragment_account and fragment_account_web_view (29) are separate
      // layouts with separate tags, so a view inflated from one never matches the other's case.
      case  28: {
        if ("layout/fragment_account_0".equals(tag)) {
          return new FragmentAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/fragment_account_web_view_0".equals(tag)) {
          return new FragmentAccountWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_web_view is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/fragment_add_new_gift_card_0".equals(tag)) {
          return new FragmentAddNewGiftCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_new_gift_card is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/fragment_add_or_edit_address_0".equals(tag)) {
          return new FragmentAddOrEditAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_or_edit_address is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/fragment_add_payment_profile_0".equals(tag)) {
          return new FragmentAddPaymentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_payment_profile is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/fragment_add_review_0".equals(tag)) {
          return new FragmentAddReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_review is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/fragment_address_otp_0".equals(tag)) {
          return new FragmentAddressOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address_otp is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/fragment_all_reviews_0".equals(tag)) {
          return new FragmentAllReviewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_reviews is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/fragment_app_disabled_0".equals(tag)) {
          return new FragmentAppDisabledBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_disabled is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/fragment_apply_coupon_0".equals(tag)) {
          return new FragmentApplyCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_apply_coupon is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/fragment_barcode_0".equals(tag)) {
          return new FragmentBarcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_barcode is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/fragment_cancel_order_0".equals(tag)) {
          return new FragmentCancelOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cancel_order is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/fragment_cancel_order_confirmation_0".equals(tag)) {
          return new FragmentCancelOrderConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cancel_order_confirmation is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/fragment_cancelled_products_0".equals(tag)) {
          return new FragmentCancelledProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cancelled_products is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/fragment_card_verification_webview_0".equals(tag)) {
          return new FragmentCardVerificationWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_verification_webview is invalid. Received: " + tag);
      }
      // Worked trace: a view inflated from R.layout.fragment_cart carries
      // "layout/fragment_cart_0". The static block maps that resource to 43, (43 - 1) / 50 = 0
      // selects this method, and this case returns FragmentCartBindingImpl.
      case  43: {
        if ("layout/fragment_cart_0".equals(tag)) {
          return new FragmentCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/fragment_categories_0".equals(tag)) {
          return new FragmentCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_categories is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/fragment_change_password_0".equals(tag)) {
          return new FragmentChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/fragment_communication_preferences_0".equals(tag)) {
          return new FragmentCommunicationPreferencesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_communication_preferences is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/fragment_complete_order_0".equals(tag)) {
          return new FragmentCompleteOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_complete_order is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/fragment_complete_order_pick_up_0".equals(tag)) {
          return new FragmentCompleteOrderPickUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_complete_order_pick_up is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/fragment_cyber_source_0".equals(tag)) {
          return new FragmentCyberSourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cyber_source is invalid. Received: " + tag);
      }
      // Highest case of this method: (50 - 1) / 50 = 0, whereas 51 gives 1 and goes to
      // internalGetViewDataBinding1.
      case  50: {
        if ("layout/fragment_cyber_source_web_view_0".equals(tag)) {
          return new FragmentCyberSourceWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cyber_source_web_view is invalid. Received: " + tag);
      }
    }
    // Every id from 1 to 50 has a case above. With the grouping in getDataBinder, null is returned
    // here only if the method is reached with an id outside that range.
    return null;
  }
  // Creates the binding for internal layout ids 51 to 100 after checking the view's layout tag.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Same contract as the group-0 method: internalId is in 51 to 100 and tag is non-null. Each
    // case either returns a new binding or throws.
    switch(internalId) {
      // Lowest id in this method: (51 - 1) / 50 = 1 is the switch value getDataBinder uses to
      // choose it.
      case  51: {
        if ("layout/fragment_delete_account_0".equals(tag)) {
          return new FragmentDeleteAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delete_account is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/fragment_delete_account_otp_0".equals(tag)) {
          return new FragmentDeleteAccountOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delete_account_otp is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/fragment_delete_account_password_0".equals(tag)) {
          return new FragmentDeleteAccountPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delete_account_password is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/fragment_delivery_mode_0".equals(tag)) {
          return new FragmentDeliveryModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery_mode is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/fragment_delivery_slots_0".equals(tag)) {
          return new FragmentDeliverySlotsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery_slots is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/fragment_digital_delivery_0".equals(tag)) {
          return new FragmentDigitalDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_digital_delivery is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/fragment_e_receipt_0".equals(tag)) {
          return new FragmentEReceiptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e_receipt is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/fragment_edit_profile_0".equals(tag)) {
          return new FragmentEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/fragment_edit_profile_otp_0".equals(tag)) {
          return new FragmentEditProfileOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_profile_otp is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/fragment_egypt_0".equals(tag)) {
          return new FragmentEgyptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_egypt is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/fragment_egypt_find_store_0".equals(tag)) {
          return new FragmentEgyptFindStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_egypt_find_store is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/fragment_egypt_web_view_0".equals(tag)) {
          return new FragmentEgyptWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_egypt_web_view is invalid. Received: " + tag);
      }
      // Case 63 expects the tag of the layout the static block placed between the fragment_egypt_
      // entries and fragment_email_selection. The case number and the table position must stay
      // equal for the lookup to land here.
      case  63: {
        if ("layout/fragment_rentadex_catalog_0".equals(tag)) {
          return new FragmentRentadexCatalogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rentadex_catalog is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/fragment_email_selection_0".equals(tag)) {
          return new FragmentEmailSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_email_selection is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/fragment_ewallet_0".equals(tag)) {
          return new FragmentEwalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ewallet is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/fragment_feed_back_0".equals(tag)) {
          return new FragmentFeedBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed_back is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/fragment_filter_0".equals(tag)) {
          return new FragmentFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/fragment_forgot_password_0".equals(tag)) {
          return new FragmentForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/fragment_full_view_image_0".equals(tag)) {
          return new FragmentFullViewImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_full_view_image is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/fragment_full_view_size_chart_0".equals(tag)) {
          return new FragmentFullViewSizeChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_full_view_size_chart is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/fragment_gift_card_0".equals(tag)) {
          return new FragmentGiftCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_card is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/fragment_gift_card_select_variant_0".equals(tag)) {
          return new FragmentGiftCardSelectVariantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_card_select_variant is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/fragment_grocery_basket_0".equals(tag)) {
          return new FragmentGroceryBasketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_grocery_basket is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/fragment_happiness_new_0".equals(tag)) {
          return new FragmentHappinessNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_happiness_new is invalid. Received: " + tag);
      }
      // Worked trace: R.layout.fragment_home maps to 75, (75 - 1) / 50 = 1 selects this method,
      // and a view tagged "layout/fragment_home_0" yields FragmentHomeBindingImpl.
      case  75: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/fragment_home_delivery_0".equals(tag)) {
          return new FragmentHomeDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_delivery is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/fragment_invite_0".equals(tag)) {
          return new FragmentInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invite is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/fragment_location_map_0".equals(tag)) {
          return new FragmentLocationMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_location_map is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/fragment_loyalty_0".equals(tag)) {
          return new FragmentLoyaltyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loyalty is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/fragment_loyalty_general_0".equals(tag)) {
          return new FragmentLoyaltyGeneralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loyalty_general is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/fragment_loyalty_get_help_0".equals(tag)) {
          return new FragmentLoyaltyGetHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loyalty_get_help is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/fragment_loyalty_history_0".equals(tag)) {
          return new FragmentLoyaltyHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loyalty_history is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/fragment_loyalty_transaction_history_0".equals(tag)) {
          return new FragmentLoyaltyTransactionHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loyalty_transaction_history is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/fragment_lulu_credits_0".equals(tag)) {
          return new FragmentLuluCreditsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lulu_credits is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/fragment_lulu_credits_credit_0".equals(tag)) {
          return new FragmentLuluCreditsCreditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lulu_credits_credit is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/fragment_lulu_credits_debit_0".equals(tag)) {
          return new FragmentLuluCreditsDebitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lulu_credits_debit is invalid. Received: " + tag);
      }
      // The tag mirrors the resource file name exactly, underscores included. The binding class
      // name is written differently, but only the tag string takes part in the match.
      case  87: {
        if ("layout/fragment_m_o_c_d_0".equals(tag)) {
          return new FragmentMOCDBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_m_o_c_d is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/fragment_m_o_c_d_details_0".equals(tag)) {
          return new FragmentMOCDDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_m_o_c_d_details is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/fragment_mpgs_0".equals(tag)) {
          return new FragmentMpgsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mpgs is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/fragment_my_gift_card_0".equals(tag)) {
          return new FragmentMyGiftCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_gift_card is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/fragment_my_gift_card_credit_0".equals(tag)) {
          return new FragmentMyGiftCardCreditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_gift_card_credit is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/fragment_my_gift_card_debit_0".equals(tag)) {
          return new FragmentMyGiftCardDebitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_gift_card_debit is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/fragment_my_gift_card_details_0".equals(tag)) {
          return new FragmentMyGiftCardDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_gift_card_details is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/fragment_my_gift_card_enter_card_details_0".equals(tag)) {
          return new FragmentMyGiftCardEnterCardDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_gift_card_enter_card_details is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/fragment_my_gift_card_q_r_code_0".equals(tag)) {
          return new FragmentMyGiftCardQRCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_gift_card_q_r_code is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/fragment_my_gift_card_q_r_code_scanner_0".equals(tag)) {
          return new FragmentMyGiftCardQRCodeScannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_gift_card_q_r_code_scanner is invalid. Received: " + tag);
      }
      // fragment_my_orders heads the group of order list screens, 97 to 102. These are split
      // across two methods: 97-100 are here and 101-102 are in internalGetViewDataBinding2.
      case  97: {
        if ("layout/fragment_my_orders_0".equals(tag)) {
          return new FragmentMyOrdersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_orders is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/fragment_my_orders_cancelled_0".equals(tag)) {
          return new FragmentMyOrdersCancelledBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_orders_cancelled is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/fragment_my_orders_delivered_0".equals(tag)) {
          return new FragmentMyOrdersDeliveredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_orders_delivered is invalid. Received: " + tag);
      }
      // Highest id of group 1: (100 - 1) / 50 = 1.
      case  100: {
        if ("layout/fragment_my_orders_open_0".equals(tag)) {
          return new FragmentMyOrdersOpenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_orders_open is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId outside 51 to 100, since each id in that range has a case
    // above.
    return null;
  }

  // Picks the binding implementation for a layout id, throwing when the view's tag does not match.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Handles ids 101 to 150. As in the other group methods, the tag is compared against a
    // literal, so a non-String tag ends in the IllegalArgumentException.
    switch (internalId) {
      // Lowest id here: (101 - 1) / 50 = 2.
      case 101: {
        if ("layout/fragment_my_orders_return_0".equals(tag)) {
          return new FragmentMyOrdersReturnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_orders_return is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/fragment_my_orders_return_new_0".equals(tag)) {
          return new FragmentMyOrdersReturnNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_orders_return_new is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/fragment_my_returns_0".equals(tag)) {
          return new FragmentMyReturnsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_returns is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/fragment_my_returns_all_0".equals(tag)) {
          return new FragmentMyReturnsAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_returns_all is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/fragment_my_returns_complete_0".equals(tag)) {
          return new FragmentMyReturnsCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_returns_complete is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/fragment_my_returns_due_0".equals(tag)) {
          return new FragmentMyReturnsDueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_returns_due is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/fragment_my_returns_order_details_0".equals(tag)) {
          return new FragmentMyReturnsOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_returns_order_details is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/fragment_my_saved_address_0".equals(tag)) {
          return new FragmentMySavedAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_saved_address is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/fragment_newly_added_0".equals(tag)) {
          return new FragmentNewlyAddedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_newly_added is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/fragment_no_internet_0".equals(tag)) {
          return new FragmentNoInternetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_no_internet is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/fragment_no_permission_delivery_mode_0".equals(tag)) {
          return new FragmentNoPermissionDeliveryModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_no_permission_delivery_mode is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/fragment_notification_0".equals(tag)) {
          return new FragmentNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/fragment_offers_0".equals(tag)) {
          return new FragmentOffersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offers is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/fragment_offers_dynamic_0".equals(tag)) {
          return new FragmentOffersDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offers_dynamic is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/fragment_order_confirmation_0".equals(tag)) {
          return new FragmentOrderConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_confirmation is invalid. Received: " + tag);
      }
      // Worked trace: R.layout.fragment_order_details maps to 116, and (116 - 1) / 50 = 2. A view
      // tagged "layout/fragment_order_details_0" gets FragmentOrderDetailsBindingImpl; any other
      // tag throws with that tag in the message.
      case 116: {
        if ("layout/fragment_order_details_0".equals(tag)) {
          return new FragmentOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_details is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/fragment_otp_0".equals(tag)) {
          return new FragmentOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_otp is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/fragment_partner_offers_0".equals(tag)) {
          return new FragmentPartnerOffersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_partner_offers is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/fragment_pay_by_0".equals(tag)) {
          return new FragmentPayByBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_by is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/fragment_payit_0".equals(tag)) {
          return new FragmentPayitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payit is invalid. Received: " + tag);
      }
      // fragment_payment (121) and fragment_payment_offers through fragment_payment_webview
      // (122-126) are separate cases. Each tag string is unique, so a view is accepted by exactly
      // one case.
      case 121: {
        if ("layout/fragment_payment_0".equals(tag)) {
          return new FragmentPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/fragment_payment_offers_0".equals(tag)) {
          return new FragmentPaymentOffersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_offers is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/fragment_payment_profile_0".equals(tag)) {
          return new FragmentPaymentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_profile is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/fragment_payment_profile_details_0".equals(tag)) {
          return new FragmentPaymentProfileDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_profile_details is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/fragment_payment_profile_tap_pay_0".equals(tag)) {
          return new FragmentPaymentProfileTapPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_profile_tap_pay is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/fragment_payment_webview_0".equals(tag)) {
          return new FragmentPaymentWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_webview is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/fragment_product_details_0".equals(tag)) {
          return new FragmentProductDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_details is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/fragment_product_list_0".equals(tag)) {
          return new FragmentProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_list is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/fragment_products_0".equals(tag)) {
          return new FragmentProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_products is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/fragment_rate_seller_0".equals(tag)) {
          return new FragmentRateSellerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rate_seller is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/fragment_redirection_0".equals(tag)) {
          return new FragmentRedirectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_redirection is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/fragment_refresh_0".equals(tag)) {
          return new FragmentRefreshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refresh is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/fragment_reorder_0".equals(tag)) {
          return new FragmentReorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reorder is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/fragment_reset_password_0".equals(tag)) {
          return new FragmentResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/fragment_return_order_0".equals(tag)) {
          return new FragmentReturnOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_return_order is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/fragment_return_order_confirmation_0".equals(tag)) {
          return new FragmentReturnOrderConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_return_order_confirmation is invalid. Received: " + tag);
      }
      // The modified confirmation layout has its own internal id, 137, and its own tag, distinct
      // from fragment_return_order_confirmation at 136.
      case 137: {
        if ("layout/fragment_return_order_confirmation_modified_0".equals(tag)) {
          return new FragmentReturnOrderConfirmationModifiedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_return_order_confirmation_modified is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/fragment_save_cart_0".equals(tag)) {
          return new FragmentSaveCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_save_cart is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/fragment_saved_address_sheet_0".equals(tag)) {
          return new FragmentSavedAddressSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_saved_address_sheet is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/fragment_saved_cart_0".equals(tag)) {
          return new FragmentSavedCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_saved_cart is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/fragment_saved_cart_detail_0".equals(tag)) {
          return new FragmentSavedCartDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_saved_cart_detail is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/fragment_saved_cart_from_cart_0".equals(tag)) {
          return new FragmentSavedCartFromCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_saved_cart_from_cart is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/fragment_saved_gift_card_details_0".equals(tag)) {
          return new FragmentSavedGiftCardDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_saved_gift_card_details is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/fragment_saved_gift_card_list_0".equals(tag)) {
          return new FragmentSavedGiftCardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_saved_gift_card_list is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/fragment_saved_gift_card_q_r_code_scanner_0".equals(tag)) {
          return new FragmentSavedGiftCardQRCodeScannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_saved_gift_card_q_r_code_scanner is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      // The tag keeps the resource name's spelling exactly. getLayoutId resolves the same string
      // back to R.layout.fragment_select_adddress, and that is the only spelling this case
      // accepts.
      case 147: {
        if ("layout/fragment_select_adddress_0".equals(tag)) {
          return new FragmentSelectAdddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_adddress is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/fragment_select_address_payment_profile_0".equals(tag)) {
          return new FragmentSelectAddressPaymentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_address_payment_profile is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/fragment_select_country_0".equals(tag)) {
          return new FragmentSelectCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_country is invalid. Received: " + tag);
      }
      // Highest id of group 2: (150 - 1) / 50 = 2.
      case 150: {
        if ("layout/fragment_sell_with_us_web_view_0".equals(tag)) {
          return new FragmentSellWithUsWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sell_with_us_web_view is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId outside 101 to 150.
    return null;
  }

  // Resolves layout ids 151-200 to their generated bindings after checking the view's layout tag.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Ids 151 to 200 end here. They cover the last fragment_ layouts, gift_card and the first
    // item_ layouts, all handled the same way.
    switch (internalId) {
      // Lowest id in this method: (151 - 1) / 50 = 3.
      case 151: {
        if ("layout/fragment_seller_details_0".equals(tag)) {
          return new FragmentSellerDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_seller_details is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/fragment_sign_in_0".equals(tag)) {
          return new FragmentSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_in is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/fragment_sign_up_0".equals(tag)) {
          return new FragmentSignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/fragment_specifications_all_0".equals(tag)) {
          return new FragmentSpecificationsAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_specifications_all is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/fragment_store_locator_0".equals(tag)) {
          return new FragmentStoreLocatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_locator is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/fragment_store_pick_up_0".equals(tag)) {
          return new FragmentStorePickUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_pick_up is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/fragment_substitute_products_0".equals(tag)) {
          return new FragmentSubstituteProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_substitute_products is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/fragment_tamara_web_view_0".equals(tag)) {
          return new FragmentTamaraWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tamara_web_view is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/fragment_tap_pay_web_view_0".equals(tag)) {
          return new FragmentTapPayWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tap_pay_web_view is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/fragment_track_order_web_view_0".equals(tag)) {
          return new FragmentTrackOrderWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_track_order_web_view is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/fragment_undeliverable_0".equals(tag)) {
          return new FragmentUndeliverableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_undeliverable is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/fragment_welcome_0".equals(tag)) {
          return new FragmentWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/fragment_wishlist_0".equals(tag)) {
          return new FragmentWishlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wishlist is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/fragment_wishlist_detail_0".equals(tag)) {
          return new FragmentWishlistDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wishlist_detail is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/fragment_your_vouchers_0".equals(tag)) {
          return new FragmentYourVouchersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_your_vouchers is invalid. Received: " + tag);
      }
      // gift_card has no prefix in its resource name, so its tag is "layout/gift_card_0". The
      // binding class is GiftCardBindingImpl.
      case 166: {
        if ("layout/gift_card_0".equals(tag)) {
          return new GiftCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gift_card is invalid. Received: " + tag);
      }
      // First item_ case. From here the cases follow the item_ entries of the static block in the
      // same order.
      case 167: {
        if ("layout/item_applied_coupons_0".equals(tag)) {
          return new ItemAppliedCouponsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_applied_coupons is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/item_bought_together_0".equals(tag)) {
          return new ItemBoughtTogetherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bought_together is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/item_brand_products_0".equals(tag)) {
          return new ItemBrandProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_brand_products is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/item_calender_view_0".equals(tag)) {
          return new ItemCalenderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calender_view is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/item_cancel_order_0".equals(tag)) {
          return new ItemCancelOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cancel_order is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/item_cancel_order_confirmation_0".equals(tag)) {
          return new ItemCancelOrderConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cancel_order_confirmation is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/item_cancelled_products_0".equals(tag)) {
          return new ItemCancelledProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cancelled_products is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/item_cart_applied_promotions_0".equals(tag)) {
          return new ItemCartAppliedPromotionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_applied_promotions is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/item_cart_previous_order_product_0".equals(tag)) {
          return new ItemCartPreviousOrderProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_previous_order_product is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/item_cart_price_change_0".equals(tag)) {
          return new ItemCartPriceChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_price_change is invalid. Received: " + tag);
      }
      // Worked trace: R.layout.item_cart_product maps to 177, (177 - 1) / 50 = 3, and a view
      // tagged "layout/item_cart_product_0" gets ItemCartProductBindingImpl.
      case 177: {
        if ("layout/item_cart_product_0".equals(tag)) {
          return new ItemCartProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_product is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/item_cart_recently_viewed_product_0".equals(tag)) {
          return new ItemCartRecentlyViewedProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_recently_viewed_product is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/item_cart_removed_products_0".equals(tag)) {
          return new ItemCartRemovedProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_removed_products is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/item_cart_wishlist_product_0".equals(tag)) {
          return new ItemCartWishlistProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_wishlist_product is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/item_categories_0".equals(tag)) {
          return new ItemCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_categories is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/item_coupon_code_single_0".equals(tag)) {
          return new ItemCouponCodeSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_code_single is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/item_credit_transaction_log_0".equals(tag)) {
          return new ItemCreditTransactionLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_credit_transaction_log is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/item_custom_new_snackbar_0".equals(tag)) {
          return new ItemCustomNewSnackbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_custom_new_snackbar is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/item_customer_qa_0".equals(tag)) {
          return new ItemCustomerQaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_qa is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/item_cyber_source_card_0".equals(tag)) {
          return new ItemCyberSourceCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cyber_source_card is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/item_debit_transaction_log_0".equals(tag)) {
          return new ItemDebitTransactionLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_debit_transaction_log is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/item_delivery_areas_0".equals(tag)) {
          return new ItemDeliveryAreasBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery_areas is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/item_delivery_cities_0".equals(tag)) {
          return new ItemDeliveryCitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery_cities is invalid. Received: " + tag);
      }
      // item_delivery_slot, 190, is matched here. item_slot_delivery_slot is a separate case, 323,
      // in internalGetViewDataBinding6.
      case 190: {
        if ("layout/item_delivery_slot_0".equals(tag)) {
          return new ItemDeliverySlotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery_slot is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/item_digital_delivery_0".equals(tag)) {
          return new ItemDigitalDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_digital_delivery is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/item_donation_0".equals(tag)) {
          return new ItemDonationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_donation is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/item_egypt_three_banner_0".equals(tag)) {
          return new ItemEgyptThreeBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_egypt_three_banner is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/item_email_selection_0".equals(tag)) {
          return new ItemEmailSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_email_selection is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/item_express_delivery_0".equals(tag)) {
          return new ItemExpressDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_express_delivery is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/item_filter_multi_select_0".equals(tag)) {
          return new ItemFilterMultiSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_multi_select is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/item_filter_titles_0".equals(tag)) {
          return new ItemFilterTitlesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_titles is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/item_first_subcategories_0".equals(tag)) {
          return new ItemFirstSubcategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_first_subcategories is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/item_get_help_0".equals(tag)) {
          return new ItemGetHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_get_help is invalid. Received: " + tag);
      }
      // Highest id of group 3: (200 - 1) / 50 = 3. This case builds the item-level grocery basket
      // binding; the layout_ version is 350.
      case 200: {
        if ("layout/item_grocery_basket_0".equals(tag)) {
          return new ItemGroceryBasketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grocery_basket is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId outside 151 to 200.
    return null;
  }

  // Handles internal layout ids 201 to 250; any other id yields null.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Ids 201 to 250. This method ends its switch with a default branch instead of a trailing
    // return, with the same result: null for any id without a case.
    switch(internalId) {
      // Lowest id in this method: (201 - 1) / 50 = 4. The tag uses the resource's own spelling,
      // happines.
      case 201: {
        if ("layout/item_happines_promotions_0".equals(tag)) {
          return new ItemHappinesPromotionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_happines_promotions is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/item_happines_vouchers_0".equals(tag)) {
          return new ItemHappinesVouchersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_happines_vouchers is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/item_happiness_new_offers_icons_0".equals(tag)) {
          return new ItemHappinessNewOffersIconsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_happiness_new_offers_icons is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/item_happiness_offer_product_0".equals(tag)) {
          return new ItemHappinessOfferProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_happiness_offer_product is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/item_happiness_top_auto_scrollable_banner_0".equals(tag)) {
          return new ItemHappinessTopAutoScrollableBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_happiness_top_auto_scrollable_banner is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/item_home_brands_0".equals(tag)) {
          return new ItemHomeBrandsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_brands is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/item_home_double_banner_0".equals(tag)) {
          return new ItemHomeDoubleBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_double_banner is invalid. Received: " + tag);
      }
      // Case 208 builds ItemHomeRentadexBannerBindingImpl, after the tag check, for the layout the
      // static block numbered 208.
      case 208: {
        if ("layout/item_home_rentadex_banner_0".equals(tag)) {
          return new ItemHomeRentadexBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_rentadex_banner is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/item_home_four_banner_0".equals(tag)) {
          return new ItemHomeFourBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_four_banner is invalid. Received: " + tag);
      }
      // First of the nested home cases, 210 to 218. Each nested layout has its own tag and binding
      // class, separate from the non-nested home item with the same suffix.
      case 210: {
        if ("layout/item_home_nested_brands_0".equals(tag)) {
          return new ItemHomeNestedBrandsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_nested_brands is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/item_home_nested_double_banner_0".equals(tag)) {
          return new ItemHomeNestedDoubleBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_nested_double_banner is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/item_home_nested_online_supermarket_0".equals(tag)) {
          return new ItemHomeNestedOnlineSupermarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_nested_online_supermarket is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/item_home_nested_products_0".equals(tag)) {
          return new ItemHomeNestedProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_nested_products is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/item_home_nested_round_categories_0".equals(tag)) {
          return new ItemHomeNestedRoundCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_nested_round_categories is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/item_home_nested_scrollable_banner_0".equals(tag)) {
          return new ItemHomeNestedScrollableBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_nested_scrollable_banner is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/item_home_nested_stories_0".equals(tag)) {
          return new ItemHomeNestedStoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_nested_stories is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/item_home_nested_top_deal_discounts_0".equals(tag)) {
          return new ItemHomeNestedTopDealDiscountsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_nested_top_deal_discounts is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/item_home_nested_triple_banner_0".equals(tag)) {
          return new ItemHomeNestedTripleBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_nested_triple_banner is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/item_home_online_supermarket_0".equals(tag)) {
          return new ItemHomeOnlineSupermarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_online_supermarket is invalid. Received: " + tag);
      }
      // Worked trace: R.layout.item_home_products maps to 220, and (220 - 1) / 50 = 4. A view
      // tagged "layout/item_home_products_0" gets ItemHomeProductsBindingImpl, while one tagged
      // for the nested variant would throw here, because case 220 accepts only its own string.
      case 220: {
        if ("layout/item_home_products_0".equals(tag)) {
          return new ItemHomeProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_products is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/item_home_round_categories_0".equals(tag)) {
          return new ItemHomeRoundCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_round_categories is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/item_home_scrollable_banner_0".equals(tag)) {
          return new ItemHomeScrollableBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_scrollable_banner is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/item_home_show_more_0".equals(tag)) {
          return new ItemHomeShowMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_show_more is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/item_home_static_banner_0".equals(tag)) {
          return new ItemHomeStaticBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_static_banner is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/item_home_stories_0".equals(tag)) {
          return new ItemHomeStoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_stories is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/item_home_three_banner_0".equals(tag)) {
          return new ItemHomeThreeBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_three_banner is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/item_home_top_deal_discounts_0".equals(tag)) {
          return new ItemHomeTopDealDiscountsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_top_deal_discounts is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/item_home_triple_banner_0".equals(tag)) {
          return new ItemHomeTripleBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_triple_banner is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/item_large_image_product_details_0".equals(tag)) {
          return new ItemLargeImageProductDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_large_image_product_details is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/item_location_delivery_cities_0".equals(tag)) {
          return new ItemLocationDeliveryCitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_location_delivery_cities is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/item_location_map_places_0".equals(tag)) {
          return new ItemLocationMapPlacesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_location_map_places is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/item_loyalty_history_0".equals(tag)) {
          return new ItemLoyaltyHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_loyalty_history is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/item_loyalty_transaction_0".equals(tag)) {
          return new ItemLoyaltyTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_loyalty_transaction is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/item_lulu_credits_credit_0".equals(tag)) {
          return new ItemLuluCreditsCreditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lulu_credits_credit is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/item_lulu_credits_debit_0".equals(tag)) {
          return new ItemLuluCreditsDebitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lulu_credits_debit is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/item_my_gift_card_0".equals(tag)) {
          return new ItemMyGiftCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_gift_card is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/item_my_orders_cancelled_0".equals(tag)) {
          return new ItemMyOrdersCancelledBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_orders_cancelled is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/item_my_orders_delivered_0".equals(tag)) {
          return new ItemMyOrdersDeliveredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_orders_delivered is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/item_my_orders_open_0".equals(tag)) {
          return new ItemMyOrdersOpenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_orders_open is invalid. Received: " + tag);
      }
      // Case 240 is the id stored in LAYOUT_ITEMMYORDERSRETURN. The switch matches the literal, so
      // the constant and this label agree only because both hold 240.
      case 240: {
        if ("layout/item_my_orders_return_0".equals(tag)) {
          return new ItemMyOrdersReturnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_orders_return is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/item_my_returns_0".equals(tag)) {
          return new ItemMyReturnsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_returns is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/item_my_returns_new_0".equals(tag)) {
          return new ItemMyReturnsNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_returns_new is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/item_my_returns_products_0".equals(tag)) {
          return new ItemMyReturnsProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_returns_products is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/item_nested_circle_banner_0".equals(tag)) {
          return new ItemNestedCircleBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nested_circle_banner is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/item_non_serviceable_products_0".equals(tag)) {
          return new ItemNonServiceableProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_non_serviceable_products is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/item_notification_0".equals(tag)) {
          return new ItemNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/item_occasion_gift_card_0".equals(tag)) {
          return new ItemOccasionGiftCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_occasion_gift_card is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/item_offer_products_0".equals(tag)) {
          return new ItemOfferProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offer_products is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/item_offer_show_more_0".equals(tag)) {
          return new ItemOfferShowMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offer_show_more is invalid. Received: " + tag);
      }
      // Highest id of group 4: (250 - 1) / 50 = 4.
      case 250: {
        if ("layout/item_offers_brands_0".equals(tag)) {
          return new ItemOffersBrandsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offers_brands is invalid. Received: " + tag);
      }
      // Returns null for any id outside 201 to 250, matching the trailing return null in the other
      // group methods.
      default:
        return null;
    }
  }

  /**
   * Handles layout ids 251 through 300: creates the matching binding for a view after
   * checking its tag, and returns null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids 251 to 300, built with the single-view constructor. Each case again throws for a
    // mismatched tag.
    switch(internalId) {
      // Lowest id in this method: (251 - 1) / 50 = 5.
      case  251: {
        if ("layout/item_offers_double_banner_0".equals(tag)) {
          return new ItemOffersDoubleBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offers_double_banner is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/item_offers_four_banner_0".equals(tag)) {
          return new ItemOffersFourBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offers_four_banner is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/item_offers_nested_brands_0".equals(tag)) {
          return new ItemOffersNestedBrandsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offers_nested_brands is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/item_offers_nested_double_banner_0".equals(tag)) {
          return new ItemOffersNestedDoubleBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offers_nested_double_banner is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/item_offers_nested_products_0".equals(tag)) {
          return new ItemOffersNestedProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offers_nested_products is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/item_offers_nested_round_categories_0".equals(tag)) {
          return new ItemOffersNestedRoundCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offers_nested_round_categories is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/item_offers_nested_scrollable_banner_0".equals(tag)) {
          return new ItemOffersNestedScrollableBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offers_nested_scrollable_banner is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/item_offers_nested_ten_banner_0".equals(tag)) {
          return new ItemOffersNestedTenBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offers_nested_ten_banner is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/item_offers_nested_top_deal_discounts_0".equals(tag)) {
          return new ItemOffersNestedTopDealDiscountsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offers_nested_top_deal_discounts is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/item_offers_nested_triple_banner_0".equals(tag)) {
          return new ItemOffersNestedTripleBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offers_nested_triple_banner is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/item_offers_round_categories_0".equals(tag)) {
          return new ItemOffersRoundCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offers_round_categories is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/item_offers_scrollable_banner_0".equals(tag)) {
          return new ItemOffersScrollableBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offers_scrollable_banner is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/item_offers_static_banner_0".equals(tag)) {
          return new ItemOffersStaticBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offers_static_banner is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/item_offers_stories_0".equals(tag)) {
          return new ItemOffersStoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offers_stories is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/item_offers_stories_nested_0".equals(tag)) {
          return new ItemOffersStoriesNestedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offers_stories_nested is invalid. Received: " + tag);
      }
      // item_offers_ten_banner (266) and item_offers_nested_ten_banner (258) are separate cases
      // with separate tags, both inside this method.
      case  266: {
        if ("layout/item_offers_ten_banner_0".equals(tag)) {
          return new ItemOffersTenBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offers_ten_banner is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/item_offers_three_banner_0".equals(tag)) {
          return new ItemOffersThreeBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offers_three_banner is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/item_offers_top_deal_discounts_0".equals(tag)) {
          return new ItemOffersTopDealDiscountsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offers_top_deal_discounts is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/item_offers_triple_banner_0".equals(tag)) {
          return new ItemOffersTripleBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offers_triple_banner is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/item_offers_vertical_banner_0".equals(tag)) {
          return new ItemOffersVerticalBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offers_vertical_banner is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/item_offers_vertical_banner_nested_0".equals(tag)) {
          return new ItemOffersVerticalBannerNestedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offers_vertical_banner_nested is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/item_offline_store_egypt_0".equals(tag)) {
          return new ItemOfflineStoreEgyptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offline_store_egypt is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/item_onboarding_0".equals(tag)) {
          return new ItemOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_onboarding is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/item_order_details_delivery_type_0".equals(tag)) {
          return new ItemOrderDetailsDeliveryTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_details_delivery_type is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/item_order_details_payment_method_0".equals(tag)) {
          return new ItemOrderDetailsPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_details_payment_method is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/item_out_stock_products_0".equals(tag)) {
          return new ItemOutStockProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_out_stock_products is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/item_partner_offers_loyalty_0".equals(tag)) {
          return new ItemPartnerOffersLoyaltyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_partner_offers_loyalty is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/item_payment_profile_0".equals(tag)) {
          return new ItemPaymentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_profile is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/item_plp_variant_0".equals(tag)) {
          return new ItemPlpVariantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plp_variant is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/item_policy_list_0".equals(tag)) {
          return new ItemPolicyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_policy_list is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/item_previously_ordered_0".equals(tag)) {
          return new ItemPreviouslyOrderedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_previously_ordered is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/item_product_brand_0".equals(tag)) {
          return new ItemProductBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_brand is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/item_product_electronics_0".equals(tag)) {
          return new ItemProductElectronicsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_electronics is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/item_product_grocery_0".equals(tag)) {
          return new ItemProductGroceryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_grocery is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/item_product_image_0".equals(tag)) {
          return new ItemProductImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_image is invalid. Received: " + tag);
      }
      // Worked trace: R.layout.item_products maps to 286, and (286 - 1) / 50 = 5. A view tagged
      // "layout/item_products_0" gets ItemProductsBindingImpl.
      case  286: {
        if ("layout/item_products_0".equals(tag)) {
          return new ItemProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_products is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/item_rate_seller_view_one_0".equals(tag)) {
          return new ItemRateSellerViewOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rate_seller_view_one is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/item_rate_seller_view_two_0".equals(tag)) {
          return new ItemRateSellerViewTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rate_seller_view_two is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/item_recent_searches_0".equals(tag)) {
          return new ItemRecentSearchesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recent_searches is invalid. Received: " + tag);
      }
      case  290: {
        if ("layout/item_recently_viewed_0".equals(tag)) {
          return new ItemRecentlyViewedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recently_viewed is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/item_recently_viewed_products_0".equals(tag)) {
          return new ItemRecentlyViewedProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recently_viewed_products is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/item_recommend_products_0".equals(tag)) {
          return new ItemRecommendProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_products is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/item_recyclerview_0".equals(tag)) {
          return new ItemRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recyclerview is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/item_refund_to_0".equals(tag)) {
          return new ItemRefundToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_refund_to is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/item_reorder_0".equals(tag)) {
          return new ItemReorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reorder is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/item_return_confirmation_image_only_0".equals(tag)) {
          return new ItemReturnConfirmationImageOnlyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_return_confirmation_image_only is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/item_return_order_0".equals(tag)) {
          return new ItemReturnOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_return_order is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/item_return_order_confirmation_0".equals(tag)) {
          return new ItemReturnOrderConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_return_order_confirmation is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/item_return_refund_to_0".equals(tag)) {
          return new ItemReturnRefundToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_return_refund_to is invalid. Received: " + tag);
      }
      // Highest id of group 5: (300 - 1) / 50 = 5.
      case  300: {
        if ("layout/item_returned_products_0".equals(tag)) {
          return new ItemReturnedProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_returned_products is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId outside 251 to 300.
    return null;
  }
  // Handles the layout ids 301 to 350.
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids 301 to 350. From 338 on, some cases call the View[] constructor of their binding,
    // wrapping the single root view in a one-element array.
    switch(internalId) {
      // Lowest id in this method: (301 - 1) / 50 = 6.
      case  301: {
        if ("layout/item_review_rating_0".equals(tag)) {
          return new ItemReviewRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_review_rating is invalid. Received: " + tag);
      }
      case  302: {
        if ("layout/item_save_to_wishlist_0".equals(tag)) {
          return new ItemSaveToWishlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_save_to_wishlist is invalid. Received: " + tag);
      }
      case  303: {
        if ("layout/item_saved_addresses_0".equals(tag)) {
          return new ItemSavedAddressesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_saved_addresses is invalid. Received: " + tag);
      }
      case  304: {
        if ("layout/item_saved_cards_0".equals(tag)) {
          return new ItemSavedCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_saved_cards is invalid. Received: " + tag);
      }
      case  305: {
        if ("layout/item_saved_cart_0".equals(tag)) {
          return new ItemSavedCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_saved_cart is invalid. Received: " + tag);
      }
      case  306: {
        if ("layout/item_saved_cart_detail_0".equals(tag)) {
          return new ItemSavedCartDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_saved_cart_detail is invalid. Received: " + tag);
      }
      case  307: {
        if ("layout/item_saved_cart_from_cart_0".equals(tag)) {
          return new ItemSavedCartFromCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_saved_cart_from_cart is invalid. Received: " + tag);
      }
      case  308: {
        if ("layout/item_saved_gift_card_0".equals(tag)) {
          return new ItemSavedGiftCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_saved_gift_card is invalid. Received: " + tag);
      }
      case  309: {
        if ("layout/item_search_banners_0".equals(tag)) {
          return new ItemSearchBannersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_banners is invalid. Received: " + tag);
      }
      case  310: {
        if ("layout/item_search_deal_of_week_0".equals(tag)) {
          return new ItemSearchDealOfWeekBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_deal_of_week is invalid. Received: " + tag);
      }
      case  311: {
        if ("layout/item_search_result_category_0".equals(tag)) {
          return new ItemSearchResultCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_result_category is invalid. Received: " + tag);
      }
      case  312: {
        if ("layout/item_search_result_product_0".equals(tag)) {
          return new ItemSearchResultProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_result_product is invalid. Received: " + tag);
      }
      case  313: {
        if ("layout/item_search_wishlist_0".equals(tag)) {
          return new ItemSearchWishlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_wishlist is invalid. Received: " + tag);
      }
      case  314: {
        if ("layout/item_second_subcategories_0".equals(tag)) {
          return new ItemSecondSubcategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_second_subcategories is invalid. Received: " + tag);
      }
      case  315: {
        if ("layout/item_select_country_0".equals(tag)) {
          return new ItemSelectCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_country is invalid. Received: " + tag);
      }
      case  316: {
        if ("layout/item_select_design_gift_card_0".equals(tag)) {
          return new ItemSelectDesignGiftCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_design_gift_card is invalid. Received: " + tag);
      }
      case  317: {
        if ("layout/item_select_gift_card_amount_0".equals(tag)) {
          return new ItemSelectGiftCardAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_gift_card_amount is invalid. Received: " + tag);
      }
      case  318: {
        if ("layout/item_select_saved_address_0".equals(tag)) {
          return new ItemSelectSavedAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_saved_address is invalid. Received: " + tag);
      }
      case  319: {
        if ("layout/item_select_saved_address_payment_profile_0".equals(tag)) {
          return new ItemSelectSavedAddressPaymentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_saved_address_payment_profile is invalid. Received: " + tag);
      }
      case  320: {
        if ("layout/item_sellers_details_0".equals(tag)) {
          return new ItemSellersDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sellers_details is invalid. Received: " + tag);
      }
      case  321: {
        if ("layout/item_sellers_directory_list_0".equals(tag)) {
          return new ItemSellersDirectoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sellers_directory_list is invalid. Received: " + tag);
      }
      case  322: {
        if ("layout/item_shimmer_grocery_0".equals(tag)) {
          return new ItemShimmerGroceryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shimmer_grocery is invalid. Received: " + tag);
      }
      case  323: {
        if ("layout/item_slot_delivery_slot_0".equals(tag)) {
          return new ItemSlotDeliverySlotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_slot_delivery_slot is invalid. Received: " + tag);
      }
      case  324: {
        if ("layout/item_slot_radiobutton_0".equals(tag)) {
          return new ItemSlotRadiobuttonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_slot_radiobutton is invalid. Received: " + tag);
      }
      case  325: {
        if ("layout/item_sort_0".equals(tag)) {
          return new ItemSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sort is invalid. Received: " + tag);
      }
      case  326: {
        if ("layout/item_store_locator_list_0".equals(tag)) {
          return new ItemStoreLocatorListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_locator_list is invalid. Received: " + tag);
      }
      case  327: {
        if ("layout/item_store_pickup_0".equals(tag)) {
          return new ItemStorePickupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_pickup is invalid. Received: " + tag);
      }
      case  328: {
        if ("layout/item_third_subcategories_0".equals(tag)) {
          return new ItemThirdSubcategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_third_subcategories is invalid. Received: " + tag);
      }
      case  329: {
        if ("layout/item_top_rated_products_0".equals(tag)) {
          return new ItemTopRatedProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_top_rated_products is invalid. Received: " + tag);
      }
      case  330: {
        if ("layout/item_trending_now_sellers_0".equals(tag)) {
          return new ItemTrendingNowSellersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trending_now_sellers is invalid. Received: " + tag);
      }
      case  331: {
        if ("layout/item_undeliverable_0".equals(tag)) {
          return new ItemUndeliverableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_undeliverable is invalid. Received: " + tag);
      }
      case  332: {
        if ("layout/item_upload_image_0".equals(tag)) {
          return new ItemUploadImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upload_image is invalid. Received: " + tag);
      }
      case  333: {
        if ("layout/item_variant_0".equals(tag)) {
          return new ItemVariantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_variant is invalid. Received: " + tag);
      }
      case  334: {
        if ("layout/item_wishlist_0".equals(tag)) {
          return new ItemWishlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wishlist is invalid. Received: " + tag);
      }
      case  335: {
        if ("layout/item_wishlist_detail_0".equals(tag)) {
          return new ItemWishlistDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wishlist_detail is invalid. Received: " + tag);
      }
      // First layout_ case. From here until 350, most cases still use the single-view constructor;
      // only 338, 339, 341, 342 and 344 wrap the view.
      case  336: {
        if ("layout/layout_applied_promotions_0".equals(tag)) {
          return new LayoutAppliedPromotionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_applied_promotions is invalid. Received: " + tag);
      }
      case  337: {
        if ("layout/layout_barcode_error_0".equals(tag)) {
          return new LayoutBarcodeErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_barcode_error is invalid. Received: " + tag);
      }
      // layout_cart_apply_coupon's binding is constructed from an array of root views here as well
      // as in the View[] overload of getDataBinder. This single-view path wraps the one view so
      // the same constructor form is used in both places.
      case  338: {
        if ("layout/layout_cart_apply_coupon_0".equals(tag)) {
          // new View[]{view} creates a fresh one-element array on each call. The binding receives
          // the single root as element 0.
          return new LayoutCartApplyCouponBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_cart_apply_coupon is invalid. Received: " + tag);
      }
      case  339: {
        if ("layout/layout_cart_previous_order_0".equals(tag)) {
          return new LayoutCartPreviousOrderBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_cart_previous_order is invalid. Received: " + tag);
      }
      // layout_cart_price_change sits between wrapped cases but takes a plain View. The View[]
      // overload has no case for 340, so a multi-view call with this id returns null.
      case  340: {
        if ("layout/layout_cart_price_change_0".equals(tag)) {
          return new LayoutCartPriceChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cart_price_change is invalid. Received: " + tag);
      }
      // Wrapped the same way as 338 and 339, with the same tag check before construction.
      case  341: {
        if ("layout/layout_cart_recently_viewed_0".equals(tag)) {
          return new LayoutCartRecentlyViewedBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_cart_recently_viewed is invalid. Received: " + tag);
      }
      // Worked trace: R.layout.layout_cart_summary maps to 342, and (342 - 1) / 50 = 6. A view
      // tagged "layout/layout_cart_summary_0" gets LayoutCartSummaryBindingImpl built from a
      // one-element array.
      case  342: {
        if ("layout/layout_cart_summary_0".equals(tag)) {
          return new LayoutCartSummaryBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_cart_summary is invalid. Received: " + tag);
      }
      // Not wrapped: layout_cart_undeliverable is built from the plain view and has no case in the
      // View[] overload.
      case  343: {
        if ("layout/layout_cart_undeliverable_0".equals(tag)) {
          return new LayoutCartUndeliverableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cart_undeliverable is invalid. Received: " + tag);
      }
      // The last wrapped case in this method. The others that take View[] are 357 and 360, in
      // internalGetViewDataBinding7.
      case  344: {
        if ("layout/layout_cart_wishlist_0".equals(tag)) {
          return new LayoutCartWishlistBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_cart_wishlist is invalid. Received: " + tag);
      }
      case  345: {
        if ("layout/layout_custom_toast_0".equals(tag)) {
          return new LayoutCustomToastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_toast is invalid. Received: " + tag);
      }
      case  346: {
        if ("layout/layout_donation_0".equals(tag)) {
          return new LayoutDonationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_donation is invalid. Received: " + tag);
      }
      case  347: {
        if ("layout/layout_gift_card_more_about_content_0".equals(tag)) {
          return new LayoutGiftCardMoreAboutContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gift_card_more_about_content is invalid. Received: " + tag);
      }
      case  348: {
        if ("layout/layout_gift_card_occasion_based_0".equals(tag)) {
          return new LayoutGiftCardOccasionBasedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gift_card_occasion_based is invalid. Received: " + tag);
      }
      case  349: {
        if ("layout/layout_gift_card_top_banner_0".equals(tag)) {
          return new LayoutGiftCardTopBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gift_card_top_banner is invalid. Received: " + tag);
      }
      // Highest id of group 6: (350 - 1) / 50 = 6.
      case  350: {
        if ("layout/layout_grocery_basket_0".equals(tag)) {
          return new LayoutGroceryBasketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_grocery_basket is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId outside 301 to 350.
    return null;
  }

  /**
   * Holds the highest internal id, 374, which the static block assigns to varient_list_item. Java
   * lets the switch in internalGetViewDataBinding7 use it as a case label even though the field is
   * declared below other members, because it is a compile-time constant. (374 - 1) / 50 = 7.
   */
  private static final int LAYOUT_VARIENTLISTITEM = 374;

  /**
   * Handles ids 351 to 374, the last and partial group of 24. Its case labels are the LAYOUT_
   * constants rather than literal numbers, so each constant must equal the id the static block
   * gives its layout. Two constants with the same value would be a compile error as duplicate case
   * labels.
   */
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Switches on the same internalId as the other group methods. Only the way each label is
    // written differs.
    switch(internalId) {
      // Lowest id in this method: LAYOUT_LAYOUTHAPPINESSBOTTOMBANNERS is 351, and (351 - 1) / 50 =
      // 7.
      case LAYOUT_LAYOUTHAPPINESSBOTTOMBANNERS: {
        if ("layout/layout_happiness_bottom_banners_0".equals(tag)) {
          return new LayoutHappinessBottomBannersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_happiness_bottom_banners is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTHAPPINESSOFFERICONS: {
        if ("layout/layout_happiness_offer_icons_0".equals(tag)) {
          return new LayoutHappinessOfferIconsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_happiness_offer_icons is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTHAPPINESSTOPBANNERS: {
        if ("layout/layout_happiness_top_banners_0".equals(tag)) {
          return new LayoutHappinessTopBannersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_happiness_top_banners is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTHOMETOOLTIP: {
        if ("layout/layout_home_tool_tip_0".equals(tag)) {
          return new LayoutHomeToolTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_tool_tip is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTLOADER: {
        if ("layout/layout_loader_0".equals(tag)) {
          return new LayoutLoaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_loader is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTORDERPROMOTIONS: {
        if ("layout/layout_order_promotions_0".equals(tag)) {
          return new LayoutOrderPromotionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_promotions is invalid. Received: " + tag);
      }
      // layout_price_filter's binding takes an array of roots, so the single view is wrapped. The
      // View[] overload has a matching case that passes the caller's array directly.
      case LAYOUT_LAYOUTPRICEFILTER: {
        if ("layout/layout_price_filter_0".equals(tag)) {
          return new LayoutPriceFilterBindingImpl(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for layout_price_filter is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTREASONFORRETURNPOPUP: {
        if ("layout/layout_reason_for_return_popup_0".equals(tag)) {
          return new LayoutReasonForReturnPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reason_for_return_popup is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTREMOVEPAYMENTPROFILECARDPOPUP: {
        if ("layout/layout_remove_payment_profile_card_popup_0".equals(tag)) {
          return new LayoutRemovePaymentProfileCardPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_remove_payment_profile_card_popup is invalid. Received: " + tag);
      }
      // Wrapped like the price filter case. The View[] overload of getDataBinder also accepts this
      // id through the same constant.
      case LAYOUT_LAYOUTSAVEDCART: {
        if ("layout/layout_saved_cart_0".equals(tag)) {
          return new LayoutSavedCartBindingImpl(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for layout_saved_cart is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTSEARCHBANNERS: {
        if ("layout/layout_search_banners_0".equals(tag)) {
          return new LayoutSearchBannersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_banners is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTSEARCHDEALOFWEEK: {
        if ("layout/layout_search_deal_of_week_0".equals(tag)) {
          return new LayoutSearchDealOfWeekBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_deal_of_week is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTSEARCHPREVIOUSLYORDERED: {
        if ("layout/layout_search_previously_ordered_0".equals(tag)) {
          return new LayoutSearchPreviouslyOrderedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_previously_ordered is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTSEARCHRECENT: {
        if ("layout/layout_search_recent_0".equals(tag)) {
          return new LayoutSearchRecentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_recent is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTSEARCHRECENTLYVIEWED: {
        if ("layout/layout_search_recently_viewed_0".equals(tag)) {
          return new LayoutSearchRecentlyViewedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_recently_viewed is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTSEARCHWISHLIST: {
        if ("layout/layout_search_wishlist_0".equals(tag)) {
          return new LayoutSearchWishlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_wishlist is invalid. Received: " + tag);
      }
      // The three snackbar layouts, error, info and no network (367-369), each have their own tag
      // and binding. A view from one never satisfies another's case.
      case LAYOUT_LAYOUTSNACKBARERROR: {
        if ("layout/layout_snackbar_error_0".equals(tag)) {
          return new LayoutSnackbarErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_snackbar_error is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTSNACKBARINFO: {
        if ("layout/layout_snackbar_info_0".equals(tag)) {
          return new LayoutSnackbarInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_snackbar_info is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTSNACKBARNONETWORK: {
        if ("layout/layout_snackbar_no_network_0".equals(tag)) {
          return new LayoutSnackbarNoNetworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_snackbar_no_network is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTSWITCHEXPRESS: {
        if ("layout/layout_switch_express_0".equals(tag)) {
          return new LayoutSwitchExpressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_switch_express is invalid. Received: " + tag);
      }
      case LAYOUT_OVERVIEWITEM: {
        if ("layout/overview_item_0".equals(tag)) {
          return new OverviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for overview_item is invalid. Received: " + tag);
      }
      case LAYOUT_SPECIFICATIONITEM: {
        if ("layout/specification_item_0".equals(tag)) {
          return new SpecificationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for specification_item is invalid. Received: " + tag);
      }
      case LAYOUT_SPINNERSTRINGLAYOUT: {
        if ("layout/spinner_string_layout_0".equals(tag)) {
          return new SpinnerStringLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for spinner_string_layout is invalid. Received: " + tag);
      }
      // Highest id overall. Worked trace: R.layout.varient_list_item maps to 374, (374 - 1) / 50 =
      // 7 selects this method, and a view tagged "layout/varient_list_item_0" gets
      // VarientListItemBindingImpl.
      case LAYOUT_VARIENTLISTITEM: {
        if ("layout/varient_list_item_0".equals(tag)) {
          return new VarientListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for varient_list_item is invalid. Received: " + tag);
      }
    }
    // Reached for any internalId without a case here, that is, anything outside 351 to 374.
    return null;
  }

  /**
   * Single-root entry point. It translates layoutId through INTERNAL_LAYOUT_ID_LOOKUP, insists the
   * view has a tag, and hands off to the group method that owns the internal id. A layout id this
   * mapper does not know yields null rather than an exception, so the caller can try other
   * mappers.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a resource id with no entry. Since stored ids start at 1, 0
    // here means the layout is unknown to this mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Known ids are 1 to 374. Anything else skips the tag check and returns null below.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down to the group methods, which compare it against the
      // expected layout string.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is treated as an error, not as unknown. It
      // throws here before any group method is called.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are handled in groups of 50, one method per group.
      switch((localizedLayoutId - 1) / 50) {
        // Group 0 covers ids 1 to 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Group 1 covers ids 51 to 100.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Group 2 covers ids 101 to 150.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Group 3 covers ids 151 to 200.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Group 4 covers ids 201 to 250.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        // Group 5 covers ids 251 to 300.
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
        // Group 6 covers ids 301 to 350.
        case 6: {
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        }
        // Group 7 covers ids 351 to 374. With ids capped at 374 no group number above 7 can arise,
        // so the switch needs no further cases.
        case 7: {
          return internalGetViewDataBinding7(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned when the layout id is unknown. For known ids, the group methods either return a
    // binding or throw.
    return null;
  }

  /**
   * Multi-root entry point. It accepts only the seven layouts whose bindings take an array of
   * views (338, 339, 341, 342, 344, 357, 360) and passes the caller's array through unchanged.
   * Every other id, known or not, returns null here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always safe to
    // read.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload: 0 means the resource id is unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The remaining array elements are handed to the
      // binding constructor without inspection.
      final Object tag = views[0].getTag();
      // As in the single-view path, a known layout with an untagged first root throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switches directly on the internal id instead of grouping by 50, because only seven ids are
      // accepted. For example, 340 is a known id with no case here, so it falls through to null.
      switch(localizedLayoutId) {
        // The same binding class as case 338 in internalGetViewDataBinding6, but it receives the
        // caller's array instead of a one-element wrapper.
        case 338: {
          if ("layout/layout_cart_apply_coupon_0".equals(tag)) {
            return new LayoutCartApplyCouponBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_cart_apply_coupon is invalid. Received: " + tag);
        }
        case 339: {
          if ("layout/layout_cart_previous_order_0".equals(tag)) {
            return new LayoutCartPreviousOrderBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_cart_previous_order is invalid. Received: " + tag);
        }
        case 341: {
          if ("layout/layout_cart_recently_viewed_0".equals(tag)) {
            return new LayoutCartRecentlyViewedBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_cart_recently_viewed is invalid. Received: " + tag);
        }
        case 342: {
          if ("layout/layout_cart_summary_0".equals(tag)) {
            return new LayoutCartSummaryBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_cart_summary is invalid. Received: " + tag);
        }
        case 344: {
          if ("layout/layout_cart_wishlist_0".equals(tag)) {
            return new LayoutCartWishlistBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_cart_wishlist is invalid. Received: " + tag);
        }
        // Reuses the constant that internalGetViewDataBinding7 uses for the same layout, so both
        // paths stay tied to 357.
        case  LAYOUT_LAYOUTPRICEFILTER: {
          if ("layout/layout_price_filter_0".equals(tag)) {
            return new LayoutPriceFilterBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_price_filter is invalid. Received: " + tag);
        }
        // Reuses LAYOUT_LAYOUTSAVEDCART, 360, the same label as the single-view case.
        case  LAYOUT_LAYOUTSAVEDCART: {
          if ("layout/layout_saved_cart_0".equals(tag)) {
            return new LayoutSavedCartBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_saved_cart is invalid. Received: " + tag);
        }
      }
    }
    // Returned for an unknown layout id and for any known id other than the seven above.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout resource id. It returns 0 when the tag is
   * null or unregistered, letting callers tell "not mine" apart from a real resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the map lookup so that a null tag gives 0 directly.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unregistered key. Both activity_happiness_id tags resolve to
    // the same resource id.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing, since unboxing a null Integer into the int return
    // would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric variable id into its name using InnerBrLookup. Ids 0 to 21 are registered; any
   * other id returns null because SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup and runs its static block. Later calls only read the
    // array.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers that the data binding framework should consult for layouts this one
   * does not know. Each call returns a new list holding a new instance of the library's base
   * adapters mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because that class has the same simple name as this
    // one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }



  /**
   * Holder class for the tag-to-resource map. Java initializes a nested class only on first use,
   * so the 375 puts run when getLayoutId is first called, not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 375 keys: one per layout plus a second tag for activity_happiness_id. HashMap rounds
     * 375 up to a table of 512 buckets with a resize threshold of 512 × 0.75 = 384, so all entries
     * fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(375);

    static {
      // Keys are the exact tag strings the group methods compare against. Values are R.layout
      // resource ids, not the internal 1-374 ids.
      sKeys.put("layout/activity_app_disabled_0", com.app.lulu.R.layout.activity_app_disabled);
      // The landscape tag is the one extra key. It maps to the same resource as the default tag
      // below, so getLayoutId returns one id for either variant.
      sKeys.put("layout-land/activity_happiness_id_0", com.app.lulu.R.layout.activity_happiness_id);
      // Default-folder tag for the same layout. Together with the line above it, this makes
      // activity_happiness_id the only resource id with two keys.
      sKeys.put("layout/activity_happiness_id_0", com.app.lulu.R.layout.activity_happiness_id);
      sKeys.put("layout/activity_language_0", com.app.lulu.R.layout.activity_language);
      sKeys.put("layout/activity_main_0", com.app.lulu.R.layout.activity_main);
      sKeys.put("layout/activity_onboarding_0", com.app.lulu.R.layout.activity_onboarding);
      sKeys.put("layout/activity_server_down_0", com.app.lulu.R.layout.activity_server_down);
      sKeys.put("layout/activity_splash_0", com.app.lulu.R.layout.activity_splash);
      sKeys.put("layout/bottom_sheet_barcode_0", com.app.lulu.R.layout.bottom_sheet_barcode);
      sKeys.put("layout/bottom_sheet_confirm_order_0", com.app.lulu.R.layout.bottom_sheet_confirm_order);
      sKeys.put("layout/bottom_sheet_express_delivery_0", com.app.lulu.R.layout.bottom_sheet_express_delivery);
      sKeys.put("layout/bottom_sheet_happiness_banner_0", com.app.lulu.R.layout.bottom_sheet_happiness_banner);
      sKeys.put("layout/bottom_sheet_happiness_filter_0", com.app.lulu.R.layout.bottom_sheet_happiness_filter);
      sKeys.put("layout/bottom_sheet_plp_variant_0", com.app.lulu.R.layout.bottom_sheet_plp_variant);
      sKeys.put("layout/bottom_sheet_sellers_0", com.app.lulu.R.layout.bottom_sheet_sellers);
      sKeys.put("layout/bottom_sheet_sort_0", com.app.lulu.R.layout.bottom_sheet_sort);
      sKeys.put("layout/bottom_sheet_voice_search_0", com.app.lulu.R.layout.bottom_sheet_voice_search);
      sKeys.put("layout/bottom_sheet_wishlist_0", com.app.lulu.R.layout.bottom_sheet_wishlist);
      sKeys.put("layout/dialog_banner_new_bottom_sheet_fragment_0", com.app.lulu.R.layout.dialog_banner_new_bottom_sheet_fragment);
      sKeys.put("layout/dialog_cart_removed_items_0", com.app.lulu.R.layout.dialog_cart_removed_items);
      sKeys.put("layout/dialog_complete_order_products_0", com.app.lulu.R.layout.dialog_complete_order_products);
      sKeys.put("layout/dialog_email_selection_confirmation_0", com.app.lulu.R.layout.dialog_email_selection_confirmation);
      sKeys.put("layout/dialog_happines_enroll_0", com.app.lulu.R.layout.dialog_happines_enroll);
      sKeys.put("layout/dialog_multiple_account_0", com.app.lulu.R.layout.dialog_multiple_account);
      sKeys.put("layout/dialog_tap_promotion_over_message_0", com.app.lulu.R.layout.dialog_tap_promotion_over_message);
      sKeys.put("layout/dialog_updated_cart_amount_0", com.app.lulu.R.layout.dialog_updated_cart_amount);
      sKeys.put("layout/dialog_verify_emirates_id_0", com.app.lulu.R.layout.dialog_verify_emirates_id);
      sKeys.put("layout/extended_warrenty_item_0", com.app.lulu.R.layout.extended_warrenty_item);
      sKeys.put("layout/fragment_account_0", com.app.lulu.R.layout.fragment_account);
      sKeys.put("layout/fragment_account_web_view_0", com.app.lulu.R.layout.fragment_account_web_view);
      sKeys.put("layout/fragment_add_new_gift_card_0", com.app.lulu.R.layout.fragment_add_new_gift_card);
      sKeys.put("layout/fragment_add_or_edit_address_0", com.app.lulu.R.layout.fragment_add_or_edit_address);
      sKeys.put("layout/fragment_add_payment_profile_0", com.app.lulu.R.layout.fragment_add_payment_profile);
      sKeys.put("layout/fragment_add_review_0", com.app.lulu.R.layout.fragment_add_review);
      sKeys.put("layout/fragment_address_otp_0", com.app.lulu.R.layout.fragment_address_otp);
      sKeys.put("layout/fragment_all_reviews_0", com.app.lulu.R.layout.fragment_all_reviews);
      sKeys.put("layout/fragment_app_disabled_0", com.app.lulu.R.layout.fragment_app_disabled);
      sKeys.put("layout/fragment_apply_coupon_0", com.app.lulu.R.layout.fragment_apply_coupon);
      sKeys.put("layout/fragment_barcode_0", com.app.lulu.R.layout.fragment_barcode);
      sKeys.put("layout/fragment_cancel_order_0", com.app.lulu.R.layout.fragment_cancel_order);
      sKeys.put("layout/fragment_cancel_order_confirmation_0", com.app.lulu.R.layout.fragment_cancel_order_confirmation);
      sKeys.put("layout/fragment_cancelled_products_0", com.app.lulu.R.layout.fragment_cancelled_products);
      sKeys.put("layout/fragment_card_verification_webview_0", com.app.lulu.R.layout.fragment_card_verification_webview);
      sKeys.put("layout/fragment_cart_0", com.app.lulu.R.layout.fragment_cart);
      sKeys.put("layout/fragment_categories_0", com.app.lulu.R.layout.fragment_categories);
      sKeys.put("layout/fragment_change_password_0", com.app.lulu.R.layout.fragment_change_password);
      sKeys.put("layout/fragment_communication_preferences_0", com.app.lulu.R.layout.fragment_communication_preferences);
      sKeys.put("layout/fragment_complete_order_0", com.app.lulu.R.layout.fragment_complete_order);
      sKeys.put("layout/fragment_complete_order_pick_up_0", com.app.lulu.R.layout.fragment_complete_order_pick_up);
      sKeys.put("layout/fragment_cyber_source_0", com.app.lulu.R.layout.fragment_cyber_source);
      sKeys.put("layout/fragment_cyber_source_web_view_0", com.app.lulu.R.layout.fragment_cyber_source_web_view);
      sKeys.put("layout/fragment_delete_account_0", com.app.lulu.R.layout.fragment_delete_account);
      sKeys.put("layout/fragment_delete_account_otp_0", com.app.lulu.R.layout.fragment_delete_account_otp);
      sKeys.put("layout/fragment_delete_account_password_0", com.app.lulu.R.layout.fragment_delete_account_password);
      sKeys.put("layout/fragment_delivery_mode_0", com.app.lulu.R.layout.fragment_delivery_mode);
      sKeys.put("layout/fragment_delivery_slots_0", com.app.lulu.R.layout.fragment_delivery_slots);
      sKeys.put("layout/fragment_digital_delivery_0", com.app.lulu.R.layout.fragment_digital_delivery);
      sKeys.put("layout/fragment_e_receipt_0", com.app.lulu.R.layout.fragment_e_receipt);
      sKeys.put("layout/fragment_edit_profile_0", com.app.lulu.R.layout.fragment_edit_profile);
      sKeys.put("layout/fragment_edit_profile_otp_0", com.app.lulu.R.layout.fragment_edit_profile_otp);
      sKeys.put("layout/fragment_egypt_0", com.app.lulu.R.layout.fragment_egypt);
      sKeys.put("layout/fragment_egypt_find_store_0", com.app.lulu.R.layout.fragment_egypt_find_store);
      sKeys.put("layout/fragment_egypt_web_view_0", com.app.lulu.R.layout.fragment_egypt_web_view);
      // The value is the resource id that INTERNAL_LAYOUT_ID_LOOKUP turns into 63, so a round trip
      // through getLayoutId and getDataBinder reaches case 63.
      sKeys.put("layout/fragment_rentadex_catalog_0", com.app.lulu.R.layout.fragment_rentadex_catalog);
      sKeys.put("layout/fragment_email_selection_0", com.app.lulu.R.layout.fragment_email_selection);
      sKeys.put("layout/fragment_ewallet_0", com.app.lulu.R.layout.fragment_ewallet);
      sKeys.put("layout/fragment_feed_back_0", com.app.lulu.R.layout.fragment_feed_back);
      sKeys.put("layout/fragment_filter_0", com.app.lulu.R.layout.fragment_filter);
      sKeys.put("layout/fragment_forgot_password_0", com.app.lulu.R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_full_view_image_0", com.app.lulu.R.layout.fragment_full_view_image);
      sKeys.put("layout/fragment_full_view_size_chart_0", com.app.lulu.R.layout.fragment_full_view_size_chart);
      sKeys.put("layout/fragment_gift_card_0", com.app.lulu.R.layout.fragment_gift_card);
      sKeys.put("layout/fragment_gift_card_select_variant_0", com.app.lulu.R.layout.fragment_gift_card_select_variant);
      sKeys.put("layout/fragment_grocery_basket_0", com.app.lulu.R.layout.fragment_grocery_basket);
      sKeys.put("layout/fragment_happiness_new_0", com.app.lulu.R.layout.fragment_happiness_new);
      sKeys.put("layout/fragment_home_0", com.app.lulu.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_delivery_0", com.app.lulu.R.layout.fragment_home_delivery);
      sKeys.put("layout/fragment_invite_0", com.app.lulu.R.layout.fragment_invite);
      sKeys.put("layout/fragment_location_map_0", com.app.lulu.R.layout.fragment_location_map);
      sKeys.put("layout/fragment_loyalty_0", com.app.lulu.R.layout.fragment_loyalty);
      sKeys.put("layout/fragment_loyalty_general_0", com.app.lulu.R.layout.fragment_loyalty_general);
      sKeys.put("layout/fragment_loyalty_get_help_0", com.app.lulu.R.layout.fragment_loyalty_get_help);
      sKeys.put("layout/fragment_loyalty_history_0", com.app.lulu.R.layout.fragment_loyalty_history);
      sKeys.put("layout/fragment_loyalty_transaction_history_0", com.app.lulu.R.layout.fragment_loyalty_transaction_history);
      sKeys.put("layout/fragment_lulu_credits_0", com.app.lulu.R.layout.fragment_lulu_credits);
      sKeys.put("layout/fragment_lulu_credits_credit_0", com.app.lulu.R.layout.fragment_lulu_credits_credit);
      sKeys.put("layout/fragment_lulu_credits_debit_0", com.app.lulu.R.layout.fragment_lulu_credits_debit);
      sKeys.put("layout/fragment_m_o_c_d_0", com.app.lulu.R.layout.fragment_m_o_c_d);
      sKeys.put("layout/fragment_m_o_c_d_details_0", com.app.lulu.R.layout.fragment_m_o_c_d_details);
      sKeys.put("layout/fragment_mpgs_0", com.app.lulu.R.layout.fragment_mpgs);
      sKeys.put("layout/fragment_my_gift_card_0", com.app.lulu.R.layout.fragment_my_gift_card);
      sKeys.put("layout/fragment_my_gift_card_credit_0", com.app.lulu.R.layout.fragment_my_gift_card_credit);
      sKeys.put("layout/fragment_my_gift_card_debit_0", com.app.lulu.R.layout.fragment_my_gift_card_debit);
      sKeys.put("layout/fragment_my_gift_card_details_0", com.app.lulu.R.layout.fragment_my_gift_card_details);
      sKeys.put("layout/fragment_my_gift_card_enter_card_details_0", com.app.lulu.R.layout.fragment_my_gift_card_enter_card_details);
      sKeys.put("layout/fragment_my_gift_card_q_r_code_0", com.app.lulu.R.layout.fragment_my_gift_card_q_r_code);
      sKeys.put("layout/fragment_my_gift_card_q_r_code_scanner_0", com.app.lulu.R.layout.fragment_my_gift_card_q_r_code_scanner);
      sKeys.put("layout/fragment_my_orders_0", com.app.lulu.R.layout.fragment_my_orders);
      sKeys.put("layout/fragment_my_orders_cancelled_0", com.app.lulu.R.layout.fragment_my_orders_cancelled);
      sKeys.put("layout/fragment_my_orders_delivered_0", com.app.lulu.R.layout.fragment_my_orders_delivered);
      sKeys.put("layout/fragment_my_orders_open_0", com.app.lulu.R.layout.fragment_my_orders_open);
      sKeys.put("layout/fragment_my_orders_return_0", com.app.lulu.R.layout.fragment_my_orders_return);
      sKeys.put("layout/fragment_my_orders_return_new_0", com.app.lulu.R.layout.fragment_my_orders_return_new);
      sKeys.put("layout/fragment_my_returns_0", com.app.lulu.R.layout.fragment_my_returns);
      sKeys.put("layout/fragment_my_returns_all_0", com.app.lulu.R.layout.fragment_my_returns_all);
      sKeys.put("layout/fragment_my_returns_complete_0", com.app.lulu.R.layout.fragment_my_returns_complete);
      sKeys.put("layout/fragment_my_returns_due_0", com.app.lulu.R.layout.fragment_my_returns_due);
      sKeys.put("layout/fragment_my_returns_order_details_0", com.app.lulu.R.layout.fragment_my_returns_order_details);
      sKeys.put("layout/fragment_my_saved_address_0", com.app.lulu.R.layout.fragment_my_saved_address);
      sKeys.put("layout/fragment_newly_added_0", com.app.lulu.R.layout.fragment_newly_added);
      sKeys.put("layout/fragment_no_internet_0", com.app.lulu.R.layout.fragment_no_internet);
      sKeys.put("layout/fragment_no_permission_delivery_mode_0", com.app.lulu.R.layout.fragment_no_permission_delivery_mode);
      sKeys.put("layout/fragment_notification_0", com.app.lulu.R.layout.fragment_notification);
      sKeys.put("layout/fragment_offers_0", com.app.lulu.R.layout.fragment_offers);
      sKeys.put("layout/fragment_offers_dynamic_0", com.app.lulu.R.layout.fragment_offers_dynamic);
      sKeys.put("layout/fragment_order_confirmation_0", com.app.lulu.R.layout.fragment_order_confirmation);
      sKeys.put("layout/fragment_order_details_0", com.app.lulu.R.layout.fragment_order_details);
      sKeys.put("layout/fragment_otp_0", com.app.lulu.R.layout.fragment_otp);
      sKeys.put("layout/fragment_partner_offers_0", com.app.lulu.R.layout.fragment_partner_offers);
      sKeys.put("layout/fragment_pay_by_0", com.app.lulu.R.layout.fragment_pay_by);
      sKeys.put("layout/fragment_payit_0", com.app.lulu.R.layout.fragment_payit);
      sKeys.put("layout/fragment_payment_0", com.app.lulu.R.layout.fragment_payment);
      sKeys.put("layout/fragment_payment_offers_0", com.app.lulu.R.layout.fragment_payment_offers);
      sKeys.put("layout/fragment_payment_profile_0", com.app.lulu.R.layout.fragment_payment_profile);
      sKeys.put("layout/fragment_payment_profile_details_0", com.app.lulu.R.layout.fragment_payment_profile_details);
      sKeys.put("layout/fragment_payment_profile_tap_pay_0", com.app.lulu.R.layout.fragment_payment_profile_tap_pay);
      sKeys.put("layout/fragment_payment_webview_0", com.app.lulu.R.layout.fragment_payment_webview);
      sKeys.put("layout/fragment_product_details_0", com.app.lulu.R.layout.fragment_product_details);
      sKeys.put("layout/fragment_product_list_0", com.app.lulu.R.layout.fragment_product_list);
      sKeys.put("layout/fragment_products_0", com.app.lulu.R.layout.fragment_products);
      sKeys.put("layout/fragment_rate_seller_0", com.app.lulu.R.layout.fragment_rate_seller);
      sKeys.put("layout/fragment_redirection_0", com.app.lulu.R.layout.fragment_redirection);
      sKeys.put("layout/fragment_refresh_0", com.app.lulu.R.layout.fragment_refresh);
      sKeys.put("layout/fragment_reorder_0", com.app.lulu.R.layout.fragment_reorder);
      sKeys.put("layout/fragment_reset_password_0", com.app.lulu.R.layout.fragment_reset_password);
      sKeys.put("layout/fragment_return_order_0", com.app.lulu.R.layout.fragment_return_order);
      sKeys.put("layout/fragment_return_order_confirmation_0", com.app.lulu.R.layout.fragment_return_order_confirmation);
      sKeys.put("layout/fragment_return_order_confirmation_modified_0", com.app.lulu.R.layout.fragment_return_order_confirmation_modified);
      sKeys.put("layout/fragment_save_cart_0", com.app.lulu.R.layout.fragment_save_cart);
      sKeys.put("layout/fragment_saved_address_sheet_0", com.app.lulu.R.layout.fragment_saved_address_sheet);
      sKeys.put("layout/fragment_saved_cart_0", com.app.lulu.R.layout.fragment_saved_cart);
      sKeys.put("layout/fragment_saved_cart_detail_0", com.app.lulu.R.layout.fragment_saved_cart_detail);
      sKeys.put("layout/fragment_saved_cart_from_cart_0", com.app.lulu.R.layout.fragment_saved_cart_from_cart);
      sKeys.put("layout/fragment_saved_gift_card_details_0", com.app.lulu.R.layout.fragment_saved_gift_card_details);
      sKeys.put("layout/fragment_saved_gift_card_list_0", com.app.lulu.R.layout.fragment_saved_gift_card_list);
      sKeys.put("layout/fragment_saved_gift_card_q_r_code_scanner_0", com.app.lulu.R.layout.fragment_saved_gift_card_q_r_code_scanner);
      sKeys.put("layout/fragment_search_0", com.app.lulu.R.layout.fragment_search);
      sKeys.put("layout/fragment_select_adddress_0", com.app.lulu.R.layout.fragment_select_adddress);
      sKeys.put("layout/fragment_select_address_payment_profile_0", com.app.lulu.R.layout.fragment_select_address_payment_profile);
      sKeys.put("layout/fragment_select_country_0", com.app.lulu.R.layout.fragment_select_country);
      sKeys.put("layout/fragment_sell_with_us_web_view_0", com.app.lulu.R.layout.fragment_sell_with_us_web_view);
      sKeys.put("layout/fragment_seller_details_0", com.app.lulu.R.layout.fragment_seller_details);
      sKeys.put("layout/fragment_sign_in_0", com.app.lulu.R.layout.fragment_sign_in);
      sKeys.put("layout/fragment_sign_up_0", com.app.lulu.R.layout.fragment_sign_up);
      sKeys.put("layout/fragment_specifications_all_0", com.app.lulu.R.layout.fragment_specifications_all);
      sKeys.put("layout/fragment_store_locator_0", com.app.lulu.R.layout.fragment_store_locator);
      sKeys.put("layout/fragment_store_pick_up_0", com.app.lulu.R.layout.fragment_store_pick_up);
      sKeys.put("layout/fragment_substitute_products_0", com.app.lulu.R.layout.fragment_substitute_products);
      sKeys.put("layout/fragment_tamara_web_view_0", com.app.lulu.R.layout.fragment_tamara_web_view);
      sKeys.put("layout/fragment_tap_pay_web_view_0", com.app.lulu.R.layout.fragment_tap_pay_web_view);
      sKeys.put("layout/fragment_track_order_web_view_0", com.app.lulu.R.layout.fragment_track_order_web_view);
      sKeys.put("layout/fragment_undeliverable_0", com.app.lulu.R.layout.fragment_undeliverable);
      sKeys.put("layout/fragment_welcome_0", com.app.lulu.R.layout.fragment_welcome);
      sKeys.put("layout/fragment_wishlist_0", com.app.lulu.R.layout.fragment_wishlist);
      sKeys.put("layout/fragment_wishlist_detail_0", com.app.lulu.R.layout.fragment_wishlist_detail);
      sKeys.put("layout/fragment_your_vouchers_0", com.app.lulu.R.layout.fragment_your_vouchers);
      sKeys.put("layout/gift_card_0", com.app.lulu.R.layout.gift_card);
      sKeys.put("layout/item_applied_coupons_0", com.app.lulu.R.layout.item_applied_coupons);
      sKeys.put("layout/item_bought_together_0", com.app.lulu.R.layout.item_bought_together);
      sKeys.put("layout/item_brand_products_0", com.app.lulu.R.layout.item_brand_products);
      sKeys.put("layout/item_calender_view_0", com.app.lulu.R.layout.item_calender_view);
      sKeys.put("layout/item_cancel_order_0", com.app.lulu.R.layout.item_cancel_order);
      sKeys.put("layout/item_cancel_order_confirmation_0", com.app.lulu.R.layout.item_cancel_order_confirmation);
      sKeys.put("layout/item_cancelled_products_0", com.app.lulu.R.layout.item_cancelled_products);
      sKeys.put("layout/item_cart_applied_promotions_0", com.app.lulu.R.layout.item_cart_applied_promotions);
      sKeys.put("layout/item_cart_previous_order_product_0", com.app.lulu.R.layout.item_cart_previous_order_product);
      sKeys.put("layout/item_cart_price_change_0", com.app.lulu.R.layout.item_cart_price_change);
      sKeys.put("layout/item_cart_product_0", com.app.lulu.R.layout.item_cart_product);
      sKeys.put("layout/item_cart_recently_viewed_product_0", com.app.lulu.R.layout.item_cart_recently_viewed_product);
      sKeys.put("layout/item_cart_removed_products_0", com.app.lulu.R.layout.item_cart_removed_products);
      sKeys.put("layout/item_cart_wishlist_product_0", com.app.lulu.R.layout.item_cart_wishlist_product);
      sKeys.put("layout/item_categories_0", com.app.lulu.R.layout.item_categories);
      sKeys.put("layout/item_coupon_code_single_0", com.app.lulu.R.layout.item_coupon_code_single);
      sKeys.put("layout/item_credit_transaction_log_0", com.app.lulu.R.layout.item_credit_transaction_log);
      sKeys.put("layout/item_custom_new_snackbar_0", com.app.lulu.R.layout.item_custom_new_snackbar);
      sKeys.put("layout/item_customer_qa_0", com.app.lulu.R.layout.item_customer_qa);
      sKeys.put("layout/item_cyber_source_card_0", com.app.lulu.R.layout.item_cyber_source_card);
      sKeys.put("layout/item_debit_transaction_log_0", com.app.lulu.R.layout.item_debit_transaction_log);
      sKeys.put("layout/item_delivery_areas_0", com.app.lulu.R.layout.item_delivery_areas);
      sKeys.put("layout/item_delivery_cities_0", com.app.lulu.R.layout.item_delivery_cities);
      sKeys.put("layout/item_delivery_slot_0", com.app.lulu.R.layout.item_delivery_slot);
      sKeys.put("layout/item_digital_delivery_0", com.app.lulu.R.layout.item_digital_delivery);
      sKeys.put("layout/item_donation_0", com.app.lulu.R.layout.item_donation);
      sKeys.put("layout/item_egypt_three_banner_0", com.app.lulu.R.layout.item_egypt_three_banner);
      sKeys.put("layout/item_email_selection_0", com.app.lulu.R.layout.item_email_selection);
      sKeys.put("layout/item_express_delivery_0", com.app.lulu.R.layout.item_express_delivery);
      sKeys.put("layout/item_filter_multi_select_0", com.app.lulu.R.layout.item_filter_multi_select);
      sKeys.put("layout/item_filter_titles_0", com.app.lulu.R.layout.item_filter_titles);
      sKeys.put("layout/item_first_subcategories_0", com.app.lulu.R.layout.item_first_subcategories);
      sKeys.put("layout/item_get_help_0", com.app.lulu.R.layout.item_get_help);
      sKeys.put("layout/item_grocery_basket_0", com.app.lulu.R.layout.item_grocery_basket);
      sKeys.put("layout/item_happines_promotions_0", com.app.lulu.R.layout.item_happines_promotions);
      sKeys.put("layout/item_happines_vouchers_0", com.app.lulu.R.layout.item_happines_vouchers);
      sKeys.put("layout/item_happiness_new_offers_icons_0", com.app.lulu.R.layout.item_happiness_new_offers_icons);
      sKeys.put("layout/item_happiness_offer_product_0", com.app.lulu.R.layout.item_happiness_offer_product);
      sKeys.put("layout/item_happiness_top_auto_scrollable_banner_0", com.app.lulu.R.layout.item_happiness_top_auto_scrollable_banner);
      sKeys.put("layout/item_home_brands_0", com.app.lulu.R.layout.item_home_brands);
      sKeys.put("layout/item_home_double_banner_0", com.app.lulu.R.layout.item_home_double_banner);
      // Like every key here, it is identical to the literal in the matching case, in this instance
      // case 208 of internalGetViewDataBinding4.
      sKeys.put("layout/item_home_rentadex_banner_0", com.app.lulu.R.layout.item_home_rentadex_banner);
      sKeys.put("layout/item_home_four_banner_0", com.app.lulu.R.layout.item_home_four_banner);
      sKeys.put("layout/item_home_nested_brands_0", com.app.lulu.R.layout.item_home_nested_brands);
      sKeys.put("layout/item_home_nested_double_banner_0", com.app.lulu.R.layout.item_home_nested_double_banner);
      sKeys.put("layout/item_home_nested_online_supermarket_0", com.app.lulu.R.layout.item_home_nested_online_supermarket);
      sKeys.put("layout/item_home_nested_products_0", com.app.lulu.R.layout.item_home_nested_products);
      sKeys.put("layout/item_home_nested_round_categories_0", com.app.lulu.R.layout.item_home_nested_round_categories);
      sKeys.put("layout/item_home_nested_scrollable_banner_0", com.app.lulu.R.layout.item_home_nested_scrollable_banner);
      sKeys.put("layout/item_home_nested_stories_0", com.app.lulu.R.layout.item_home_nested_stories);
      sKeys.put("layout/item_home_nested_top_deal_discounts_0", com.app.lulu.R.layout.item_home_nested_top_deal_discounts);
      sKeys.put("layout/item_home_nested_triple_banner_0", com.app.lulu.R.layout.item_home_nested_triple_banner);
      sKeys.put("layout/item_home_online_supermarket_0", com.app.lulu.R.layout.item_home_online_supermarket);
      sKeys.put("layout/item_home_products_0", com.app.lulu.R.layout.item_home_products);
      sKeys.put("layout/item_home_round_categories_0", com.app.lulu.R.layout.item_home_round_categories);
      sKeys.put("layout/item_home_scrollable_banner_0", com.app.lulu.R.layout.item_home_scrollable_banner);
      sKeys.put("layout/item_home_show_more_0", com.app.lulu.R.layout.item_home_show_more);
      sKeys.put("layout/item_home_static_banner_0", com.app.lulu.R.layout.item_home_static_banner);
      sKeys.put("layout/item_home_stories_0", com.app.lulu.R.layout.item_home_stories);
      sKeys.put("layout/item_home_three_banner_0", com.app.lulu.R.layout.item_home_three_banner);
      sKeys.put("layout/item_home_top_deal_discounts_0", com.app.lulu.R.layout.item_home_top_deal_discounts);
      sKeys.put("layout/item_home_triple_banner_0", com.app.lulu.R.layout.item_home_triple_banner);
      sKeys.put("layout/item_large_image_product_details_0", com.app.lulu.R.layout.item_large_image_product_details);
      sKeys.put("layout/item_location_delivery_cities_0", com.app.lulu.R.layout.item_location_delivery_cities);
      sKeys.put("layout/item_location_map_places_0", com.app.lulu.R.layout.item_location_map_places);
      sKeys.put("layout/item_loyalty_history_0", com.app.lulu.R.layout.item_loyalty_history);
      sKeys.put("layout/item_loyalty_transaction_0", com.app.lulu.R.layout.item_loyalty_transaction);
      sKeys.put("layout/item_lulu_credits_credit_0", com.app.lulu.R.layout.item_lulu_credits_credit);
      sKeys.put("layout/item_lulu_credits_debit_0", com.app.lulu.R.layout.item_lulu_credits_debit);
      sKeys.put("layout/item_my_gift_card_0", com.app.lulu.R.layout.item_my_gift_card);
      sKeys.put("layout/item_my_orders_cancelled_0", com.app.lulu.R.layout.item_my_orders_cancelled);
      sKeys.put("layout/item_my_orders_delivered_0", com.app.lulu.R.layout.item_my_orders_delivered);
      sKeys.put("layout/item_my_orders_open_0", com.app.lulu.R.layout.item_my_orders_open);
      sKeys.put("layout/item_my_orders_return_0", com.app.lulu.R.layout.item_my_orders_return);
      sKeys.put("layout/item_my_returns_0", com.app.lulu.R.layout.item_my_returns);
      sKeys.put("layout/item_my_returns_new_0", com.app.lulu.R.layout.item_my_returns_new);
      sKeys.put("layout/item_my_returns_products_0", com.app.lulu.R.layout.item_my_returns_products);
      sKeys.put("layout/item_nested_circle_banner_0", com.app.lulu.R.layout.item_nested_circle_banner);
      sKeys.put("layout/item_non_serviceable_products_0", com.app.lulu.R.layout.item_non_serviceable_products);
      sKeys.put("layout/item_notification_0", com.app.lulu.R.layout.item_notification);
      sKeys.put("layout/item_occasion_gift_card_0", com.app.lulu.R.layout.item_occasion_gift_card);
      sKeys.put("layout/item_offer_products_0", com.app.lulu.R.layout.item_offer_products);
      sKeys.put("layout/item_offer_show_more_0", com.app.lulu.R.layout.item_offer_show_more);
      sKeys.put("layout/item_offers_brands_0", com.app.lulu.R.layout.item_offers_brands);
      sKeys.put("layout/item_offers_double_banner_0", com.app.lulu.R.layout.item_offers_double_banner);
      sKeys.put("layout/item_offers_four_banner_0", com.app.lulu.R.layout.item_offers_four_banner);
      sKeys.put("layout/item_offers_nested_brands_0", com.app.lulu.R.layout.item_offers_nested_brands);
      sKeys.put("layout/item_offers_nested_double_banner_0", com.app.lulu.R.layout.item_offers_nested_double_banner);
      sKeys.put("layout/item_offers_nested_products_0", com.app.lulu.R.layout.item_offers_nested_products);
      sKeys.put("layout/item_offers_nested_round_categories_0", com.app.lulu.R.layout.item_offers_nested_round_categories);
      sKeys.put("layout/item_offers_nested_scrollable_banner_0", com.app.lulu.R.layout.item_offers_nested_scrollable_banner);
      sKeys.put("layout/item_offers_nested_ten_banner_0", com.app.lulu.R.layout.item_offers_nested_ten_banner);
      sKeys.put("layout/item_offers_nested_top_deal_discounts_0", com.app.lulu.R.layout.item_offers_nested_top_deal_discounts);
      sKeys.put("layout/item_offers_nested_triple_banner_0", com.app.lulu.R.layout.item_offers_nested_triple_banner);
      sKeys.put("layout/item_offers_round_categories_0", com.app.lulu.R.layout.item_offers_round_categories);
      sKeys.put("layout/item_offers_scrollable_banner_0", com.app.lulu.R.layout.item_offers_scrollable_banner);
      sKeys.put("layout/item_offers_static_banner_0", com.app.lulu.R.layout.item_offers_static_banner);
      sKeys.put("layout/item_offers_stories_0", com.app.lulu.R.layout.item_offers_stories);
      sKeys.put("layout/item_offers_stories_nested_0", com.app.lulu.R.layout.item_offers_stories_nested);
      sKeys.put("layout/item_offers_ten_banner_0", com.app.lulu.R.layout.item_offers_ten_banner);
      sKeys.put("layout/item_offers_three_banner_0", com.app.lulu.R.layout.item_offers_three_banner);
      sKeys.put("layout/item_offers_top_deal_discounts_0", com.app.lulu.R.layout.item_offers_top_deal_discounts);
      sKeys.put("layout/item_offers_triple_banner_0", com.app.lulu.R.layout.item_offers_triple_banner);
      sKeys.put("layout/item_offers_vertical_banner_0", com.app.lulu.R.layout.item_offers_vertical_banner);
      sKeys.put("layout/item_offers_vertical_banner_nested_0", com.app.lulu.R.layout.item_offers_vertical_banner_nested);
      sKeys.put("layout/item_offline_store_egypt_0", com.app.lulu.R.layout.item_offline_store_egypt);
      sKeys.put("layout/item_onboarding_0", com.app.lulu.R.layout.item_onboarding);
      sKeys.put("layout/item_order_details_delivery_type_0", com.app.lulu.R.layout.item_order_details_delivery_type);
      sKeys.put("layout/item_order_details_payment_method_0", com.app.lulu.R.layout.item_order_details_payment_method);
      sKeys.put("layout/item_out_stock_products_0", com.app.lulu.R.layout.item_out_stock_products);
      sKeys.put("layout/item_partner_offers_loyalty_0", com.app.lulu.R.layout.item_partner_offers_loyalty);
      sKeys.put("layout/item_payment_profile_0", com.app.lulu.R.layout.item_payment_profile);
      sKeys.put("layout/item_plp_variant_0", com.app.lulu.R.layout.item_plp_variant);
      sKeys.put("layout/item_policy_list_0", com.app.lulu.R.layout.item_policy_list);
      sKeys.put("layout/item_previously_ordered_0", com.app.lulu.R.layout.item_previously_ordered);
      sKeys.put("layout/item_product_brand_0", com.app.lulu.R.layout.item_product_brand);
      sKeys.put("layout/item_product_electronics_0", com.app.lulu.R.layout.item_product_electronics);
      sKeys.put("layout/item_product_grocery_0", com.app.lulu.R.layout.item_product_grocery);
      sKeys.put("layout/item_product_image_0", com.app.lulu.R.layout.item_product_image);
      sKeys.put("layout/item_products_0", com.app.lulu.R.layout.item_products);
      sKeys.put("layout/item_rate_seller_view_one_0", com.app.lulu.R.layout.item_rate_seller_view_one);
      sKeys.put("layout/item_rate_seller_view_two_0", com.app.lulu.R.layout.item_rate_seller_view_two);
      sKeys.put("layout/item_recent_searches_0", com.app.lulu.R.layout.item_recent_searches);
      sKeys.put("layout/item_recently_viewed_0", com.app.lulu.R.layout.item_recently_viewed);
      sKeys.put("layout/item_recently_viewed_products_0", com.app.lulu.R.layout.item_recently_viewed_products);
      sKeys.put("layout/item_recommend_products_0", com.app.lulu.R.layout.item_recommend_products);
      sKeys.put("layout/item_recyclerview_0", com.app.lulu.R.layout.item_recyclerview);
      sKeys.put("layout/item_refund_to_0", com.app.lulu.R.layout.item_refund_to);
      sKeys.put("layout/item_reorder_0", com.app.lulu.R.layout.item_reorder);
      sKeys.put("layout/item_return_confirmation_image_only_0", com.app.lulu.R.layout.item_return_confirmation_image_only);
      sKeys.put("layout/item_return_order_0", com.app.lulu.R.layout.item_return_order);
      sKeys.put("layout/item_return_order_confirmation_0", com.app.lulu.R.layout.item_return_order_confirmation);
      sKeys.put("layout/item_return_refund_to_0", com.app.lulu.R.layout.item_return_refund_to);
      sKeys.put("layout/item_returned_products_0", com.app.lulu.R.layout.item_returned_products);
      sKeys.put("layout/item_review_rating_0", com.app.lulu.R.layout.item_review_rating);
      sKeys.put("layout/item_save_to_wishlist_0", com.app.lulu.R.layout.item_save_to_wishlist);
      sKeys.put("layout/item_saved_addresses_0", com.app.lulu.R.layout.item_saved_addresses);
      sKeys.put("layout/item_saved_cards_0", com.app.lulu.R.layout.item_saved_cards);
      sKeys.put("layout/item_saved_cart_0", com.app.lulu.R.layout.item_saved_cart);
      sKeys.put("layout/item_saved_cart_detail_0", com.app.lulu.R.layout.item_saved_cart_detail);
      sKeys.put("layout/item_saved_cart_from_cart_0", com.app.lulu.R.layout.item_saved_cart_from_cart);
      sKeys.put("layout/item_saved_gift_card_0", com.app.lulu.R.layout.item_saved_gift_card);
      sKeys.put("layout/item_search_banners_0", com.app.lulu.R.layout.item_search_banners);
      sKeys.put("layout/item_search_deal_of_week_0", com.app.lulu.R.layout.item_search_deal_of_week);
      sKeys.put("layout/item_search_result_category_0", com.app.lulu.R.layout.item_search_result_category);
      sKeys.put("layout/item_search_result_product_0", com.app.lulu.R.layout.item_search_result_product);
      sKeys.put("layout/item_search_wishlist_0", com.app.lulu.R.layout.item_search_wishlist);
      sKeys.put("layout/item_second_subcategories_0", com.app.lulu.R.layout.item_second_subcategories);
      sKeys.put("layout/item_select_country_0", com.app.lulu.R.layout.item_select_country);
      sKeys.put("layout/item_select_design_gift_card_0", com.app.lulu.R.layout.item_select_design_gift_card);
      sKeys.put("layout/item_select_gift_card_amount_0", com.app.lulu.R.layout.item_select_gift_card_amount);
      sKeys.put("layout/item_select_saved_address_0", com.app.lulu.R.layout.item_select_saved_address);
      sKeys.put("layout/item_select_saved_address_payment_profile_0", com.app.lulu.R.layout.item_select_saved_address_payment_profile);
      sKeys.put("layout/item_sellers_details_0", com.app.lulu.R.layout.item_sellers_details);
      sKeys.put("layout/item_sellers_directory_list_0", com.app.lulu.R.layout.item_sellers_directory_list);
      sKeys.put("layout/item_shimmer_grocery_0", com.app.lulu.R.layout.item_shimmer_grocery);
      sKeys.put("layout/item_slot_delivery_slot_0", com.app.lulu.R.layout.item_slot_delivery_slot);
      sKeys.put("layout/item_slot_radiobutton_0", com.app.lulu.R.layout.item_slot_radiobutton);
      sKeys.put("layout/item_sort_0", com.app.lulu.R.layout.item_sort);
      sKeys.put("layout/item_store_locator_list_0", com.app.lulu.R.layout.item_store_locator_list);
      sKeys.put("layout/item_store_pickup_0", com.app.lulu.R.layout.item_store_pickup);
      sKeys.put("layout/item_third_subcategories_0", com.app.lulu.R.layout.item_third_subcategories);
      sKeys.put("layout/item_top_rated_products_0", com.app.lulu.R.layout.item_top_rated_products);
      sKeys.put("layout/item_trending_now_sellers_0", com.app.lulu.R.layout.item_trending_now_sellers);
      sKeys.put("layout/item_undeliverable_0", com.app.lulu.R.layout.item_undeliverable);
      sKeys.put("layout/item_upload_image_0", com.app.lulu.R.layout.item_upload_image);
      sKeys.put("layout/item_variant_0", com.app.lulu.R.layout.item_variant);
      sKeys.put("layout/item_wishlist_0", com.app.lulu.R.layout.item_wishlist);
      sKeys.put("layout/item_wishlist_detail_0", com.app.lulu.R.layout.item_wishlist_detail);
      sKeys.put("layout/layout_applied_promotions_0", com.app.lulu.R.layout.layout_applied_promotions);
      sKeys.put("layout/layout_barcode_error_0", com.app.lulu.R.layout.layout_barcode_error);
      // Keys are registered once per layout regardless of how many views the binding takes;
      // multi-root layouts such as this one need no extra entry.
      sKeys.put("layout/layout_cart_apply_coupon_0", com.app.lulu.R.layout.layout_cart_apply_coupon);
      sKeys.put("layout/layout_cart_previous_order_0", com.app.lulu.R.layout.layout_cart_previous_order);
      sKeys.put("layout/layout_cart_price_change_0", com.app.lulu.R.layout.layout_cart_price_change);
      sKeys.put("layout/layout_cart_recently_viewed_0", com.app.lulu.R.layout.layout_cart_recently_viewed);
      sKeys.put("layout/layout_cart_summary_0", com.app.lulu.R.layout.layout_cart_summary);
      sKeys.put("layout/layout_cart_undeliverable_0", com.app.lulu.R.layout.layout_cart_undeliverable);
      sKeys.put("layout/layout_cart_wishlist_0", com.app.lulu.R.layout.layout_cart_wishlist);
      sKeys.put("layout/layout_custom_toast_0", com.app.lulu.R.layout.layout_custom_toast);
      sKeys.put("layout/layout_donation_0", com.app.lulu.R.layout.layout_donation);
      sKeys.put("layout/layout_gift_card_more_about_content_0", com.app.lulu.R.layout.layout_gift_card_more_about_content);
      sKeys.put("layout/layout_gift_card_occasion_based_0", com.app.lulu.R.layout.layout_gift_card_occasion_based);
      sKeys.put("layout/layout_gift_card_top_banner_0", com.app.lulu.R.layout.layout_gift_card_top_banner);
      sKeys.put("layout/layout_grocery_basket_0", com.app.lulu.R.layout.layout_grocery_basket);
      sKeys.put("layout/layout_happiness_bottom_banners_0", com.app.lulu.R.layout.layout_happiness_bottom_banners);
      sKeys.put("layout/layout_happiness_offer_icons_0", com.app.lulu.R.layout.layout_happiness_offer_icons);
      sKeys.put("layout/layout_happiness_top_banners_0", com.app.lulu.R.layout.layout_happiness_top_banners);
      sKeys.put("layout/layout_home_tool_tip_0", com.app.lulu.R.layout.layout_home_tool_tip);
      sKeys.put("layout/layout_loader_0", com.app.lulu.R.layout.layout_loader);
      sKeys.put("layout/layout_order_promotions_0", com.app.lulu.R.layout.layout_order_promotions);
      sKeys.put("layout/layout_price_filter_0", com.app.lulu.R.layout.layout_price_filter);
      sKeys.put("layout/layout_reason_for_return_popup_0", com.app.lulu.R.layout.layout_reason_for_return_popup);
      sKeys.put("layout/layout_remove_payment_profile_card_popup_0", com.app.lulu.R.layout.layout_remove_payment_profile_card_popup);
      sKeys.put("layout/layout_saved_cart_0", com.app.lulu.R.layout.layout_saved_cart);
      sKeys.put("layout/layout_search_banners_0", com.app.lulu.R.layout.layout_search_banners);
      sKeys.put("layout/layout_search_deal_of_week_0", com.app.lulu.R.layout.layout_search_deal_of_week);
      sKeys.put("layout/layout_search_previously_ordered_0", com.app.lulu.R.layout.layout_search_previously_ordered);
      sKeys.put("layout/layout_search_recent_0", com.app.lulu.R.layout.layout_search_recent);
      sKeys.put("layout/layout_search_recently_viewed_0", com.app.lulu.R.layout.layout_search_recently_viewed);
      sKeys.put("layout/layout_search_wishlist_0", com.app.lulu.R.layout.layout_search_wishlist);
      sKeys.put("layout/layout_snackbar_error_0", com.app.lulu.R.layout.layout_snackbar_error);
      sKeys.put("layout/layout_snackbar_info_0", com.app.lulu.R.layout.layout_snackbar_info);
      sKeys.put("layout/layout_snackbar_no_network_0", com.app.lulu.R.layout.layout_snackbar_no_network);
      sKeys.put("layout/layout_switch_express_0", com.app.lulu.R.layout.layout_switch_express);
      sKeys.put("layout/overview_item_0", com.app.lulu.R.layout.overview_item);
      sKeys.put("layout/specification_item_0", com.app.lulu.R.layout.specification_item);
      sKeys.put("layout/spinner_string_layout_0", com.app.lulu.R.layout.spinner_string_layout);
      // Last entry: "layout/varient_list_item_0" resolves to the resource that the static block
      // numbers 374.
      sKeys.put("layout/varient_list_item_0", com.app.lulu.R.layout.varient_list_item);
    }
  }

  /**
   * Holder for the variable-id-to-name table used by convertBrIdToString. It is loaded lazily on
   * first use, like InnerLayoutIdLookup.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 22 equals the 22 puts below, ids 0 to 21, so the array never grows.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      // Id 0 is registered under the name _all, in the same table as the ordinary variable names.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      // Names are listed in alphabetical order, and the ids follow that order. Lookup goes by id,
      // so the names are only ever returned, never searched.
      sKeys.put(2, "clickListener");
      sKeys.put(3, "count");
      sKeys.put(4, "expanded");
      sKeys.put(5, "isErrorLayoutVisible");
      sKeys.put(6, "isLastItem");
      // item and itemPosition are separate entries with ids 7 and 8. position, at 13, is a third
      // distinct name.
      sKeys.put(7, "item");
      sKeys.put(8, "itemPosition");
      sKeys.put(9, "lastItem");
      sKeys.put(10, "listener");
      // mainViewModel is its own name and does not share an id with viewModel or viewmodel.
      sKeys.put(11, "mainViewModel");
      sKeys.put(12, "optedForExpressDelivery");
      sKeys.put(13, "position");
      sKeys.put(14, "selected");
      sKeys.put(15, "selectedCancellationComment");
      sKeys.put(16, "selectedReturnComment");
      sKeys.put(17, "tempCount");
      sKeys.put(18, "text");
      // viewModel and viewmodel, below, are separate names with separate ids, 19 and 20. The
      // lookup returns the exact string for each id, so the difference in case is kept.
      sKeys.put(19, "viewModel");
      // Lowercase variant, id 20. convertBrIdToString(20) returns this spelling, not the
      // camel-case one.
      sKeys.put(20, "viewmodel");
      // Highest id, 21. convertBrIdToString(22) or any larger value returns null.
      sKeys.put(21, "wishListed");
    }
  }
}
