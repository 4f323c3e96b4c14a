/*
 * Checks the header editor (baslik): its label list, how dropped labels snap to rows, Save, Reset,
 * Back and its help screen (baslikyardim). open() pauses main and builds the editor from the
 * intent main started. It then waits a given time, because the labels come first, then the
 * buttons, then the saved layout. drag() moves a label with real touch events, and el(i) reads the
 * editor's element i. leave() tears the editor down and resumes main, after which assertHeader()
 * checks which views main placed in its header panel.
 */
package com.velrero.kuran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.objects.ViewWrapper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The header editor (baslik), its help screen and its draggable labels, opened from main's menu. */
public class BaslikTest extends AppTest {
    /**
     * Positions in the editor's _lst; MEAL also equals the index stored for the meal label on
     * Save.
     */
    static final int MEAL = 8, SAAT = 7, SURE = 1;
    ActivityController<main> mc;
    ActivityController<baslik> bc;

    @Before
    public void firstStart() throws Exception {
        mc = startFirstTime();
    }

    @Test
    public void editorShowsTheLabelsThenTheButtonsThenTheSavedLayout() throws Exception {
        // After only 100 ms every label is still at its home position and Save is hidden.
        baslik b = open(100);
        assertEquals("Başlık Düzenleme", b.getTitle().toString());
        assertEquals(13, b._lst.getSize());
        assertEquals("Saat", b._lblsaat.getText());
        assertEquals("Sure Adı", b._lblsureadi.getText());
        assertEquals("Dikey", b._lblorient.getText());
        // Even the surah name label, which main's defaults put on row 2, starts at its home top,
        // so the saved layout is applied later.
        for (int i = 0; i < 13; i++)
            assertEquals(el(i).orgTop, el(i).lbl.getTop());
        assertFalse(b._btnkaydet.getVisible());
        idle(1500);
        // After another 1500 ms both buttons are shown and the default layout has been applied.
        assertTrue(b._btnreset.getVisible() && b._btnkaydet.getVisible());
        assertEquals("Kaydet", b._btnkaydet.getText());
        assertEquals(2, el(SURE).satir); // main's defaults: surah name on row 2, 40 dip in
        assertEquals(40, el(SURE).lbl.getLeft());
        // Row 2's top is the panel's top plus half its height; row 1's top is the panel's top.
        assertEquals(b._pnl.getTop() + b._pnl.getHeight() / 2, el(SURE).lbl.getTop());
        // satir 0 means the label is on no row.
        assertEquals(0, el(SAAT).satir);
    }

    @Test
    public void dropsSnapToTheRowsElsewhereSlideBackAndATapTellsTheLabel() throws Exception {
        baslik b = open(1500);
        int top = b._pnl.getTop(), mid = top + b._pnl.getHeight() / 2;
        // A drop 3 pixels below the panel's top snaps to row 1's top but keeps the dropped left
        // edge of 150.
        drag(SAAT, 150, top + 3);
        assertEquals(1, el(SAAT).satir);
        assertEquals(top, el(SAAT).lbl.getTop());
        assertEquals(150, el(SAAT).lbl.getLeft());
        drag(SAAT, 200, mid + 2);
        assertEquals(2, el(SAAT).satir);
        assertEquals(mid, el(SAAT).lbl.getTop());
        drag(SAAT, 150, mid - 1); // just above the line between the rows
        assertEquals(1, el(SAAT).satir);
        drag(SAAT, 200, mid); // on the line: the lower row
        assertEquals(2, el(SAAT).satir);
        // A drop outside the panel sets satir to 0 and sends the label back to orgLeft and orgTop.
        drag(SAAT, 150, top + 250); // outside the panel
        assertEquals(0, el(SAAT).satir);
        assertEquals(el(SAAT).orgLeft, el(SAAT).lbl.getLeft());
        assertEquals(el(SAAT).orgTop, el(SAAT).lbl.getTop());
        // The toast count is reset so the tap below can be shown to raise exactly one toast.
        ShadowToast.reset();
        touch(el(SAAT).lbl.getObject(), 0, 0);
        assertEquals("Saat", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount()); // one handler, though set again on each drop
    }

