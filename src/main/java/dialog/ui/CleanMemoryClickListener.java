/*
 * Click listener that BaseDialog attaches to the push type 1 image; clicking it does nothing.
 */
package dialog.ui;

import android.view.View;

public final class CleanMemoryClickListener
        implements View.OnClickListener {
  public static final CleanMemoryClickListener INSTANCE = new CleanMemoryClickListener();

  @Override
  public final void onClick(View view) {
    // No action is taken.
  }
}
