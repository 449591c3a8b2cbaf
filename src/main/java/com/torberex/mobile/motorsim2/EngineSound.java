/*
 * Drives an engine sound synthesized by a libpd patch. init sets up stereo output with no input,
 * unzips the patch from a raw resource into mDir, opens it and sends starting values. The setters
 * then push floats to named receivers in the patch, and startAudio, stopAudio and release control
 * the audio. Each cylinder preset sets a noise level and levels for harmonics h1 to h16, with 1 on
 * the harmonic whose index equals the cylinder count.
 */
package com.torberex.mobile.motorsim2;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import org.puredata.android.io.AudioParameters;
import org.puredata.android.io.PdAudio;
import org.puredata.android.utils.PdUiDispatcher;
import org.puredata.core.PdBase;
import org.puredata.core.utils.IoUtils;

public class EngineSound {

    private static String LOG_TAG = "EngineSound";

    // manages the 'environment'
    Context mContext;
    /**
     * Directory the patch archive is unpacked into and opened from.
     */
    File mDir;
    Resources mResources;

    // receives and dispatches messages from libpd
    private PdUiDispatcher dispatcher;

    EngineSound(Context context, File dir, Resources resources) {
        mContext = context;
        mDir = dir;
        mResources = resources;
    }

    /**
     * Returns false after logging if either setup step throws IOException, and in that case sends
     * no starting values.
     */
    boolean init(double maxRPM) {
        try {
            init_pd();
            load_pd_patch();
        } catch (IOException e) {
            Log.v(LOG_TAG, e.toString());
            return false;
        }

        // Sent only after the patch is open, so its receivers exist.
        PdBase.sendFloat("rpm-in", 0);
        PdBase.sendFloat("injection-in", 0);
        PdBase.sendFloat("max-rpm", (float) maxRPM);

        return true;
    }

    private void init_pd() throws IOException {
        int sampleRate = AudioParameters.suggestSampleRate();

        Log.v(LOG_TAG, "sampleRate=" + sampleRate);

        // Arguments: sample rate, no input channels, two output channels, eight ticks per buffer
        // (512 frames at libpd's 64-frame block), restart enabled.
        PdAudio.initAudio(sampleRate, 0, 2, 8, true);
        // Create and install the dispatcher
        dispatcher = new PdUiDispatcher();
        PdBase.setReceiver(dispatcher);
    }

    private void load_pd_patch() throws IOException {
        InputStream in = mResources.openRawResource(R.raw.my_engine1);
        // Unzips into mDir, overwriting existing files; the archive must hold my_engine1.pd at its
        // top level for the next line to find it.
        IoUtils.extractZipResource(in, mDir, true);
        File patchFile = new File(mDir, "my_engine1.pd");
        PdBase.openPatch(patchFile.getAbsolutePath());
    }

    void setRPM(float rpm) {
        PdBase.sendFloat("rpm-in", rpm);
    }

    void setInjection(float injection) {
        PdBase.sendFloat("injection-in", injection);
    }

    /**
     * Mode 0 disables the charger and zeroes its levels; 1 and 2 enable it with different
     * is-scharg, air and rotor values. Any other value sends nothing, keeping the previous state.
     */
    void setChargerMode(int chargerMode) {
        switch (chargerMode) {
            case 0: {
                PdBase.sendFloat("charger-enabled", 0);
                PdBase.sendFloat("is-scharg", 0);
                PdBase.sendFloat("air-level", 0);
                PdBase.sendFloat("rotor-level", 0);
                break;
            }
            case 1: {
                PdBase.sendFloat("charger-enabled", 1);
                PdBase.sendFloat("is-scharg", 0);
                PdBase.sendFloat("air-level", 0.25f);
                PdBase.sendFloat("rotor-level", 0.75f);
                break;
            }
            case 2: {
                PdBase.sendFloat("charger-enabled", 1);
                PdBase.sendFloat("is-scharg", 1);
                PdBase.sendFloat("air-level", 0.08f);
                PdBase.sendFloat("rotor-level", 8);
                break;
            }
        }
    }

    void setChargerVolume(float chargerVolume) {
        PdBase.sendFloat("charger-volume", chargerVolume);
    }

    void setCylindersPreset(int cylindersPresetIndex, int nCyls) {

        // Volume falls as the cylinder count rises: 4 cylinders give 2.0, 8 give 1.0.
        PdBase.sendFloat("engine-volume", 8.0f / nCyls);

        // An index outside 1 to 4 changes only the volume; harmonic levels stay as they were.
        switch (cylindersPresetIndex) {
            case 1: {
                setCylindersPreset_Diesel(nCyls);
                break;
            }
            case 2: {
                setCylindersPreset_Muscle(nCyls);
                break;
            }
            case 3: {
                setCylindersPreset_Street(nCyls);
                break;
            }
            case 4: {
                setCylindersPreset_Racing(nCyls);
                break;
            }
        }
    }

