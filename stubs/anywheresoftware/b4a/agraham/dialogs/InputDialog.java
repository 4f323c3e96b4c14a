// Stand-in for the B4A Dialogs library's InputDialog: a modal AlertDialog with one EditText.
package anywheresoftware.b4a.agraham.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.InputType;
import android.widget.EditText;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;

public class InputDialog {
    private int inputType = InputType.TYPE_CLASS_TEXT;
    private String input = "";

    /** An android.text.InputType value; 2 (numbers) is TYPE_CLASS_NUMBER. */
    public void setInputType(int type) {
        inputType = type;
    }

    /** The text typed in the last Show. */
    public String getInput() {
        return input;
    }

    /**
     * Shows the dialog and waits until it is closed; returns DialogResponse POSITIVE (-1), NEGATIVE
     * (-2) or CANCEL (-3, also for Back). Buttons with an empty text are left out.
     */
    public int Show(String message, String title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
        Context context = ba.uiContext();
        final EditText edit = new EditText(context);
        edit.setInputType(inputType);
        edit.setText(input);
        final int[] result = {DialogInterface.BUTTON_NEUTRAL};
        final boolean[] done = {false};
        DialogInterface.OnClickListener click = (dialog, which) -> result[0] = which;
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message).setView(edit)
                .setOnDismissListener(dialog -> done[0] = true);
        if (icon != null)
            builder.setIcon(new BitmapDrawable(context.getResources(), icon));
        if (positive.length() > 0)
            builder.setPositiveButton(positive, click);
        if (cancel.length() > 0)
            builder.setNeutralButton(cancel, click);
        if (negative.length() > 0)
            builder.setNegativeButton(negative, click);
        builder.show();
        Msgbox.waitFor(() -> done[0]);
        input = edit.getText().toString();
        return result[0];
    }
}
