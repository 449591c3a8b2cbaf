/* Plain stand-in for libpd (org.puredata.*), which no registry serves: only the members EngineSound calls. */
package org.puredata.core;

import org.puredata.android.utils.PdUiDispatcher;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/** Renders no sound; keeps the last float sent to each receiver name. */
public class PdBase {

    private static final Map<String, Float> floats = new HashMap<>();

    public static void setReceiver(PdUiDispatcher receiver) {
    }

    public static int openPatch(String path) throws IOException {
        if (!new File(path).isFile()) {
            throw new IOException("no patch " + path);
        }
        return 1;
    }

    public static int sendFloat(String receiver, float value) {
        floats.put(receiver, value);
        return 0;
    }

    public static void release() {
    }
}
