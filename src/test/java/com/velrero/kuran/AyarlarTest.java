/*
 * Checks the settings screen (ayarlar) and the strip colour screen (seritrengiayarla) against
 * main's stored state. Each test starts from a first start held in mc. menu() opens a screen by
 * pausing main and building the activity from the intent main started. The test then changes
 * controls and presses Save or Back. leave() requires the screen to be finishing, tears it down
 * and resumes main, and only then are main's static fields and stored keys checked.
 */
package com.velrero.kuran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The settings screen and the strip colour screen, opened from main's menu. */
public class AyarlarTest extends AppTest {
    /**
     * The strip colour main shows when none is stored and when a stored 0 is read; its alpha of 50
     * is also kept by every colour picked below.
     */
    static final int GREEN = Color.argb(50, 0, 255, 0);
    ActivityController<main> mc;

    @Before
    public void firstStart() throws Exception {
        // menu() and leave() pause and resume this controller, so it must be set before any screen
        // is opened.
        mc = startFirstTime();
    }

    @Test
    public void settingsShowTheStoredValuesAndSaveChangesMainApplies() throws Exception {
        // Dragging from x 100 to 250 while page dragging is still off in the settings leaves main
        // on page 2.
        swipe(main.mostCurrent, 100, 250);
        assertEquals(2, main._sayfa); // swiping does not turn pages at first
        ActivityController<ayarlar> c = menu(8, ayarlar.class);
        ayarlar a = c.get();
        assertEquals("Ayarlar", a.getTitle().toString());
        assertEquals("Meal Yazı Boyutu", a._lblfontsize.getText());
        assertEquals("Sürükleyerek sayfa çevirme", a._chksurukleme.getText());
        // The 13 font sizes start at "18", the same value test three expects to find still stored
        // after Back.
        assertEquals("18", a._spnfontsize.getSelectedItem());
        assertEquals(13, a._spnfontsize.getObject().getCount());
        assertFalse(a._chksurukleme.getChecked());
        assertFalse(a._chkmealgorunsun.getChecked());
        // Selects by the item's text, so the test does not depend on where "24" sits in the list.
        a._spnfontsize.getObject().setSelection(a._spnfontsize.IndexOf("24"));
        a._chksurukleme.getObject().performClick();
        a._chkmealgorunsun.getObject().performClick();
        a._btnkaydet.getObject().performClick();
        leave(c);
        main m = main.mostCurrent;
        // The new size reaches main only after leave() resumes it, which shows main re-reads the
        // settings on resume.
        assertEquals(24, m._lblayet.getTextSize(), 0.01);
        assertTrue(m._lblayet.getVisible());
        // The same drag that did nothing at the start now turns to page 3 because the drag
        // checkbox was saved on.
        swipe(m, 100, 250);
        assertEquals(3, main._sayfa);
        // Opening the screen again shows that all three changes were stored and read back.
        a = menu(8, ayarlar.class).get();
        assertEquals("24", a._spnfontsize.getSelectedItem());
        assertTrue(a._chksurukleme.getChecked());
        assertTrue(a._chkmealgorunsun.getChecked());
    }

    @Test
    public void stripColourIsPickedSavedAndKeptAfterARestart() throws Exception {
        ActivityController<seritrengiayarla> c = menu(7, seritrengiayarla.class);
        seritrengiayarla s = c.get();
        assertEquals("Şerit Rengi", s.getTitle().toString());
        // Only red and blue of the page image's centre pixel are compared with pageColor(2), each
        // within 8.
        Bitmap page = ((BitmapDrawable) s._imgsayfa.getObject().getDrawable()).getBitmap();
        int p = page.getPixel(page.getWidth() / 2, page.getHeight() / 2), want = pageColor(2);
        assertEquals(Color.red(want), Color.red(p), 8);
        assertEquals(Color.blue(want), Color.blue(p), 8);
        View preview = s._panel1.getObject(), picker = s._hsvcolorpicker1.getObject();
        assertEquals(GREEN, color(preview));
        // touch() takes fractions of the picker's size, so (0, 0) is its top left corner.
        touch(picker, 0, 0); // square: no saturation, full value
        assertEquals(Color.argb(50, 255, 255, 255), color(preview));
        touch(picker, 0, 0.95f); // hue strip: red at its start
        touch(picker, 1, 0); // square: full saturation
        int red = Color.argb(50, 255, 0, 0);
        assertEquals(red, color(preview));
        // Save finishes the screen; leave() fails if it does not.
        s._btnkaydet.getObject().performClick();
        leave(c);
        assertEquals(red, color(main.mostCurrent._pnlserit.getObject()));
        // A full teardown and a new process leave only stored data, so the red must come from
        // storage.
        mc.pause().stop().destroy();
        newProcess();
        startMain();
        // Waits until main has finished loading and has built its strip panel, since color() needs
        // the panel's background.
        runUntil(() -> !main._yuklemevar && main.mostCurrent._pnlserit.IsInitialized());
        idle(1000);
        assertEquals(red, color(main.mostCurrent._pnlserit.getObject()));
    }

