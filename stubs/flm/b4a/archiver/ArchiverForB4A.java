// Stand-in for the Archiver library (flm.b4a.archiver.ArchiverForB4A): unzips with java.util.zip on a worker thread.
package flm.b4a.archiver;

import anywheresoftware.b4a.BA;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ArchiverForB4A {
    /** Unzips dir/zipName into destDir, then raises prefix_UnZipDone(completedWithoutError, number of files unzipped). */
    public void AsyncUnZip(final BA ba, final String dir, final String zipName, final String destDir, final String prefix) {
        final Object sender = this;
        new Thread(new Runnable() {
            public void run() {
                int count = 0;
                boolean ok = true;
                try (ZipInputStream zip = new ZipInputStream(new BufferedInputStream(new FileInputStream(new File(dir, zipName))))) {
                    byte[] buffer = new byte[65536];
                    for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                        File out = new File(destDir, e.getName());
                        if (e.isDirectory()) {
                            out.mkdirs();
                            continue;
                        }
                        out.getParentFile().mkdirs();
                        try (OutputStream os = new FileOutputStream(out)) {
                            for (int n; (n = zip.read(buffer)) > 0; )
                                os.write(buffer, 0, n);
                        }
                        count++;
                    }
                } catch (Exception e) {
                    ba.setLastException(e);
                    ok = false;
                }
                ba.raiseEventFromDifferentThread(sender, null, 0, prefix.toLowerCase(BA.cul) + "_unzipdone", false, new Object[] {ok, count});
            }
        }).start();
    }
}
