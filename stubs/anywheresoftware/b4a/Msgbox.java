// Stand-in for the B4A runtime's Msgbox helper: the nested message loop of the modal dialogs, and closing them on pause.
package anywheresoftware.b4a;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

public class Msgbox {
    /** Set while the activity pauses: modal calls then return at once. */
    public static boolean isDismissing;
    private static final ArrayList<Dialog> open = new ArrayList<Dialog>();
    private static Method next, recycle;

    /** Closes the open modal dialogs (their callers go on as if cancelled). */
    public static void dismiss(boolean dismissing) {
        isDismissing = dismissing;
        for (Dialog d : new ArrayList<Dialog>(open))
            d.dismiss();
    }

    /** Shows d and runs the main message loop until it is closed. */
    public static void showAndWait(Dialog d) {
        final boolean[] closed = {false};
        d.setOnDismissListener(x -> closed[0] = true);
        open.add(d);
        try {
            d.show();
            waitFor(() -> closed[0]);
        } finally {
            open.remove(d);
        }
    }

    /** Dispatches main-looper messages (waiting for them as Looper.loop does) until done. */
    public static void waitFor(BooleanSupplier done) {
        while (!done.getAsBoolean())
            if (!dispatchNext())
                return;
    }

    /** Runs the messages that are due now (and input that is waiting) and returns. */
    public static void doEvents() {
        final boolean[] reached = {false};
        new Handler(Looper.getMainLooper()).post(() -> reached[0] = true);
        waitFor(() -> reached[0]);
    }

    private static boolean dispatchNext() {
        try {
            if (next == null) {
                next = MessageQueue.class.getDeclaredMethod("next");
                next.setAccessible(true);
                recycle = Message.class.getDeclaredMethod("recycleUnchecked");
                recycle.setAccessible(true);
            }
            Message m = (Message) next.invoke(Looper.getMainLooper().getQueue());
            if (m == null)
                return false;
            m.getTarget().dispatchMessage(m);
            recycle.invoke(m);
            return true;
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
