package app.dispatch;

import android.view.View;
import android.view.WindowInsetsController;

public final class KeyboardControllerImpl {
    public final int type;
    public View view;
    public WindowInsetsController controller;

    public KeyboardControllerImpl(View view, int type) {
        this.type = type;
        this.view = view;
    }
}
