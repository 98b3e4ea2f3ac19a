package app.splash;

import com.jy.energy.surging.ui.splash.SplashActivity;

import kotlin.Metadata;

import com.blankj.utilcode.util.SPUtils;

@Metadata(d1 = {"\u0000\u0013\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u0002\n\u0002\b\u0002*\u0001\u0000\b\n\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H\u0016J\b\u0010\u0004\u001a\u00020\u0003H\u0016¨\u0006\u0005"}, d2 = {"com/jy/energy/surging/ui/splash/SplashActivity$getAgreementList$2", "Lcom/jy/energy/surging/ui/splash/AgreementDialog$AgreementCallBack;", "onAgree", "", "onDelay", "app_oppoRelease"}, mv = {1, 7, 1}, xi = 48)
public final class SplashAgreementCallBack implements AgreementDialog.AgreementCallBack {
    public final SplashActivity activity;

    public SplashAgreementCallBack(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override // AgreementDialog.AgreementCallBack
    public void onDelay() {
        this.activity.finish();
    }

    @Override // AgreementDialog.AgreementCallBack
    public void onAgree() {
        SPUtils.getInstance("app_config").put("agreement_status", true);
        this.activity.init();
    }
}
