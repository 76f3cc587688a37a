package com.rentadex.daas_sdk;

public final class R {
  private R() {}

  public static final class anim {
    public static final int decelerate_cubic = 0x7f01001c;

    public static final int modal_activity_open_enter = 0x7f010043;

    public static final int modal_activity_open_exit = 0x7f010044;

    private anim() {}
  }

  public static final class attr {
    public static final int slCornerRadius = 0x7f030584;

    public static final int slDx = 0x7f030585;

    public static final int slDy = 0x7f030586;

    public static final int slShadowColor = 0x7f030587;

    public static final int slShadowSize = 0x7f030588;

    private attr() {}
  }

  public static final class bool {
    public static final int is_right_to_left = 0x7f040007;

    private bool() {}
  }

  public static final class color {
    public static final int accent = 0x7f050019;

    public static final int bluePrimary = 0x7f05002a;

    public static final int bluePrimaryDark = 0x7f05002b;

    public static final int bluePrimaryLight = 0x7f05002c;

    public static final int divider = 0x7f0500b5;

    public static final int ekBlack = 0x7f0500b6;

    public static final int ekBlack05 = 0x7f0500b7;

    public static final int ekBlack10 = 0x7f0500b8;

    public static final int ekBlack20 = 0x7f0500b9;

    public static final int ekBlack30 = 0x7f0500ba;

    public static final int ekBlack40 = 0x7f0500bb;

    public static final int ekGray = 0x7f0500bc;

    public static final int ekGray10 = 0x7f0500bd;

    public static final int ekGray20 = 0x7f0500be;

    public static final int ekSilver = 0x7f0500bf;

    public static final int ekWhite = 0x7f0500c0;

    public static final int ekWhite10 = 0x7f0500c1;

    public static final int ekWhite20 = 0x7f0500c2;

    public static final int ekWhite30 = 0x7f0500c3;

    public static final int icons = 0x7f05015c;

    public static final int statusBarColor = 0x7f050580;

    private color() {}
  }

  public static final class dimen {
    public static final int defaultDividerHeight = 0x7f06008b;

    public static final int defaultMenuCornerRadius = 0x7f06008c;

    public static final int defaultMenuDropShadowCornerRadius = 0x7f06008d;

    public static final int defaultMenuDropShadowSize = 0x7f06008e;

    public static final int defaultMenuLayoutMargin = 0x7f06008f;

    public static final int defaultMenuTextPaddingLeft = 0x7f060090;

    public static final int defaultMenuTextPaddingRight = 0x7f060091;

    public static final int defaultMenuTextSize = 0x7f060092;

    public static final int defaultProgressBarHeight = 0x7f060093;

    public static final int defaultTitleSize = 0x7f060094;

    public static final int defaultUrlSize = 0x7f060095;

    public static final int menusWidth = 0x7f060334;

    public static final int toolbarHeight = 0x7f060434;

    private dimen() {}
  }

  public static final class drawable {
    public static final int back = 0x7f070089;

    public static final int close = 0x7f070107;

    public static final int progress_drawable = 0x7f070465;

    public static final int rounded_corner_view = 0x7f070470;

    public static final int selector_dark_theme = 0x7f070475;

    public static final int selector_light_theme = 0x7f070476;

    private drawable() {}
  }

  public static final class id {
    public static final int appBar = 0x7f0901b7;

    public static final int centerLayout = 0x7f0902d3;

    public static final int close = 0x7f090315;

    public static final int divider = 0x7f0903a0;

    public static final int gradient = 0x7f090517;

    public static final int progressBar = 0x7f09085f;

    public static final int relativeLayout = 0x7f0908a5;

    public static final int swipeRefreshLayout = 0x7f09099d;

    public static final int title = 0x7f090a77;

    public static final int toolbar = 0x7f090a85;

    public static final int toolbarLayout = 0x7f090a86;

    public static final int url = 0x7f090c76;

    public static final int webLayout = 0x7f090d45;

    private id() {}
  }

  public static final class layout {
    public static final int ek_web_view = 0x7f0c005d;

    public static final int toolbar_content = 0x7f0c02c6;

    private layout() {}
  }

  public static final class string {
    public static final int copied_to_clipboard = 0x7f1300da;

    public static final int failed_listener = 0x7f130155;

    private string() {}
  }

  public static final class style {
    public static final int EkWebViewTheme = 0x7f14013c;

    private style() {}
  }

  public static final class styleable {
    public static final int[] ShadowLayout = { 0x7f030584, 0x7f030585, 0x7f030586, 0x7f030587, 0x7f030588 };

    public static final int ShadowLayout_slCornerRadius = 0;

    public static final int ShadowLayout_slDx = 1;

    public static final int ShadowLayout_slDy = 2;

    public static final int ShadowLayout_slShadowColor = 3;

    public static final int ShadowLayout_slShadowSize = 4;

    private styleable() {}
  }
}
