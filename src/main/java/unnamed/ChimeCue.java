package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The synthesised sound cues, laid end to end in this order (ChimeSounds addresses tones by one
 * offset); count is the number of tones each has: STEP the eight rising bass steps, WHEEL the
 * seven melody notes, WIN / BIG_WIN / ALL_TIERS three pitch variants of the solve chime, WORD a
 * bell, MISS a falling two-note bump.
 */
public enum ChimeCue {
    STEP(8),
    WHEEL(7),
    WIN(3),
    BIG_WIN(3),
    ALL_TIERS(3),
    WORD(1),
    MISS(1);

    public static final List entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final int count;
    /** count as a byte, under the name the solve chime's random pick reads. */
    public final byte range;

    ChimeCue(int count) {
        this.count = count;
        this.range = (byte) count;
    }
}
