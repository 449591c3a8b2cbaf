/* Plain stand-in for libpd (org.puredata.*), which no registry serves: only the members EngineSound calls. */
package org.puredata.android.io;

public class AudioParameters {

    public static int suggestSampleRate() {
        return 44100;
    }
}
