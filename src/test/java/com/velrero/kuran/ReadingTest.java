/*
 * Checks reading in main with real touch and key events: chevrons and swipes turn pages within 2
 * to 610, drags and taps move the row strip, the secde image blinks on its rows, the header clock
 * runs, the menu opens three ways and back asks before closing. header writes a header layout into
 * main._kv and reloads it, so tests that click header buttons call it first. goTo queues the menu
 * choice and the page reply, then opens the menu. Page, row and strip position are read from
 * main's static fields and checked against sonsayfa.txt and sonsatir.txt in main._klasor.
 */
package com.velrero.kuran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ImageViewWrapper;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Reading in main: page turning, the row strip, secde, clock, menu and exit. */
public class ReadingTest extends AppTest {
    /**
     * Controller of the main started by startFirstTime; openMenu and back send their key events to
     * its activity.
     */
    ActivityController<main> mc;

    @Before
    public void firstStart() throws Exception {
        mc = startFirstTime();
        mc.pause().resume(); // back from the bookmarks screen that the first start opens
        idle(1000);
    }

    @Test
    public void chevronsTurnThePageAndTheHeaderTellsIt() throws Exception {
        // click finds nothing unless the header holds the chevron buttons, so the layout is set
        // before the first click.
        header(1, 3, 6, 9, 10);
        goTo(106);
        click('\uf053'); // left: the next page, sliding in from the left
        assertPage(107, "Nisâ, Mâide|6/5|107");
        // A turn to the left draws the new page into _vwsayfasol; a turn to the right uses
        // _vwsayfasag, as the later check shows.
        assertImage(main.mostCurrent._vwsayfasol, 107);
        click('\uf053');
        assertPage(108, "Mâide|6/6|108");
        click('\uf054'); // right: back, sliding in from the right
        assertPage(107, "Nisâ, Mâide|6/5|107");
        assertImage(main.mostCurrent._vwsayfasag, 107);
    }

    @Test
    public void theChevronsStopAtPages2And610() throws Exception {
        header(1, 3, 6, 9, 10);
        // Right on page 2 stays on page 2, and left on 610 stays on 610, whose header has no cüz
        // text.
        click('\uf054');
        assertPage(2, "Fâtiha|1/1|2");
        goTo(610);
        click('\uf053');
        assertPage(610, "Hatim Duası||610");
    }

    @Test
    public void aSwipeTurnsThePageOnlyWithTheSettingOn() throws Exception {
        swipe(100, 250); // to the right: forward, as the pages slide
        // With SayfaKaydirma off, the swipe leaves page 2.
        assertEquals(2, main._sayfa);
        main._manager.SetBoolean("SayfaKaydirma", true);
        // The setting is changed after start; the pause and resume let main pick it up before the
        // next swipe.
        mc.pause().resume();
        idle(1000);
        swipe(100, 250);
        assertEquals(3, main._sayfa);
        // A swipe to the left goes back to page 2.
        swipe(250, 100);
        assertEquals(2, main._sayfa);
    }

    @Test
    public void theStripMovesARowPerDragAcrossPagesAndToATappedRow() throws Exception {
        drag(-40);
        assertRow(2, 3); // above row 0 of page 2: its first ayet row
        // Each drag of 40 px moves the strip by one row; -40 goes up and 40 goes down.
        drag(40);
        assertRow(2, 4);
        tap(14);
        assertRow(2, 14);
        // Down from row 14 of page 2 goes to row 0 of page 3, and up comes back across the page
        // boundary to row 14.
        drag(40);
        assertRow(3, 0);
        drag(-40);
        assertRow(2, 14);
        tap(6);
        assertRow(2, 6);
    }

    @Test
    public void aShortVerticalDragLeavesLaterGesturesWorking() throws Exception {
        // Waits out main's pause between drags before the first move.
        Thread.sleep(350);
        long t = SystemClock.uptimeMillis();
        touch(t, MotionEvent.ACTION_DOWN, 160, 250);
        touch(t, MotionEvent.ACTION_MOVE, 160, 270); // one row down
        idle(1000);
        // After another pause the 5 px creep is seen as a new, tiny drag; the strip must stay on
        // row 1 and later drags and taps must still act.
        Thread.sleep(350);
        touch(t, MotionEvent.ACTION_MOVE, 160, 275); // then the finger creeps on: 5 pixels
        touch(t, MotionEvent.ACTION_UP, 160, 275);
        idle(1000);
        assertRow(2, 1);
        drag(40);
        assertRow(2, 2);
        tap(7);
        assertRow(2, 7);
    }

