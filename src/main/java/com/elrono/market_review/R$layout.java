package com.elrono.market_review;

/**
 * Generated layout ids. incl_market_review_tap_top is the layout inflated by the top-tab view.
 */
public final class R$layout {
   public static final int activity_common_web = 2131427359;
   public static final int fragment_common_web = 2131427406;
   public static final int frame_base_toolbar_center = 2131427410;
   public static final int incl_market_review_normal = 2131427411;
   public static final int incl_market_review_tap_top = 2131427412;
   public static final int view_ad = 2131427503;

   private R$layout() {
   }
}
