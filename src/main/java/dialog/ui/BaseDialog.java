package dialog.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jy.energy.surging.R;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
    mv = {1, 7, 1},
    d1 = {"\0B\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0010\n\u0002\u0010\u0007\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0002\b&\u0018\u00002\u00020\u0001B\u000f\b\u0016\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\b\u0010&\u001a\u00020'H\u0016J\b\u0010(\u001a\u00020'H$J\b\u0010)\u001a\u00020'H\u0016J\u0012\u0010*\u001a\u00020'2\b\u0010+\u001a\u0004\u0018\u00010,H\u0014J\n\u0010\u0013\u001a\u0004\u0018\u00010\u0010H$J\n\u0010\u0017\u001a\u0004\u0018\u00010\u0010H$J\b\u0010$\u001a\u00020!H$J\u0006\u0010-\u001a\u00020'R\u0012\u0010\u0005\u001a\u00020\u0006X\u00a4\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0007\u0010\bR\u001c\u0010\t\u001a\u0004\u0018\u00010\nX\u0084\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000eR\u001c\u0010\u000f\u001a\u0004\u0018\u00010\u0010X\u0084\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0011\u0010\u0012\"\u0004\b\u0013\u0010\u0014R\u001c\u0010\u0015\u001a\u0004\u0018\u00010\u0010X\u0084\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0016\u0010\u0012\"\u0004\b\u0017\u0010\u0014R\u001c\u0010\u0018\u001a\u0004\u0018\u00010\u0003X\u0084\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0019\u0010\u001a\"\u0004\b\u001b\u0010\u0004R\u001a\u0010\u001c\u001a\u00020\u0006X\u0084\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001d\u0010\b\"\u0004\b\u001e\u0010\u001fR\u001a\u0010 \u001a\u00020!X\u0084\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\"\u0010#\"\u0004\b$\u0010%\u00a8\u0006."},
    d2 = {"Lcom/jy/energy/surging/dialog/BaseDialog;", "Landroid/app/Dialog;", "context", "Landroid/content/Context;", "(Landroid/content/Context;)V", "contentViewId", "", "getContentViewId", "()I", "dm", "Landroid/util/DisplayMetrics;", "getDm", "()Landroid/util/DisplayMetrics;", "setDm", "(Landroid/util/DisplayMetrics;)V", "enterAnim", "Landroid/animation/AnimatorSet;", "getEnterAnim", "()Landroid/animation/AnimatorSet;", "setEnterAnim", "(Landroid/animation/AnimatorSet;)V", "exitAnim", "getExitAnim", "setExitAnim", "mcontext", "getMcontext", "()Landroid/content/Context;", "setMcontext", "width", "getWidth", "setWidth", "(I)V", "widthScale", "", "getWidthScale", "()F", "setWidthScale", "(F)V", "dismiss", "", "init", "onAttachedToWindow", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "superDismiss", "app_oppoRelease"},
    xi = 48
)
public abstract class BaseDialog extends Dialog {
  public DisplayMetrics displayMetrics;
  public int widthVal;
  public float widthScale = 1.0F;
  public Context mcontext;

  public BaseDialog(Context context) {
    super(context, R.style.PushDialogTheme);
    this.mcontext = context;
  }

  @Override
  public void dismiss() {
    super.dismiss();
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    Window window = this.getWindow();
    this.widthScale = 0.8F;
    DisplayMetrics metrics = this.displayMetrics;
    Intrinsics.checkNotNull(metrics);
    this.widthVal = (int) (metrics.widthPixels * this.widthScale);
    Intrinsics.checkNotNull(window);
    WindowManager.LayoutParams layoutParams = window.getAttributes();
    layoutParams.width = this.widthVal;
    window.setAttributes(layoutParams);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    PushDialog pushDialog = (PushDialog)this;
    if (!(pushDialog.layoutResId > 0)) {
      throw new RuntimeException("layout resId undefind");
    }
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(pushDialog.layoutResId);
    Window window = this.getWindow();
    Intrinsics.checkNotNull(window);
    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    this.setCancelable(false);
    this.setCanceledOnTouchOutside(false);

    Context context = this.mcontext;
    Intrinsics.checkNotNull(context);
    this.displayMetrics = context.getResources().getDisplayMetrics();

    pushDialog.findViewById(R.id.iv_push_cancle).setOnClickListener(new DismissClickListener(pushDialog));
    Integer type = pushDialog.pushType;
    if (type != null && type == 1) {
      Context dialogContext = pushDialog.dialogContext;
      Intrinsics.checkNotNull(dialogContext);
      Glide.with(dialogContext).load(R.mipmap.img_push_type1).into((ImageView)pushDialog.findViewById(R.id.tv_submit_te));
      ((TextView)pushDialog.findViewById(R.id.tv_title)).setText("一键清理");
      ((TextView)pushDialog.findViewById(R.id.tv_content)).setText("内存空间严重不足");
      ((ImageView)pushDialog.findViewById(R.id.tv_submit_te)).setOnClickListener(CleanMemoryClickListener.INSTANCE);
    } else if (type != null && type == 2) {
      Context dialogContext = pushDialog.dialogContext;
      Intrinsics.checkNotNull(dialogContext);
      Glide.with(dialogContext).load(R.mipmap.img_push_type2).into((ImageView)pushDialog.findViewById(R.id.tv_submit_te));
      ((TextView)pushDialog.findViewById(R.id.tv_title)).setText("一键加速");
      ((TextView)pushDialog.findViewById(R.id.tv_content)).setText("手机卡顿");
      ((ImageView)pushDialog.findViewById(R.id.tv_submit_te)).setOnClickListener(SpeedUpClickListener.INSTANCE);
    } else if (type != null && type == 3) {
      Context dialogContext = pushDialog.dialogContext;
      Intrinsics.checkNotNull(dialogContext);
      Glide.with(dialogContext).load(R.mipmap.img_push_type3).into((ImageView)pushDialog.findViewById(R.id.tv_submit_te));
      ((TextView)pushDialog.findViewById(R.id.tv_title)).setText("一键省电");
      ((TextView)pushDialog.findViewById(R.id.tv_content)).setText("手机耗电应用过多");
      ((ImageView)pushDialog.findViewById(R.id.tv_submit_te)).setOnClickListener(BatterySaveClickListener.INSTANCE);
    }
  }
}
