/*
 * Handles clicks on an ad view by opening the in-app web screen. It copies the view's URL, title
 * and toolbar settings into a WebBean, then starts CommonWebsActivity with that bean attached to
 * the intent.
 */
package app.web;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.elrono.market_review.AdView;
import com.elrono.market_review.CommonWebsActivity;
import com.elrono.market_review.WebBean;

import kotlin.jvm.internal.Intrinsics;

public final class AdClickListener implements View.OnClickListener {
    public final AdView adView;
    public final Context context;

    public AdClickListener(AdView adView, Context context) {
        this.adView = adView;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(adView, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");

        // 创建Web浏览器需要的Bean对象
        WebBean webBean = new WebBean();
        webBean.isShowNavIcon = adView.showNavIcon;
        webBean.isToolBarEnable = adView.toolBarEnabled;
        webBean.url = adView.url;
        webBean.title = adView.title;

        // 创建跳转Intent
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(webBean, "webBean");
        Intent intent = new Intent(context, CommonWebsActivity.class);
        // The bean is stored under the key "webModel", so the activity must read it back under
        // that same key. WebBean has to be Parcelable or Serializable for this putExtra call to
        // compile.
        intent.putExtra("webModel", webBean);

        // 启动Activity
        context.startActivity(intent);
    }
}
