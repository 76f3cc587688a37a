/*
 * Binds a payment screen's layout to a PaymentViewModel: it unpacks the inflated view tree into
 * typed view fields, watches thirty Boolean LiveData and one Integer LiveData on the view model,
 * and turns their values into row visibility and the checked button of a gift-card radio group.
 * Each change reaches onFieldChange, which sets one bit in the shared mDirtyFlags word under the
 * instance lock and asks for a rebind. executeBindings later takes and clears that word, re-reads
 * and re-registers only the LiveData whose bits are set, and writes only the views that depend on
 * them. Bit 32 marks a new view model and bit 33 a first pass, and either one forces every read
 * and write. The radio group is two-way: a listener copies the user's checked id back into the
 * view model. An included donation layout has its own binding, which follows this one through
 * invalidation, pending checks, lifecycle owner and execution.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.RadioGroupBindingAdapter;

/**
 * Holds the concrete view references and the dirty-bit state for the payment layout. Most view
 * fields live in the FragmentPaymentBinding superclass and are filled positionally by the private
 * constructor. Changes to mDirtyFlags are made only while holding this object's lock, and views
 * are written only inside executeBindings.
 */
public class FragmentPaymentBindingImpl extends FragmentPaymentBinding  {

    /**
     * Describes the single include in the layout: the view at binding index 3 holds the
     * layout_donation include, and that include's binding is stored at index 54. The size 163
     * matches the length of the array the public constructor asks mapBindings for, so valid slots
     * run from 0 to 162.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views that carry no binding expression but still need a typed field to
     * their slot in the bindings array. The slots run from 55 to 162 without gaps, starting just
     * after the include slot 54, and the constructor reads the same numbers back.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This count must equal the array size passed to mapBindings in the public constructor; a
        // slot at or above it would not fit in the array that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(163);
        // The three arrays are parallel: the include's layout name, the slot that receives its
        // binding, and the layout resource to inflate. Index 3 is the parent view holding the
        // include, which the constructor keeps as mboundView3.
        sIncludes.setIncludes(3, 
            new String[] {"layout_donation"},
            new int[] {54},
            new int[] {com.app.lulu.R.layout.layout_donation});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put pairs a resource id with a fixed slot. The constructor casts bindings at these
        // same numbers, so renumbering one side without the other would hand a view of the wrong
        // type to a cast and fail at construction.
        sViewsWithIds.put(com.app.lulu.R.id.img_back_arrow, 55);
        sViewsWithIds.put(com.app.lulu.R.id.toolbar_title, 56);
        sViewsWithIds.put(com.app.lulu.R.id.progressIndicator, 57);
        sViewsWithIds.put(com.app.lulu.R.id.dataLayout, 58);
        sViewsWithIds.put(com.app.lulu.R.id.nestedScrollView, 59);
        sViewsWithIds.put(com.app.lulu.R.id.ll_lulu_credit, 60);
        sViewsWithIds.put(com.app.lulu.R.id.llLuluCreditCheckBox, 61);
        sViewsWithIds.put(com.app.lulu.R.id.txtLuluCreditStatus, 62);
        sViewsWithIds.put(com.app.lulu.R.id.txtLuluCreditRemBalance, 63);
        sViewsWithIds.put(com.app.lulu.R.id.switch_express, 64);
        sViewsWithIds.put(com.app.lulu.R.id.ll_lulu_happiness, 65);
        sViewsWithIds.put(com.app.lulu.R.id.llLuluHappinessCheckBox, 66);
        sViewsWithIds.put(com.app.lulu.R.id.txtLuluHappinessStatus, 67);
        sViewsWithIds.put(com.app.lulu.R.id.txtLuluHappinessRemBalanceAmount, 68);
        sViewsWithIds.put(com.app.lulu.R.id.switch_express_happiness, 69);
        sViewsWithIds.put(com.app.lulu.R.id.rvPaymentProfileSavedCards, 70);
        sViewsWithIds.put(com.app.lulu.R.id.linearTapPay, 71);
        sViewsWithIds.put(com.app.lulu.R.id.tvTapPayText, 72);
        sViewsWithIds.put(com.app.lulu.R.id.linearTapPayButton, 73);
        // Slot 74 is cast in the constructor to the payment library's pay button view class, so
        // the view inflated at this id must be of that class.
        sViewsWithIds.put(com.app.lulu.R.id.tapPayButton, 74);
        sViewsWithIds.put(com.app.lulu.R.id.paymentTypeTxt, 75);
        sViewsWithIds.put(com.app.lulu.R.id.paymentTypeLayout, 76);
        sViewsWithIds.put(com.app.lulu.R.id.creditCardRadio, 77);
        sViewsWithIds.put(com.app.lulu.R.id.subMenuCredit, 78);
        sViewsWithIds.put(com.app.lulu.R.id.viewVisa, 79);
        sViewsWithIds.put(com.app.lulu.R.id.view_3, 80);
        sViewsWithIds.put(com.app.lulu.R.id.creditCardOnlyRadio, 81);
        sViewsWithIds.put(com.app.lulu.R.id.subMenuCreditOnly, 82);
        sViewsWithIds.put(com.app.lulu.R.id.viewVisaCreditOnly, 83);
        sViewsWithIds.put(com.app.lulu.R.id.view_100, 84);
        sViewsWithIds.put(com.app.lulu.R.id.tamara, 85);
        sViewsWithIds.put(com.app.lulu.R.id.tamaraTxt, 86);
        sViewsWithIds.put(com.app.lulu.R.id.view_101, 87);
        sViewsWithIds.put(com.app.lulu.R.id.tabby, 88);
        sViewsWithIds.put(com.app.lulu.R.id.tabbyTxt, 89);
        sViewsWithIds.put(com.app.lulu.R.id.view_13, 90);
        sViewsWithIds.put(com.app.lulu.R.id.subMenuUpid, 91);
        sViewsWithIds.put(com.app.lulu.R.id.view_4, 92);
        sViewsWithIds.put(com.app.lulu.R.id.view_6, 93);
        sViewsWithIds.put(com.app.lulu.R.id.subMenuOffers, 94);
        sViewsWithIds.put(com.app.lulu.R.id.view_14, 95);
        sViewsWithIds.put(com.app.lulu.R.id.gulfBank, 96);
        sViewsWithIds.put(com.app.lulu.R.id.viewOffers, 97);
        sViewsWithIds.put(com.app.lulu.R.id.layout_gift_card_components, 98);
        sViewsWithIds.put(com.app.lulu.R.id.giftCardCheckLayout, 99);
        sViewsWithIds.put(com.app.lulu.R.id.guideline_1, 100);
        sViewsWithIds.put(com.app.lulu.R.id.redeemMsgTxtGiftCard, 101);
        sViewsWithIds.put(com.app.lulu.R.id.rbCardPinNumber, 102);
        sViewsWithIds.put(com.app.lulu.R.id.rbBarcodeQrScan, 103);
        // Slots 104 and 110 hold ConstraintLayout Group views, one for the pin entry fields and
        // one for the barcode fields; they are exposed as fields only, and nothing in this file
        // changes their visibility.
        sViewsWithIds.put(com.app.lulu.R.id.groupGiftPinStuff, 104);
        sViewsWithIds.put(com.app.lulu.R.id.giftCardNum, 105);
        sViewsWithIds.put(com.app.lulu.R.id.errorTxtCardNumber, 106);
        sViewsWithIds.put(com.app.lulu.R.id.giftCardPin, 107);
        sViewsWithIds.put(com.app.lulu.R.id.giftCardCheckButton, 108);
        sViewsWithIds.put(com.app.lulu.R.id.errorTxtCardPin, 109);
        sViewsWithIds.put(com.app.lulu.R.id.groupBarcodeStuff, 110);
        sViewsWithIds.put(com.app.lulu.R.id.layout_card_number, 111);
        sViewsWithIds.put(com.app.lulu.R.id.giftCardBarcode, 112);
        sViewsWithIds.put(com.app.lulu.R.id.giftBarcodeButton, 113);
        sViewsWithIds.put(com.app.lulu.R.id.savedGiftCardButton, 114);
        sViewsWithIds.put(com.app.lulu.R.id.giftBarcodeCheckButton, 115);
        sViewsWithIds.put(com.app.lulu.R.id.errorTxtBarcode, 116);
        sViewsWithIds.put(com.app.lulu.R.id.view_10, 117);
        sViewsWithIds.put(com.app.lulu.R.id.appliedGiftCardsLayout, 118);
        sViewsWithIds.put(com.app.lulu.R.id.giftCardCheckResultLayout, 119);
        sViewsWithIds.put(com.app.lulu.R.id.guideline, 120);
        sViewsWithIds.put(com.app.lulu.R.id.giftCardBalAmount, 121);
        sViewsWithIds.put(com.app.lulu.R.id.changeCard, 122);
        sViewsWithIds.put(com.app.lulu.R.id.leftInGiftCardTxt, 123);
        sViewsWithIds.put(com.app.lulu.R.id.giftCardAmountEditTxt, 124);
        sViewsWithIds.put(com.app.lulu.R.id.giftCardApplyButton, 125);
        sViewsWithIds.put(com.app.lulu.R.id.viewGiftCard, 126);
        sViewsWithIds.put(com.app.lulu.R.id.viewEpp, 127);
        sViewsWithIds.put(com.app.lulu.R.id.viewMocd, 128);
        sViewsWithIds.put(com.app.lulu.R.id.textSurcharge, 129);
        sViewsWithIds.put(com.app.lulu.R.id.paymentInfoTxt, 130);
        sViewsWithIds.put(com.app.lulu.R.id.paymentInfoLayout, 131);
        sViewsWithIds.put(com.app.lulu.R.id.subTotalTxt, 132);
        sViewsWithIds.put(com.app.lulu.R.id.subTotalAmount, 133);
        sViewsWithIds.put(com.app.lulu.R.id.foodCardTxt, 134);
        sViewsWithIds.put(com.app.lulu.R.id.txt_label_discount, 135);
        sViewsWithIds.put(com.app.lulu.R.id.foodCardAmountOffer, 136);
        sViewsWithIds.put(com.app.lulu.R.id.txt_discount, 137);
        sViewsWithIds.put(com.app.lulu.R.id.deliveryTxt, 138);
        sViewsWithIds.put(com.app.lulu.R.id.deliveryAmount, 139);
        sViewsWithIds.put(com.app.lulu.R.id.txt_label_plastic_bag, 140);
        sViewsWithIds.put(com.app.lulu.R.id.txt_label_cod_fee, 141);
        sViewsWithIds.put(com.app.lulu.R.id.txt_label_donation, 142);
        sViewsWithIds.put(com.app.lulu.R.id.txt_plastic_bag, 143);
        sViewsWithIds.put(com.app.lulu.R.id.txt_cod_fee, 144);
        sViewsWithIds.put(com.app.lulu.R.id.txt_donation, 145);
        sViewsWithIds.put(com.app.lulu.R.id.luluCreditText, 146);
        sViewsWithIds.put(com.app.lulu.R.id.luluCreditAmount, 147);
        sViewsWithIds.put(com.app.lulu.R.id.luluPointsText, 148);
        sViewsWithIds.put(com.app.lulu.R.id.luluPointsAmount, 149);
        sViewsWithIds.put(com.app.lulu.R.id.imageView14, 150);
        sViewsWithIds.put(com.app.lulu.R.id.grandTotTxt, 151);
        sViewsWithIds.put(com.app.lulu.R.id.taxInfoTxt, 152);
        sViewsWithIds.put(com.app.lulu.R.id.grandTotal, 153);
        sViewsWithIds.put(com.app.lulu.R.id.view2, 154);
        sViewsWithIds.put(com.app.lulu.R.id.txt_discount_text, 155);
        sViewsWithIds.put(com.app.lulu.R.id.cvCheckout, 156);
        sViewsWithIds.put(com.app.lulu.R.id.guideline_3, 157);
        sViewsWithIds.put(com.app.lulu.R.id.tvTotalAmount, 158);
        sViewsWithIds.put(com.app.lulu.R.id.textView27, 159);
        sViewsWithIds.put(com.app.lulu.R.id.checkOut, 160);
        sViewsWithIds.put(com.app.lulu.R.id.clLoadingUi, 161);
        // Last slot, 162; the highest index here must stay below the 163 given to IncludedLayouts
        // and to mapBindings.
        sViewsWithIds.put(com.app.lulu.R.id.progressBar2, 162);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The coordinator at slot 1 has no entry in the id table, so it is held here rather than in
     * the superclass; the first binding pass gives it bottom inset padding.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;
    /**
     * The container at slot 3 wraps the donation include; in this class it is used only to clear
     * its tag in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    // listener
    private InverseBindingListener radioGroup2androidCheckedButtonAttrChanged = new InverseBindingListener() {
        // Runs whenever radioGroup2's checked button changes, including changes caused by
        // setCheckedButton during a binding pass, and stores the checked view id in the view
        // model. RadioGroup reports -1 when no button is checked, and that -1 is stored unchanged.
        // The LiveData is written with setValue, which must be called on the main thread, where
        // RadioGroup delivers its callbacks.
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedGiftRedeem.value
            //         is viewModel.selectedGiftRedeem.setValue((java.lang.Integer) callbackArg_0)
            int callbackArg_0 = radioGroup2.getCheckedRadioButtonId();
            // localize variables for thread safety
            // viewModel
            com.app.lulu.view.ui.payment.PaymentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.selectedGiftRedeem
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedGiftRedeem = null;
            // viewModel.selectedGiftRedeem != null
            boolean viewModelSelectedGiftRedeemJavaLangObjectNull = false;


            // mViewModel is copied to a local once so that the null check and the later calls see
            // the same object even if setViewModel runs meanwhile.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // Any null along the chain, no view model or no LiveData, drops the user's choice
                // without an exception, and the view model is left unchanged.
                viewModelSelectedGiftRedeem = viewModel.getSelectedGiftRedeem();

                viewModelSelectedGiftRedeemJavaLangObjectNull = (viewModelSelectedGiftRedeem) != (null);
                if (viewModelSelectedGiftRedeemJavaLangObjectNull) {




                    // Writing the LiveData notifies its observers, including this binding's slot 9
                    // registration, which sets bit 0x200 and schedules a pass. That pass calls
                    // setCheckedButton with the id just stored; since the button is already
                    // checked, no check call is made and the round trip ends there.
                    viewModelSelectedGiftRedeem.setValue(((java.lang.Integer) callbackArg_0));
                }
            }
        }
    };

    /**
     * Pending-work bits: bits 0 to 31 follow the observable slots listed in the flag map at the
     * end, bit 32 means a new view model and bit 33 a first pass. The field starts as all ones,
     * but the constructor's closing invalidateAll replaces that with bit 33 alone. It is read and
     * written only while holding this object's lock, because LiveData callbacks and setters can
     * change it outside a binding pass.
     */
    private long mDirtyFlags = -1L;

