/*
 * Holds a typed reference to each view of the payment screen layout, R.layout.fragment_payment, so
 * screen code can reach each widget without looking it up by id. It also carries the
 * PaymentViewModel that the layout's bindings read. Callers get an instance from a static inflate
 * method, which builds a new view tree, or from bind, which wraps a tree that already exists;
 * every path passes this one layout id. The constructor receives the views already located and
 * stores each once in a final field, so the widget references never change afterwards. The only
 * mutable state is mViewModel: a subclass supplies setViewModel, and getViewModel returns the
 * field, which stays null until something stores a model.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lulu.R;
import com.app.lulu.view.ui.payment.PaymentViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.switchmaterial.SwitchMaterial;

import company.tap.gosellapi.open.buttons.PayButtonView;

/**
 * Abstract, so instances come from a concrete subclass reached through the static inflate and bind
 * methods at the end. It extends ViewDataBinding, which keeps the root view and provides the
 * inflateInternal and bind helpers those methods call.
 */
public abstract class FragmentPaymentBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatRadioButton GiftCardRadio;
    @NonNull
    public final AppCompatRadioButton americanExpress;
    /**
     * Many payment options come in pairs: a plain button and a counterpart whose name ends in
     * CreditOnly, such as americanExpress and americanExpressCreditOnly. Each pair also has two
     * plain View fields further down, here viewAmericanExpress and viewAmericanExpressCreditOnly.
     * All four are separate objects, so showing, hiding or checking one has no effect on the other
     * three.
     */
    @NonNull
    public final AppCompatRadioButton americanExpressCreditOnly;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final LinearLayout appliedGiftCardsLayout;
    @NonNull
    public final AppCompatRadioButton benefit;
    @NonNull
    public final AppCompatRadioButton benefitCreditOnly;
    @NonNull
    public final TextView changeCard;
    @NonNull
    public final MaterialButton checkOut;
    @NonNull
    public final ConstraintLayout clLoadingUi;
    @NonNull
    public final AppCompatRadioButton codRadio;
    @NonNull
    public final AppCompatRadioButton creditCardOnlyRadio;
    @NonNull
    public final AppCompatRadioButton creditCardRadio;
    @NonNull
    public final CardView cvCheckout;
    @NonNull
    public final ConstraintLayout dataLayout;
    @NonNull
    public final TextView deliveryAmount;
    @NonNull
    public final TextView deliveryTxt;
    @NonNull
    public final AppCompatRadioButton eppRadio;
    @NonNull
    public final AppCompatTextView errorTxtBarcode;
    @NonNull
    public final AppCompatTextView errorTxtCardNumber;
    @NonNull
    public final AppCompatTextView errorTxtCardPin;
    @NonNull
    public final AppCompatRadioButton ewallet;
    @NonNull
    public final TextView foodCardAmountOffer;
    @NonNull
    public final TextView foodCardTxt;
    /**
     * The gift card fields form two input paths. The barcode path has giftCardBarcode,
     * giftBarcodeButton, giftBarcodeCheckButton and errorTxtBarcode. The number path has
     * giftCardNum and giftCardPin, giftCardCheckButton, and errorTxtCardNumber and
     * errorTxtCardPin. Each path has its own widgets, so text or an error set on one path does not
     * appear on the other.
     */
    @NonNull
    public final AppCompatImageView giftBarcodeButton;
    @NonNull
    public final Button giftBarcodeCheckButton;
    @NonNull
    public final EditText giftCardAmountEditTxt;
    @NonNull
    public final Button giftCardApplyButton;
    @NonNull
    public final TextView giftCardBalAmount;
    @NonNull
    public final AppCompatEditText giftCardBarcode;
    @NonNull
    public final Button giftCardCheckButton;
    @NonNull
    public final ConstraintLayout giftCardCheckLayout;
    @NonNull
    public final ConstraintLayout giftCardCheckResultLayout;
    @NonNull
    public final EditText giftCardNum;
    @NonNull
    public final EditText giftCardPin;
    /**
     * Many TextViews come as a label and value pair, such as grandTotTxt with grandTotal or
     * txtLabelCodFee with txtCodFee. Both members of a pair are plain TextView, so the type does
     * not stop code from writing an amount into the label by mistake.
     */
    @NonNull
    public final TextView grandTotTxt;
    @NonNull
    public final TextView grandTotal;
    /**
     * Both Group fields are ConstraintLayout helpers. Setting visibility or elevation on a Group
     * applies it to every view the Group references in the layout, so one call shows or hides a
     * whole set of inputs. A member's own visibility, set directly, can be overwritten the next
     * time its Group is updated.
     */
    @NonNull
    public final Group groupBarcodeStuff;
    @NonNull
    public final Group groupGiftPinStuff;
    /**
     * The three Guideline fields only position other views and draw nothing. Moving one shifts
     * every view constrained to it.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final Guideline guideline1;
    @NonNull
    public final Guideline guideline3;
    @NonNull
    public final AppCompatRadioButton gulfBank;
    @NonNull
    public final ImageView imageView14;
    @NonNull
    public final AppCompatImageView imgBackArrow;
    @NonNull
    public final AppCompatRadioButton knet;
    @NonNull
    public final AppCompatRadioButton knetCreditOnly;
    @NonNull
    public final ConstraintLayout layoutCardNumber;
    /**
     * Unlike every other final field, this one holds the binding object of an included layout, not
     * a View. Its widgets are reached through that binding's own fields, and its top view through
     * getRoot().
     */
    @NonNull
    public final LayoutDonationBinding layoutDonation;
    @NonNull
    public final ConstraintLayout layoutGiftCardComponents;
    @NonNull
    public final TextView leftInGiftCardTxt;
    @NonNull
    public final LinearLayout linearTapPay;
    @NonNull
    public final LinearLayout linearTapPayButton;
    @NonNull
    public final LinearLayoutCompat llLuluCredit;
    @NonNull
    public final LinearLayoutCompat llLuluCreditCheckBox;
    @NonNull
    public final LinearLayoutCompat llLuluHappiness;
    @NonNull
    public final LinearLayoutCompat llLuluHappinessCheckBox;
    @NonNull
    public final LinearLayoutCompat llSavedCards;
    @NonNull
    public final TextView luluCreditAmount;
    @NonNull
    public final TextView luluCreditText;
    @NonNull
    public final TextView luluPointsAmount;
    @NonNull
    public final TextView luluPointsText;
    @NonNull
    public final AppCompatRadioButton migs;
    @NonNull
    public final AppCompatRadioButton migsCreditOnly;
    @NonNull
    public final AppCompatRadioButton mocdRadio;
    @NonNull
    public final AppCompatRadioButton mpgs;
    @NonNull
    public final AppCompatRadioButton mpgsCreditOnly;
    /**
     * NestedScrollView accepts only one direct child, so content added at run time has to go
     * inside that child and not into the scroll view itself.
     */
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final AppCompatRadioButton offers;
    @NonNull
    public final AppCompatRadioButton omanNet;
    @NonNull
    public final AppCompatRadioButton omanNetCreditOnly;
    @NonNull
    public final AppCompatRadioButton payBy;
    @NonNull
    public final AppCompatRadioButton payIt;
    @NonNull
    public final ConstraintLayout paymentInfoLayout;
    @NonNull
    public final TextView paymentInfoTxt;
    @NonNull
    public final ConstraintLayout paymentTypeLayout;
    @NonNull
    public final TextView paymentTypeTxt;
    /**
     * progressBar2 is a platform ProgressBar and progressIndicator is a Material
     * CircularProgressIndicator. They are independent widgets, so showing one does not hide the
     * other.
     */
    @NonNull
    public final ProgressBar progressBar2;
    @NonNull
    public final CircularProgressIndicator progressIndicator;
    @NonNull
    public final AppCompatRadioButton qpay;
    @NonNull
    public final AppCompatRadioButton qpayCreditOnly;
    /**
     * A RadioGroup keeps at most one of its direct RadioButton children checked. Radio buttons
     * placed anywhere else in the layout get no such exclusion, and code has to uncheck them
     * itself. Which of the radio fields sit directly inside this group is decided by the layout,
     * not by this class.
     */
    @NonNull
    public final RadioGroup radioGroup2;
    /**
     * These two fields are plain RadioButton, while the other radio fields are
     * AppCompatRadioButton. AppCompatRadioButton extends RadioButton, so code written against
     * RadioButton handles either kind.
     */
    @NonNull
    public final RadioButton rbBarcodeQrScan;
    @NonNull
    public final RadioButton rbCardPinNumber;
    @NonNull
    public final AppCompatTextView redeemMsgTxtGiftCard;
    /**
     * A RecyclerView shows nothing until it has an adapter. It also needs a LayoutManager, either
     * set in code or supplied by the layout.
     */
    @NonNull
    public final RecyclerView rvPaymentProfileSavedCards;
    @NonNull
    public final MaterialButton savedGiftCardButton;
    @NonNull
    public final ConstraintLayout subMenuCredit;
    @NonNull
    public final LinearLayoutCompat subMenuCreditOnly;
    @NonNull
    public final LinearLayoutCompat subMenuOffers;
    @NonNull
    public final ConstraintLayout subMenuUpid;
    @NonNull
    public final TextView subTotalAmount;
    @NonNull
    public final TextView subTotalTxt;
    @NonNull
    public final SwitchMaterial switchExpress;
    @NonNull
    public final SwitchMaterial switchExpressHappiness;
    @NonNull
    public final AppCompatRadioButton tabby;
    @NonNull
    public final LinearLayoutCompat tabbyLinear;
    @NonNull
    public final AppCompatTextView tabbyTxt;
    @NonNull
    public final AppCompatRadioButton tamara;
    @NonNull
    public final LinearLayoutCompat tamaraLinear;
    @NonNull
    public final AppCompatTextView tamaraTxt;
    @NonNull
    public final AppCompatRadioButton tapPay;
    /**
     * PayButtonView comes from the imported gosellapi package rather than from the platform or
     * AndroidX. This class only stores it like any other view and does no setup on it.
     */
    @NonNull
    public final PayButtonView tapPayButton;
    @NonNull
    public final AppCompatRadioButton tapPayCreditOnly;
    @NonNull
    public final TextView taxInfoTxt;
    @NonNull
    public final TextView textSurcharge;
    @NonNull
    public final TextView textSurchargeAmount;
    @NonNull
    public final TextView textView27;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final TextView tvTapPayText;
    @NonNull
    public final TextView tvTotalAmount;
    @NonNull
    public final TextView txtCodFee;
    @NonNull
    public final TextView txtDiscount;
    @NonNull
    public final TextView txtDiscountText;
    @NonNull
    public final TextView txtDonation;
    @NonNull
    public final TextView txtLabelCodFee;
    @NonNull
    public final TextView txtLabelDiscount;
    @NonNull
    public final TextView txtLabelDonation;
    @NonNull
    public final TextView txtLabelPlasticBag;
    @NonNull
    public final TextView txtLuluCreditRemBalance;
    @NonNull
    public final TextView txtLuluCreditStatus;
    @NonNull
    public final TextView txtLuluHappinessRemBalanceAmount;
    @NonNull
    public final TextView txtLuluHappinessStatus;
    @NonNull
    public final TextView txtPlasticBag;
    /**
     * The fields from view10 through viewVisaCreditOnly are typed only as View. Code that needs a
     * more specific type must cast, and the cast throws ClassCastException at run time if the
     * layout element is of another type.
     */
    @NonNull
    public final View view10;
    @NonNull
    public final View view100;
    @NonNull
    public final View view101;
    @NonNull
    public final View view13;
    @NonNull
    public final View view14;
    @NonNull
    public final View view2;
    @NonNull
    public final View view3;
    @NonNull
    public final View view4;
    @NonNull
    public final View view5;
    @NonNull
    public final View view6;
    @NonNull
    public final View view9;
    @NonNull
    public final View viewAmericanExpress;
    @NonNull
    public final View viewAmericanExpressCreditOnly;
    @NonNull
    public final View viewBenefit;
    @NonNull
    public final View viewBenefitCreditOnly;
    @NonNull
    public final View viewEpp;
    @NonNull
    public final View viewGiftCard;
    @NonNull
    public final View viewKnet;
    @NonNull
    public final View viewKnetCreditOnly;
    @NonNull
    public final View viewMigs;
    @NonNull
    public final View viewMigsCreditOnly;
    @NonNull
    public final View viewMocd;
    @NonNull
    public final View viewMpgs;
    @NonNull
    public final View viewMpgsCreditOnly;
    @NonNull
    public final View viewOffers;
    @NonNull
    public final View viewOmanNet;
    @NonNull
    public final View viewOmanNetCreditOnly;
    @NonNull
    public final View viewQpay;
    @NonNull
    public final View viewQpayCreditOnly;
    @NonNull
    public final View viewTapPay;
    @NonNull
    public final View viewTapPayCreditOnly;
    @NonNull
    public final View viewVisa;
    @NonNull
    public final View viewVisaCreditOnly;
    @NonNull
    public final AppCompatRadioButton visaMasterCards;
    @NonNull
    public final AppCompatRadioButton visaMasterCardsCreditOnly;
    @NonNull
    public final AppCompatRadioButton wallet;
    @Bindable
    protected PaymentViewModel mViewModel;

    /**
     * Receives each view already located in the inflated tree and stores it in its matching field.
     * _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding. The
     * parameters are positional and many share a type, such as the dozens of AppCompatRadioButton
     * and View arguments. Swapping two of these in a call still compiles but wires each field to
     * the wrong widget, so every call site must follow exactly this order.
     */
    protected FragmentPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatRadioButton GiftCardRadio, AppCompatRadioButton americanExpress,
        AppCompatRadioButton americanExpressCreditOnly, AppBarLayout appBarLayout,
        LinearLayout appliedGiftCardsLayout, AppCompatRadioButton benefit,
        AppCompatRadioButton benefitCreditOnly, TextView changeCard, MaterialButton checkOut,
        ConstraintLayout clLoadingUi, AppCompatRadioButton codRadio,
        AppCompatRadioButton creditCardOnlyRadio, AppCompatRadioButton creditCardRadio,
        CardView cvCheckout, ConstraintLayout dataLayout, TextView deliveryAmount,
        TextView deliveryTxt, AppCompatRadioButton eppRadio, AppCompatTextView errorTxtBarcode,
        AppCompatTextView errorTxtCardNumber, AppCompatTextView errorTxtCardPin,
        AppCompatRadioButton ewallet, TextView foodCardAmountOffer, TextView foodCardTxt,
        AppCompatImageView giftBarcodeButton, Button giftBarcodeCheckButton,
        EditText giftCardAmountEditTxt, Button giftCardApplyButton, TextView giftCardBalAmount,
        AppCompatEditText giftCardBarcode, Button giftCardCheckButton,
        ConstraintLayout giftCardCheckLayout, ConstraintLayout giftCardCheckResultLayout,
        EditText giftCardNum, EditText giftCardPin, TextView grandTotTxt, TextView grandTotal,
        Group groupBarcodeStuff, Group groupGiftPinStuff, Guideline guideline,
        Guideline guideline1, Guideline guideline3, AppCompatRadioButton gulfBank,
        ImageView imageView14, AppCompatImageView imgBackArrow, AppCompatRadioButton knet,
        AppCompatRadioButton knetCreditOnly, ConstraintLayout layoutCardNumber,
        LayoutDonationBinding layoutDonation, ConstraintLayout layoutGiftCardComponents,
        TextView leftInGiftCardTxt, LinearLayout linearTapPay, LinearLayout linearTapPayButton,
        LinearLayoutCompat llLuluCredit, LinearLayoutCompat llLuluCreditCheckBox,
        LinearLayoutCompat llLuluHappiness, LinearLayoutCompat llLuluHappinessCheckBox,
        LinearLayoutCompat llSavedCards, TextView luluCreditAmount, TextView luluCreditText,
        TextView luluPointsAmount, TextView luluPointsText, AppCompatRadioButton migs,
        AppCompatRadioButton migsCreditOnly, AppCompatRadioButton mocdRadio,
        AppCompatRadioButton mpgs, AppCompatRadioButton mpgsCreditOnly,
        NestedScrollView nestedScrollView, AppCompatRadioButton offers,
        AppCompatRadioButton omanNet, AppCompatRadioButton omanNetCreditOnly,
        AppCompatRadioButton payBy, AppCompatRadioButton payIt,
        ConstraintLayout paymentInfoLayout, TextView paymentInfoTxt,
        ConstraintLayout paymentTypeLayout, TextView paymentTypeTxt, ProgressBar progressBar2,
        CircularProgressIndicator progressIndicator, AppCompatRadioButton qpay,
        AppCompatRadioButton qpayCreditOnly, RadioGroup radioGroup2, RadioButton rbBarcodeQrScan,
        RadioButton rbCardPinNumber, AppCompatTextView redeemMsgTxtGiftCard,
        RecyclerView rvPaymentProfileSavedCards, MaterialButton savedGiftCardButton,
        ConstraintLayout subMenuCredit, LinearLayoutCompat subMenuCreditOnly,
        LinearLayoutCompat subMenuOffers, ConstraintLayout subMenuUpid, TextView subTotalAmount,
        TextView subTotalTxt, SwitchMaterial switchExpress, SwitchMaterial switchExpressHappiness,
        AppCompatRadioButton tabby, LinearLayoutCompat tabbyLinear, AppCompatTextView tabbyTxt,
        AppCompatRadioButton tamara, LinearLayoutCompat tamaraLinear, AppCompatTextView tamaraTxt,
        AppCompatRadioButton tapPay, PayButtonView tapPayButton,
        AppCompatRadioButton tapPayCreditOnly, TextView taxInfoTxt, TextView textSurcharge,
        TextView textSurchargeAmount, TextView textView27, TextView toolbarTitle,
        TextView tvTapPayText, TextView tvTotalAmount, TextView txtCodFee, TextView txtDiscount,
        TextView txtDiscountText, TextView txtDonation, TextView txtLabelCodFee,
        TextView txtLabelDiscount, TextView txtLabelDonation, TextView txtLabelPlasticBag,
        TextView txtLuluCreditRemBalance, TextView txtLuluCreditStatus,
        TextView txtLuluHappinessRemBalanceAmount, TextView txtLuluHappinessStatus,
        TextView txtPlasticBag, View view10, View view100, View view101, View view13, View view14,
        View view2, View view3, View view4, View view5, View view6, View view9,
        View viewAmericanExpress, View viewAmericanExpressCreditOnly, View viewBenefit,
        View viewBenefitCreditOnly, View viewEpp, View viewGiftCard, View viewKnet,
        View viewKnetCreditOnly, View viewMigs, View viewMigsCreditOnly, View viewMocd,
        View viewMpgs, View viewMpgsCreditOnly, View viewOffers, View viewOmanNet,
        View viewOmanNetCreditOnly, View viewQpay, View viewQpayCreditOnly, View viewTapPay,
        View viewTapPayCreditOnly, View viewVisa, View viewVisaCreditOnly,
        AppCompatRadioButton visaMasterCards, AppCompatRadioButton visaMasterCardsCreditOnly,
        AppCompatRadioButton wallet) {
        // Java requires the superclass constructor to run first, so ViewDataBinding is set up
        // before any field here is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // One assignment per parameter, in field declaration order. Because each field is final,
        // the compiler rejects a constructor that leaves any of them unassigned, so adding a field
        // also means adding both a parameter and an assignment here.
        this.GiftCardRadio = GiftCardRadio;
        this.americanExpress = americanExpress;
        this.americanExpressCreditOnly = americanExpressCreditOnly;
        this.appBarLayout = appBarLayout;
        this.appliedGiftCardsLayout = appliedGiftCardsLayout;
        this.benefit = benefit;
        this.benefitCreditOnly = benefitCreditOnly;
        this.changeCard = changeCard;
        this.checkOut = checkOut;
        this.clLoadingUi = clLoadingUi;
        this.codRadio = codRadio;
        this.creditCardOnlyRadio = creditCardOnlyRadio;
        this.creditCardRadio = creditCardRadio;
        this.cvCheckout = cvCheckout;
        this.dataLayout = dataLayout;
        this.deliveryAmount = deliveryAmount;
        this.deliveryTxt = deliveryTxt;
        this.eppRadio = eppRadio;
        this.errorTxtBarcode = errorTxtBarcode;
        this.errorTxtCardNumber = errorTxtCardNumber;
        this.errorTxtCardPin = errorTxtCardPin;
        this.ewallet = ewallet;
        this.foodCardAmountOffer = foodCardAmountOffer;
        this.foodCardTxt = foodCardTxt;
        this.giftBarcodeButton = giftBarcodeButton;
        this.giftBarcodeCheckButton = giftBarcodeCheckButton;
        this.giftCardAmountEditTxt = giftCardAmountEditTxt;
        this.giftCardApplyButton = giftCardApplyButton;
        this.giftCardBalAmount = giftCardBalAmount;
        this.giftCardBarcode = giftCardBarcode;
        this.giftCardCheckButton = giftCardCheckButton;
        this.giftCardCheckLayout = giftCardCheckLayout;
        this.giftCardCheckResultLayout = giftCardCheckResultLayout;
        this.giftCardNum = giftCardNum;
        this.giftCardPin = giftCardPin;
        this.grandTotTxt = grandTotTxt;
        this.grandTotal = grandTotal;
        this.groupBarcodeStuff = groupBarcodeStuff;
        this.groupGiftPinStuff = groupGiftPinStuff;
        this.guideline = guideline;
        this.guideline1 = guideline1;
        this.guideline3 = guideline3;
        this.gulfBank = gulfBank;
        this.imageView14 = imageView14;
        this.imgBackArrow = imgBackArrow;
        this.knet = knet;
        this.knetCreditOnly = knetCreditOnly;
        this.layoutCardNumber = layoutCardNumber;
        // Stores the included layout's binding object exactly as it was passed in.
        this.layoutDonation = layoutDonation;
        this.layoutGiftCardComponents = layoutGiftCardComponents;
        this.leftInGiftCardTxt = leftInGiftCardTxt;
        this.linearTapPay = linearTapPay;
        this.linearTapPayButton = linearTapPayButton;
        this.llLuluCredit = llLuluCredit;
        this.llLuluCreditCheckBox = llLuluCreditCheckBox;
        this.llLuluHappiness = llLuluHappiness;
        this.llLuluHappinessCheckBox = llLuluHappinessCheckBox;
        this.llSavedCards = llSavedCards;
        this.luluCreditAmount = luluCreditAmount;
        this.luluCreditText = luluCreditText;
        this.luluPointsAmount = luluPointsAmount;
        this.luluPointsText = luluPointsText;
        this.migs = migs;
        this.migsCreditOnly = migsCreditOnly;
        this.mocdRadio = mocdRadio;
        this.mpgs = mpgs;
        this.mpgsCreditOnly = mpgsCreditOnly;
        this.nestedScrollView = nestedScrollView;
        this.offers = offers;
        this.omanNet = omanNet;
        this.omanNetCreditOnly = omanNetCreditOnly;
        this.payBy = payBy;
        this.payIt = payIt;
        this.paymentInfoLayout = paymentInfoLayout;
        this.paymentInfoTxt = paymentInfoTxt;
        this.paymentTypeLayout = paymentTypeLayout;
        this.paymentTypeTxt = paymentTypeTxt;
        this.progressBar2 = progressBar2;
        this.progressIndicator = progressIndicator;
        this.qpay = qpay;
        this.qpayCreditOnly = qpayCreditOnly;
        this.radioGroup2 = radioGroup2;
        this.rbBarcodeQrScan = rbBarcodeQrScan;
        this.rbCardPinNumber = rbCardPinNumber;
        this.redeemMsgTxtGiftCard = redeemMsgTxtGiftCard;
        this.rvPaymentProfileSavedCards = rvPaymentProfileSavedCards;
        this.savedGiftCardButton = savedGiftCardButton;
        this.subMenuCredit = subMenuCredit;
        this.subMenuCreditOnly = subMenuCreditOnly;
        this.subMenuOffers = subMenuOffers;
        this.subMenuUpid = subMenuUpid;
        this.subTotalAmount = subTotalAmount;
        this.subTotalTxt = subTotalTxt;
        this.switchExpress = switchExpress;
        this.switchExpressHappiness = switchExpressHappiness;
        this.tabby = tabby;
        this.tabbyLinear = tabbyLinear;
        this.tabbyTxt = tabbyTxt;
        this.tamara = tamara;
        this.tamaraLinear = tamaraLinear;
        this.tamaraTxt = tamaraTxt;
        this.tapPay = tapPay;
        this.tapPayButton = tapPayButton;
        this.tapPayCreditOnly = tapPayCreditOnly;
        this.taxInfoTxt = taxInfoTxt;
        this.textSurcharge = textSurcharge;
        this.textSurchargeAmount = textSurchargeAmount;
        this.textView27 = textView27;
        this.toolbarTitle = toolbarTitle;
        this.tvTapPayText = tvTapPayText;
        this.tvTotalAmount = tvTotalAmount;
        this.txtCodFee = txtCodFee;
        this.txtDiscount = txtDiscount;
        this.txtDiscountText = txtDiscountText;
        this.txtDonation = txtDonation;
        this.txtLabelCodFee = txtLabelCodFee;
        this.txtLabelDiscount = txtLabelDiscount;
        this.txtLabelDonation = txtLabelDonation;
        this.txtLabelPlasticBag = txtLabelPlasticBag;
        this.txtLuluCreditRemBalance = txtLuluCreditRemBalance;
        this.txtLuluCreditStatus = txtLuluCreditStatus;
        this.txtLuluHappinessRemBalanceAmount = txtLuluHappinessRemBalanceAmount;
        this.txtLuluHappinessStatus = txtLuluHappinessStatus;
        this.txtPlasticBag = txtPlasticBag;
        this.view10 = view10;
        this.view100 = view100;
        this.view101 = view101;
        this.view13 = view13;
        this.view14 = view14;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.view9 = view9;
        this.viewAmericanExpress = viewAmericanExpress;
        this.viewAmericanExpressCreditOnly = viewAmericanExpressCreditOnly;
        this.viewBenefit = viewBenefit;
        this.viewBenefitCreditOnly = viewBenefitCreditOnly;
        this.viewEpp = viewEpp;
        this.viewGiftCard = viewGiftCard;
        this.viewKnet = viewKnet;
        this.viewKnetCreditOnly = viewKnetCreditOnly;
        this.viewMigs = viewMigs;
        this.viewMigsCreditOnly = viewMigsCreditOnly;
        this.viewMocd = viewMocd;
        this.viewMpgs = viewMpgs;
        this.viewMpgsCreditOnly = viewMpgsCreditOnly;
        this.viewOffers = viewOffers;
        this.viewOmanNet = viewOmanNet;
        this.viewOmanNetCreditOnly = viewOmanNetCreditOnly;
        this.viewQpay = viewQpay;
        this.viewQpayCreditOnly = viewQpayCreditOnly;
        this.viewTapPay = viewTapPay;
        this.viewTapPayCreditOnly = viewTapPayCreditOnly;
        this.viewVisa = viewVisa;
        this.viewVisaCreditOnly = viewVisaCreditOnly;
        this.visaMasterCards = visaMasterCards;
        this.visaMasterCardsCreditOnly = visaMasterCardsCreditOnly;
        this.wallet = wallet;
    }

    public abstract void setViewModel(@Nullable PaymentViewModel viewModel);

    /**
     * Returns the stored field as is, with no fallback, so it yields null before any model has
     * been stored.
     */
    @Nullable
    public PaymentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The usual entry point: inflates this layout under an optional parent and returns its
     * binding, using the library's default binding component. With attachToRoot true, the new tree
     * is added to root. With false, root only supplies layout parameters, which suits a Fragment's
     * onCreateView, where the fragment framework adds the returned view itself.
     */
    @NonNull
    public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form, so every inflation with a parent passes through the
        // same inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated, but the overload above still calls it, so removing it would break that
     * overload as well.
     */
    @NonNull
    @Deprecated
    public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_payment and returns the result typed as this
        // class. This id must name the layout the fields were written for, or the views found will
        // not match the fields.
        return ViewDataBinding.<FragmentPaymentBinding>inflateInternal(inflater, R.layout.fragment_payment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent. The root view then gets no layout parameters from a parent, and the
     * caller must attach the view somewhere later.
     */
    @NonNull
    public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated and reached from the one-argument form above. The null parent and false
     * attach flag are fixed here.
     */
    @NonNull
    @Deprecated
    public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing null as root with false for attachToRoot means LayoutInflater drops the root
        // element's layout_ attributes, since no parent exists to build parameters from.
        return ViewDataBinding.<FragmentPaymentBinding>inflateInternal(inflater, R.layout.fragment_payment, null, false, component);
    }

    /**
     * Wraps a view tree that was already inflated from R.layout.fragment_payment instead of
     * inflating a new one. The view passed should be the root of that layout.
     */
    public static FragmentPaymentBinding bind(@NonNull View view) {
        // Delegates to the two-argument form with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated; it is the form the one-argument bind above calls.
     */
    @Deprecated
    public static FragmentPaymentBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls ViewDataBinding's static bind with this layout id and casts the result. A null
        // result passes through the cast unchanged, and unlike the inflate methods this one
        // carries no @NonNull mark.
        return (FragmentPaymentBinding)bind(component, view, R.layout.fragment_payment);
    }
}
