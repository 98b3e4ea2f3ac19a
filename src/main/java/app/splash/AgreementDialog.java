package app.splash;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.jy.energy.surging.R;

import kotlin.Metadata;

import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = {"\u0000>\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\u0000 \u00172\u00020\u0001:\u0003\u0016\u0017\u0018B\u000f\b\u0016\u0012\u0006\u0010\u0002\u001a\u00020\u0003¢\u0006\u0002\u0010\u0004B\u0017\b\u0016\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0005\u001a\u00020\u0006¢\u0006\u0002\u0010\u0007J\b\u0010\n\u001a\u00020\u000bH\u0002J\u0012\u0010\f\u001a\u00020\u000b2\b\u0010\r\u001a\u0004\u0018\u00010\u000eH\u0014J\u0018\u0010\u000f\u001a\u00020\u00102\u0006\u0010\u0011\u001a\u00020\u00062\u0006\u0010\u0012\u001a\u00020\u0013H\u0016J\u0010\u0010\u0014\u001a\u00020\u000b2\b\u0010\u0015\u001a\u0004\u0018\u00010\tR\u0010\u0010\b\u001a\u0004\u0018\u00010\tX\u0082\u000e¢\u0006\u0002\n\u0000¨\u0006\u0019"}, d2 = {"Lcom/jy/energy/surging/ui/splash/AgreementDialog;", "Landroid/app/Dialog;", "context", "Landroid/content/Context;", "(Landroid/content/Context;)V", "themeResId", "", "(Landroid/content/Context;I)V", "mCallBack", "Lcom/jy/energy/surging/ui/splash/AgreementDialog$AgreementCallBack;", "initView", "", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "onKeyDown", "", "keyCode", "event", "Landroid/view/KeyEvent;", "setCallBack", "callBack", "AgreementCallBack", "Companion", "Helper", "app_oppoRelease"}, mv = {1, 7, 1}, xi = 48)
public final class AgreementDialog extends Dialog {
    public AgreementCallBack callBack;

    @Metadata(d1 = {"\u0000\u0012\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0000\n\u0002\u0010\u0002\n\u0002\b\u0002\bf\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H&J\b\u0010\u0004\u001a\u00020\u0003H&¨\u0006\u0005"}, d2 = {"Lcom/jy/energy/surging/ui/splash/AgreementDialog$AgreementCallBack;", "", "onAgree", "", "onDelay", "app_oppoRelease"}, mv = {1, 7, 1}, xi = 48)
    public interface AgreementCallBack {
        void onAgree();

        void onDelay();
    }

    public AgreementDialog(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override // android.app.Dialog
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_agreement);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        Intrinsics.checkNotNull(window);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window2 = getWindow();
        Intrinsics.checkNotNull(window2);
        window2.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView textView = (TextView) findViewById(R.id.tv_agreement);
        Intrinsics.checkNotNull(textView);
        textView.setHighlightColor(Color.TRANSPARENT);
        TextView textView2 = (TextView) findViewById(R.id.tv_agreement);
        SpanUtils spanUtils = SpanUtils.with(textView2);
        spanUtils.append(new StringBuilder("尊敬的用户，感谢您使用").append(getContext().getString(R.string.app_name)).append("，在使用前请您务必审阅").toString());
        spanUtils.append("《用户协议》");
        spanUtils.setForegroundColor(Color.parseColor("#48C9E6"));
        spanUtils.setClickSpan(new UserAgreementSpan(this));
        spanUtils.append("和");
        spanUtils.append("《隐私政策》");
        spanUtils.setForegroundColor(Color.parseColor("#48C9E6"));
        spanUtils.setClickSpan(new PrivacyPolicySpan(this));
        spanUtils.append("内的所有条款，我们会在协议允许的范围内合理安全地使用您的信息");
        spanUtils.create();
        ((TextView) findViewById(R.id.tv_cancel)).setOnClickListener(new AgreeCancelListener(this));
        ((TextView) findViewById(R.id.tv_agree)).setOnClickListener(new AgreeConfirmListener(this));
    }

    @Override // android.app.Dialog
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Activity ownerActivity = getOwnerActivity();
            if (ownerActivity != null) {
                ownerActivity.finish();
            }
        }
        return true;
    }
}
