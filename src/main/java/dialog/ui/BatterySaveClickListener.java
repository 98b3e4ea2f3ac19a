/*
 * Click listener that BaseDialog attaches to the push type 3 image; clicking it does nothing.
 */
package dialog.ui;

import android.view.View;

public final class BatterySaveClickListener
        implements View.OnClickListener {
  public static final BatterySaveClickListener INSTANCE = new BatterySaveClickListener();

  @Override
  public final void onClick(View view) {
    // No action is taken.
  }
}
