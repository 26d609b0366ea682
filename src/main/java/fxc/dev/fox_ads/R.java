package fxc.dev.fox_ads;

public final class R {
  private R() {
  }

  public static final class color {
    public static int adsBackground = 2131034140;

    public static int adsBackgroundButton = 2131034141;

    public static int adsCancel = 2131034142;

    public static int adsExitApp = 2131034143;

    private color() {
    }
  }

  public static final class id {
    public static int ad_advertiser = 2131296328;

    public static int ad_app_icon = 2131296329;

    public static int ad_body = 2131296330;

    public static int ad_call_to_action = 2131296331;

    public static int ad_headline = 2131296332;

    public static int ad_media = 2131296333;

    public static int ad_price = 2131296334;

    public static int ad_stars = 2131296335;

    public static int ad_store = 2131296336;

    public static int nativeView = 2131296689;

    public static int tv_ad = 2131296977;

    private id() {
    }
  }

  public static final class layout {
    public static int layout_medium_native_ads = 2131492944;

    public static int layout_small_native_ads = 2131492945;

    private layout() {
    }
  }

  public static final class string {
    public static int ad = 2131820588;

    public static int open = 2131820870;

    private string() {
    }
  }
}
