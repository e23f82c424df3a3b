/*
 * Holds typed references to the delete sheet's views so its fragment can set the texts and click
 * listeners. The constructor only stores what it is given.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * The delete confirmation sheet (fragment_delete): title, question and the two buttons.
 */
public final class DeleteBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /** btn_cancel */
    @NonNull
    public final Button cancelButton;

    /** btn_delete */
    @NonNull
    public final Button confirmButton;

    /** tv_desc */
    @NonNull
    public final TextView messageText;

    /** tv_title */
    @NonNull
    public final TextView titleText;

    /**
     * Cancel comes before confirm, and the message before the title. Each pair shares a type, so a
     * swapped call compiles and wires the wrong button or text.
     */
    public DeleteBinding(@NonNull ConstraintLayout root, @NonNull Button cancelButton,
            @NonNull Button confirmButton, @NonNull TextView messageText,
            @NonNull TextView titleText) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the sheet's ConstraintLayout root.
        return root;
    }
}
