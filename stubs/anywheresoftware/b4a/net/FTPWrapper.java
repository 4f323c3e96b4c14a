// Stand-in for the B4A Net library's FTP client (FTPWrapper, FTPFileWrapper), on Apache Commons Net.
package anywheresoftware.b4a.net;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPFile;
import org.apache.commons.net.ftp.FTPReply;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * One connection per Initialize; its calls run one after another on a worker thread and raise
 * their events on the main thread. Close and CloseNow end it (IsInitialized is false afterwards).
 */
public class FTPWrapper {
    private String eventName, host, user, password;
    private int port;
    private boolean passive;
    private FTPClient client;
    private ExecutorService worker;
    private AtomicBoolean aborted;

    /**
     * Unlike B4A's FTPEntry, which also has a Timestamp, this stub gives only Name and Size.
     */
    public static class FTPFileWrapper extends AbsObjectWrapper<FTPFile> {
        public String getName() {
            return getObject().getName();
        }

        public long getSize() {
            return getObject().getSize();
        }
    }

    private interface Job {
        /** Does the work on the connected client and returns the event's parameters after (path, true). */
        Object[] run(FTPClient c) throws Exception;
    }

    public void Initialize(BA ba, String eventName, String host, int port, String user, String password) {
        this.eventName = eventName.toLowerCase(BA.cul);
        this.host = host;
        this.port = port;
        this.user = user;
        this.password = password;
        client = new FTPClient();
        worker = Executors.newSingleThreadExecutor();
        aborted = new AtomicBoolean();
    }

    public boolean IsInitialized() {
        return worker != null;
    }

    public void setPassiveMode(boolean value) {
        passive = value;
    }

    /** Raises <event>_listcompleted(serverPath, success, folders[], files[]). */
    public void List(BA ba, String serverPath) {
        submit(ba, "_listcompleted", serverPath, new Job() {
            public Object[] run(FTPClient c) throws Exception {
                FTPFile[] all = c.listFiles(serverPath);
                if (!FTPReply.isPositiveCompletion(c.getReplyCode()))
                    throw failure(c);
                ArrayList<FTPFileWrapper> folders = new ArrayList<FTPFileWrapper>(), files = new ArrayList<FTPFileWrapper>();
                for (FTPFile f : all) {
                    if (f == null)
                        continue;
                    FTPFileWrapper w = new FTPFileWrapper();
                    w.setObject(f);
                    (f.isDirectory() ? folders : files).add(w);
                }
                return new Object[] { folders.toArray(new FTPFileWrapper[0]), files.toArray(new FTPFileWrapper[0]) };
            }
        }, new FTPFileWrapper[0], new FTPFileWrapper[0]);
    }

    /** Raises <event>_downloadprogress(serverPath, downloaded, total or -1) and <event>_downloadcompleted(serverPath, success). */
    public void DownloadFile(final BA ba, final String serverPath, final boolean asciiFile, final String localDir, final String localFile) {
        submit(ba, "_downloadcompleted", serverPath, new Job() {
            public Object[] run(FTPClient c) throws Exception {
                c.setFileType(asciiFile ? FTP.ASCII_FILE_TYPE : FTP.BINARY_FILE_TYPE);
                String size = c.getSize(serverPath);
                long total = size == null ? -1 : Long.parseLong(size.trim());
                InputStream in = c.retrieveFileStream(serverPath);
                if (in == null)
                    throw failure(c);
                try (OutputStream out = new FileOutputStream(localFile(localDir, localFile))) {
                    copy(ba, in, out, "_downloadprogress", serverPath, total);
                }
                if (!c.completePendingCommand())
                    throw failure(c);
                return new Object[0];
            }
        });
    }

    /** Raises <event>_uploadprogress(serverPath, uploaded, total) and <event>_uploadcompleted(serverPath, success). */
    public void UploadFile(final BA ba, final String localDir, final String localFile, final boolean asciiFile, final String serverPath) {
        submit(ba, "_uploadcompleted", serverPath, new Job() {
            public Object[] run(FTPClient c) throws Exception {
                c.setFileType(asciiFile ? FTP.ASCII_FILE_TYPE : FTP.BINARY_FILE_TYPE);
                File f = localFile(localDir, localFile);
                try (InputStream in = new FileInputStream(f)) {
                    OutputStream out = c.storeFileStream(serverPath);
                    if (out == null)
                        throw failure(c);
                    copy(ba, in, out, "_uploadprogress", serverPath, f.length());
                }
                if (!c.completePendingCommand())
                    throw failure(c);
                return new Object[0];
            }
        });
    }

