package cx.swan.mobile.sdk;

public final class R {
  private R() {}

  public static final class color {
    public static final int grey_200 = 0x7f050145;

    public static final int ic_cancel_background = 0x7f050158;

    private color() {}
  }

  public static final class drawable {
    public static final int baseline_notifications = 0x7f07008a;

    public static final int bgimage = 0x7f0700d7;

    public static final int ic_cancel = 0x7f0702ea;

    public static final int lulu_small_icon = 0x7f0703fc;

    private drawable() {}
  }

  public static final class font {
    public static final int arial = 0x7f080000;

    public static final int arial_bold = 0x7f080001;

    public static final int arial_font_family = 0x7f080002;

    public static final int calibre_regular = 0x7f080004;

    public static final int calibri_bold = 0x7f080005;

    public static final int calibri_font_family = 0x7f080006;

    public static final int montserrat = 0x7f080008;

    public static final int montserrat_bold = 0x7f080009;

    public static final int montserrat_regular = 0x7f08000a;

    public static final int roboto = 0x7f08000b;

    public static final int roboto_bold = 0x7f08000c;

    public static final int roboto_regular = 0x7f08000f;

    private font() {}
  }

  public static final class id {
    public static final int background_image = 0x7f0901e7;

    public static final int btn = 0x7f090218;

    public static final int btnHolder2 = 0x7f090237;

    public static final int btnPrimary = 0x7f09023e;

    public static final int btnSecondary = 0x7f090244;

    public static final int btn_holder = 0x7f09025f;

    public static final int btn_holder2 = 0x7f090260;

    public static final int cancel_button = 0x7f090292;

    public static final int cancelbtnholder = 0x7f090295;

    public static final int description = 0x7f09038e;

    public static final int footer_main = 0x7f090446;

    public static final int main_background = 0x7f090732;

    public static final int main_image = 0x7f090734;

    public static final int parent_layout = 0x7f090809;

    public static final int popup_background = 0x7f090851;

    public static final int title = 0x7f090a77;

    public static final int title_holder = 0x7f090a7c;

    public static final int tmp = 0x7f090a83;

    private id() {}
  }

  public static final class layout {
    public static final int footer_dialog_layout = 0x7f0c0060;

    public static final int fullscreen_dialog_layout = 0x7f0c013a;

    public static final int header_dialog_layout = 0x7f0c0162;

    public static final int popup_dialog_layout = 0x7f0c02bb;

    private layout() {}
  }

  public static final class string {
    public static final int type_inapp = 0x7f130608;

    public static final int type_push = 0x7f130609;

    private string() {}
  }

  public static final class xml {
    public static final int network_security_config = 0x7f160004;

    private xml() {}
  }
}
