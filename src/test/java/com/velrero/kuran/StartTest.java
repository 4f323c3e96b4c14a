/*
 * Checks how main starts under Robolectric. A first start with the expansion file unzips the page
 * images behind a progress dialog and ends on page 2. Without the file, main shows an error and
 * stays loading. A later start restores the saved page and row from the KuranOkuma folder in the
 * app's external files directory. The later-start tests overwrite sonsayfa.txt and sonsatir.txt
 * there before newProcess and startMain.
 */
package com.velrero.kuran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Environment;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;

public class StartTest extends AppTest {
    static File folder() {
        // The app's data folder, holding the page images and the saved position.
        return new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "KuranOkuma");
    }

    static String header() {
        return main.mostCurrent._lblsureadi.getText() + "|" + main.mostCurrent._lblsayfano.getText();
    }

    @Test
    public void firstStartUnzipsThePagesAndShowsPage2() throws Exception {
        writeExpansion();
        answer(DialogInterface.BUTTON_POSITIVE);
        startMain();
        // The first dialog shown is the progress dialog of the unzip.
        assertTrue(ShadowDialog.getShownDialogs().get(0) instanceof ProgressDialog);
        runUntil(() -> !main._yuklemevar);
        idle(500);
        assertEquals("Sayfalar Oluşturuldu", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // 609 page images, one for each page from 2 to 610.
        assertEquals(609, folder().list((d, n) -> n.endsWith(".jpg")).length);
        assertEquals("Fâtiha|2", header());
        // The wake lock is released once the unzip ends.
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        // With no gorevler.txt yet, main asks for a bookmark in a toast and opens the bookmarks
        // screen.
        assertFalse(new File(folder(), "gorevler.txt").exists());
        assertEquals("Başlamadan Önce Ayraç Seçiniz", ShadowToast.getTextOfLatestToast());
        assertEquals(frmgorevler.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void firstStartWithoutTheExpansionFileTellsSo() throws Exception {
        answer(DialogInterface.BUTTON_POSITIVE);
        startMain();
        idle(500);
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()
                .startsWith("Genişletme dosyası bulunamadı."));
        assertFalse(main.mostCurrent.isFinishing());
        // _yuklemevar stays true: loading never ends without the file.
        assertTrue(main._yuklemevar);
    }

    @Test
    public void laterStartResumesOnTheSavedPageAndRow() throws Exception {
        startFirstTime();
        File obb = new File(Environment.getExternalStorageDirectory(), "Android/obb/com.velrero.kuran/main.52.com.velrero.kuran.obb");
        Files.writeString(new File(folder(), "sonsayfa.txt").toPath(), "177");
        Files.writeString(new File(folder(), "sonsatir.txt").toPath(), "13");
        // The obb is deleted after the first start, so this start must run without it.
        obb.delete();
        newProcess();
        startMain();
        idle(1000);
        assertFalse(main._yuklemevar);
        // Fails with "unzip" if a progress dialog is still showing.
        assertNull(ShadowDialog.getLatestDialog() instanceof ProgressDialog && ShadowDialog.getLatestDialog().isShowing() ? "unzip" : null);
        assertEquals(177, main._sayfa);
        assertEquals(13, main._satir);
        assertEquals("A'râf|177", header());
    }

    @Test
    public void aSavedPageThatIsNoNumberFallsBackToPage0() throws Exception {
        startFirstTime();
        // A saved page that is no number gives page 0, and main keeps running.
        Files.writeString(new File(folder(), "sonsayfa.txt").toPath(), "abc");
        newProcess();
        startMain();
        idle(1000);
        assertEquals(0, main._sayfa);
        assertFalse(main.mostCurrent.isFinishing());
    }
}
