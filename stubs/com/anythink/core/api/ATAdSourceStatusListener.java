/*
 * Stand-in for the AnyThink (TopOn) SDK interface com.anythink.core.api.ATAdSourceStatusListener
 * (SDK not served). The stand-in has one ad source (the placeholder), reported through these calls;
 * callers that only watch may leave them empty.
 */
package com.anythink.core.api;

public interface ATAdSourceStatusListener {
    default void onAdSourceBiddingAttempt(ATAdInfo atAdInfo) {}
    default void onAdSourceBiddingFilled(ATAdInfo atAdInfo) {}
    default void onAdSourceBiddingFail(ATAdInfo atAdInfo, AdError adError) {}
    default void onAdSourceAttempt(ATAdInfo atAdInfo) {}
    default void onAdSourceLoadFilled(ATAdInfo atAdInfo) {}
    default void onAdSourceLoadFail(ATAdInfo atAdInfo, AdError adError) {}
}
