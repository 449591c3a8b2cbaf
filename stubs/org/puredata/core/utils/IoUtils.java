/* Plain stand-in for libpd (org.puredata.*), which no registry serves: only the members EngineSound calls. */
package org.puredata.core.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class IoUtils {

    /** Extracts the zip read from in into destDir and returns the files written. */
    public static List<File> extractZipResource(InputStream in, File destDir, boolean overwrite) throws IOException {
        List<File> files = new ArrayList<>();
        try (ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                File file = new File(destDir, entry.getName());
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                file.getParentFile().mkdirs();
                if (overwrite || !file.exists()) {
                    try (OutputStream out = new FileOutputStream(file)) {
                        byte[] buf = new byte[4096];
                        for (int n; (n = zip.read(buf)) > 0; ) {
                            out.write(buf, 0, n);
                        }
                    }
                }
                files.add(file);
            }
        }
        return files;
    }
}