    @Test
    public void kaydetStoresThePlacedLabelsAndMainBuildsItsHeaderFromThem() throws Exception {
        open(1500);
        // Both labels go on row 1, the clock at left 200 and the meal label at 160.
        drag(SAAT, 200, baslik.mostCurrent._pnl.getTop());
        drag(MEAL, 160, baslik.mostCurrent._pnl.getTop());
        baslik.mostCurrent._btnkaydet.getObject().performClick();
        leave();
        // The list is stored under the orientation name ("Dikey", as lblorient shows) followed by
        // "Liste".
        java.util.List<?> l = (java.util.List<?>) main._kv._getobject("DikeyListe");
        assertEquals(8, l.size()); // main's six defaults and the two placed
        baslik._typbaslik meal = (baslik._typbaslik) l.get(3); // row 1 by left edge: 0, 40, 100, 160 ...
        assertEquals(MEAL, meal.index);
        assertEquals(3, meal.sira);
        assertEquals(160, meal.left);
        // Both placed labels are in main's header straight after Save, and again after the restart
        // below.
        assertHeader(true);
        mc.pause().stop().destroy();
        newProcess();
        // main is built straight from a fresh process, so the header can come only from the stored
        // list.
        mc = Robolectric.buildActivity(main.class).setup();
        runUntil(() -> main.mostCurrent != null && main.mostCurrent._lblsaat.IsInitialized());
        idle(1500);
        assertHeader(true);
    }

    @Test
    public void resetSendsEveryLabelHomeAndSavingNothingEmptiesTheHeader() throws Exception {
        open(1500);
        drag(MEAL, 160, baslik.mostCurrent._pnl.getTop());
        // Reset is followed by 600 ms so every label can finish returning home before positions
        // are read.
        baslik.mostCurrent._btnreset.getObject().performClick();
        idle(600);
        for (int i = 0; i < 13; i++) {
            assertEquals(0, el(i).satir);
            assertEquals(el(i).orgLeft, el(i).lbl.getLeft());
            assertEquals(el(i).orgTop, el(i).lbl.getTop());
        }
        // Saving with no placed labels leaves main's header panel with no children at all.
        baslik.mostCurrent._btnkaydet.getObject().performClick();
        leave();
        assertEquals(0, ((ViewGroup) main.mostCurrent._pnlbaslik.getObject()).getChildCount());
        open(1500);
        // Reopening leaves the surah name label at home because the empty saved layout replaced
        // main's defaults.
        assertEquals(el(SURE).orgTop, el(SURE).lbl.getTop());
    }

