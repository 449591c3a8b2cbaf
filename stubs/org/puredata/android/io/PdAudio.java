/* Plain stand-in for libpd (org.puredata.*), which no registry serves: only the members EngineSound calls. */
package org.puredata.android.io;

import android.content.Context;

import java.io.IOException;

/** Plays nothing. */
public class PdAudio {

    public static void initAudio(int sampleRate, int inChannels, int outChannels, int ticksPerBuffer, boolean restart)
            throws IOException {
    }

    public static void startAudio(Context context) {
    }

    public static void stopAudio() {
    }

    public static void release() {
    }
}
