/*
 * Checks the bookmarks screen (frmgorevler) together with main, which moves the strip, shows the
 * current bookmark in its header and writes gorevID.txt and sonsatir.txt in main._klasor. Setup
 * places the bookmark label in main's header and then takes over the bookmarks screen that main's
 * first start opened. add() answers the input box through when(), because the Ekle click waits
 * there. pick() chooses a row and returns to main, and longClick() answers the action and confirm
 * dialogs. tapRow() moves main's strip, and restart() starts a new process and waits until main
 * has read its bookmarks back.
 */
package com.velrero.kuran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The bookmarks screen, opened by main at the first start and from its menu. */
public class GorevlerTest extends AppTest {
    ActivityController<main> mc;
    ActivityController<frmgorevler> gc;

    @Before
    public void firstStart() throws Exception {
        mc = startFirstTime();
        // The user has placed the bookmark label (index 4) in the header, as the header editor saves it.
        baslik._typbaslik b = new baslik._typbaslik();
        b.Initialize();
        b.index = 4;
        b.left = 150;
        // The stored list is copied into a new ArrayList, so the stored object is not changed
        // before the new list is put.
        List<Object> l = new ArrayList<Object>((List<?>) main._kv._getobject(main._orient + "Liste"));
        l.add(b);
        main._kv._putobject(main._orient + "Liste", l);
        // main reloads its header from the updated list, so the bookmark label exists when a
        // bookmark is picked.
        main._baslikduzenlemeyukle();
        // At this point main has already started the bookmarks screen, so open() uses that intent
        // rather than the menu.
        open();
    }

    @Test
    public void theScreenListsWhatEkleAdds() throws Exception {
        assertEquals("Ayraç Seçme/Ekleme", g().getTitle().toString());
        assertEquals("Ekle", g()._btnekle.getText());
        add("Hatim", true);
        add("Cuma", true);
        assertEquals(2, list().getCount());
        // Each row shows the name and then the page it was added on, here main's starting page 2.
        assertEquals("Hatim|Sayfa: 2", row(0));
        assertEquals("Cuma|Sayfa: 2", row(1));
    }

    @Test
    public void vazgecAddsNothing() throws Exception {
        add("Hatim", false);
        assertEquals(0, list().getCount());
    }

    @Test
    public void aClickMakesItCurrentAndMainOpensItsRow() throws Exception {
        add("Hatim", true);
        pick(0);
        // The strip moves while Hatim is current, so row 5 is recorded for Hatim.
        tapRow(5);
        open();
        add("Cuma", true);
        pick(1);
        // gorevID.txt holds the current index as text; Cuma is index 1.
        assertEquals("1", read("gorevID.txt"));
        assertEquals("Cuma", main.mostCurrent._lblayrac.getText());
        tapRow(8);
        open();
        pick(0);
        assertEquals("Hatim", main.mostCurrent._lblayrac.getText());
        // Picking Hatim again returns the strip to its recorded row 5 and writes that row to
        // sonsatir.txt.
        assertEquals(5, main._satir);
        assertEquals("5", read("sonsatir.txt"));
    }

    @Test
    public void stripMovesAreStoredInTheCurrentOneAndReadBackAfterARestart() throws Exception {
        add("Hatim", true);
        add("Cuma", true);
        pick(1);
        tapRow(7);
        // Two bookmarks must be read back, and the current one is still Cuma.
        restart(2);
        assertEquals(1, main._gorevid);
        assertEquals("Cuma", main.mostCurrent._lblayrac.getText());
        // Cuma's map keeps the row 7 that the tap set while it was current.
        assertEquals(7, satir(1));
        open();
        assertEquals("Cuma|Sayfa: 2", row(1));
    }

