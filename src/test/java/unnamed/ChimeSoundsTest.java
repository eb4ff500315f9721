/*
 * Runs under Robolectric. The first test renders tone 0 with ChimeConstants.renderSamples and
 * encodes it with UiHelpers2.encodeWav. It checks the RIFF and WAVE tags, the chunk size, a 44100
 * sample rate, and the first sample stored little-endian straight after the header. The second
 * test runs SoundLoader once. For every index below ChimeConstants.totalDuration it requires a
 * nonzero size in UiHelpers2.sizes and a written file in the cache's tones folder.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The sound setting's chimes: synthesised once, written as 16-bit mono WAV files and loaded into the pool. */
@RunWith(RobolectricTestRunner.class)
public class ChimeSoundsTest {

    @Test
    public void eachToneIsAWavFileOfItsSamples() {
        assertTrue(ChimeConstants.totalDuration > 0);
        short[] samples = ChimeConstants.renderSamples(0);
        assertTrue(samples.length > 0);
        byte[] wav = UiHelpers2.encodeWav(samples);
        // A 44-byte header plus two bytes per 16-bit sample; for example, 1000 samples give 2044
        // bytes.
        assertEquals(44 + 2 * samples.length, wav.length);
        ByteBuffer header = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals("RIFF", new String(wav, 0, 4));
        // The RIFF size field at offset 4 counts every byte after the first 8.
        assertEquals(wav.length - 8, header.getInt(4));
        assertEquals("WAVE", new String(wav, 8, 4));
        // Offset 24 is the sample-rate field of the standard WAV fmt chunk.
        assertEquals(44100, header.getInt(24));
        assertEquals(samples[0], header.getShort(44));
    }

    @Test
    public void theSoundJobWritesAndLoadsEveryTone() {
        Context context = RuntimeEnvironment.getApplication();
        // The job is invoked directly with null arguments, and the asserts right after it read the
        // pool and files it leaves behind.
        new SoundLoader(context, null, (byte) 0).invoke(null, null);
        assertNotNull(UiHelpers2.soundPool);
        File tones = new File(context.getCacheDir(), "tones");
        // totalDuration serves as the tone count here: each index is both a slot in sizes and the
        // file name i.wav.
        for (int i = 0; i < ChimeConstants.totalDuration; i++) {
            assertTrue("tone " + i + " not loaded", UiHelpers2.sizes[i] > 0);
            // Longer than 44 bytes means the file holds sample data past its header.
            assertTrue("tone " + i + " not written", new File(tones, i + ".wav").length() > 44);
        }
    }
}