    @Test
    public void backLeavesEitherScreenWithoutStoring() throws Exception {
        ActivityController<ayarlar> a = menu(8, ayarlar.class);
        a.get()._chksurukleme.getObject().performClick();
        // Both changes are made only on screen; Back must store neither.
        a.get()._spnfontsize.getObject().setSelection(0);
        pressBack(a.get());
        leave(a);
        assertFalse(main._manager.GetBoolean("SayfaKaydirma"));
        assertEquals("18", main._manager.GetString("FontSize"));
        ActivityController<seritrengiayarla> s = menu(7, seritrengiayarla.class);
        touch(s.get()._hsvcolorpicker1.getObject(), 0, 0);
        pressBack(s.get());
        leave(s);
        // Back on the colour screen must not create the SelectedColor key at all, and main keeps
        // the default green.
        assertFalse(main._kv._containskey("SelectedColor"));
        assertEquals(GREEN, color(main.mostCurrent._pnlserit.getObject()));
    }

    @Test
    public void aStoredColourOfZeroFallsBackToTranslucentGreen() throws Exception {
        // The value is written while main is paused so that its resume reads it.
        mc.pause();
        main._kv._putobject("SelectedColor", 0); // as a store holding 0 gives it
        mc.resume();
        idle(1000);
        assertEquals(GREEN, color(main.mostCurrent._pnlserit.getObject()));
    }

    /** Chooses menu item i (long click on the header): main goes to the background and the screen it starts opens. */
    <T extends Activity> ActivityController<T> menu(int i, Class<T> cls) throws Exception {
        // Clears earlier queued intents so getNextStartedActivity returns the one this menu choice
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        choose(i);
        main.mostCurrent._pnlbaslik.getObject().performLongClick();
        idle(100);
        Intent in = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), in.getComponent().getClassName());
        // main is paused before the new screen is set up, the order a real switch between screens
        // follows.
        mc.pause();
        ActivityController<T> c = Robolectric.buildActivity(cls, in).setup();
        idle(100);
        return c;
    }

    /** The screen has finished (Save or Back): it goes and main comes back. */
    void leave(ActivityController<?> c) {
        // The screen must already be finishing from its own Save or Back handler before it is torn
        // down.
        assertTrue(c.get().isFinishing());
        c.pause().stop().destroy();
        mc.resume();
        idle(1000);
    }

    /**
     * Sends a key down and then a key up, the pair a real Back press delivers.
     */
    static void pressBack(Activity a) {
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle(100);
    }

    static int color(View v) {
        // Fails with a ClassCastException if the view's background is not a plain ColorDrawable.
        return ((ColorDrawable) v.getBackground()).getColor();
    }

    static void swipe(Activity a, float from, float to) throws InterruptedException {
        Thread.sleep(350); // main acts on a drag only 300 ms (clock time) after the last one
        long t = SystemClock.uptimeMillis();
        // All four events stay at y 300 and span 150 ms of event time: down at from, a move
        // halfway, a move at to, then up.
        a.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, 300, 0));
        a.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, (from + to) / 2, 300, 0));
        a.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, to, 300, 0));
        a.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, to, 300, 0));
        idle(2000);
    }

    static void touch(View v, float fx, float fy) {
        long t = SystemClock.uptimeMillis();
        // The fractions are scaled to the view's size; for example (1, 0) on a 300-pixel-wide
        // picker touches x 300, y 0.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fx * v.getWidth(), fy * v.getHeight(), 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, fx * v.getWidth(), fy * v.getHeight(), 0));
    }
}
