package app.init;

import com.talrevo.base.yok.YOkCallBack;

import kotlin.Metadata;

@Metadata(d1 = "\0\u0013\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002*\u0001\0\b\n\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H\u0016J\b\u0010\u0004\u001a\u00020\u0003H\u0016\u00a8\u0006\u0005", d2 = {"com/talrevo/luck/main/app$initJLConfig$2", "Lcom/talrevo/base/yok/YOkCallBack;", "error", "", "finish", "jljz-gd_release"}, mv = {1, 7, 1}, xi = 48)
public final class ConfigInitCallback extends YOkCallBack {
    @Override // com.talrevo.base.yok.YOkCallBack
    public void error() {
    }

    @Override // com.talrevo.base.yok.YOkCallBack
    public void finish() {
    }
}