    @Test
    public void longClickFinishesAndDeletesWithEvetOnly() throws Exception {
        add("Hatim", true);
        add("Cuma", true);
        // Operation 1 opens no confirm dialog, so no button is given; it marks the bookmark
        // finished with ✓.
        longClick(1, 1, -1);
        assertEquals("Cuma ✓|Sayfa: 2", row(1));
        // Operation 0 asks before deleting; the negative button keeps both rows.
        longClick(0, 0, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, list().getCount());
        longClick(0, 0, DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, list().getCount());
        assertEquals("Cuma ✓|Sayfa: 2", row(0));
    }

    @Test
    public void deletingKeepsTheCurrentIndexRight() throws Exception {
        add("A", true);
        add("B", true);
        add("C", true);
        pick(2);
        open();
        // Deleting A, which is before the current C, moves the current index from 2 to 1.
        longClick(0, 0, DialogInterface.BUTTON_POSITIVE);
        assertEquals("1", read("gorevID.txt"));
        close();
        assertEquals("C", main.mostCurrent._lblayrac.getText());
        tapRow(6);
        assertEquals(6, satir(1));
        // B, never current, keeps row 0.
        assertEquals(0, satir(0));
        open();
        // Deleting the current bookmark sets the index to -1 and empties main's bookmark label.
        longClick(1, 0, DialogInterface.BUTTON_POSITIVE);
        assertEquals("-1", read("gorevID.txt"));
        close();
        assertEquals("", main.mostCurrent._lblayrac.getText());
    }

    @Test
    public void aFavouriteKeepsItsPageAndRowAlsoAfterARestart() throws Exception {
        add("Hatim", true);
        pick(0);
        tapRow(3);
        open();
        // Operation 2 makes the bookmark a favourite, which adds ★ and shows a notice that it is
        // no longer tracked.
        longClick(0, 2, DialogInterface.BUTTON_POSITIVE);
        assertEquals("Ayracınızı favori yaptığınız için artık takip edilmeyecektir", dialogText(ShadowDialog.getLatestDialog()));
        assertEquals("Hatim ★|Sayfa: 2", row(0));
        close();
        tapRow(9);
        // Moving the strip to row 9 leaves the favourite's stored row at 3, and after a restart
        // that row still does not change.
        assertEquals(3, satir(0));
        restart(1);
        tapRow(6);
        assertEquals(3, satir(0));
    }

    @Test
    public void anUnreadableListStartsEmpty() throws Exception {
        add("Hatim", true);
        pick(0);
        // The list file is replaced with bytes main cannot read back; restart(0) then waits for an
        // empty list and no current bookmark.
        Files.write(new File(main._klasor, "gorevler.txt").toPath(), new byte[] {0, 0, 0, 9, 99});
        restart(0);
        assertEquals(-1, main._gorevid);
        open();
        assertEquals(0, list().getCount());
        add("Yeni", true);
        assertEquals("Yeni|Sayfa: 2", row(0));
    }

    frmgorevler g() {
        return gc.get();
    }

    ListView list() {
        return g()._lstgorevler.getObject();
    }

    /** The texts of list row i as shown: "first line|second line". */
    String row(int i) {
        // Builds row i's view straight from the adapter with no view to reuse and joins its two
        // text lines with "|".
        View v = list().getAdapter().getView(i, null, list());
        return ((TextView) v.findViewById(android.R.id.text1)).getText() + "|" + ((TextView) v.findViewById(android.R.id.text2)).getText();
    }

    /** The app is closed and its process started again; main reads the files back. */
    void restart(int bookmarks) throws Exception {
        mc.pause().stop().destroy();
        newProcess();
        mc = Robolectric.buildActivity(main.class).setup();
        // The wait includes the list size, so the test goes on only once exactly the given number
        // of bookmarks is loaded.
        runUntil(() -> main.mostCurrent != null && main._gorevler.IsInitialized() && main._gorevler.getSize() == bookmarks);
        idle(1000);
    }

    static int satir(int i) {
        // Each bookmark is a map whose "sonsatir" holds a number, read as an int.
        return ((Number) ((java.util.Map<?, ?>) main._gorevler.Get(i)).get("sonsatir")).intValue();
    }

