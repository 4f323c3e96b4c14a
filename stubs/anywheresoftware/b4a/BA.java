// Stand-in for the B4A runtime core (BA): one per module; finds the module's subs (methods named
// _name) by reflection and raises events on them on the main thread. Written from its callers.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static final Locale cul = Locale.US;
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static Application applicationContext;
    /** The sender of the event that runs now (Common.Sender). */
    public static Object currentSender;

    public final Context context;
    public final BA processBA;
    public final Activity activity;
    public final BALayout vg;
    public final Object eventsTarget;
    public final String className;
    public HashMap<String, Method> htSubs;
    public final SharedProcessBA sharedProcessBA;

    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        public boolean isActivityPaused = true;
        public Exception lastException;
        final ArrayList<Runnable> waitingForResume = new ArrayList<Runnable>();
    }

    /** Process BA (processBA == null) or activity BA of a generated activity. */
    public BA(Context context, BALayout vg, BA processBA, String notUsed, String className) {
        this.context = context;
        this.vg = vg;
        this.className = className;
        this.eventsTarget = null;
        if (context != null && (applicationContext == null || processBA == null))
            applicationContext = (Application) context.getApplicationContext();
        if (processBA == null) {
            this.processBA = null;
            this.activity = null;
            this.sharedProcessBA = new SharedProcessBA();
        } else {
            this.processBA = processBA;
            this.activity = context instanceof Activity ? (Activity) context : null;
            this.sharedProcessBA = processBA.sharedProcessBA;
            this.htSubs = processBA.htSubs;
        }
    }

    /** BA of a B4A class instance, created by the module or class that owns it. */
    public BA(BA owner, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
        this.context = owner.context;
        this.vg = owner.vg;
        this.activity = owner.activity;
        this.processBA = owner.processBA == null ? owner : owner.processBA;
        this.sharedProcessBA = owner.sharedProcessBA;
        this.eventsTarget = eventsTarget;
        this.htSubs = htSubs;
        this.className = className;
    }

    public void loadHtSubs(Class<?> cls) {
        htSubs = new HashMap<String, Method>();
        for (Method m : cls.getDeclaredMethods()) {
            String name = m.getName();
            if (name.startsWith("_") && Modifier.isPublic(m.getModifiers()))
                htSubs.put(name.substring(1).toLowerCase(cul), m);
        }
    }

    public boolean subExists(String sub) {
        return htSubs != null && htSubs.containsKey(sub.toLowerCase(cul));
    }

    /** The activity BA that the module's activity uses now (itself for an activity BA). */
    public BA getActivityBA() {
        if (activity != null)
            return this;
        WeakReference<BA> w = sharedProcessBA.activityBA;
        return w == null ? null : w.get();
    }

    public Activity getActivity() {
        BA a = getActivityBA();
        return a == null ? null : a.activity;
    }

    /** The context to show windows in: the current activity, else the application. */
    public Context uiContext() {
        Activity a = getActivity();
        if (a == null)
            a = activity;
        return a != null ? a : context;
    }

    public boolean isActivityPaused() {
        return sharedProcessBA.isActivityPaused;
    }

    public void setActivityPaused(boolean value) {
        sharedProcessBA.isActivityPaused = value;
        if (!value && !sharedProcessBA.waitingForResume.isEmpty()) {
            ArrayList<Runnable> list = new ArrayList<Runnable>(sharedProcessBA.waitingForResume);
            sharedProcessBA.waitingForResume.clear();
            for (Runnable r : list)
                handler.post(r);
        }
    }

    /** Runs r on the main thread once the module's activity is resumed. */
    public void runWhenResumed(Runnable r) {
        if (sharedProcessBA.isActivityPaused)
            sharedProcessBA.waitingForResume.add(r);
        else
            handler.post(r);
    }

    /**
     * Always false in this stub: no hook sub is looked up or run, unlike the B4A runtime, which
     * runs the module's sub for the named hook when the module has one.
     */
    public boolean runHook(String name, Object target, Object[] args) {
        return false;
    }

    /**
     * Always false in this stub, so generated code never takes its shell-mode path; the B4A
     * runtime returns true when the app runs under the IDE's rapid debugger in shell mode.
     */
    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    /**
     * Empty in this stub, so activity results are dropped; the B4A runtime hands each result to
     * the callback registered with its startActivityForResult for that request code.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void setLastException(Exception e) {
        sharedProcessBA.lastException = e;
    }

    public Exception getLastException() {
        return sharedProcessBA.lastException;
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
        Method m = htSubs == null ? null : htSubs.get(event.toLowerCase(cul));
        if (m == null) {
            if (throwErrorIfMissingSub)
                throw new RuntimeException("Sub " + event + " was not found.");
            return null;
        }
        if (!allowDuringPause && sharedProcessBA.isActivityPaused && eventsTarget == null) {
            LogInfo("ignoring event: " + event);
            return null;
        }
        Object old = currentSender;
        currentSender = sender;
        try {
            return m.invoke(eventsTarget, params == null ? new Object[0] : params);
        } catch (InvocationTargetException e) {
            Throwable c = e.getCause();
            if (c instanceof RuntimeException)
                throw (RuntimeException) c;
            if (c instanceof Error)
                throw (Error) c;
            throw new RuntimeException(c);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } finally {
            currentSender = old;
        }
    }

    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(new Runnable() {
            public void run() {
                raiseEvent(sender, event, params);
            }
        });
    }

    public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
            final boolean throwErrorIfMissingSub, final Object[] params) {
        final Runnable r = new Runnable() {
            public void run() {
                raiseEvent2(sender, true, event, throwErrorIfMissingSub, params);
            }
        };
        handler.post(new Runnable() {
            public void run() {
                if (eventsTarget == null)
                    runWhenResumed(r);
                else
                    r.run();
            }
        });
    }

    public static void LogInfo(String msg) {
        Log.i("B4A", msg);
    }

    // ---- conversions used by the generated code ----

    public static String NumberToString(double value) {
        if (value == Math.floor(value) && !Double.isInfinite(value) && Math.abs(value) < 1e15)
            return Long.toString((long) value);
        return Double.toString(value);
    }

    public static String NumberToString(int value) {
        return Integer.toString(value);
    }

    public static String NumberToString(long value) {
        return Long.toString(value);
    }

    public static String ObjectToString(Object o) {
        if (o == null)
            return "null";
        if (o instanceof Double || o instanceof Float)
            return NumberToString(((Number) o).doubleValue());
        return String.valueOf(o);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        if (o instanceof CharSequence)
            return (CharSequence) o;
        return ObjectToString(o);
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number)
            return ((Number) o).doubleValue();
        if (o instanceof Character)
            return (Character) o;
        return Double.parseDouble(String.valueOf(o).trim());
    }

    public static boolean ObjectToBoolean(Object o) {
        if (o instanceof Boolean)
            return (Boolean) o;
        return Boolean.parseBoolean(String.valueOf(o).trim());
    }

    /** Index of the first value equal to o (numbers compared by value), or -1. */
    public static int switchObjectToInt(Object o, Object... values) {
        for (int i = 0; i < values.length; i++) {
            Object v = values[i];
            if (o instanceof Number && v instanceof Number) {
                if (((Number) o).doubleValue() == ((Number) v).doubleValue())
                    return i;
            } else if (o == null ? v == null : o.equals(v)) {
                return i;
            }
        }
        return -1;
    }

    /** Text of a user type: its public fields as name=value. */
    public static String TypeToString(Object o, boolean isClass) {
        StringBuilder sb = new StringBuilder("[");
        for (Field f : o.getClass().getFields()) {
            if (Modifier.isStatic(f.getModifiers()))
                continue;
            try {
                if (sb.length() > 1)
                    sb.append(", ");
                sb.append(f.getName()).append('=').append(ObjectToString(f.get(o)));
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return sb.append(']').toString();
    }

    /** Lists that a For Each loop walks. */
    public interface IterableList {
        Object Get(int index);
        int getSize();
    }

    /** A sub that can wait (Sleep, Wait For): resume is called again with the state to go on from. */
    public abstract static class ResumableSub {
        public int state;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }
}