    @Test
    public void theSecdeImageBlinksOnlyOnItsRows() throws Exception {
        header(6, 12);
        goTo(177);
        assertFalse(main.mostCurrent._imgsecde.getVisible());
        // Rows 13 and 14 of page 177 show the secde image, while row 0 of page 178 does not.
        tap(13);
        assertTrue(blinks());
        drag(40);
        assertRow(177, 14);
        assertTrue(blinks());
        drag(40);
        assertRow(178, 0);
        assertEquals("----", secde());
    }

    /** The secde image seen four times, 300 ms apart: + shown, - hidden. */
    static String secde() {
        String s = "";
        // Four samples 300 ms apart span 900 ms, so an image that toggles every 300 ms reads as
        // +-+- or -+-+.
        for (int i = 0; i < 4; i++, idle(300))
            s += main.mostCurrent._imgsecde.getVisible() ? "+" : "-";
        return s;
    }

    static boolean blinks() {
        // Only an alternating pattern counts; an image that stays shown or stays hidden fails.
        String s = secde();
        return s.equals("+-+-") || s.equals("-+-+");
    }

    @Test
    public void theHeaderClockKeepsTheTime() throws Exception {
        header(7);
        // Clears the label so the check proves the clock wrote it during the 1.1 s wait.
        main.mostCurrent._lblsaat.setText("");
        SimpleDateFormat f = new SimpleDateFormat("HH:mm");
        String before = f.format(new Date());
        idle(1100);
        String shown = main.mostCurrent._lblsaat.getText();
        // Either minute is accepted, in case the minute turned over during the wait.
        assertTrue(shown, shown.equals(before) || shown.equals(f.format(new Date())));
    }