    static String read(String name) throws Exception {
        // Reads a whole file in main's folder as UTF-8 text.
        return new String(Files.readAllBytes(new File(main._klasor, name).toPath()), "UTF-8");
    }

    /** The bookmarks screen that main started: main goes to the background. */
    void open() throws Exception {
        // An intent is already queued when main opened the screen itself.
        Intent in = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (in == null) { // from the menu
            choose(3);
            main.mostCurrent._pnlbaslik.getObject().performLongClick();
            idle(100);
            in = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities(); // the permission requests
        // The screen built must be the bookmarks screen, whichever way it was started.
        assertEquals(frmgorevler.class.getName(), in.getComponent().getClassName());
        mc.pause();
        gc = Robolectric.buildActivity(frmgorevler.class, in).setup();
        idle(100);
    }

    /** The screen goes and main comes back. */
    void close() {
        // A screen already finished by a row click is not finished a second time.
        if (!g().isFinishing())
            g().finish();
        gc.pause().stop().destroy();
        mc.resume();
        idle(1000);
    }

    /** Ekle, type name in the box, then Tamam or Vazgeç. */
    void add(String name, boolean ok) {
        frmgorevler g = g();
        // The handler is posted before the click because the Ekle click waits inside DoEvents
        // until the box is answered; the posted check runs during that wait.
        when(() -> g._ib.Visible, () -> {
            assertEquals("Ayraç Adı", g._ib.cInputBoxLabel.getText());
            assertEquals("Tamam", g._ib.cInputBoxOKBtn.getText());
            assertEquals("Vazgeç", g._ib.cInputBoxCancelBtn.getText());
            g._ib.cInputBoxEditText.getObject().setText(name);
            (ok ? g._ib.cInputBoxOKBtn : g._ib.cInputBoxCancelBtn).getObject().performClick();
        });
        g._btnekle.getObject().performClick();
        idle(100);
    }

    /** A click on row i: the screen closes and main comes back. */
    void pick(int i) {
        // Clicks position i with id i and no row view.
        list().performItemClick(null, i, i);
        assertTrue(g().isFinishing());
        close();
    }

    /** Long click on row i, choose operation op, then answer the next dialog with button (-1: none). */
    void longClick(int i, int op, int button) {
        // The handler handles only dialogs with a list, clicks item op there and, for operations
        // other than 1, arranges the button answer for the next dialog.
        answer(d -> {
            if (d.getListView() == null)
                return false;
            d.getListView().performItemClick(null, op, op);
            if (op != 1)
                answer(button);
            return true;
        });
        // The long click listener is called directly with position and id i.
        list().getOnItemLongClickListener().onItemLongClick(list(), null, i, i);
        idle(100);
    }

    /** A tap on the page at row r moves the strip there. */
    static void tapRow(int r) {
        idle(500);
        // Aims at the middle of row r, for example with _mtop 100 and _st_height 40, row 5 gives y
        // 100 + 40 * 5.5 = 320.
        float y = main._mtop + main._st_height * (r + 0.5f);
        long t = SystemClock.uptimeMillis();
        main.mostCurrent.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y, 0));
        main.mostCurrent.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100, y, 0));
        idle(1000);
        // The tap must move main's strip to exactly row r.
        assertEquals(r, main._satir);
    }

    /** Runs act on the main looper once ready holds (for the editbox, which waits in DoEvents). */
    static void when(BooleanSupplier ready, Runnable act) {
        Handler h = new Handler(Looper.getMainLooper());
        // Wall-clock deadline of 120 s; after it the check stops reposting and act never runs.
        long end = System.currentTimeMillis() + 120000;
        h.post(new Runnable() {
            public void run() {
                // ready is checked on each run; if false, the runnable sleeps 2 ms and posts
                // itself again.
                if (ready.getAsBoolean())
                    act.run();
                else if (System.currentTimeMillis() < end) {
                    try {
                        Thread.sleep(2);
                    } catch (InterruptedException e) {
                        // An interrupt ends the polling without running act.
                        return;
                    }
                    h.post(this);
                }
            }
        });
    }
}