    /**
     * Used when a layout is inflated or an existing view tree is bound. mapBindings walks root
     * using the include table and the id table above and returns a 163-slot array of views and the
     * included binding, which the private constructor unpacks.
     */
    public FragmentPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 163 here must match the size given to IncludedLayouts; both describe the same
        // bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 163, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the bindings array into fields. Each cast must match the type of the view the layout
     * put at that slot, otherwise a ClassCastException is thrown while the binding is built.
     */
    private FragmentPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 32 is the number of observable slots, 0 to 31, that onFieldChange and
        // updateLiveDataRegistration address. The views after it are passed positionally, so their
        // order follows the superclass constructor's parameters, not the slot numbers;
        // bindings[54] in this list is the included donation binding rather than a view.
        super(bindingComponent, root, 32
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[48]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[24]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[118]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[28]
            , (android.widget.TextView) bindings[122]
            , (com.google.android.material.button.MaterialButton) bindings[160]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[161]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[52]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[81]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[77]
            , (androidx.cardview.widget.CardView) bindings[156]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (android.widget.TextView) bindings[139]
            , (android.widget.TextView) bindings[138]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[116]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[106]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[109]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[44]
            , (android.widget.TextView) bindings[136]
            , (android.widget.TextView) bindings[134]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[113]
            , (android.widget.Button) bindings[115]
            , (android.widget.EditText) bindings[124]
            , (android.widget.Button) bindings[125]
            , (android.widget.TextView) bindings[121]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[112]
            , (android.widget.Button) bindings[108]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[99]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[119]
            , (android.widget.EditText) bindings[105]
            , (android.widget.EditText) bindings[107]
            , (android.widget.TextView) bindings[151]
            , (android.widget.TextView) bindings[153]
            , (androidx.constraintlayout.widget.Group) bindings[110]
            , (androidx.constraintlayout.widget.Group) bindings[104]
            , (androidx.constraintlayout.widget.Guideline) bindings[120]
            , (androidx.constraintlayout.widget.Guideline) bindings[100]
            , (androidx.constraintlayout.widget.Guideline) bindings[157]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[96]
            , (android.widget.ImageView) bindings[150]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[55]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[111]
            , (com.app.lulu.databinding.LayoutDonationBinding) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[98]
            , (android.widget.TextView) bindings[123]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[73]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[60]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[61]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[65]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[66]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.TextView) bindings[147]
            , (android.widget.TextView) bindings[146]
            , (android.widget.TextView) bindings[149]
            , (android.widget.TextView) bindings[148]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[36]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[51]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[59]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[47]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[30]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[42]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[131]
            , (android.widget.TextView) bindings[130]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[76]
            , (android.widget.TextView) bindings[75]
            , (android.widget.ProgressBar) bindings[162]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[57]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[34]
            , (android.widget.RadioGroup) bindings[49]
            , (android.widget.RadioButton) bindings[103]
            , (android.widget.RadioButton) bindings[102]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[101]
            , (androidx.recyclerview.widget.RecyclerView) bindings[70]
            , (com.google.android.material.button.MaterialButton) bindings[114]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[78]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[82]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[94]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[91]
            , (android.widget.TextView) bindings[133]
            , (android.widget.TextView) bindings[132]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[64]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[69]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[88]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[89]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[85]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[86]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[21]
            , (company.tap.gosellapi.open.buttons.PayButtonView) bindings[74]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[38]
            , (android.widget.TextView) bindings[152]
            , (android.widget.TextView) bindings[129]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[159]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[158]
            , (android.widget.TextView) bindings[144]
            , (android.widget.TextView) bindings[137]
            , (android.widget.TextView) bindings[155]
            , (android.widget.TextView) bindings[145]
            , (android.widget.TextView) bindings[141]
            , (android.widget.TextView) bindings[135]
            , (android.widget.TextView) bindings[142]
            , (android.widget.TextView) bindings[140]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[143]
            , (android.view.View) bindings[117]
            , (android.view.View) bindings[84]
            , (android.view.View) bindings[87]
            , (android.view.View) bindings[90]
            , (android.view.View) bindings[95]
            , (android.view.View) bindings[154]
            , (android.view.View) bindings[80]
            , (android.view.View) bindings[92]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[93]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[127]
            , (android.view.View) bindings[126]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[128]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[97]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[79]
            , (android.view.View) bindings[83]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[22]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[41]
            );
        // Each setTag(null) removes the tag the layout set on that view for lookup, now that the
        // view is held in a field and no longer needs finding.
        this.GiftCardRadio.setTag(null);
        this.americanExpress.setTag(null);
        this.americanExpressCreditOnly.setTag(null);
        this.appBarLayout.setTag(null);
        this.benefit.setTag(null);
        this.benefitCreditOnly.setTag(null);
        this.codRadio.setTag(null);
        this.eppRadio.setTag(null);
        this.ewallet.setTag(null);
        this.knet.setTag(null);
        this.knetCreditOnly.setTag(null);
        // Links the included donation binding to this parent; onFieldChange handles it under slot
        // 14, and the remaining calls in this class forward invalidation, pending checks, the
        // lifecycle owner and execution to it.
        setContainedBinding(this.layoutDonation);
        this.llSavedCards.setTag(null);
        // Slot 0 is the layout root; the three mboundView fields are kept in this class because
        // the superclass has no field for them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.migs.setTag(null);
        this.migsCreditOnly.setTag(null);
        this.mocdRadio.setTag(null);
        this.mpgs.setTag(null);
        this.mpgsCreditOnly.setTag(null);
        this.offers.setTag(null);
        this.omanNet.setTag(null);
        this.omanNetCreditOnly.setTag(null);
        this.payBy.setTag(null);
        this.payIt.setTag(null);
        this.qpay.setTag(null);
        this.qpayCreditOnly.setTag(null);
        // radioGroup2 is the only view in this class with a two-way binding; its listener is
        // attached during the first pass, not here.
        this.radioGroup2.setTag(null);
        this.tabbyLinear.setTag(null);
        this.tamaraLinear.setTag(null);
        this.tapPay.setTag(null);
        this.tapPayCreditOnly.setTag(null);
        this.textSurchargeAmount.setTag(null);
        this.view5.setTag(null);
        this.view9.setTag(null);
        this.viewAmericanExpress.setTag(null);
        this.viewAmericanExpressCreditOnly.setTag(null);
        this.viewBenefit.setTag(null);
        this.viewBenefitCreditOnly.setTag(null);
        this.viewKnet.setTag(null);
        this.viewKnetCreditOnly.setTag(null);
        this.viewMigs.setTag(null);
        this.viewMigsCreditOnly.setTag(null);
        this.viewMpgs.setTag(null);
        this.viewMpgsCreditOnly.setTag(null);
        this.viewOmanNet.setTag(null);
        this.viewOmanNetCreditOnly.setTag(null);
        this.viewQpay.setTag(null);
        this.viewQpayCreditOnly.setTag(null);
        this.viewTapPay.setTag(null);
        this.viewTapPayCreditOnly.setTag(null);
        this.visaMasterCards.setTag(null);
        this.visaMasterCardsCreditOnly.setTag(null);
        this.wallet.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Called last, once every field has been assigned, so the pass it requests finds a
        // complete binding; it also overwrites the all-ones initial value of mDirtyFlags with the
        // first-pass bit.
        invalidateAll();
    }

    /**
     * Forces a full pass. Setting mDirtyFlags to bit 33 alone is enough because every read and
     * write mask contains bit 33, the 0x2 in each 0x3... prefix, and the one-time setup block
     * tests bit 33 alone. Other pending bits are discarded because the full pass covers them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000000L;
        }
        // The included binding is invalidated before the rebind is requested, so both are dirty
        // when the next pass runs and executeBindingsOn finds work in the child.
        layoutDonation.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while this binding or the included one has queued work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own flags are checked under the lock and the child is asked after the lock is
            // released, so this object's lock is never held while the child's is taken.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutDonation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets a variable by numeric id. Only id 19, the same id setViewModel reports through
     * notifyPropertyChanged, is accepted; any other id returns false and changes nothing. A value
     * of the wrong type for id 19 fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setViewModel((com.app.lulu.view.ui.payment.PaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores a new view model and sets bit 32, which is in every read and write mask except the
     * first-pass setup mask 0x200000000. The next pass therefore fetches all thirty-one LiveData
     * again from the new object and moves each slot's observer to them, without re-attaching the
     * radio listener or re-applying inset padding.
     */
    @Override
    public void setViewModel(@Nullable com.app.lulu.view.ui.payment.PaymentViewModel ViewModel) {
        // Null is accepted: the next pass then finds no LiveData, drops every slot's observer and
        // passes null values to the visibility adapter and 0 to the radio group.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000000L;
        }
        // Notifies observers of this binding that variable 19 changed, then requests a pass that
        // will pick up bit 32.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Hands the same owner to the included binding so LiveData observed there and here follow one
     * lifecycle; a later call replaces the owner on both.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutDonation.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change report by slot number, the first argument given to
     * updateLiveDataRegistration in executeBindings, to a handler that sets the bit of the same
     * number. Returning true tells the base class the change matters and a rebind should follow;
     * unknown slots return false. Example: isKnetPresent is registered at slot 3, so its change
     * reaches case 3 and sets 0x8.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsWalletPresent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsMpgsPresentCreditOnly((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsPayItPresent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsKnetPresent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsBenefitPresentCreditOnly((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsCODPresent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsMpgsPresent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelIsKnetPresentCreditOnly((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelIsOffersPresent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelSelectedGiftRedeem((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelIsCybersourcePresent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelIsCybersourcePresentCreditOnly((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelIsEwalletPresent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelIsMigsPresentCreditOnly((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                // Slot 14 is the included binding rather than a LiveData, and its bit is treated
                // differently from all the others in executeBindings.
                return onChangeLayoutDonation((com.app.lulu.databinding.LayoutDonationBinding) object, fieldId);
            case 15 :
                return onChangeViewModelIsMOCDPresent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModelIsBenefitPresent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModelIsTapPayPresent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeViewModelIsEppPresent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeViewModelIsTapPayPresentCreditOnly((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeViewModelIsPaymentProfilePresent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 21 :
                return onChangeViewModelIsMpgsAmexPresent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 22 :
                return onChangeViewModelIsOmannetPresent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 23 :
                return onChangeViewModelIsTabbyPresent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 24 :
                return onChangeViewModelIsGiftCardPresent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 25 :
                return onChangeViewModelIsQpayPresent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 26 :
                return onChangeViewModelIsMpgsAmexPresentCreditOnly((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 27 :
                return onChangeViewModelIsOmannetPresentCreditOnly((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 28 :
                return onChangeViewModelIsMigsPresent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 29 :
                return onChangeViewModelIsPayByPresent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 30 :
                return onChangeViewModelIsTamaraPresent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 31 :
                return onChangeViewModelIsQpayPresentCreditOnly((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below has this shape: only fieldId 0, the whole-object change that LiveData
     * observers report, sets the slot's bit, here bit 0 (0x1); any other id returns false. The OR
     * keeps bits set by other changes that have not yet been bound.
     */
    private boolean onChangeViewModelIsWalletPresent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsWalletPresent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is one of the nine credit-only bits. A change here re-reads all nine credit-only
     * values, rewrites mpgsCreditOnly and viewBenefitCreditOnly, and recomputes
     * creditCardOnlyRadio's visibility.
     */
    private boolean onChangeViewModelIsMpgsPresentCreditOnly(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMpgsPresentCreditOnly, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPayItPresent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPayItPresent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsKnetPresent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsKnetPresent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Credit-only bit 0x10; besides the shared credit-only re-read it drives benefitCreditOnly and
     * viewOmanNetCreditOnly.
     */
    private boolean onChangeViewModelIsBenefitPresentCreditOnly(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBenefitPresentCreditOnly, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCODPresent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCODPresent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMpgsPresent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMpgsPresent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsKnetPresentCreditOnly(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsKnetPresentCreditOnly, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOffersPresent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsOffersPresent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives both the re-read of the selected redeem id and the setCheckedButton write.
     * The inverse listener's setValue also lands here, which is how a user's tap comes back
     * through a normal pass.
     */
    private boolean onChangeViewModelSelectedGiftRedeem(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedGiftRedeem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCybersourcePresent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCybersourcePresent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCybersourcePresentCreditOnly(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCybersourcePresentCreditOnly, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEwalletPresent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEwalletPresent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMigsPresentCreditOnly(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMigsPresentCreditOnly, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 14 (0x4000), which no read or write block tests: the read mask 0x3ffffbfff leaves
     * exactly this bit out. The donation layout is brought up to date only by executeBindingsOn at
     * the end of each pass.
     */
    private boolean onChangeLayoutDonation(com.app.lulu.databinding.LayoutDonationBinding LayoutDonation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMOCDPresent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMOCDPresent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBenefitPresent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBenefitPresent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTapPayPresent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsTapPayPresent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEppPresent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEppPresent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTapPayPresentCreditOnly(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsTapPayPresentCreditOnly, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPaymentProfilePresent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPaymentProfilePresent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMpgsAmexPresent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMpgsAmexPresent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOmannetPresent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsOmannetPresent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTabbyPresent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsTabbyPresent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsGiftCardPresent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsGiftCardPresent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsQpayPresent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsQpayPresent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMpgsAmexPresentCreditOnly(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMpgsAmexPresentCreditOnly, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOmannetPresentCreditOnly(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsOmannetPresentCreditOnly, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMigsPresent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMigsPresent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPayByPresent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPayByPresent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTamaraPresent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsTamaraPresent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Highest observable slot, 31, with bit 0x80000000; bits 32 and 33 are already taken by the
     * view model and the first pass.
     */
    private boolean onChangeViewModelIsQpayPresentCreditOnly(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsQpayPresentCreditOnly, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass: it reads the LiveData whose bits are set, writes the views that
     * depend on them, then runs the included binding. Reads and writes are split so each value is
     * fetched once even when several views share it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared in one locked step, so a change arriving during the pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied once so every read in this pass uses the same view model even if setViewModel
        // runs in the middle of it.
        com.app.lulu.view.ui.payment.PaymentViewModel viewModel = mViewModel;
        // Each local starts as null or 0 and keeps that value when its read block is skipped.
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedGiftRedeem = null;
        java.lang.Integer viewModelSelectedGiftRedeemGetValue = null;
        // 0 is what setCheckedButton receives when the LiveData or its value is missing.
        int viewModelSelectedGiftRedeemSafeUnbox = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsWalletPresent = null;
        java.lang.Boolean viewModelIsWalletPresentValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsMpgsPresentCreditOnly = null;
        java.lang.Boolean viewModelIsMpgsPresentCreditOnlyValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsPayItPresent = null;
        java.lang.Boolean viewModelIsPayItPresentValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsKnetPresent = null;
        java.lang.Boolean viewModelIsKnetPresentValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsBenefitPresentCreditOnly = null;
        java.lang.Boolean viewModelIsBenefitPresentCreditOnlyValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsCODPresent = null;
        java.lang.Boolean viewModelIsCODPresentValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsMpgsPresent = null;
        java.lang.Boolean viewModelIsMpgsPresentValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsKnetPresentCreditOnly = null;
        java.lang.Boolean viewModelIsKnetPresentCreditOnlyValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsOffersPresent = null;
        java.lang.Boolean viewModelIsOffersPresentValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsCybersourcePresent = null;
        java.lang.Boolean viewModelIsCybersourcePresentValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsCybersourcePresentCreditOnly = null;
        java.lang.Boolean viewModelIsCybersourcePresentCreditOnlyValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEwalletPresent = null;
        java.lang.Boolean viewModelIsEwalletPresentValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsMigsPresentCreditOnly = null;
        java.lang.Boolean viewModelIsMigsPresentCreditOnlyValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsMocdPresent = null;
        java.lang.Boolean viewModelIsMocdPresentValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsBenefitPresent = null;
        java.lang.Boolean viewModelIsBenefitPresentValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsTapPayPresent = null;
        java.lang.Boolean viewModelIsTapPayPresentValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEppPresent = null;
        java.lang.Boolean viewModelIsEppPresentValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsTapPayPresentCreditOnly = null;
        java.lang.Boolean viewModelIsTapPayPresentCreditOnlyValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsPaymentProfilePresent = null;
        java.lang.Boolean viewModelIsPaymentProfilePresentValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsMpgsAmexPresent = null;
        java.lang.Boolean viewModelIsMpgsAmexPresentValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsOmannetPresent = null;
        java.lang.Boolean viewModelIsOmannetPresentValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsTabbyPresent = null;
        java.lang.Boolean viewModelIsTabbyPresentValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsGiftCardPresent = null;
        java.lang.Boolean viewModelIsGiftCardPresentValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsQpayPresent = null;
        java.lang.Boolean viewModelIsQpayPresentValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsMpgsAmexPresentCreditOnly = null;
        java.lang.Boolean viewModelIsMpgsAmexPresentCreditOnlyValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsOmannetPresentCreditOnly = null;
        java.lang.Boolean viewModelIsOmannetPresentCreditOnlyValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsMigsPresent = null;
        java.lang.Boolean viewModelIsMigsPresentValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsPayByPresent = null;
        java.lang.Boolean viewModelIsPayByPresentValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsTamaraPresent = null;
        java.lang.Boolean viewModelIsTamaraPresentValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsQpayPresentCreditOnly = null;
        java.lang.Boolean viewModelIsQpayPresentCreditOnlyValue = null;

        // 0x3ffffbfff covers bits 0 to 33 except bit 14, the donation include. A pass started only
        // by the donation layout, dirtyFlags 0x4000, skips every read and, since no write tests
        // bit 14 either, every write too.
        if ((dirtyFlags & 0x3ffffbfffL) != 0) {


            // Example: when only selectedGiftRedeem changes, dirtyFlags is 0x200; this block runs,
            // while the credit-only blocks, whose mask 0x38c082892 lacks 0x200, are skipped.
            if ((dirtyFlags & 0x300000200L) != 0) {

                    // Without a view model the LiveData stays null, and the registration call
                    // below then removes the slot's old observer instead of leaving it on a stale
                    // object.
                    if (viewModel != null) {
                        // read viewModel.selectedGiftRedeem
                        viewModelSelectedGiftRedeem = viewModel.getSelectedGiftRedeem();
                    }
                    // Registering before reading ties slot 9 to whichever LiveData the view model
                    // returns now; if that is a different object than last pass, the observer
                    // moves, and changes on the old object no longer set bit 0x200.
                    updateLiveDataRegistration(9, viewModelSelectedGiftRedeem);


                    // getValue can be null for a LiveData that was never set; the unbox below
                    // turns that null into 0.
                    if (viewModelSelectedGiftRedeem != null) {
                        // read viewModel.selectedGiftRedeem.getValue()
                        viewModelSelectedGiftRedeemGetValue = viewModelSelectedGiftRedeem.getValue();
                    }


                    // a missing value checks no button
                    viewModelSelectedGiftRedeemSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedGiftRedeemGetValue);
            }
            // Same pattern for each observable below: fetch, register at the slot whose bit the
            // mask tests, then read. Here slot 0 and mask 0x300000001 feed the wallet row.
            if ((dirtyFlags & 0x300000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isWalletPresent()
                        viewModelIsWalletPresent = viewModel.isWalletPresent();
                    }
                    updateLiveDataRegistration(0, viewModelIsWalletPresent);


                    if (viewModelIsWalletPresent != null) {
                        // read viewModel.isWalletPresent().getValue()
                        viewModelIsWalletPresentValue = viewModelIsWalletPresent.getValue();
                    }
            }
            // First of the nine credit-only reads sharing mask 0x38c082892. A change to any of the
            // nine, say slot 1 (0x2), re-reads all nine and re-registers each at its own slot, so
            // their values are all current for the combined heading write.
            if ((dirtyFlags & 0x38c082892L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMpgsPresentCreditOnly()
                        viewModelIsMpgsPresentCreditOnly = viewModel.isMpgsPresentCreditOnly();
                    }
                    updateLiveDataRegistration(1, viewModelIsMpgsPresentCreditOnly);


                    if (viewModelIsMpgsPresentCreditOnly != null) {
                        // read viewModel.isMpgsPresentCreditOnly().getValue()
                        viewModelIsMpgsPresentCreditOnlyValue = viewModelIsMpgsPresentCreditOnly.getValue();
                    }
            }
            // Slot 2, mask 0x300000004; the value later sets both payIt and view9.
            if ((dirtyFlags & 0x300000004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPayItPresent()
                        viewModelIsPayItPresent = viewModel.isPayItPresent();
                    }
                    updateLiveDataRegistration(2, viewModelIsPayItPresent);


                    if (viewModelIsPayItPresent != null) {
                        // read viewModel.isPayItPresent().getValue()
                        viewModelIsPayItPresentValue = viewModelIsPayItPresent.getValue();
                    }
            }
            // Slot 3, mask 0x300000008; the value later sets both knet and viewQpay.
            if ((dirtyFlags & 0x300000008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isKnetPresent()
                        viewModelIsKnetPresent = viewModel.isKnetPresent();
                    }
                    updateLiveDataRegistration(3, viewModelIsKnetPresent);


                    if (viewModelIsKnetPresent != null) {
                        // read viewModel.isKnetPresent().getValue()
                        viewModelIsKnetPresentValue = viewModelIsKnetPresent.getValue();
                    }
            }
            // Credit-only slot 4 (0x10); read under the shared mask even when only another
            // credit-only bit is set.
            if ((dirtyFlags & 0x38c082892L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBenefitPresentCreditOnly()
                        viewModelIsBenefitPresentCreditOnly = viewModel.isBenefitPresentCreditOnly();
                    }
                    updateLiveDataRegistration(4, viewModelIsBenefitPresentCreditOnly);


                    if (viewModelIsBenefitPresentCreditOnly != null) {
                        // read viewModel.isBenefitPresentCreditOnly().getValue()
                        viewModelIsBenefitPresentCreditOnlyValue = viewModelIsBenefitPresentCreditOnly.getValue();
                    }
            }
            // Slot 5, mask 0x300000020; the value later sets codRadio and textSurchargeAmount.
            if ((dirtyFlags & 0x300000020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCODPresent()
                        viewModelIsCODPresent = viewModel.isCODPresent();
                    }
                    updateLiveDataRegistration(5, viewModelIsCODPresent);


                    if (viewModelIsCODPresent != null) {
                        // read viewModel.isCODPresent().getValue()
                        viewModelIsCODPresentValue = viewModelIsCODPresent.getValue();
                    }
            }
            // Slot 6, mask 0x300000040; the value later sets mpgs and viewBenefit.
            if ((dirtyFlags & 0x300000040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMpgsPresent()
                        viewModelIsMpgsPresent = viewModel.isMpgsPresent();
                    }
                    updateLiveDataRegistration(6, viewModelIsMpgsPresent);


                    if (viewModelIsMpgsPresent != null) {
                        // read viewModel.isMpgsPresent().getValue()
                        viewModelIsMpgsPresentValue = viewModelIsMpgsPresent.getValue();
                    }
            }
            // Credit-only slot 7 (0x80); its own write block, mask 0x300000080, sets
            // knetCreditOnly and viewQpayCreditOnly.
            if ((dirtyFlags & 0x38c082892L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isKnetPresentCreditOnly()
                        viewModelIsKnetPresentCreditOnly = viewModel.isKnetPresentCreditOnly();
                    }
                    updateLiveDataRegistration(7, viewModelIsKnetPresentCreditOnly);


                    if (viewModelIsKnetPresentCreditOnly != null) {
                        // read viewModel.isKnetPresentCreditOnly().getValue()
                        viewModelIsKnetPresentCreditOnlyValue = viewModelIsKnetPresentCreditOnly.getValue();
                    }
            }
            // Slot 8, mask 0x300000100; feeds the offers row only.
            if ((dirtyFlags & 0x300000100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOffersPresent()
                        viewModelIsOffersPresent = viewModel.isOffersPresent();
                    }
                    updateLiveDataRegistration(8, viewModelIsOffersPresent);


                    if (viewModelIsOffersPresent != null) {
                        // read viewModel.isOffersPresent().getValue()
                        viewModelIsOffersPresentValue = viewModelIsOffersPresent.getValue();
                    }
            }
            // Slot 10, mask 0x300000400; the value later sets viewAmericanExpress and
            // visaMasterCards.
            if ((dirtyFlags & 0x300000400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCybersourcePresent()
                        viewModelIsCybersourcePresent = viewModel.isCybersourcePresent();
                    }
                    updateLiveDataRegistration(10, viewModelIsCybersourcePresent);


                    if (viewModelIsCybersourcePresent != null) {
                        // read viewModel.isCybersourcePresent().getValue()
                        viewModelIsCybersourcePresentValue = viewModelIsCybersourcePresent.getValue();
                    }
            }
            // Credit-only slot 11 (0x800); its write block sets viewAmericanExpressCreditOnly and
            // visaMasterCardsCreditOnly.
            if ((dirtyFlags & 0x38c082892L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCybersourcePresentCreditOnly()
                        viewModelIsCybersourcePresentCreditOnly = viewModel.isCybersourcePresentCreditOnly();
                    }
                    updateLiveDataRegistration(11, viewModelIsCybersourcePresentCreditOnly);


                    if (viewModelIsCybersourcePresentCreditOnly != null) {
                        // read viewModel.isCybersourcePresentCreditOnly().getValue()
                        viewModelIsCybersourcePresentCreditOnlyValue = viewModelIsCybersourcePresentCreditOnly.getValue();
                    }
            }
            // Slot 12, mask 0x300001000; feeds the ewallet row only.
            if ((dirtyFlags & 0x300001000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEwalletPresent()
                        viewModelIsEwalletPresent = viewModel.isEwalletPresent();
                    }
                    updateLiveDataRegistration(12, viewModelIsEwalletPresent);


                    if (viewModelIsEwalletPresent != null) {
                        // read viewModel.isEwalletPresent().getValue()
                        viewModelIsEwalletPresentValue = viewModelIsEwalletPresent.getValue();
                    }
            }
            // Credit-only slot 13 (0x2000); its write block sets migsCreditOnly and
            // viewTapPayCreditOnly.
            if ((dirtyFlags & 0x38c082892L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMigsPresentCreditOnly()
                        viewModelIsMigsPresentCreditOnly = viewModel.isMigsPresentCreditOnly();
                    }
                    updateLiveDataRegistration(13, viewModelIsMigsPresentCreditOnly);


                    if (viewModelIsMigsPresentCreditOnly != null) {
                        // read viewModel.isMigsPresentCreditOnly().getValue()
                        viewModelIsMigsPresentCreditOnlyValue = viewModelIsMigsPresentCreditOnly.getValue();
                    }
            }
            // The getter is isMOCDPresent while the local is spelled Mocd; slot 15 and bit 0x8000
            // are what tie it to its handler and to the mocdRadio write.
            if ((dirtyFlags & 0x300008000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMOCDPresent()
                        viewModelIsMocdPresent = viewModel.isMOCDPresent();
                    }
                    updateLiveDataRegistration(15, viewModelIsMocdPresent);


                    if (viewModelIsMocdPresent != null) {
                        // read viewModel.isMOCDPresent().getValue()
                        viewModelIsMocdPresentValue = viewModelIsMocdPresent.getValue();
                    }
            }
            // Slot 16, mask 0x300010000; the value later sets benefit and viewOmanNet.
            if ((dirtyFlags & 0x300010000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBenefitPresent()
                        viewModelIsBenefitPresent = viewModel.isBenefitPresent();
                    }
                    updateLiveDataRegistration(16, viewModelIsBenefitPresent);


                    if (viewModelIsBenefitPresent != null) {
                        // read viewModel.isBenefitPresent().getValue()
                        viewModelIsBenefitPresentValue = viewModelIsBenefitPresent.getValue();
                    }
            }
            // Slot 17, mask 0x300020000; feeds tapPay only.
            if ((dirtyFlags & 0x300020000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTapPayPresent()
                        viewModelIsTapPayPresent = viewModel.isTapPayPresent();
                    }
                    updateLiveDataRegistration(17, viewModelIsTapPayPresent);


                    if (viewModelIsTapPayPresent != null) {
                        // read viewModel.isTapPayPresent().getValue()
                        viewModelIsTapPayPresentValue = viewModelIsTapPayPresent.getValue();
                    }
            }
            // Slot 18, mask 0x300040000; feeds eppRadio only.
            if ((dirtyFlags & 0x300040000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEppPresent()
                        viewModelIsEppPresent = viewModel.isEppPresent();
                    }
                    updateLiveDataRegistration(18, viewModelIsEppPresent);


                    if (viewModelIsEppPresent != null) {
                        // read viewModel.isEppPresent().getValue()
                        viewModelIsEppPresentValue = viewModelIsEppPresent.getValue();
                    }
            }
            // Credit-only slot 19 (0x80000); its write block sets tapPayCreditOnly only.
            if ((dirtyFlags & 0x38c082892L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTapPayPresentCreditOnly()
                        viewModelIsTapPayPresentCreditOnly = viewModel.isTapPayPresentCreditOnly();
                    }
                    updateLiveDataRegistration(19, viewModelIsTapPayPresentCreditOnly);


                    if (viewModelIsTapPayPresentCreditOnly != null) {
                        // read viewModel.isTapPayPresentCreditOnly().getValue()
                        viewModelIsTapPayPresentCreditOnlyValue = viewModelIsTapPayPresentCreditOnly.getValue();
                    }
            }
            // Slot 20, mask 0x300100000; feeds the saved-cards container llSavedCards.
            if ((dirtyFlags & 0x300100000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPaymentProfilePresent()
                        viewModelIsPaymentProfilePresent = viewModel.isPaymentProfilePresent();
                    }
                    updateLiveDataRegistration(20, viewModelIsPaymentProfilePresent);


                    if (viewModelIsPaymentProfilePresent != null) {
                        // read viewModel.isPaymentProfilePresent().getValue()
                        viewModelIsPaymentProfilePresentValue = viewModelIsPaymentProfilePresent.getValue();
                    }
            }
            // Slot 21, mask 0x300200000; the value later sets americanExpress and viewMpgs.
            if ((dirtyFlags & 0x300200000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMpgsAmexPresent()
                        viewModelIsMpgsAmexPresent = viewModel.isMpgsAmexPresent();
                    }
                    updateLiveDataRegistration(21, viewModelIsMpgsAmexPresent);


                    if (viewModelIsMpgsAmexPresent != null) {
                        // read viewModel.isMpgsAmexPresent().getValue()
                        viewModelIsMpgsAmexPresentValue = viewModelIsMpgsAmexPresent.getValue();
                    }
            }
            // Slot 22, mask 0x300400000; the value later sets omanNet and viewKnet.
            if ((dirtyFlags & 0x300400000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOmannetPresent()
                        viewModelIsOmannetPresent = viewModel.isOmannetPresent();
                    }
                    updateLiveDataRegistration(22, viewModelIsOmannetPresent);


                    if (viewModelIsOmannetPresent != null) {
                        // read viewModel.isOmannetPresent().getValue()
                        viewModelIsOmannetPresentValue = viewModelIsOmannetPresent.getValue();
                    }
            }
            // Slot 23, mask 0x300800000; feeds tabbyLinear only.
            if ((dirtyFlags & 0x300800000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTabbyPresent()
                        viewModelIsTabbyPresent = viewModel.isTabbyPresent();
                    }
                    updateLiveDataRegistration(23, viewModelIsTabbyPresent);


                    if (viewModelIsTabbyPresent != null) {
                        // read viewModel.isTabbyPresent().getValue()
                        viewModelIsTabbyPresentValue = viewModelIsTabbyPresent.getValue();
                    }
            }
            // Slot 24, mask 0x301000000; feeds GiftCardRadio only.
            if ((dirtyFlags & 0x301000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isGiftCardPresent()
                        viewModelIsGiftCardPresent = viewModel.isGiftCardPresent();
                    }
                    updateLiveDataRegistration(24, viewModelIsGiftCardPresent);


                    if (viewModelIsGiftCardPresent != null) {
                        // read viewModel.isGiftCardPresent().getValue()
                        viewModelIsGiftCardPresentValue = viewModelIsGiftCardPresent.getValue();
                    }
            }
            // Slot 25, mask 0x302000000; the value later sets qpay and viewMigs.
            if ((dirtyFlags & 0x302000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isQpayPresent()
                        viewModelIsQpayPresent = viewModel.isQpayPresent();
                    }
                    updateLiveDataRegistration(25, viewModelIsQpayPresent);


                    if (viewModelIsQpayPresent != null) {
                        // read viewModel.isQpayPresent().getValue()
                        viewModelIsQpayPresentValue = viewModelIsQpayPresent.getValue();
                    }
            }
            // Credit-only slot 26 (0x4000000); its write block sets americanExpressCreditOnly and
            // viewMpgsCreditOnly.
            if ((dirtyFlags & 0x38c082892L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMpgsAmexPresentCreditOnly()
                        viewModelIsMpgsAmexPresentCreditOnly = viewModel.isMpgsAmexPresentCreditOnly();
                    }
                    updateLiveDataRegistration(26, viewModelIsMpgsAmexPresentCreditOnly);


                    if (viewModelIsMpgsAmexPresentCreditOnly != null) {
                        // read viewModel.isMpgsAmexPresentCreditOnly().getValue()
                        viewModelIsMpgsAmexPresentCreditOnlyValue = viewModelIsMpgsAmexPresentCreditOnly.getValue();
                    }
            }
            // Credit-only slot 27 (0x8000000); its write block sets omanNetCreditOnly and
            // viewKnetCreditOnly.
            if ((dirtyFlags & 0x38c082892L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOmannetPresentCreditOnly()
                        viewModelIsOmannetPresentCreditOnly = viewModel.isOmannetPresentCreditOnly();
                    }
                    updateLiveDataRegistration(27, viewModelIsOmannetPresentCreditOnly);


                    if (viewModelIsOmannetPresentCreditOnly != null) {
                        // read viewModel.isOmannetPresentCreditOnly().getValue()
                        viewModelIsOmannetPresentCreditOnlyValue = viewModelIsOmannetPresentCreditOnly.getValue();
                    }
            }
            // Slot 28, mask 0x310000000; the value later sets migs and viewTapPay.
            if ((dirtyFlags & 0x310000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMigsPresent()
                        viewModelIsMigsPresent = viewModel.isMigsPresent();
                    }
                    updateLiveDataRegistration(28, viewModelIsMigsPresent);


                    if (viewModelIsMigsPresent != null) {
                        // read viewModel.isMigsPresent().getValue()
                        viewModelIsMigsPresentValue = viewModelIsMigsPresent.getValue();
                    }
            }
            // Slot 29, mask 0x320000000; the value later sets payBy and view5.
            if ((dirtyFlags & 0x320000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPayByPresent()
                        viewModelIsPayByPresent = viewModel.isPayByPresent();
                    }
                    updateLiveDataRegistration(29, viewModelIsPayByPresent);


                    if (viewModelIsPayByPresent != null) {
                        // read viewModel.isPayByPresent().getValue()
                        viewModelIsPayByPresentValue = viewModelIsPayByPresent.getValue();
                    }
            }
            // Slot 30, mask 0x340000000; feeds tamaraLinear only.
            if ((dirtyFlags & 0x340000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTamaraPresent()
                        viewModelIsTamaraPresent = viewModel.isTamaraPresent();
                    }
                    updateLiveDataRegistration(30, viewModelIsTamaraPresent);


                    if (viewModelIsTamaraPresent != null) {
                        // read viewModel.isTamaraPresent().getValue()
                        viewModelIsTamaraPresentValue = viewModelIsTamaraPresent.getValue();
                    }
            }
            // The nine credit-only fields (bits 1, 4, 7, 11, 13, 19, 26, 27 and 31) are read
            // together, under 0x38c082892 = their bits plus bits 32 and 33, because the
            // creditCardOnlyRadio write below needs all of them whichever one changed.
            if ((dirtyFlags & 0x38c082892L) != 0) {

                    // Slot 31, the last credit-only value; its write block, mask 0x380000000, sets
                    // qpayCreditOnly and viewMigsCreditOnly.
                    if (viewModel != null) {
                        // read viewModel.isQpayPresentCreditOnly()
                        viewModelIsQpayPresentCreditOnly = viewModel.isQpayPresentCreditOnly();
                    }
                    updateLiveDataRegistration(31, viewModelIsQpayPresentCreditOnly);


                    if (viewModelIsQpayPresentCreditOnly != null) {
                        // read viewModel.isQpayPresentCreditOnly().getValue()
                        viewModelIsQpayPresentCreditOnlyValue = viewModelIsQpayPresentCreditOnly.getValue();
                    }
            }
        }
        // Every write block's mask is within the mask of the read blocks it uses, so a value is
        // pushed to views only in a pass that re-read it. A local that was not read stays null,
        // but its write block is then skipped as well. A new condition must keep that.
        if ((dirtyFlags & 0x301000000L) != 0) {

            // The Boolean goes to the adapter boxed, so a value that is null because there is no
            // view model or the LiveData was never set reaches it as null rather than false.
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.GiftCardRadio, viewModelIsGiftCardPresentValue);
        }
        if ((dirtyFlags & 0x300200000L) != 0) {

            // One value drives two views here: the americanExpress row and viewMpgs both follow
            // isMpgsAmexPresent, so they always get the same input.
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.americanExpress, viewModelIsMpgsAmexPresentValue);
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.viewMpgs, viewModelIsMpgsAmexPresentValue);
        }
        if ((dirtyFlags & 0x304000000L) != 0) {

            // Runs only for bit 26 or bits 32 and 33; a change to another credit-only flag
            // re-reads this value but does not rewrite these two views.
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.americanExpressCreditOnly, viewModelIsMpgsAmexPresentCreditOnlyValue);
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.viewMpgsCreditOnly, viewModelIsMpgsAmexPresentCreditOnlyValue);
        }
        if ((dirtyFlags & 0x200000000L) != 0) {
            // one-time setup on the initial binding pass

            com.app.lulu.utils.BindingAdaptersKt.setTopInsetPadding(this.appBarLayout, true);
            // Top inset padding on the app bar and bottom inset padding on the coordinator are
            // applied only in a pass carrying bit 33; a new view model, bit 32, does not repeat
            // them.
            com.app.lulu.utils.BindingAdaptersKt.setBottomInsetPadding(this.mboundView1, true);
                // Attaches the inverse listener with no plain change listener alongside it.
                // Another invalidateAll sets bit 33 again and repeats this call, which replaces
                // the radio group's change listener rather than adding a second one.
                RadioGroupBindingAdapter.setListeners(this.radioGroup2, null, radioGroup2androidCheckedButtonAttrChanged);
        }
        if ((dirtyFlags & 0x300010000L) != 0) {

            // isBenefitPresent also sets viewOmanNet, so the two views show or hide together.
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.benefit, viewModelIsBenefitPresentValue);
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.viewOmanNet, viewModelIsBenefitPresentValue);
        }
        if ((dirtyFlags & 0x300000010L) != 0) {

            // Only bit 4 or bits 32 and 33 reach this block; other credit-only changes leave these
            // two views as they were.
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.benefitCreditOnly, viewModelIsBenefitPresentCreditOnlyValue);
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.viewOmanNetCreditOnly, viewModelIsBenefitPresentCreditOnlyValue);
        }
        if ((dirtyFlags & 0x300000020L) != 0) {

            // codRadio and textSurchargeAmount get the same value, so the surcharge text follows
            // the COD row.
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.codRadio, viewModelIsCODPresentValue);
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.textSurchargeAmount, viewModelIsCODPresentValue);
        }
        if ((dirtyFlags & 0x300040000L) != 0) {

            // eppRadio alone follows isEppPresent.
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.eppRadio, viewModelIsEppPresentValue);
        }
        if ((dirtyFlags & 0x300001000L) != 0) {

            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.ewallet, viewModelIsEwalletPresentValue);
        }
        if ((dirtyFlags & 0x300000008L) != 0) {

            // knet and viewQpay share isKnetPresent.
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.knet, viewModelIsKnetPresentValue);
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.viewQpay, viewModelIsKnetPresentValue);
        }
        if ((dirtyFlags & 0x300000080L) != 0) {

            // knetCreditOnly and viewQpayCreditOnly share isKnetPresentCreditOnly.
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.knetCreditOnly, viewModelIsKnetPresentCreditOnlyValue);
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.viewQpayCreditOnly, viewModelIsKnetPresentCreditOnlyValue);
        }
        if ((dirtyFlags & 0x300100000L) != 0) {

            // The saved-cards container follows isPaymentProfilePresent.
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.llSavedCards, viewModelIsPaymentProfilePresentValue);
        }
        if ((dirtyFlags & 0x310000000L) != 0) {

            // migs and viewTapPay share isMigsPresent.
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.migs, viewModelIsMigsPresentValue);
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.viewTapPay, viewModelIsMigsPresentValue);
        }
        if ((dirtyFlags & 0x300002000L) != 0) {

            // migsCreditOnly and viewTapPayCreditOnly share isMigsPresentCreditOnly.
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.migsCreditOnly, viewModelIsMigsPresentCreditOnlyValue);
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.viewTapPayCreditOnly, viewModelIsMigsPresentCreditOnlyValue);
        }
        if ((dirtyFlags & 0x300008000L) != 0) {

            // mocdRadio alone follows isMOCDPresent.
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.mocdRadio, viewModelIsMocdPresentValue);
        }
        if ((dirtyFlags & 0x300000040L) != 0) {

            // mpgs and viewBenefit share isMpgsPresent.
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.mpgs, viewModelIsMpgsPresentValue);
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.viewBenefit, viewModelIsMpgsPresentValue);
        }
        // Example: a change to isMpgsPresentCreditOnly alone gives dirtyFlags 0x2, so this block
        // and the creditCardOnlyRadio block run, while the other eight credit-only write blocks
        // are skipped although their values were re-read.
        if ((dirtyFlags & 0x300000002L) != 0) {

            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.mpgsCreditOnly, viewModelIsMpgsPresentCreditOnlyValue);
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.viewBenefitCreditOnly, viewModelIsMpgsPresentCreditOnlyValue);
        }
        if ((dirtyFlags & 0x300000100L) != 0) {

            // The offers row follows isOffersPresent.
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.offers, viewModelIsOffersPresentValue);
        }
        if ((dirtyFlags & 0x300400000L) != 0) {

            // omanNet and viewKnet share isOmannetPresent.
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.omanNet, viewModelIsOmannetPresentValue);
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.viewKnet, viewModelIsOmannetPresentValue);
        }
        if ((dirtyFlags & 0x308000000L) != 0) {

            // omanNetCreditOnly and viewKnetCreditOnly share isOmannetPresentCreditOnly.
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.omanNetCreditOnly, viewModelIsOmannetPresentCreditOnlyValue);
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.viewKnetCreditOnly, viewModelIsOmannetPresentCreditOnlyValue);
        }
        if ((dirtyFlags & 0x320000000L) != 0) {

            // payBy and view5 share isPayByPresent.
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.payBy, viewModelIsPayByPresentValue);
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.view5, viewModelIsPayByPresentValue);
        }
        if ((dirtyFlags & 0x300000004L) != 0) {

            // payIt and view9 share isPayItPresent.
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.payIt, viewModelIsPayItPresentValue);
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.view9, viewModelIsPayItPresentValue);
        }
        if ((dirtyFlags & 0x302000000L) != 0) {

            // qpay and viewMigs share isQpayPresent.
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.qpay, viewModelIsQpayPresentValue);
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.viewMigs, viewModelIsQpayPresentValue);
        }
        // 0x380000000 is bit 31 plus bits 32 and 33.
        if ((dirtyFlags & 0x380000000L) != 0) {

            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.qpayCreditOnly, viewModelIsQpayPresentCreditOnlyValue);
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.viewMigsCreditOnly, viewModelIsQpayPresentCreditOnlyValue);
        }
        if ((dirtyFlags & 0x300000200L) != 0) {

            // The RadioGroup adapter calls check only when the id differs from the one already
            // checked, so the echo of a user's tap through the inverse listener ends here without
            // firing the listener again.
            RadioGroupBindingAdapter.setCheckedButton(this.radioGroup2, viewModelSelectedGiftRedeemSafeUnbox);
        }
        if ((dirtyFlags & 0x300800000L) != 0) {

            // tabbyLinear follows isTabbyPresent.
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.tabbyLinear, viewModelIsTabbyPresentValue);
        }
        if ((dirtyFlags & 0x340000000L) != 0) {

            // tamaraLinear follows isTamaraPresent.
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.tamaraLinear, viewModelIsTamaraPresentValue);
        }
        if ((dirtyFlags & 0x300020000L) != 0) {

            // tapPay follows isTapPayPresent.
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.tapPay, viewModelIsTapPayPresentValue);
        }
        if ((dirtyFlags & 0x300080000L) != 0) {

            // tapPayCreditOnly follows isTapPayPresentCreditOnly.
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.tapPayCreditOnly, viewModelIsTapPayPresentCreditOnlyValue);
        }
        if ((dirtyFlags & 0x300000400L) != 0) {

            // viewAmericanExpress and visaMasterCards share isCybersourcePresent.
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.viewAmericanExpress, viewModelIsCybersourcePresentValue);
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.visaMasterCards, viewModelIsCybersourcePresentValue);
        }
        if ((dirtyFlags & 0x300000800L) != 0) {

            // viewAmericanExpressCreditOnly and visaMasterCardsCreditOnly share
            // isCybersourcePresentCreditOnly.
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.viewAmericanExpressCreditOnly, viewModelIsCybersourcePresentCreditOnlyValue);
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.visaMasterCardsCreditOnly, viewModelIsCybersourcePresentCreditOnlyValue);
        }
        if ((dirtyFlags & 0x300000001L) != 0) {

            // The wallet row follows isWalletPresent.
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.wallet, viewModelIsWalletPresentValue);
        }
        // safeUnbox turns each null into false, so with no view model the heading gets false while
        // the rows themselves get null. Example: only isKnetPresentCreditOnly true gives true; all
        // nine false or unset gives false. The OR stops at the first true, so later values are not
        // unboxed.
        if ((dirtyFlags & 0x38c082892L) != 0) {

            // The credit-only heading shows where any of the rows under it does.
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.creditCardOnlyRadio,
                androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCybersourcePresentCreditOnlyValue)
                || androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMpgsAmexPresentCreditOnlyValue)
                || androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMpgsPresentCreditOnlyValue)
                || androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBenefitPresentCreditOnlyValue)
                || androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOmannetPresentCreditOnlyValue)
                || androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsKnetPresentCreditOnlyValue)
                || androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsQpayPresentCreditOnlyValue)
                || androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMigsPresentCreditOnlyValue)
                || androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTapPayPresentCreditOnlyValue));
        }
        // Runs the included donation binding's own pending pass after this one's views are
        // written; it runs on every pass, including one started only by bit 14.
        executeBindingsOn(layoutDonation);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isWalletPresent
        flag 1 (0x2L): viewModel.isMpgsPresentCreditOnly
        flag 2 (0x4L): viewModel.isPayItPresent
        flag 3 (0x8L): viewModel.isKnetPresent
        flag 4 (0x10L): viewModel.isBenefitPresentCreditOnly
        flag 5 (0x20L): viewModel.isCODPresent
        flag 6 (0x40L): viewModel.isMpgsPresent
        flag 7 (0x80L): viewModel.isKnetPresentCreditOnly
        flag 8 (0x100L): viewModel.isOffersPresent
        flag 9 (0x200L): viewModel.selectedGiftRedeem
        flag 10 (0x400L): viewModel.isCybersourcePresent
        flag 11 (0x800L): viewModel.isCybersourcePresentCreditOnly
        flag 12 (0x1000L): viewModel.isEwalletPresent
        flag 13 (0x2000L): viewModel.isMigsPresentCreditOnly
        flag 14 (0x4000L): layoutDonation
        flag 15 (0x8000L): viewModel.isMOCDPresent
        flag 16 (0x10000L): viewModel.isBenefitPresent
        flag 17 (0x20000L): viewModel.isTapPayPresent
        flag 18 (0x40000L): viewModel.isEppPresent
        flag 19 (0x80000L): viewModel.isTapPayPresentCreditOnly
        flag 20 (0x100000L): viewModel.isPaymentProfilePresent
        flag 21 (0x200000L): viewModel.isMpgsAmexPresent
        flag 22 (0x400000L): viewModel.isOmannetPresent
        flag 23 (0x800000L): viewModel.isTabbyPresent
        flag 24 (0x1000000L): viewModel.isGiftCardPresent
        flag 25 (0x2000000L): viewModel.isQpayPresent
        flag 26 (0x4000000L): viewModel.isMpgsAmexPresentCreditOnly
        flag 27 (0x8000000L): viewModel.isOmannetPresentCreditOnly
        flag 28 (0x10000000L): viewModel.isMigsPresent
        flag 29 (0x20000000L): viewModel.isPayByPresent
        flag 30 (0x40000000L): viewModel.isTamaraPresent
        flag 31 (0x80000000L): viewModel.isQpayPresentCreditOnly
        flag 32 (0x100000000L): viewModel
        flag 33 (0x200000000L): initial binding
    flag mapping end*/
}
