// Stand-in for B4A's DialogResponse keyword: the answers of the modal dialogs (Android's DialogInterface.BUTTON_*).
package anywheresoftware.b4a.keywords.constants;

import android.content.DialogInterface;

public class DialogResponse {
    public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE, CANCEL = DialogInterface.BUTTON_NEUTRAL,
            NEGATIVE = DialogInterface.BUTTON_NEGATIVE;
}
