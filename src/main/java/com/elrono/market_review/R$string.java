package com.elrono.market_review;

/**
 * Generated string resource id.
 */
public final class R$string {
   public static final int hello_blank_fragment = 2131689565;

   private R$string() {
   }
}