    @Test
    public void theMenuOpensThreeWaysAndEachItemReachesItsHandler() throws Exception {
        // Parallel arrays over the nine menu items: each item either opens a dialog with the given
        // title or starts the given activity.
        String[] titles = {"Sure Seçimi", "Cüz Seçimi", "Sayfa", null, "Meal", "Language", null, null, null};
        Class<?>[] started = {null, null, null, frmgorevler.class, null, null, baslik.class, seritrengiayarla.class, ayarlar.class};
        for (int i = 0; i < 9; i++) {
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            // Queued before the menu opens, together with the reply to the dialog the item leads
            // to.
            choose(i);
            if (titles[i] != null)
                reply(titles[i], i == 5 ? 0 : 1, i == 2 ? "177" : null);
            // i % 3 cycles the header button, the menu key and a long click on the header, so each
            // way is used three times.
            openMenu(i % 3);
            if (started[i] != null)
                assertEquals(started[i].getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
            else
                assertEquals(titles[i], replied);
            if (i < 3) // sure 2 starts on page 3, row 3; cüz 2 on page 23; page 177 is typed in
                assertEquals(new int[] {3, 23, 177}[i] + ":" + (i == 0 ? 3 : 0), main._sayfa + ":" + main._satir);
        }
        // The Meal item answered with index 1 leaves MealID "2", and language index 0 leaves
        // _language at 0.
        assertEquals("2", main._manager.GetString("MealID"));
        assertEquals(0, main._language);
    }

    @Test
    public void backAsksAndOnlyEvetCloses() throws Exception {
        // Declined first, so the question shows and main stays; then accepted, so main finishes.
        answer(DialogInterface.BUTTON_NEGATIVE);
        back();
        assertEquals("Çıkmak İstiyor musunuz?", dialogText(ShadowDialog.getLatestDialog()));
        assertFalse(mc.get().isFinishing());
        answer(DialogInterface.BUTTON_POSITIVE);
        back();
        assertTrue(mc.get().isFinishing());
    }

    String replied;

    /** Answers the next dialog titled title: list item i, or the typed text and its first button. */
    void reply(String title, int i, String text) {
        // Cleared so that a dialog that never comes leaves replied null and fails the check.
        replied = null;
        answer(d -> {
            // Matches on either the title or the dialog text, since the page prompt shows Sayfa as
            // its message.
            if (!title.equals(String.valueOf(shadowOf(d).getTitle())) && !title.equals(dialogText(d)))
                return false;
            replied = title;
            if (text == null)
                d.getListView().performItemClick(null, i, i);
            else {
                ((EditText) shadowOf(d).getView()).setText(text);
                d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            }
            return true;
        });
    }

    /** The saved header layout holds these items, side by side on the first line, as the editor saves it. */
    static void header(int... index) throws Exception {
        ArrayList<Object> l = new ArrayList<Object>();
        for (int i = 0; i < index.length; i++) {
            baslik._typbaslik b = new baslik._typbaslik();
            b.Initialize();
            b.index = index[i];
            b.left = i * 60;
            b.satir = 1;
            b.sira = i;
            l.add(b);
        }
        main._kv._putobject("DikeyListe", l);
        main._baslikduzenlemeyukle();
    }

    /** Clicks the header button with this icon. */
    static void click(char icon) {
        ViewGroup p = (ViewGroup) main.mostCurrent._pnlbaslik.getObject();
        // Every child Button whose text is that single character is clicked.
        for (int i = 0; i < p.getChildCount(); i++)
            if (p.getChildAt(i) instanceof Button && ((Button) p.getChildAt(i)).getText().toString().equals("" + icon))
                p.getChildAt(i).performClick();
        idle(1000);
    }

    void openMenu(int how) {
        // 0 clicks the header menu button, 1 sends the menu key down and up, 2 long-clicks the
        // header panel.
        if (how == 0)
            click('\uf142');
        else if (how == 1) {
            mc.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
            mc.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));
        } else
            main.mostCurrent._pnlbaslik.getObject().performLongClick();
        idle(1000);
    }

    void back() {
        mc.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        mc.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle(500);
    }

    static void assertPage(int page, String header) {
        main m = main.mostCurrent;
        assertEquals(page, main._sayfa);
        assertEquals(header, m._lblsureadi.getText() + "|" + m._lblcuzno.getText() + "|" + m._lblsayfano.getText());
        assertImage(m._vwsayfa, page);
    }

    static void assertImage(ImageViewWrapper v, int page) {
        Bitmap b = ((BitmapDrawable) v.getObject().getDrawable()).getBitmap();
        // Only the red and blue of the centre pixel are compared with pageColor for that page,
        // each within 8.
        int c = b.getPixel(b.getWidth() / 2, b.getHeight() / 2), want = pageColor(page);
        assertEquals(Color.red(want), Color.red(c), 8);
        assertEquals(Color.blue(want), Color.blue(c), 8);
    }

    /** Page and row, the strip on that row and both saved. */
    static void assertRow(int page, int row) throws Exception {
        assertEquals(page + ":" + row, main._sayfa + ":" + main._satir);
        main m = main.mostCurrent;
        // The strip is centred on the row: its top is row * _alt + _top less half its extra height
        // over a row; with _alt 40, _top 10, strip 60 and row 40, row 2 gives 80 + 10 - 10 = 80.
        assertEquals((int) (row * main._alt + main._top - (m._pnlserit.getHeight() - main._st_height) / 2), m._pnlserit.getTop());
        File dir = new File(main._klasor);
        // Both files hold bare numbers, joined here as page|row.
        assertEquals(page + "|" + row, Files.readString(new File(dir, "sonsayfa.txt").toPath()) + "|"
                + Files.readString(new File(dir, "sonsatir.txt").toPath()));
    }

    void swipe(float from, float to) throws InterruptedException {
        // A horizontal move at y 300 from x0 to x1.
        move(from, 300, to, 300);
    }

    /** A vertical drag by dy pixels in the middle of the page. */
    void drag(float dy) throws InterruptedException {
        move(160, 250, 160, 250 + dy);
    }

    /** A drag with real touch events on the activity; main acts on a drag only 300 ms (clock time) after the last one. */
    void move(float x0, float y0, float x1, float y1) throws InterruptedException {
        Thread.sleep(350);
        long t = SystemClock.uptimeMillis();
        touch(t, MotionEvent.ACTION_DOWN, x0, y0);
        // A move to the midpoint and one to the end make the gesture two moves before the finger
        // lifts.
        touch(t, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, (y0 + y1) / 2);
        touch(t, MotionEvent.ACTION_MOVE, x1, y1);
        touch(t, MotionEvent.ACTION_UP, x1, y1);
        idle(2000);
    }

    void touch(long down, int action, float x, float y) {
        // Every event of one gesture shares the down time, while its event time is the current
        // uptime.
        mc.get().dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0));
    }

    /** A tap in the middle of the row. */
    void tap(int row) {
        long t = SystemClock.uptimeMillis();
        // Down and up at once in the middle of the row, at _mtop + (row + 0.5) * _st_height.
        touch(t, MotionEvent.ACTION_DOWN, 160, main._mtop + (row + 0.5f) * main._st_height);
        touch(t, MotionEvent.ACTION_UP, 160, main._mtop + (row + 0.5f) * main._st_height);
        idle(1000);
    }

    /** Menu, Sayfalar: types the page and presses Git. */
    void goTo(int page) {
        // The menu choice and the page reply are queued first; only then does the long click open
        // the menu.
        choose(2);
        reply("Sayfa", 0, "" + page);
        openMenu(2);
    }
}
