package ADR.acti;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.io.File;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.nio.file.Files;
import java.time.Duration;
import java.util.*;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockftpserver.fake.FakeFtpServer;
import org.mockftpserver.fake.UserAccount;
import org.mockftpserver.fake.filesystem.*;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** ftpclass driven as an activity drives it, against an FTP server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class FtpClassTest {
    /**
     * The labels are expected to report a file of this length as 3KB, as the download and upload
     * tests check.
     */
    static final String K3 = "x".repeat(3000);
    /**
     * JUnit builds a new instance for each test, so the server, file system, temp folder and both
     * note lists start fresh every time.
     */
    FakeFtpServer server = new FakeFtpServer();
    UnixFakeFileSystem fs = new UnixFakeFileSystem();
    ftpclass c = new ftpclass();
    File dir;
    final List<String> dialogs = new ArrayList<>(), texts = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        fs.add(new DirectoryEntry("/in"));
        fs.add(new DirectoryEntry("/up"));
        fs.add(new FileEntry("/in/a.txt", K3));
        fs.add(new FileEntry("/in/b.txt", K3));
        fs.add(new FileEntry("/in/c.dat", "c"));
        // With port 0 the server takes any free port, and open reads the actual port back after
        // start.
        server.setServerControlPort(0);
        server.setFileSystem(fs);
        // The account's home is the root, so relative paths like "in" and absolute ones like
        // "/in/" both reach /in, and the tests use both forms.
        server.addUserAccount(new UserAccount("u", "p", "/"));
        server.start();
        dir = Files.createTempDirectory("ftp").toFile();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** An activity puts the class's panel on itself; the panel's label texts are noted in texts. */
    void open(boolean messages) throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        BALayout layout = new BALayout(a);
        a.setContentView(layout);
        BA ba = new BA(a, layout, new BA(a.getApplicationContext(), null, null, "", "app"), "", "app");
        // Only the delete test passes true for messages, and it expects a "Deleted:" notice after
        // each deletion.
        c._initializeftpview(ba, new ActivityWrapper(ba, "activity"), "127.0.0.1", "u", "p", server.getServerControlPort(), messages, true);
        // The watchers are added after initialization, so texts holds only label changes made
        // later, in the order they happen.
        for (TextView t : new TextView[] {c.statusLabel.getObject(), c.titleLabel.getObject(), c.totalLabel.getObject()})
            t.addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int a, int b, int n) {}
                public void onTextChanged(CharSequence s, int a, int b, int n) {}
                public void afterTextChanged(Editable e) { texts.add(e.toString()); }
            });
    }

    /** Runs the main looper with real time for the worker until done (at most 20 s). */
    static void runUntil(BooleanSupplier done) throws Exception {
        // The condition is checked before each pass. Each pass adds 10 ms of looper time and 5 ms
        // of real sleep so the worker can move on, and the test fails after 20 s of wall time.
        for (long end = System.currentTimeMillis() + 20000; !done.getAsBoolean(); Thread.sleep(5)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    /** Answers the next n dialogs within ms: notes "title|message[|items]", checks item pick of a list, then OK (a plain list is cancelled). */
    void answer(int n, int pick, long ms) {
        Handler h = new Handler(Looper.getMainLooper());
        long end = System.currentTimeMillis() + ms;
        h.post(new Runnable() {
            // This initializer runs when answer is called, so a dialog that was already showing
            // then is never taken as one of the n.
            Dialog last = ShadowDialog.getLatestDialog();
            int left = n;

            public void run() {
                Dialog d = ShadowDialog.getLatestDialog();
                // Comparing with last skips a dialog that was already answered but still shows as
                // the latest, so each dialog is counted once.
                if (d != last && d instanceof AlertDialog && d.isShowing()) {
                    last = d;
                    left--;
                    AlertDialog ad = (AlertDialog) d;
                    ShadowAlertDialog s = shadowOf(ad);
                    ListView lv = ad.getListView();
                    StringJoiner items = new StringJoiner(", ", "[", "]");
                    for (int i = 0; lv != null && i < lv.getAdapter().getCount(); i++)
                        items.add(String.valueOf(lv.getAdapter().getItem(i)));
                    dialogs.add(s.getTitle() + "|" + s.getMessage() + (lv == null ? "" : "|" + items));
                    Button ok = ad.getButton(DialogInterface.BUTTON_POSITIVE);
                    // A pick of -1 clicks no item, so a list dialog is only closed.
                    if (pick >= 0 && ad.getListView() != null)
                        ad.getListView().performItemClick(null, pick, pick);
                    // A list with no visible OK button is cancelled, and cancelling counts as its
                    // answer.
                    if (ok != null && ok.getVisibility() == Button.VISIBLE)
                        ok.performClick();
                    else if (d.isShowing())
                        d.cancel();
                }
                // The handler posts itself again until n dialogs are noted or the time runs out,
                // with a 1 ms sleep between polls.
                try { Thread.sleep(1); } catch (InterruptedException e) { return; }
                if (left > 0 && System.currentTimeMillis() < end)
                    h.post(this);
            }
        });
    }

    String remote(String path) throws Exception {
        return new String(((FileEntry) fs.getEntry(path)).createInputStream().readAllBytes());
    }

    String local(String name) throws Exception {
        return new String(Files.readAllBytes(new File(dir, name).toPath()));
    }

    @Test
    public void downloadsTheMatchingFilesWithProgressAndSummary() throws Exception {
        open(false);
        c._downloadremotefiles(dir.getPath(), "in", "*.txt", false);
        // The panel is already visible when the call returns, so the download runs in the
        // background, and its hiding marks the end.
        assertTrue(c.progressPanel.getVisible());
        runUntil(() -> !c.progressPanel.getVisible());
        assertEquals(K3, local("a.txt"));
        assertEquals(K3, local("b.txt"));
        // The mask *.txt leaves c.dat out, and with the delete flag false the remote a.txt stays.
        assertFalse(new File(dir, "c.dat").exists());
        assertTrue(fs.exists("/in/a.txt"));
        assertTrue(texts.containsAll(List.of("Downloading...", "File Progress: Downloaded 3KB, Out Of 3KB", "Total Progress: 1", "Total Progress: 2")));
        answer(1, -1, 5000);
        // The summary lists each downloaded name followed by " - ".
        c._showdownloadsummary();
        assertTrue(dialogs.get(0), dialogs.get(0).startsWith("Total Files Downloaded: 2"));
        assertTrue(dialogs.get(0), dialogs.get(0).contains("a.txt - ") && dialogs.get(0).contains("b.txt - "));
    }

    @Test
    public void deletesEachRemoteFileAfterItsDownload() throws Exception {
        open(false);
        c._downloadremotefiles(dir.getPath(), "/in/", "*.txt", true);
        // Only an empty progress panel plus both deletions show the whole download-and-delete run
        // has finished.
        runUntil(() -> !fs.exists("/in/a.txt") && !fs.exists("/in/b.txt") && !c.progressPanel.getVisible());
        assertEquals(K3, local("a.txt"));
        assertTrue(fs.exists("/in/c.dat"));
    }

    @Test
    public void noMatchListsTheMasksAndNames() throws Exception {
        open(false);
        // One mask with no match gives three dialogs in order: the masks, the empty list of names
        // found, and the notice.
        answer(3, -1, 20000);
        c._downloadremotefiles(dir.getPath(), "in", "*.zip", false);
        runUntil(() -> dialogs.size() == 3);
        assertEquals(List.of("Mask For Files||[in/*.zip]", "Files Found||[]", "NOTICE|No Files Found..."), dialogs);
        assertFalse(c.progressPanel.getVisible());
    }

    @Test
    public void aFailedDownloadShowsTheError() throws Exception {
        FileEntry bad = new FileEntry("/in/bad.err", "x");
        // Without read permission the server refuses the download with a 550 reply, and the error
        // dialog is expected to begin with that reply.
        bad.setPermissionsFromString("-wx-wx-wx");
        fs.add(bad);
        open(false);
        answer(1, -1, 20000);
        c._downloadremotefiles(dir.getPath(), "in", "*.err", false);
        runUntil(() -> dialogs.size() == 1);
        assertTrue(dialogs.get(0), dialogs.get(0).startsWith("ERROR Downloading bad.err File(s)|550"));
        // After the failure the connection is dropped and the panel hidden, so the next download
        // has to connect again.
        assertFalse(c.ftp.IsInitialized());
        assertFalse(c.progressPanel.getVisible());
        answer(1, -1, 3000); // a refusal would wait for this answer
        c._downloadremotefiles(dir.getPath(), "in", "a*.txt", false);
        // Stopping on a second dialog makes a refusal fail fast at the next assertion instead of
        // timing out.
        runUntil(() -> new File(dir, "a.txt").exists() && !c.progressPanel.getVisible() || dialogs.size() > 1);
        assertEquals(1, dialogs.size());
    }

    @Test
    public void severalMasksSkipThoseThatFindNothing() throws Exception {
        open(false);
        // The *.zip mask in the middle matches nothing, yet the run goes on to *.dat, and no
        // dialog is answered here.
        c._listremotenames(dir.getPath(), new String[] {"in/*.txt", "in/*.zip", "in/*.dat"}, false);
        runUntil(() -> new File(dir, "c.dat").exists() && !c.progressPanel.getVisible());
        assertEquals(K3, local("b.txt"));
        assertEquals("c", local("c.dat"));
    }

    @Test
    public void uploadsOneFileWithProgressAndSummary() throws Exception {
        Files.writeString(new File(dir, "u1.txt").toPath(), K3);
        open(false);
        c._uploadsinglefile(dir.getPath(), "up", "u1.txt");
        runUntil(() -> fs.exists("/up/u1.txt") && !c.progressPanel.getVisible());
        assertEquals(K3, remote("/up/u1.txt"));
        assertTrue(texts.containsAll(List.of("Uploading...", "File Progress: Uploaded 3KB, Out Of 3KB")));
        answer(1, -1, 5000);
        c._showuploadsummary();
        assertTrue(dialogs.get(0), dialogs.get(0).startsWith("Total Files Uploaded: 1") && dialogs.get(0).contains("u1.txt - "));
    }

    @Test
    public void uploadsTheLocalFilesThatMatchTheMasks() throws Exception {
        File other = Files.createTempDirectory("ftp2").toFile();
        for (String n : new String[] {"u1.txt", "u2.txt", "x.dat", "solo.log"})
            Files.writeString(new File(dir, n).toPath(), n);
        Files.writeString(new File(other, "y.bin").toPath(), "y");
        open(false);
        // Local masks are a folder path plus a name pattern, and only the matching u1.txt and
        // u2.txt reach /up.
        c._scanlocalfiles("up", new String[] {dir + "/*.txt"});
        runUntil(() -> fs.exists("/up/u2.txt") && !c.progressPanel.getVisible());
        assertEquals("u1.txt", remote("/up/u1.txt"));
        assertFalse(fs.exists("/up/x.dat"));
        // nothing after the "*", then nothing before or after it
        c._scanlocalfiles("/up/", new String[] {dir + "/x*", other + "/*"});
        runUntil(() -> fs.exists("/up/y.bin") && !c.progressPanel.getVisible());
        assertEquals("x.dat", remote("/up/x.dat"));
        // Four files: u1.txt and u2.txt from before, plus x.dat and y.bin from this call.
        assertEquals(4, fs.listNames("/up").size());
        // no "*": the name holds the whole mask
        c._scanlocalfiles("up", new String[] {dir + "/solo.log"});
        runUntil(() -> fs.exists("/up/solo.log") && !c.progressPanel.getVisible());
        assertEquals(5, fs.listNames("/up").size());
    }

    @Test
    public void uploadsAFolderByStarAndLeavesItsSubfolderOut() throws Exception {
        for (String n : new String[] {"u1.txt", "u2.txt", "notes.log"})
            Files.writeString(new File(dir, n).toPath(), n);
        assertTrue(new File(dir, "old").mkdir());
        // The nested remote folder is made on the server first, and the upload goes into it.
        fs.add(new DirectoryEntry("/inbox/all"));
        open(false);
        answer(1, -1, 20000);
        c._scanlocalfiles("inbox/all", new String[] {dir + "/*"});
        // The queued answer catches any error dialog, so the empty list checked next shows that
        // the upload made none.
        runUntil(() -> !c.progressPanel.getVisible() || !dialogs.isEmpty());
        assertEquals(List.of(), dialogs);
        // Only the three plain files are uploaded, and the local subfolder old is not sent.
        assertEquals(3, fs.listNames("/inbox/all").size());
        for (String n : new String[] {"u1.txt", "u2.txt", "notes.log"})
            assertEquals(n, remote("/inbox/all/" + n));
    }

    @Test
    public void deletesOneFileAndTheChosenListedFiles() throws Exception {
        open(true);
        answer(1, -1, 20000);
        c._deleteremotefile("in/c.dat");
        runUntil(() -> dialogs.size() == 1);
        assertEquals("NOTICE|Deleted: \nin/c.dat", dialogs.get(0));
        assertFalse(fs.exists("/in/c.dat"));
        c._downloadremotefiles(dir.getPath(), "in", "*.txt", false);
        runUntil(() -> !c.progressPanel.getVisible());
        // After the download, _files_path holds the remote paths it found, in list order, and the
        // selection dialog offers them in that same order.
        String first = (String) c._files_path.Get(0), second = (String) c._files_path.Get(1);
        // Item 0 is picked and confirmed; together with the earlier deletion notice, four dialogs
        // are noted in all.
        answer(3, 0, 20000);
        c._deleteselectedfiles(true);
        runUntil(() -> dialogs.size() == 4);
        assertEquals("Select To Delete||[" + first + ", " + second + "]", dialogs.get(1));
        assertEquals("NOTICE|Server Files Deleted...", dialogs.get(2));
        assertEquals("NOTICE|Deleted: \n" + first, dialogs.get(3));
        assertFalse(fs.exists("/" + first));
        assertTrue(fs.exists("/" + second));
        answer(1, -1, 20000);
        c._deleteselectedfiles(false);
        // With false the abort notice is expected right after the call, with no looper run in
        // between, and nothing is deleted.
        assertEquals("NOTICE|Deletion of files aborted...", dialogs.get(4));
        assertTrue(fs.exists("/" + second));
    }

    @Test
    public void makesAndRemovesAFolderThenCloses() throws Exception {
        open(false);
        c._makedirectory("newdir");
        runUntil(() -> fs.isDirectory("/newdir"));
        c._removedirectory("newdir");
        runUntil(() -> !fs.exists("/newdir"));
        c._closeconnection();
        assertFalse(c.ftp.IsInitialized());
    }

    @Test
    public void cancelStopsTheTransferAndHidesThePanelThenTheNextDownloadRuns() throws Exception {
        FileEntry big = new FileEntry("/in/big.bin");
        // Twenty million zero bytes keep the download running long enough for cancel to arrive
        // while it is still in progress.
        big.setContents(new byte[20_000_000]);
        fs.add(big);
        open(false);
        c._downloadremotefiles(dir.getPath(), "in", "*.bin", false);
        // _downloadidle going false marks that the transfer has started.
        runUntil(() -> !c._downloadidle);
        c._canceltransfers();
        assertFalse(c.progressPanel.getVisible());
        // Queued after the cancel, this checks that cancelling shows no dialog.
        answer(1, -1, 1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), dialogs);
        // The local file is left shorter than the remote one, so the cancel ended the transfer
        // part way.
        assertTrue(new File(dir, "big.bin").length() < 20_000_000);
        assertFalse(c.ftp.IsInitialized());
        answer(1, -1, 3000); // a refusal would wait for this answer
        c._downloadremotefiles(dir.getPath(), "in", "a*.txt", false);
        runUntil(() -> new File(dir, "a.txt").exists() && !c.progressPanel.getVisible() || !dialogs.isEmpty());
        assertEquals(List.of(), dialogs);
        assertEquals(K3, local("a.txt"));
    }

    @Test
    public void aSecondDownloadWhileOneRunsIsRefused() throws Exception {
        open(false);
        answer(1, -1, 20000);
        c._downloadremotefiles(dir.getPath(), "in", "*.txt", false);
        // The second call comes before the first has finished, so it gets the "in progress" notice
        // while the first download still completes.
        c._downloadremotefiles(dir.getPath(), "in", "*.txt", false);
        runUntil(() -> dialogs.size() == 1 && !c.progressPanel.getVisible());
        assertEquals("NOTICE|Download in progress, please try again later...", dialogs.get(0));
        assertEquals(K3, local("a.txt"));
    }

    @Test
    public void aSecondUploadWhileOneRunsIsRefusedAndTheFirstGoesOn() throws Exception {
        // A 5,000,000-byte file keeps the first upload busy while the next three calls arrive, and
        // each of them is refused.
        Files.write(new File(dir, "big.bin").toPath(), new byte[5_000_000]);
        for (String n : new String[] {"b1.bin", "b2.bin", "s.txt"})
            Files.writeString(new File(dir, n).toPath(), n);
        open(false);
        answer(3, -1, 20000);
        c._scanlocalfiles("up", new String[] {dir + "/*.bin"});
        c._uploadsinglefile(dir.getPath(), "up", "s.txt");
        c._scanlocalfiles("up", new String[] {dir + "/*.txt"});
        c._startuploads("up");
        runUntil(() -> c._uploadidle && !c.progressPanel.getVisible());
        assertEquals(Collections.nCopies(3, "NOTICE|Upload in progress, please try again later..."), dialogs);
        // Only the three .bin files reach /up; s.txt from the refused calls never does.
        assertEquals(Set.of("big.bin", "b1.bin", "b2.bin"), new HashSet<>(fs.listNames("/up")));
        assertEquals("b2.bin", remote("/up/b2.bin"));
        assertEquals(5_000_000, fs.getEntry("/up/big.bin").getSize());
    }

    @Test
    public void wifiIsConnectedOnlyWithANonLoopbackAddress() throws Exception {
        // The expected value comes from the host's own interfaces: true only when some IPv4
        // address is not a loopback address.
        boolean other = false;
        for (NetworkInterface n : Collections.list(NetworkInterface.getNetworkInterfaces()))
            for (InetAddress a : Collections.list(n.getInetAddresses()))
                other |= a instanceof Inet4Address && !a.isLoopbackAddress();
        open(false);
        assertEquals(other, c._wifi_isconnected());
    }

    @Test
    public void stringHelpers() throws Exception {
        assertEquals("dir/sub/", c._getparentpath("dir/sub/a.txt"));
        assertEquals("", c._getparentpath("a.txt"));
        assertEquals("a.txt", c._getfilename("dir/a.txt"));
        assertEquals("a.txt", c._getfilename("a.txt"));
        assertEquals("ab", c._leftstring("abc", 2));
        // A length past the end returns the whole string, here and in _rightstring.
        assertEquals("abc", c._leftstring("abc", 9));
        assertEquals("ef", c._rightstring("abcdef", 2));
        assertEquals("abc", c._rightstring("abc", 9));
        // The start is 1-based: from "abcdef", start 2 and length 3 give "bcd".
        assertEquals("bcd", c._midstring("abcdef", 2, 3));
        assertEquals("a ", c._trimleadingspaces("  a "));
        assertEquals(" a", c._trimtrailingspaces(" a  "));
        assertEquals("", c._trimleadingspaces("  "));
        // The second argument is the new text and the third the text replaced: "-" in "a-b"
        // becomes "+".
        assertEquals("a+b", c._replacetext("a-b", "+", "-"));
        assertEquals("a b", c._trimtext("  a b "));
        // The flag is passed as the string "true" or "false", not as a boolean.
        assertEquals("x", c._choosebyflag("true", "x", "y"));
        assertEquals("y", c._choosebyflag("false", "x", "y"));
    }
}