    /**
     * With 4 cylinders: h4=1, h3=0.43, h2=0.4, h1=0.33, h5 to h10 fall from 0.12 to 0.003, and h11
     * to h16 are zeroed. Lower indices stop at h1 and upper ones at h16.
     */
    void setCylindersPreset_Street(int nCyls) {
        PdBase.sendFloat("noi", 10);

        // set main harmonic to 1

        PdBase.sendFloat("h" + nCyls, 1);
        int i = nCyls - 1;
        if (i >= 1) {
            PdBase.sendFloat("h" + i, 0.43f);
        }
        if (--i >= 1) {
            PdBase.sendFloat("h" + i, 0.4f);
        }
        --i;
        while (i >= 1) {
            PdBase.sendFloat("h" + i, 0.33f);
            --i;
        }

        i = nCyls + 1;

        {
            if (i <= 16) {
                PdBase.sendFloat("h" + i, 0.12f);
            }
            if (++i <= 16) {
                PdBase.sendFloat("h" + i, 0.06f);
            }
            if (++i <= 16) {
                PdBase.sendFloat("h" + i, 0.03f);
            }
            if (++i <= 16) {
                PdBase.sendFloat("h" + i, 0.015f);
            }
            if (++i <= 16) {
                PdBase.sendFloat("h" + i, 0.006f);
            }
            if (++i <= 16) {
                PdBase.sendFloat("h" + i, 0.003f);
            }
            ++i;
            while (i <= 16) {
                PdBase.sendFloat("h" + i, 0);
                ++i;
            }
        }
    }

    /**
     * Same layout as the street preset, with stronger lower harmonics (0.83, 0.67, then 0.5) and
     * noise 20.
     */
    void setCylindersPreset_Muscle(int nCyls) {
        PdBase.sendFloat("noi", 20);

        // set main harmonic to 1

        PdBase.sendFloat("h" + nCyls, 1);
        int i = nCyls - 1;
        if (i >= 1) {
            PdBase.sendFloat("h" + i, 0.83f);
        }
        if (--i >= 1) {
            PdBase.sendFloat("h" + i, 0.67f);
        }
        --i;
        while (i >= 1) {
            PdBase.sendFloat("h" + i, 0.5f);
            --i;
        }

        i = nCyls + 1;

        {
            if (i <= 16) {
                PdBase.sendFloat("h" + i, 0.12f);
            }
            if (++i <= 16) {
                PdBase.sendFloat("h" + i, 0.06f);
            }
            if (++i <= 16) {
                PdBase.sendFloat("h" + i, 0.03f);
            }
            if (++i <= 16) {
                PdBase.sendFloat("h" + i, 0.015f);
            }
            if (++i <= 16) {
                PdBase.sendFloat("h" + i, 0.006f);
            }
            if (++i <= 16) {
                PdBase.sendFloat("h" + i, 0.003f);
            }
            ++i;
            while (i <= 16) {
                PdBase.sendFloat("h" + i, 0);
                ++i;
            }
        }
    }

    /**
     * Upper harmonics fall linearly from 0.33 by 0.03 per step, eleven values at most, and the
     * rest up to h16 are zeroed. With 4 cylinders, h5 to h15 get 0.33 down to 0.03 and h16 gets 0.
     */
    void setCylindersPreset_Racing(int nCyls) {
        PdBase.sendFloat("noi", 5);

        // set main harmonic to 1

        PdBase.sendFloat("h" + nCyls, 1);
        int i = nCyls - 1;
        if (i >= 1) {
            PdBase.sendFloat("h" + i, 0.23f);
        }
        if (--i >= 1) {
            PdBase.sendFloat("h" + i, 0.2f);
        }
        --i;
        while (i >= 1) {
            PdBase.sendFloat("h" + i, 0.13f);
            --i;
        }

        i = nCyls + 1;
        int k = 33;
        while (i <= 16 && k > 0) {
            PdBase.sendFloat("h" + i, (float) k / 100);
            k = k - 3;
            ++i;
        }

        while (i <= 16) {
            PdBase.sendFloat("h" + i, 0);
            ++i;
        }
    }

    /**
     * Every lower harmonic gets 0.75 and every upper one 0, with noise 35.
     */
    void setCylindersPreset_Diesel(int nCyls) {
        int i;

        PdBase.sendFloat("noi", 35);

        // set main harmonic to 1

        PdBase.sendFloat("h" + nCyls, 1);
        i = nCyls - 1;
        while (i >= 1) {
            PdBase.sendFloat("h" + i, 0.75f);
            --i;
        }

        i = nCyls + 1;
        while (i <= 16) {
            PdBase.sendFloat("h" + i, 0);
            ++i;
        }
    }

    void startAudio() {
        PdAudio.startAudio(mContext);
    }

    void stopAudio() {
        PdAudio.stopAudio();
    }

    /**
     * Releases the audio layer before the libpd core, reversing init's order.
     */
    void release() {
        PdAudio.release();
        PdBase.release();
    }
}