    /** Raises <event>_deletecompleted(serverPath, success). */
    public void DeleteFile(BA ba, final String serverPath) {
        submit(ba, "_deletecompleted", serverPath, new Job() {
            public Object[] run(FTPClient c) throws Exception {
                if (!c.deleteFile(serverPath))
                    throw failure(c);
                return new Object[0];
            }
        });
    }

    /** Sends a raw command (MKD, RMD...); raises <event>_commandcompleted(command, success, replyCode, replyString). */
    public void SendCommand(BA ba, final String command, final String parameters) {
        submit(ba, "_commandcompleted", command, new Job() {
            public Object[] run(FTPClient c) throws Exception {
                if (!FTPReply.isPositiveCompletion(c.sendCommand(command, parameters)))
                    throw failure(c);
                return new Object[] { c.getReplyCode(), c.getReplyString() };
            }
        }, 0, "");
    }

    /** Closes the connection once the calls already made have finished. */
    public void Close() {
        if (worker == null)
            return;
        final FTPClient c = client;
        worker.execute(new Runnable() {
            public void run() {
                disconnect(c);
            }
        });
        worker.shutdown();
        worker = null;
    }

    /** Closes the connection at once: the running transfer stops and no more events are raised. */
    public void CloseNow() {
        if (worker == null)
            return;
        aborted.set(true);
        worker.shutdownNow();
        final FTPClient c = client;
        new Thread(new Runnable() {
            public void run() {
                try {
                    c.disconnect();
                } catch (IOException e) {
                    // closed either way
                }
            }
        }).start();
        worker = null;
    }

    private void submit(final BA ba, final String event, final String path, final Job job, final Object... failParams) {
        final FTPClient c = client;
        final AtomicBoolean stop = aborted;
        final String name = eventName + event;
        worker.execute(new Runnable() {
            public void run() {
                Object[] extra;
                boolean success = true;
                try {
                    connect(c);
                    extra = job.run(c);
                } catch (Exception e) {
                    if (stop.get())
                        return;
                    ba.setLastException(e);
                    success = false;
                    extra = failParams;
                }
                if (stop.get())
                    return;
                Object[] params = new Object[2 + extra.length];
                params[0] = path;
                params[1] = success;
                System.arraycopy(extra, 0, params, 2, extra.length);
                ba.raiseEventFromDifferentThread(FTPWrapper.this, null, 0, name, false, params);
            }
        });
    }

    private void connect(FTPClient c) throws IOException {
        if (c.isConnected())
            return;
        c.connect(host, port);
        if (!FTPReply.isPositiveCompletion(c.getReplyCode()) || !c.login(user, password))
            throw failure(c);
        if (passive)
            c.enterLocalPassiveMode();
        else
            c.enterLocalActiveMode();
        c.setFileType(FTP.BINARY_FILE_TYPE);
    }

    /** The server's last reply as the failure (read through LastException). */
    private static IOException failure(FTPClient c) {
        return new IOException(c.getReplyString().trim());
    }

    private void copy(BA ba, InputStream in, OutputStream out, String event, String path, long total) throws IOException {
        byte[] buffer = new byte[8192];
        long done = 0;
        try {
            for (int n; (n = in.read(buffer)) > 0;) {
                out.write(buffer, 0, n);
                done += n;
                if (Thread.currentThread().isInterrupted())
                    throw new IOException("Closed");
                ba.raiseEventFromDifferentThread(this, null, 0, eventName + event, false, new Object[] { path, done, total });
            }
        } finally {
            closeQuietly(in, out);
        }
    }

    private static File localFile(String dir, String name) {
        return dir.length() == 0 ? new File(name) : new File(dir, name);
    }

    private static void closeQuietly(java.io.Closeable... all) {
        for (java.io.Closeable c : all)
            try {
                c.close();
            } catch (IOException e) {
                // already closed
            }
    }

    private static void disconnect(FTPClient c) {
        try {
            if (c.isConnected()) {
                c.logout();
                c.disconnect();
            }
        } catch (IOException e) {
            // the connection is gone either way
        }
    }
}
