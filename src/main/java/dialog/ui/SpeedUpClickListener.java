package dialog.ui;

import android.view.View;

/**
 * Stateless, so the single shared instance serves every dialog.
 */
public final class SpeedUpClickListener
        implements View.OnClickListener {
  public static final SpeedUpClickListener INSTANCE = new SpeedUpClickListener();

  @Override
  public final void onClick(View it) {
    // Only reads the dialog's action id; no action is taken.
    int actionId = PushDialog.actionId;
  }
}
