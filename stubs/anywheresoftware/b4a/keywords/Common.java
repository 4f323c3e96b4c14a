// Stand-in for B4A's Common keywords: the built-in constants, conversions, dialogs and activity calls of the generated code.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import java.io.InputStream;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class Common {
    public static final boolean True = true, False = false;
    public static final Object Null = null;
    public static final String CRLF = "\n";
    /** Pixels per dip (BALayout.setDeviceScale sets it from the app's display). */
    public static float Density = Resources.getSystem().getDisplayMetrics().density;
    public static final anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();
    public static final DateTime DateTime = new DateTime();
    public static final Regex Regex = new Regex();
    public static final anywheresoftware.b4a.keywords.constants.Colors Colors = new anywheresoftware.b4a.keywords.constants.Colors();
    public static final anywheresoftware.b4a.keywords.constants.Gravity Gravity = new anywheresoftware.b4a.keywords.constants.Gravity();
    public static final anywheresoftware.b4a.keywords.constants.KeyCodes KeyCodes = new anywheresoftware.b4a.keywords.constants.KeyCodes();
    public static final DialogResponse DialogResponse = new DialogResponse();
    public static final anywheresoftware.b4a.keywords.constants.TypefaceWrapper Typeface = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
    private static ProgressDialog progressDialog;

    public static int DipToCurrent(int length) {
        return Math.round(length * Density);
    }

    /** percent of the width of the module's activity layout, in pixels. */
    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (percent / 100 * layout(ba).getWidth());
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (percent / 100 * layout(ba).getHeight());
    }

    private static BALayout layout(BA ba) {
        return ba.vg != null ? ba.vg : ba.getActivityBA().vg;
    }

    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
        LayoutValues lv = new LayoutValues();
        lv.Width = dm.widthPixels;
        lv.Height = dm.heightPixels;
        lv.Scale = dm.density;
        return lv;
    }

    public static boolean Not(boolean value) {
        return !value;
    }

    /** True when the text reads as a number ("12", "-1.5"); false for "" and other text. */
    public static boolean IsNumber(String text) {
        try {
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static double Abs(double value) {
        return Math.abs(value);
    }

    public static long Round(double value) {
        return Math.round(value);
    }

    public static char Chr(int code) {
        return (char) code;
    }

    public static void Log(String message) {
        Log.i("B4A", message);
    }

    /**
     * The color argument is ignored in this stub, so the text is logged like Log; B4A's LogColor
     * shows the message in that color in the IDE logs.
     */
    public static void LogColor(String message, int color) {
        Log.i("B4A", message);
    }

    public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
        return NumberFormat2(number, minimumIntegers, maximumFractions, 0, true);
    }

    public static String NumberFormat2(double number, int minimumIntegers, int maximumFractions, int minimumFractions,
            boolean groupingUsed) {
        java.text.NumberFormat f = java.text.NumberFormat.getInstance(BA.cul);
        f.setMinimumIntegerDigits(minimumIntegers);
        f.setMaximumFractionDigits(maximumFractions);
        f.setMinimumFractionDigits(minimumFractions);
        f.setGroupingUsed(groupingUsed);
        return f.format(number);
    }

    /** A List of the array's items (an int[] gives Integers). */
    public static List ArrayToList(Object array) {
        List l = new List();
        l.Initialize();
        for (int i = 0; i < java.lang.reflect.Array.getLength(array); i++)
            l.Add(java.lang.reflect.Array.get(array, i));
        return l;
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        try (InputStream in = File.OpenInput(dir, fileName).getObject()) {
            Bitmap bmp = BitmapFactory.decodeStream(in);
            if (bmp == null)
                throw new java.io.IOException("Not an image: " + fileName);
            b.setObject(bmp);
        }
        return b;
    }

    public static Exception LastException(BA ba) {
        return ba.getLastException();
    }

    /** The object whose event runs now. */
    public static Object Sender(BA ba) {
        return BA.currentSender;
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void ProgressDialogShow(BA ba, CharSequence text) {
        ProgressDialogHide();
        progressDialog = new ProgressDialog(ba.uiContext());
        progressDialog.setMessage(text);
        progressDialog.setIndeterminate(true);
        progressDialog.show();
    }

    public static void ProgressDialogHide() {
        if (progressDialog != null)
            progressDialog.dismiss();
        progressDialog = null;
    }

    // ---- modal dialogs: shown in ba's activity; they return once answered (Msgbox.showAndWait) ----

    public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
        Msgbox2(message, title, "OK", "", "", null, ba);
    }

    /** DialogResponse.POSITIVE, CANCEL or NEGATIVE by the button pressed; Back gives CANCEL. Empty text: no button. */
    public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative,
            Bitmap icon, BA ba) {
        final int[] answer = {DialogResponse.CANCEL};
        if (Msgbox.isDismissing)
            return answer[0];
        Context c = ba.uiContext();
        AlertDialog.Builder b = new AlertDialog.Builder(c).setTitle(title).setMessage(message);
        android.content.DialogInterface.OnClickListener l = (d, which) -> answer[0] = which;
        if (positive.length() > 0)
            b.setPositiveButton(positive, l);
        if (cancel.length() > 0)
            b.setNeutralButton(cancel, l);
        if (negative.length() > 0)
            b.setNegativeButton(negative, l);
        if (icon != null)
            b.setIcon(new BitmapDrawable(c.getResources(), icon));
        Msgbox.showAndWait(b.create());
        return answer[0];
    }

    /** The index chosen, or DialogResponse.CANCEL. */
    public static int InputList(List items, CharSequence title, int checkedItem, BA ba) {
        final int[] answer = {DialogResponse.CANCEL};
        if (Msgbox.isDismissing)
            return answer[0];
        Msgbox.showAndWait(new AlertDialog.Builder(ba.uiContext()).setTitle(title)
                .setSingleChoiceItems(texts(items), checkedItem, (d, which) -> {
                    answer[0] = which;
                    d.dismiss();
                }).create());
        return answer[0];
    }

    /** The indexes checked when OK is pressed, in order; empty when cancelled. */
    public static List InputMultiList(List items, CharSequence title, BA ba) {
        final List result = new List();
        result.Initialize();
        if (Msgbox.isDismissing)
            return result;
        final boolean[] checked = new boolean[items.getSize()];
        Msgbox.showAndWait(new AlertDialog.Builder(ba.uiContext()).setTitle(title)
                .setMultiChoiceItems(texts(items), checked, (d, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton("OK", (d, which) -> {
                    for (int i = 0; i < checked.length; i++)
                        if (checked[i])
                            result.Add(i);
                }).create());
        return result;
    }

    private static CharSequence[] texts(List items) {
        CharSequence[] t = new CharSequence[items.getSize()];
        for (int i = 0; i < t.length; i++)
            t[i] = BA.ObjectToCharSequence(items.Get(i));
        return t;
    }

    /** Runs the main-thread messages that are due now and returns (it never waits for later ones). */
    public static void DoEvents() {
        Msgbox.doEvents();
    }

    // ---- activities and waiting subs ----

    /** Starts an activity given as its class, its module name or an Intent. */
    public static void StartActivity(BA ba, Object activity) {
        Context c = ba.uiContext();
        Intent i;
        if (activity instanceof Intent) {
            i = (Intent) activity;
        } else {
            String name = ba.className.substring(0, ba.className.lastIndexOf('.') + 1) + String.valueOf(activity).toLowerCase(BA.cul);
            i = activity instanceof Class ? new Intent(c, (Class<?>) activity) : new Intent().setClassName(c, name);
        }
        if (!(c instanceof Activity))
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        c.startActivity(i);
    }

    public static void CallSubDelayed(BA ba, Object component, String sub) {
        callSubDelayed(ba, component, sub, new Object[0]);
    }

    public static void CallSubDelayed2(BA ba, Object component, String sub, Object argument) {
        callSubDelayed(ba, component, sub, new Object[] {argument});
    }

    /**
     * Runs the sub later on the main thread: in a B4A class instance at once, in an activity module once it
     * is resumed (an activity that has no live instance is started first).
     */
    private static void callSubDelayed(BA ba, Object component, final String sub, final Object[] args)
            {
        if (component instanceof B4AClass) {
            final BA target = ((B4AClass) component).getBA();
            BA.handler.post(() -> target.raiseEvent2(null, true, sub, false, args));
            return;
        }
        Class<?> cls = (Class<?>) component;
        BA target = processBA(cls);
        Activity a = target == null ? null : target.getActivity();
        if (target == null || a != null && a.isFinishing())
            StartActivity(ba, cls);
        whenCreated(cls, sub, args);
    }

    private static void whenCreated(final Class<?> cls, final String sub, final Object[] args) {
        final BA target = processBA(cls);
        if (target == null)
            BA.handler.postDelayed(() -> whenCreated(cls, sub, args), 10);
        else
            target.runWhenResumed(() -> target.raiseEvent(null, sub, args));
    }

    private static BA processBA(Class<?> cls) {
        try {
            return (BA) cls.getField("processBA").get(null);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Resumes rs after ms milliseconds, once the module's activity is resumed (a class's sub at once). */
    public static void Sleep(final BA ba, final BA.ResumableSub rs, int ms) {
        BA.handler.postDelayed(() -> {
            Runnable r = () -> {
                try {
                    rs.resume(ba, null);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            };
            if (ba.eventsTarget != null || !ba.isActivityPaused())
                r.run();
            else
                ba.runWhenResumed(r);
        }, ms);
    }
}
