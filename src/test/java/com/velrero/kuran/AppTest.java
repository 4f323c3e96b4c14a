package com.velrero.kuran;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Test helpers: the host's part (the expansion file), starting the app and answering its dialogs. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static final Class<?>[] MODULES = {main.class, frmgorevler.class, ayarlar.class, seritrengiayarla.class,
            baslik.class, baslikyardim.class};

    /** Each test is a new process: the modules' process state is reset as a new process has it. */
    @Before
    public void newProcess() throws Exception {
        for (Class<?> c : MODULES) {
            set(c, "mostCurrent", null);
            set(c, "processBA", null);
            set(c, "isFirst", true);
            set(c, "afterFirstLayout", false);
            set(c, "previousOne", null);
            set(c, "processGlobalsRun", false);
        }
    }

    static void set(Class<?> c, String name, Object value) throws Exception {
        try {
            Field f = c.getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, value);
        } catch (NoSuchFieldException e) {
            // not every module has every field
        }
    }

    /** The store's expansion file: a zip of plain one-colour page images 002.jpg..610.jpg. */
    static File writeExpansion() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "Android/obb/com.velrero.kuran");
        dir.mkdirs();
        File f = new File(dir, "main.52.com.velrero.kuran.obb");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(f))) {
            for (int page = 2; page <= 610; page++) {
                zip.putNextEntry(new ZipEntry(String.format("%03d.jpg", page)));
                zip.write(pageImage(page));
            }
        }
        return f;
    }

    static int pageColor(int page) {
        return Color.HSBtoRGB((page * 37 % 360) / 360f, 0.5f, 0.9f);
    }

    static byte[] pageImage(int page) throws Exception {
        BufferedImage img = new BufferedImage(20, 30, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 20; x++)
            for (int y = 0; y < 30; y++)
                img.setRGB(x, y, pageColor(page));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "jpg", out);
        return out.toByteArray();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Runs the main looper (and real time for worker threads) until done, at most 30 s. */
    static void runUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out");
            idle(10);
            Thread.sleep(5);
        }
    }

    /** Clicks the button (DialogInterface.BUTTON_*) of the next dialog that shows. Call before the action. */
    static void answer(final int button) {
        answer(new DialogAnswer() {
            public boolean on(AlertDialog d) {
                if (d.getButton(button) == null)
                    return false;
                d.getButton(button).performClick();
                return true;
            }
        });
    }

    /** Chooses item i of the next list dialog that shows. Call before the action. */
    static void choose(final int i) {
        answer(new DialogAnswer() {
            public boolean on(AlertDialog d) {
                if (d.getListView() == null)
                    return false;
                d.getListView().performItemClick(null, i, i);
                return true;
            }
        });
    }

    interface DialogAnswer {
        /** Answers d, or returns false when d is not the awaited dialog. */
        boolean on(AlertDialog d);
    }

    static void answer(final DialogAnswer a) {
        final Dialog before = ShadowDialog.getLatestDialog();
        final Handler h = new Handler(Looper.getMainLooper());
        final long end = System.currentTimeMillis() + 120000;
        h.post(new Runnable() {
            public void run() {
                Dialog d = ShadowDialog.getLatestDialog();
                if (d != before && d instanceof AlertDialog && !(d instanceof ProgressDialog) && d.isShowing() && a.on((AlertDialog) d))
                    return;
                if (System.currentTimeMillis() < end) {
                    try {
                        Thread.sleep(2);
                    } catch (InterruptedException e) {
                        return;
                    }
                    h.post(this);
                }
            }
        });
    }

    static String dialogText(Dialog d) {
        TextView tv = d.findViewById(android.R.id.message);
        return tv == null ? null : tv.getText().toString();
    }

    /** Starts main as the launcher does and lets it run until its first layout is done. */
    static main startMain() throws Exception {
        Robolectric.buildActivity(main.class).setup();
        runUntil(() -> main.mostCurrent != null && main.afterFirstLayout);
        return main.mostCurrent;
    }

    /** The first start with the expansion file: answers "Sayfalar Oluşturuldu" and waits until page 2 shows. */
    static ActivityController<main> startFirstTime() throws Exception {
        writeExpansion();
        answer(DialogInterface.BUTTON_POSITIVE);
        ActivityController<main> mc = Robolectric.buildActivity(main.class).setup();
        runUntil(() -> main.mostCurrent != null && !main._yuklemevar && "2".equals(main.mostCurrent._lblsayfano.getText()));
        idle(1000);
        return mc;
    }

    /** Builds the activity that the app asked to start last, as Android would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T startNext(Class<T> cls) throws Exception {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (i == null || !i.getComponent().getClassName().equals(cls.getName()))
            throw new AssertionError("not started: " + cls + " but " + i);
        T a = Robolectric.buildActivity(cls, i).setup().get();
        idle(100);
        return a;
    }
}
