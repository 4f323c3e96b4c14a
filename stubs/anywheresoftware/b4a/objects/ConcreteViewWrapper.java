// Stand-in for B4A's ConcreteViewWrapper: the plain View type that any view can be put in.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;

public class ConcreteViewWrapper extends ViewWrapper<View> {
    protected View createView(Context context) {
        return new View(context);
    }
}
