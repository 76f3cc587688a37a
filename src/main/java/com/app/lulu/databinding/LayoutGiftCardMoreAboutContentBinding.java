/*
 * Exposes the views of the gift card "more about" layout and holds one bindable paragraph item
 * whose title and content fill two of those views. Callers get an instance through the static
 * inflate or bind methods, which load R.layout.layout_gift_card_more_about_content, and then pass
 * a GiftCardsModel.GiftCardParagraph to setItem. setItem is abstract here: the subclass stores the
 * item in mItem and schedules the view update, while getItem returns whatever was last stored. The
 * view fields are handed in once by the subclass constructor and stay fixed.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lulu.R;
import com.app.lulu.data.models.gift_cards.GiftCardsModel;

public abstract class LayoutGiftCardMoreAboutContentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LinearMoreAbout;

  @NonNull
  public final ConstraintLayout constraintMoreAboutTexts;

  @NonNull
  public final AppCompatImageView ivMinus;

  @NonNull
  public final AppCompatImageView ivPlus;

  @NonNull
  public final LinearLayout linearMoreAboutInDetail;

  @NonNull
  public final RecyclerView rvPleaseNoteList;

  @NonNull
  public final TextView tvMoreAboutGiftCard;

  @NonNull
  public final TextView tvMoreAboutHtmlContent;

  @NonNull
  public final TextView tvPleaseNote;

  @NonNull
  public final TextView tvWhatAreGiftCards;

  @NonNull
  public final TextView tvWhatAreGiftCardsAnswer;

  @Bindable
  protected GiftCardsModel.GiftCardParagraph mItem;

  protected LayoutGiftCardMoreAboutContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout LinearMoreAbout, ConstraintLayout constraintMoreAboutTexts,
      AppCompatImageView ivMinus, AppCompatImageView ivPlus, LinearLayout linearMoreAboutInDetail,
      RecyclerView rvPleaseNoteList, TextView tvMoreAboutGiftCard, TextView tvMoreAboutHtmlContent,
      TextView tvPleaseNote, TextView tvWhatAreGiftCards, TextView tvWhatAreGiftCardsAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LinearMoreAbout = LinearMoreAbout;
    this.constraintMoreAboutTexts = constraintMoreAboutTexts;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.linearMoreAboutInDetail = linearMoreAboutInDetail;
    this.rvPleaseNoteList = rvPleaseNoteList;
    this.tvMoreAboutGiftCard = tvMoreAboutGiftCard;
    this.tvMoreAboutHtmlContent = tvMoreAboutHtmlContent;
    this.tvPleaseNote = tvPleaseNote;
    this.tvWhatAreGiftCards = tvWhatAreGiftCards;
    this.tvWhatAreGiftCardsAnswer = tvWhatAreGiftCardsAnswer;
  }

  /**
   * The implementation must store the item in mItem and mark the binding dirty. Because getItem
   * reads mItem directly, it returns the new value even before the views have rebound.
   */
  public abstract void setItem(@Nullable GiftCardsModel.GiftCardParagraph item);

  @Nullable
  public GiftCardsModel.GiftCardParagraph getItem() {
    return mItem;
  }

  @NonNull
  public static LayoutGiftCardMoreAboutContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGiftCardMoreAboutContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with root as parent; when attachToRoot is true, the inflated view is
    // added to root at once.
    return ViewDataBinding.<LayoutGiftCardMoreAboutContentBinding>inflateInternal(inflater, R.layout.layout_gift_card_more_about_content, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGiftCardMoreAboutContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGiftCardMoreAboutContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Unattached inflation: with no parent, the root's layout parameters from a parent are not
    // applied, and the caller must add the view itself.
    return ViewDataBinding.<LayoutGiftCardMoreAboutContentBinding>inflateInternal(inflater, R.layout.layout_gift_card_more_about_content, null, false, component);
  }

  public static LayoutGiftCardMoreAboutContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGiftCardMoreAboutContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base ViewDataBinding result; the layout id selects the binding class
    // built for the existing view.
    return (LayoutGiftCardMoreAboutContentBinding)bind(component, view, R.layout.layout_gift_card_more_about_content);
  }
}
