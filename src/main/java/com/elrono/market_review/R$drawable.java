package com.elrono.market_review;

/**
 * Generated drawable resource ids. The values must match the packaged resources.
 */
public final class R$drawable {
   public static final int color_text_normal = 2131165288;
   public static final int color_text_select = 2131165289;
   public static final int shape_float_button = 2131165395;
   public static final int shape_tab_bg = 2131165397;

   private R$drawable() {
   }
}