    @Test
    public void helpExplainsAndClosesAndTheEditorGoesOnWithOneCopyOfItsLabels() throws Exception {
        // The child count is taken now so that resuming after the help screen can be shown to add
        // no second set of labels.
        ViewGroup screen = (ViewGroup) open(1500)._activity.getObject();
        int views = screen.getChildCount();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        baslik.mostCurrent.findViewById(R.id.btnyardim).performClick();
        // The editor is paused before the help screen is built, as main is before the editor.
        bc.pause();
        ActivityController<baslikyardim> h = Robolectric.buildActivity(baslikyardim.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        idle(100);
        String text = h.get()._lbla.getText();
        // Passing the text as the message shows the whole help text if any fragment is missing.
        assertTrue(text, text.contains("sürükleyip") && text.contains("Kaydet: ") && text.contains("Reset: "));
        h.get()._btnkapat.getObject().performClick();
        assertTrue(h.get().isFinishing());
        h.pause().stop().destroy();
        bc.resume();
        idle(1500);
        // Resuming the editor leaves the same number of views on its screen.
        assertEquals(views, screen.getChildCount());
        // Dragging still works after the help screen, and the result is saved.
        drag(MEAL, 160, baslik.mostCurrent._pnl.getTop());
        drag(SAAT, 200, baslik.mostCurrent._pnl.getTop());
        baslik.mostCurrent._btnkaydet.getObject().performClick();
        leave();
        // 8 views are main's six defaults plus the two labels placed here.
        assertEquals(8, ((ViewGroup) main.mostCurrent._pnlbaslik.getObject()).getChildCount());
        assertHeader(true);
    }

    @Test
    public void backLeavesTheEditorAndMainRebuildsItsStoredHeader() throws Exception {
        // Holding main's first header view shows below that Back makes main rebuild its header
        // with new views.
        View first = ((ViewGroup) main.mostCurrent._pnlbaslik.getObject()).getChildAt(0);
        baslik b = open(1500);
        drag(MEAL, 160, b._pnl.getTop());
        b.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        b.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle(100);
        leave();
        assertNotSame(first, ((ViewGroup) main.mostCurrent._pnlbaslik.getObject()).getChildAt(0));
        // Back stored nothing, so main shows its six defaults without the meal button and clock.
        assertEquals(6, ((ViewGroup) main.mostCurrent._pnlbaslik.getObject()).getChildCount());
        assertHeader(false);
    }

    /** Chooses "Başlık Düzenleme" in main's menu; main pauses and the editor opens. */
    baslik open(long ms) throws Exception {
        // Clears queued intents so the next one read is the editor's.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        choose(6);
        main.mostCurrent._pnlbaslik.getObject().performLongClick();
        idle(100);
        Intent in = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        mc.pause();
        bc = Robolectric.buildActivity(baslik.class, in).setup();
        idle(ms);
        return baslik.mostCurrent;
    }

    void leave() {
        // The editor must have finished itself through Save or Back.
        assertTrue(bc.get().isFinishing());
        bc.pause().stop().destroy();
        mc.resume();
        idle(1500);
    }

    static baslik._typeleman el(int i) {
        // The cast assumes every entry of _lst is a _typeleman; i runs over the 13 labels.
        return (baslik._typeleman) baslik.mostCurrent._lst.Get(i);
    }

    /** Drags label i with real touch events so that its top left lands at (left, top), then lets go. */
    static void drag(int i, int left, int top) {
        ViewWrapper<?> w = el(i).lbl;
        View v = w.getObject();
        // The offset from the label's current corner to the target; for example a label at left 10
        // dragged to 150 gets dx 140.
        float dx = left - w.getLeft(), dy = top - w.getTop();
        long t = SystemClock.uptimeMillis();
        // Events use the label's own coordinates from (5, 5), moving half the offset and then all
        // of it, so the corner lands on the target.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 5 + dx / 2, 5 + dy / 2, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, 5 + dx, 5 + dy, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 5 + dx, 5 + dy, 0));
        // Waits 200 ms so the drop's snapping has run before positions are read.
        idle(200);
    }

    /**
     * Unlike the settings tests' touch(), x and y are pixels inside the view, not fractions.
     */
    static void touch(View v, float x, float y) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
        idle(100);
    }

    /** main's header holds the meal button and the ticking clock exactly when they were placed. */
    static void assertHeader(boolean placed) {
        main m = main.mostCurrent;
        View p = m._pnlbaslik.getObject();
        // The meal button's parent is the header panel exactly when placed is true.
        assertEquals(placed, m._btnmeal.getObject().getParent() == p);
        // The clock must also be initialized, because it may not exist when not placed.
        assertEquals(placed, m._lblsaat.IsInitialized() && m._lblsaat.getObject().getParent() == p);
        if (placed)
            assertTrue(m._lblsaat.getText(), m._lblsaat.getText().matches("\\d\\d:\\d\\d"));
    }
}
