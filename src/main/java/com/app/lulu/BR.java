package com.app.lulu;

/**
 * Ids of the binding variables and bindable properties; the numbers match the binding classes and
 * DataBinderMapperImpl.InnerBrLookup.
 */
public class BR {
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int clickListener = 2;

  public static final int count = 3;

  public static final int expanded = 4;

  public static final int isErrorLayoutVisible = 5;

  public static final int isLastItem = 6;

  public static final int item = 7;

  public static final int itemPosition = 8;

  public static final int lastItem = 9;

  public static final int listener = 10;

  public static final int mainViewModel = 11;

  public static final int optedForExpressDelivery = 12;

  public static final int position = 13;

  public static final int selected = 14;

  public static final int selectedCancellationComment = 15;

  public static final int selectedReturnComment = 16;

  public static final int tempCount = 17;

  public static final int text = 18;

  public static final int viewModel = 19;

  public static final int viewmodel = 20;

  public static final int wishListed = 21;

  /** Set by CartProductAdapter on item_cart_product, which declares no such variable (setVariable answers false). */
  public static final int btnAction = 22;
}
