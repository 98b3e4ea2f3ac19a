/*
 * Stand-in for the AnyThink (TopOn) SDK interface com.anythink.core.api.ATShakeViewListener
 * (SDK not served): the listener handed to ATNativeMaterial.getShakeView. The app implements
 * nothing of it, so it has no members here.
 */
package com.anythink.core.api;

public interface ATShakeViewListener {
}
