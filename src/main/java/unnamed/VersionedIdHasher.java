/*
 * Turns a seed, a label and a difficulty into a 64-bit id. For a label in KNOWN_VERSIONS and a
 * seed at or after its start, hashWithKnownVersion packs a readable id that findVersionedId
 * unpacks. Other inputs, and the other hash methods, scramble their inputs through mixBits, with
 * hashString folding in the label.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class VersionedIdHasher {
    public static final VersionedIdHasher INSTANCE = new VersionedIdHasher();

    /**
     * Declared before KNOWN_VERSIONS because static fields initialize in order, so the list sees
     * the computed day, which is 20758.
     */
    public static final long WORDS_EPOCH_DAY = epochDayOf(11);
    /**
     * Searched in order, so the first entry with a given label wins.
     */
    public static final List<TimedLabel> KNOWN_VERSIONS = ListUtils2.listOf(
            new TimedLabel[]{
                    new TimedLabel("words", WORDS_EPOCH_DAY, 1282950009L),
                    new TimedLabel("equation", epochDayOf(1), 1165050745L)
            });

    public static long hashWithVersion(int seedValue, String label, Difficulty difficultyLevel) {
        // The multiply happens in long, so a large seed does not wrap at 32 bits. Difficulty
        // enters as ordinal + 1, so the first level still alters the hash.
        return mixBits(
                mixBits(
                        mixBits(seedValue * 1099511628211L ^ 0x4c6576656c730001L) ^
                                hashString(label)
                ) ^
                        (difficultyLevel.ordinal() + 1)
        );
    }

    public static Long findVersionedId(long seedValue, String label) {
        Iterable versions = KNOWN_VERSIONS;
        Object result = null;
        for (Object kvVersion : versions) {
            if (((TimedLabel) kvVersion).label.equals(label)) {
                result = kvVersion;
                break;
            }
        }

        TimedLabel match = (TimedLabel) result;
        // The low 28 bits hold the offset from the label's start day
        return match != null && seedValue >>> 32 == (long) match.index
                ? seedValue & 0xfffffffL
                : null;
    }

    public static long hashWithKnownVersion(long seedValue, Difficulty difficultyLevel, String label) {
        Iterable versions = KNOWN_VERSIONS;
        Iterator iterator = versions.iterator();
        while (iterator.hasNext()) {
            TimedLabel kv = (TimedLabel) iterator.next();
            String kvKey = kv.label;
            long kvValue = kv.timeMillis;
            if (label.equals(kvKey) && seedValue >= kvValue) {
                // Packs the index in the high 32 bits, the difficulty ordinal from bit 28, and the
                // days since the start below that. findVersionedId keeps only 28 bits, so the
                // round trip holds while the offset is under 2^28.
                return (long) kv.index << 32
                        | ((long) difficultyLevel.ordinal() << 28)
                        | (seedValue - kvValue);
            }
        }
        // Used when no label matches or the seed is before the start.
        return mixBits(
                mixBits(seedValue * 1099511628211L ^ hashString(label)) ^
                        (difficultyLevel.ordinal() + 1)
        );
    }

    public static long hashWithSeed(int saltValue, long seedValue) {
        return mixBits(
                mixBits(saltValue ^ 0x4c65766c50696b01L) ^
                        seedValue
        );
    }

    // 64-bit FNV-1a hash of the string's chars
    public static long hashString(String s) {
        long hash = 0xcbf29ce484222325L;
        int index = 0;
        for (int length = s.length(); index < length; ++index) {
            // Each UTF-16 char is XORed whole rather than byte by byte.
            hash ^= (long) s.charAt(index);
            hash *= 0x100000001b3L;
        }
        return hash;
    }

    public static long mixBits(long value) {
        long t = value ^ value >>> 33;
        t *= -9143259669804075071L;
        t ^= t >>> 29;
        t *= -4265267296055464877L;
        return t ^ t >>> 32;
    }

    // Days since 1970-01-01 of the first day of the given month in 2026 (years counted from March)
    public static long epochDayOf(int month) {

        long year = month <= 2 ? 2025 : 2026;

        long d = month;
        long y0 = year / 400L;
        if ((year ^ 400L) < 0L && y0 * 400L != year) {
            --y0;
        }

        long yoe = year - y0 * 400L;

        // adj counts months from March, so March maps to 0 and January to 10, and tmp is the day
        // count from March 1 to that month. Month 3 gives 5*146097 + 9490 + 6 - 719468 = 20513.
        long adj = (d + 9L) % 12L;
        long tmp = (153L * adj + 2L) / 5L;
        return (y0 * 146097L + (365L * yoe - yoe / 100L + yoe / 4L + tmp)) - 719468L;
    }
}
