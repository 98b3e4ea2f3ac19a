/*
 * Click listener that BaseDialog attaches to the push type 2 image; clicking does nothing.
 */
package dialog.ui;

import android.view.View;

public final class SpeedUpClickListener
        implements View.OnClickListener {
  public static final SpeedUpClickListener INSTANCE = new SpeedUpClickListener();

  @Override
  public final void onClick(View view) {
    // No action is taken.
  }
}
