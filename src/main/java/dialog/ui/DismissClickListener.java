/*
 * Click listener that dismisses the PushDialog it was built with; BaseDialog attaches it to the
 * cancel icon.
 */
package dialog.ui;

import android.view.View;

public final class DismissClickListener
        implements View.OnClickListener {
  public final PushDialog owner;

  @Override
  public final void onClick(View view) {
    this.owner.dismiss();
  }

  public DismissClickListener(PushDialog owner) {
    this.owner = owner;
  }
}
