// Stand-in for B4A's CompoundButtonWrapper with its RadioButton and CheckBox types: a checkable TextView.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;

public abstract class CompoundButtonWrapper<T extends CompoundButton> extends TextViewWrapper<T> {
    public boolean getChecked() {
        return getObject().isChecked();
    }

    public void setChecked(boolean checked) {
        getObject().setChecked(checked);
    }

    /**
     * This wrapper builds a plain RadioButton with no grouping code of its own, whereas B4A's
     * RadioButton keeps at most one checked among the RadioButtons of the same parent.
     */
    public static class RadioButtonWrapper extends CompoundButtonWrapper<RadioButton> {
        protected RadioButton createView(Context context) {
            return new RadioButton(context);
        }
    }

    public static class CheckBoxWrapper extends CompoundButtonWrapper<CheckBox> {
        protected CheckBox createView(Context context) {
            return new CheckBox(context);
        }
    }
}
