/*
 * Subclasses YOkCallBack with error and finish overrides that both do nothing.
 */
package app.main.init;

import com.talrevo.base.yok.YOkCallBack;

public final class RegisterCallbackAdapter extends YOkCallBack {
    @Override
    public void error() {
    }

    @Override
    public void finish() {
    }
}
