package app.ui;

import android.content.DialogInterface;

/**
 * A list dialog's click listener, and whether the dialog stays open after a click.
 */
public class ListDialogBuilder {
    public DialogInterface.OnClickListener onClickListener;
    public boolean stayOpen;
}
