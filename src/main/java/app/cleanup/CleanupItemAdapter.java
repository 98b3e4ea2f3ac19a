package app.cleanup;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jy.energy.surging.R;

import java.util.List;
import java.util.Random;

import app.home.click.AdapterItemClickListener;
import dialog.placeholder.CleanupItem;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010!\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0003\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001B\u0017\b\u0016\u0012\u000e\u0010\u0004\u001a\n\u0012\u0004\u0012\u00020\u0002\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u0006J\u0018\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\u00032\u0006\u0010\n\u001a\u00020\u0002H\u0014\u00a8\u0006\u000b", d2 = {"Lcom/jy/energy/surging/aapter/FinishAapter;",
        "Lcom/chad/library/adapter/base/BaseMultiItemQuickAdapter;", "Lcom/jy/energy/surging/bean/FinishBean;",
        "Lcom/chad/library/adapter/base/viewholder/BaseViewHolder;", "data", "", "(Ljava/util/List;)V", "convert", "",
        "holder", "item", "app_oppoRelease"}, mv = {1, 7, 1}, xi = 48)
public final class CleanupItemAdapter extends BaseMultiItemQuickAdapter {
    public CleanupItemAdapter(List list) {
        super(list);
        addItemType(1, R.layout.item_cleanup_card);
        addItemType(2, R.layout.item_cleanup_row);
        int[] viewIds = {R.id.img_price_type};
        Intrinsics.checkNotNullExpressionValue(viewIds, "viewIds");
        for (int viewId : viewIds) {
            addChildClickViewIds(viewId);
        }
    }

    @Override
    protected void bindViewClickListener(BaseViewHolder viewHolder, int viewType) {
        super.bindViewClickListener(viewHolder, viewType);
        // Child views report taps through AdapterItemClickListener, which reads the row position at
        // click time and hands the item to the activity behind the item child listener.
        for (Object id : getChildClickViewIds()) {
            View childView = viewHolder.itemView.findViewById((Integer) id);
            if (childView != null) {
                childView.setOnClickListener(new AdapterItemClickListener(this, viewHolder));
            }
        }
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        CleanupItem cleanupItem = (CleanupItem) item;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(cleanupItem, "item");
        Integer type = cleanupItem.type;
        if (holder.getItemViewType() == 2) {
            if (type != null && type == 1) {
                TextView textView = (TextView) holder.getView(R.id.tv_desc);
                SpanUtils builder = SpanUtils.with(textView);
                builder.append("发现还有");
                builder.append(new Random().nextInt(500) + 500 + "MB");
                builder.setForegroundColor(Color.parseColor("#FD1E23"));
                builder.setBold();
                builder.append("垃圾未清理");
                builder.create();
                holder.setImageResource(R.id.iv_item_icon, R.mipmap.ic_cleanup_system);
                holder.setText(R.id.tv_item_title, "系统清理");
                holder.setTextColor(R.id.tv_item_title, Color.parseColor("#179EFB"));
                View view = (TextView) holder.getView(R.id.img_price_type);
                Drawable backgroundDrawable = view.getBackground();
                if (backgroundDrawable != null) {
                    backgroundDrawable.setTint(Color.parseColor("#179EFB"));
                    Intrinsics.checkNotNullExpressionValue(view, "receiver$0");
                    view.setBackgroundDrawable(backgroundDrawable);
                }
                ((TextView) view).setText("立即清理");
            } else if (type != null && type == 2) {
                TextView textView3 = (TextView) holder.getView(R.id.tv_desc);
                SpanUtils builder2 = SpanUtils.with(textView3);
                builder2.append("内存被占用");
                builder2.append(new Random().nextInt(200) + 200 + "MB");
                builder2.setForegroundColor(Color.parseColor("#FD1E23"));
                builder2.setBold();
                builder2.append("，拖慢手机");
                builder2.create();
                holder.setImageResource(R.id.iv_item_icon, R.mipmap.ic_cleanup_speed);
                holder.setText(R.id.tv_item_title, "手机加速");
                holder.setTextColor(R.id.tv_item_title, Color.parseColor("#FEBE35"));
                View view2 = (TextView) holder.getView(R.id.img_price_type);
                Drawable background2 = view2.getBackground();
                if (background2 != null) {
                    background2.setTint(Color.parseColor("#FEBE35"));
                    Intrinsics.checkNotNullExpressionValue(view2, "receiver$0");
                    view2.setBackgroundDrawable(background2);
                }
                ((TextView) view2).setText("立即加速");
            } else if (type != null && type == 3) {
                TextView textView5 = (TextView) holder.getView(R.id.tv_desc);
                SpanUtils builder3 = SpanUtils.with(textView5);
                builder3.append(new Random().nextInt(5) + 2 + "个");
                builder3.setForegroundColor(Color.parseColor("#FD1E23"));
                builder3.append("应用正在耗电");
                builder3.create();
                holder.setImageResource(R.id.iv_item_icon, R.mipmap.ic_cleanup_power);
                holder.setText(R.id.tv_item_title, "一键省电");
                holder.setTextColor(R.id.tv_item_title, Color.parseColor("#11D5E2"));
                View view3 = (TextView) holder.getView(R.id.img_price_type);
                Drawable background3 = view3.getBackground();
                if (background3 != null) {
                    background3.setTint(Color.parseColor("#11D5E2"));
                    Intrinsics.checkNotNullExpressionValue(view3, "receiver$0");
                    view3.setBackgroundDrawable(background3);
                }
                ((TextView) view3).setText("立即处理");
            }
        }
    }
}
