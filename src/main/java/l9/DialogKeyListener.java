package l9;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Swallows the BACK key in the app's dialogs (kind 0: the base dialog, 1: the interstitial loading
 * dialog, 2: the rewarded-ad loading dialog), so they close only through their own buttons.
 */
public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final int kind;

    public DialogKeyListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // True consumes BACK, both its down and its up event; other keys go on to the dialog. kind
        // has no effect here.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
