// Stand-in for B4A's Activity object (ActivityWrapper): the activity's BALayout, and LoadLayout from res/layout XML plus the designer script.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.AdapterView;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class ActivityWrapper extends ViewWrapper<BALayout> {
    public ActivityWrapper() {
    }

    public ActivityWrapper(BA ba, String eventName) {
        reinitializeForShell(ba, eventName);
    }

    protected BALayout createView(Context context) {
        return new BALayout(context);
    }

    public void reinitializeForShell(BA ba, String eventName) {
        setObject(ba.vg);
        innerInitialize(ba, eventName);
    }

    public void AddView(View view, int left, int top, int width, int height) {
        getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    public void RemoveAllViews() {
        getObject().removeAllViews();
    }

    public void setTitle(CharSequence title) {
        ba.activity.setTitle(title);
    }

    public void Finish() {
        ba.activity.finish();
    }

    /**
     * Inflates res/layout/name.xml, rebuilds it in the activity with BALayout panels and LayoutParams, binds
     * each view with an id to the module's field _id (event name id) and runs LS_name.LS_general.
     */
    public void LoadLayout(String name, BA ba) {
        // Unlike B4A, whose LoadLayout reads a designer .bal file from the assets and returns the
        // LayoutValues of the variant it chose, this stub inflates an Android XML layout from
        // res/layout, returns nothing and runs only the general designer script, not a variant's.
        try {
            BALayout parent = getObject();
            Context c = parent.getContext();
            Resources res = c.getResources();
            ViewGroup root = (ViewGroup) LayoutInflater.from(c).inflate(res.getIdentifier(name, "layout", c.getPackageName()), null);
            if (root.getBackground() != null)
                parent.setBackground(root.getBackground());
            Object target = ba.eventsTarget != null ? ba.eventsTarget : ba.activity;
            Class<?> module = target != null ? target.getClass() : Class.forName(ba.className);
            LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views = new LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor>();
            int width = size(parent, true), height = size(parent, false);
            move(root, parent, width, height, ba, target, module, views);
            Class.forName(module.getPackage().getName() + ".designerscripts.LS_" + name)
                    .getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
                    .invoke(null, views, width, height, res.getDisplayMetrics().density);
        } catch (Exception e) {
            throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
        }
    }

    private static int size(View v, boolean width) {
        ViewGroup.LayoutParams p = v.getLayoutParams();
        int s = p == null ? -1 : width ? p.width : p.height;
        return s >= 0 ? s : width ? v.getWidth() : v.getHeight();
    }

    /** Moves the inflated children of from into to; a ViewGroup other than a list or spinner becomes a BALayout panel. */
    private static void move(ViewGroup from, BALayout to, int pw, int ph, BA ba, Object target, Class<?> module,
            LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views) throws Exception {
        while (from.getChildCount() > 0) {
            View v = from.getChildAt(0);
            from.removeViewAt(0);
            ViewGroup.LayoutParams p = v.getLayoutParams();
            int x = 0, y = 0;
            if (p instanceof AbsoluteLayout.LayoutParams) {
                x = ((AbsoluteLayout.LayoutParams) p).x;
                y = ((AbsoluteLayout.LayoutParams) p).y;
            }
            if (p.width == ViewGroup.LayoutParams.WRAP_CONTENT || p.height == ViewGroup.LayoutParams.WRAP_CONTENT)
                v.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int w = p.width == ViewGroup.LayoutParams.MATCH_PARENT ? pw - x : p.width == ViewGroup.LayoutParams.WRAP_CONTENT ? v.getMeasuredWidth() : p.width;
            int h = p.height == ViewGroup.LayoutParams.MATCH_PARENT ? ph - y : p.height == ViewGroup.LayoutParams.WRAP_CONTENT ? v.getMeasuredHeight() : p.height;
            View placed = v;
            if (v instanceof ViewGroup && !(v instanceof AdapterView)) {
                placed = new BALayout(v.getContext());
                placed.setId(v.getId());
                placed.setBackground(v.getBackground());
                placed.setVisibility(v.getVisibility());
            }
            to.addView(placed, new BALayout.LayoutParams(x, y, w, h));
            if (placed.getId() != View.NO_ID)
                bind(placed, ba, target, module, views);
            if (placed != v)
                move((ViewGroup) v, (BALayout) placed, w, h, ba, target, module, views);
        }
    }

    /** Puts v in a new wrapper of the type of the module's field _id (if there is one), sets the field and adds it to views. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void bind(View v, BA ba, Object target, Class<?> module,
            LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views) throws Exception {
        String id = v.getResources().getResourceEntryName(v.getId()).toLowerCase(BA.cul);
        Field f = null;
        try {
            f = module.getField("_" + id);
        } catch (NoSuchFieldException e) {
            // a view the code never names: still in the designer script's map and raising its events
        }
        ViewWrapper vw = f != null && ViewWrapper.class.isAssignableFrom(f.getType())
                ? (ViewWrapper) f.getType().getDeclaredConstructor().newInstance() : new ConcreteViewWrapper();
        vw.setObject(v);
        vw.innerInitialize(ba, id);
        if (f != null && f.getType().isInstance(vw))
            f.set(Modifier.isStatic(f.getModifiers()) ? null : target, vw);
        views.put(id, new LayoutBuilder.ViewWrapperAndAnchor(vw));
    }
}
