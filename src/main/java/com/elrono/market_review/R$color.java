package com.elrono.market_review;

/**
 * Generated color resource ids. The values must match the packaged resources.
 */
public final class R$color {
   public static final int color_title_text_normal = 2131034192;
   public static final int color_title_text_normal_n = 2131034193;
   public static final int tab_text_normal = 2131034361;
   public static final int tab_text_select = 2131034362;

   private R$color() {
   }
}
