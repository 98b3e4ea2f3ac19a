/*
 * Stand-in for the AnyThink (TopOn) SDK class com.anythink.splashad.api.ATSplashAdExtraInfo
 * (SDK not served): extra info handed with a splash dismiss; the app reads none of it.
 */
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
