/*
 * Stand-in for the AnyThink (TopOn) SDK class com.anythink.core.api.ATNetworkConfirmInfo
 * (SDK not served): only named as a parameter type of a download-confirm callback, which the
 * placeholder ads never raise.
 */
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
