/*
 * Drives main's header menu through Robolectric and checks where each entry leaves the reader. It
 * covers the surah and cüz lists, the typed page number with its range error, the language switch
 * that restarts main, and the meal text under the row strip with its source choice. Each test
 * queues its dialog handlers before clicking the menu button, and menu chains later answers
 * through its next runnable so they are queued before the dialog they answer opens. State is read
 * back through where() and the default SharedPreferences.
 */
package com.velrero.kuran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The navigation lists, go to page, language and the meal text, from main's menu. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuMealTest extends AppTest {
    /**
     * Controller of the main built in firstStart; the language test pauses, stops and destroys it
     * to hand over to the restarted main.
     */
    ActivityController<main> mc;

    @Before
    public void firstStart() throws Exception {
        // The expansion file has to exist before main starts; the positive answer queued next
        // handles the message main shows on that first start.
        writeExpansion();
        answer(DialogInterface.BUTTON_POSITIVE);
        mc = Robolectric.buildActivity(main.class).setup();
        // Page 2 with loading over is the state every test starts from, so where() reads
        // Fâtiha|2|0 until a test moves.
        runUntil(() -> main.mostCurrent != null && !main._yuklemevar && "2".equals(main.mostCurrent._lblsayfano.getText()));
        idle(1000);
        // Forgets the activities started so far, such as the bookmarks screen of the first start,
        // so the later check for no started activity sees only the test's own starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    @Test
    public void surelerListsTheSurahsAndGoesToTheFirstPageAndRow() throws Exception {
        // Item 0 is the surah list; index 6 is A'râf, which opens on page 152 at row 2.
        AlertDialog d = menu(0, () -> choose(6));
        assertEquals("Sure Seçimi", shadowOf(d).getTitle().toString());
        // 114 surahs plus the closing prayer make 115 rows; numbers are padded to three
        // characters, hence the two spaces before 1.
        assertEquals(115, d.getListView().getCount());
        assertEquals("  1 Fâtiha", item(d, 0));
        assertEquals("114 Nâs", item(d, 113));
        assertEquals("Hatim Duası", item(d, 114).trim());
        assertEquals("A'râf|152|2", where());
    }

    @Test
    public void cuzlerGoesToTheCuzsFirstPage() throws Exception {
        // Item 1 lists the 30 cüz; index 9, the tenth, opens page 183 at row 0.
        AlertDialog d = menu(1, () -> choose(9));
        assertEquals(30, d.getListView().getCount());
        assertEquals("1", item(d, 0));
        assertEquals("30", item(d, 29));
        assertEquals("Enfâl|183|0", where());
    }

    @Test
    public void sayfalarAsksTheNumberAndGoesThere() throws Exception {
        // Item 2 asks for a page in an EditText; the typing is queued inside menu's handler so it
        // is ready for the input dialog that the item opens.
        AlertDialog d = menu(2, () -> type("177", DialogInterface.BUTTON_POSITIVE));
        assertEquals("Sayfa", shadowOf(d).getMessage().toString());
        assertEquals("Git", d.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("Vazgeç", d.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        assertEquals(InputType.TYPE_CLASS_NUMBER, ((EditText) shadowOf(d).getView()).getInputType());
        assertEquals("A'râf|177|0", where());
    }

    @Test
    public void aPageOutOfRangeTellsSoAndVazgecChangesNothing() throws Exception {
        // 611 is one past the last page; the error message it raises is answered with its positive
        // button, and menu returns that message as the latest dialog.
        AlertDialog msg = menu(2, () -> type("611", DialogInterface.BUTTON_POSITIVE, () -> answer(DialogInterface.BUTTON_POSITIVE)));
        assertEquals("Hata", shadowOf(msg).getTitle().toString());
        assertEquals("Hatalı Sayfa No, 2-610 arasında olmalı.", shadowOf(msg).getMessage().toString());
        assertEquals("Fâtiha|2|0", where());
        // An empty entry gives the same range error.
        msg = menu(2, () -> type("", DialogInterface.BUTTON_POSITIVE, () -> answer(DialogInterface.BUTTON_POSITIVE)));
        assertEquals("Hatalı Sayfa No, 2-610 arasında olmalı.", shadowOf(msg).getMessage().toString());
        // Vazgeç is the negative button, so the typed 177 is dropped and the page stays 2.
        menu(2, () -> type("177", DialogInterface.BUTTON_NEGATIVE));
        assertEquals("Fâtiha|2|0", where());
    }

    @Test
    public void aCancelledListChangesNothing() throws Exception {
        // Cancelling the list itself, rather than picking a row, must keep page 2 at row 0.
        menu(0, () -> answer(MenuMealTest::cancel));
        assertEquals("Fâtiha|2|0", where());
        placeMealButton();
        String id = prefs().getString("MealID", "");
        // A long click on the meal button opens the source list; cancelling it must leave both
        // MealID and the shown source Diyanet as they were.
        answer(MenuMealTest::cancel);
        main.mostCurrent._btnmeal.getObject().performLongClick();
        idle(500);
        assertEquals("Diyanet", main.mostCurrent._lblmealkaynak.getText());
        assertEquals(id, prefs().getString("MealID", ""));
    }

    @Test
    public void languageRestartsMainWithItsTexts() throws Exception {
        // Language index 0 is the current one, so main neither finishes nor starts anything.
        menu(5, () -> choose(0));
        assertFalse(mc.get().isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Index 2 stores the Russian name and finishes main so that it restarts with the new
        // texts.
        menu(5, () -> choose(2));
        assertEquals("русский", prefs().getString("Language", ""));
        assertTrue(mc.get().isFinishing());
        // The old main is paused before the new one is taken from the started intents, and
        // destroyed only once the new one shows page 2.
        mc.pause();
        main m = startNext(main.class);
        runUntil(() -> m._lblsayfano.IsInitialized() && "2".equals(m._lblsayfano.getText()));
        mc.stop().destroy();
        idle(500);
        assertEquals("Коран", m.getTitle().toString());
        assertEquals("страница:", m._lblsayfanoetiket.getText());
        assertEquals("Аль-Фатиха|2|0", where());
        // A negative index cancels, so menu only opens the menu and returns it for its Russian
        // title and first item to be read.
        AlertDialog menu = menu(-1, null);
        assertEquals("Меню", shadowOf(menu).getTitle().toString());
        assertEquals("Суры", item(menu, 0));
        AlertDialog[] exit = {null};
        // The exit question is kept for its text and declined with the negative button, so main
        // must stay open.
        answer(d -> {
            exit[0] = d;
            return d.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        });
        m.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle(500);
        assertEquals("Вы хотите выйти?", shadowOf(exit[0]).getMessage().toString());
        assertFalse(m.isFinishing());
    }

    @Test
    public void theMealShowsTheAyetsUnderTheStripAndFits() throws Exception {
        // A large font size forces the meal label to shrink its text to fit the space under the
        // strip.
        prefs().edit().putString("FontSize", "30").commit();
        // The meal button must be in the header before it can be clicked.
        placeMealButton();
        TextView lbl = (TextView) main.mostCurrent._lblayet.getObject();
        assertEquals(View.GONE, lbl.getVisibility());
        // A click turns on MealGorunumu and shows the label; the second click further down turns
        // both off.
        main.mostCurrent._btnmeal.getObject().performClick();
        idle(500);
        assertTrue(prefs().getBoolean("MealGorunumu", false));
        assertEquals(View.VISIBLE, lbl.getVisibility());
        assertEquals("", lbl.getText().toString()); // page 2, row 0 has no ayet
        // Surah index 1 is Bakara, which starts on page 3 at row 3, the row of its intro line.
        menu(0, () -> choose(1));
        assertEquals("Bakara|3|3", where());
        assertEquals("Medine'de inmiştir.\n\n", lbl.getText().toString());
        // The label follows the tapped row: row 4 holds the opening formula and row 5 ayets 1 and
        // 2, each text followed by a blank line.
        tap(4);
        assertEquals("Rahmân (ve) rahîm (olan) Allah'ın adıyla\n\n", lbl.getText().toString());
        tap(5);
        assertEquals("1. Elif, Lâm, Mîm.\n\n2. Bu, kendisinde şüphe olmayan Kitap'tır; sakınanlara yol gösterir.\n\n", lbl.getText().toString());
        // The size fell below 30 to fit; together with the next checks this makes it the largest
        // size that fits, to within half a point.
        float size = main.mostCurrent._lblayet.getTextSize();
        assertTrue(size + " sp", size < 30);
        assertTrue(lbl.getLayout().getHeight() <= lbl.getHeight());
        TextView bigger = new TextView(lbl.getContext()); // half a point more would not fit
        bigger.setTextSize(size + 0.5f);
        bigger.setText(lbl.getText());
        // Measured at the label's exact width with an unspecified height (spec 0), so the measured
        // height is what the text needs.
        bigger.measure(View.MeasureSpec.makeMeasureSpec(lbl.getWidth(), View.MeasureSpec.EXACTLY), 0);
        assertTrue(bigger.getMeasuredHeight() > lbl.getHeight());
        main.mostCurrent._btnmeal.getObject().performClick();
        idle(500);
        assertFalse(prefs().getBoolean("MealGorunumu", true));
        assertEquals(View.GONE, lbl.getVisibility());
    }

    @Test
    public void mealKaynagiStoresTheSourceAndShowsItsText() throws Exception {
        placeMealButton();
        main.mostCurrent._btnmeal.getObject().performClick();
        idle(500);
        // With the meal shown, row 4 of page 2 shows ayet 1 from the default source Diyanet.
        tap(4);
        TextView lbl = (TextView) main.mostCurrent._lblayet.getObject();
        assertEquals("1. Rahmân ve Rahîm olan Allah'ın adıyla.\n\n", lbl.getText().toString());
        // Item 4 opens the source list; index 1 stores MealID "2" and shows its name both in the
        // header label and in a toast.
        AlertDialog d = menu(4, () -> choose(1));
        assertEquals("Diyanet", item(d, 0));
        assertEquals("2", prefs().getString("MealID", ""));
        assertEquals("Sade Türkçe", main.mostCurrent._lblmealkaynak.getText());
        assertEquals("Sade Türkçe", ShadowToast.getTextOfLatestToast());
        // The label is redrawn from the new source without another tap.
        assertEquals("1. Merhametli ve esirgeyen Allah'ın ismiyle.\n\n", lbl.getText().toString());
    }

    /** Clicks the header's menu button and chooses item i (-1 cancels); next queues the answers after it. Returns the last dialog. */
    static AlertDialog menu(int i, Runnable next) {
        // The handler takes only a dialog that has a list; next runs before the click so that the
        // answers for the dialog the item opens are queued before it appears.
        answer(d -> {
            if (d.getListView() == null)
                return false;
            if (next != null)
                next.run();
            // A negative index cancels the menu instead of clicking a row.
            if (i < 0)
                d.cancel();
            else
                d.getListView().performItemClick(null, i, i);
            return true;
        });
        ViewGroup h = (ViewGroup) main.mostCurrent._pnlbaslik.getObject();
        // The menu button is found as the header TextView whose text is its icon character, and
        // every match is clicked.
        for (int c = 0; c < h.getChildCount(); c++)
            if (h.getChildAt(c) instanceof TextView && "\uf142".equals(((TextView) h.getChildAt(c)).getText().toString()))
                h.getChildAt(c).performClick();
        // Waits for the menu and any dialog it leads to before taking the latest one.
        idle(800);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static void type(String text, int button) {
        type(text, button, () -> {});
    }

    static void type(String text, int button, Runnable next) {
        // Takes only a dialog whose view is an EditText; next runs before the button click so that
        // an error message the click raises already has its answer.
        answer(d -> {
            if (!(shadowOf(d).getView() instanceof EditText))
                return false;
            ((EditText) shadowOf(d).getView()).setText(text);
            next.run();
            return d.getButton(button).performClick();
        });
    }

    /**
     * Handler that cancels a list dialog; it returns false for a dialog without a list.
     */
    static boolean cancel(AlertDialog d) {
        if (d.getListView() == null)
            return false;
        d.cancel();
        return true;
    }

    static String item(AlertDialog d, int i) {
        // Rows are read from the adapter rather than from views, so rows off screen still come
        // back.
        return String.valueOf(d.getListView().getAdapter().getItem(i));
    }

    static String where() {
        // Joined as surah|page|row, e.g. Fâtiha|2|0 after the first start.
        return main.mostCurrent._lblsureadi.getText() + "|" + main.mostCurrent._lblsayfano.getText() + "|" + main._satir;
    }

    static SharedPreferences prefs() {
        return android.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** Places the meal button (8) and the meal source label (11) in the header, as the header editor saves them. */
    static void placeMealButton() throws Exception {
        // Copies the saved header items of the current orientation, stored under main._orient plus
        // Liste, so the two new items are appended to them.
        List<Object> l = new ArrayList<Object>((List<?>) main._kv._getobject(main._orient + "Liste"));
        for (int i : new int[] {8, 11}) {
            baslik._typbaslik b = new baslik._typbaslik();
            b.Initialize();
            b.index = i;
            // Only index and left are set: item 8 at x 150 and item 11 at x 180.
            b.left = i == 8 ? 150 : 180;
            l.add(b);
        }
        main._kv._putobject(main._orient + "Liste", l);
        // Reloads the header from the saved list so the new items get their views.
        main._baslikduzenlemeyukle();
    }

    /** Taps the page on row r. */
    static void tap(int r) {
        View v = main.mostCurrent._activity.getObject();
        // The middle of row r: for r = 4 that is main._mtop + 4.5 * main._st_height.
        float y = main._mtop + (r + 0.5f) * main._st_height;
        long t = SystemClock.uptimeMillis();
        // Down and up at the same point 20 ms apart make a tap rather than a drag.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100, y, 0));
        idle(500);
    }
}
