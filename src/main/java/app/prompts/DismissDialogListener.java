package app.prompts;

import android.content.DialogInterface;

// Dialog button listener: mode 1 dismisses the dialog, other modes do nothing.
public final class DismissDialogListener implements DialogInterface.OnClickListener {

  /**
   * Modes 0 and 2 onward do nothing, so pressing the button only closes the dialog in the default
   * way.
   */
  public final int mode;

  public DismissDialogListener(int mode) {
    this.mode = mode;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    switch (mode) {
      case 0: {
      } break;
      case 1: {
        dialog.dismiss();
      } break;
      default: {
      } break;
    }
  }

}
