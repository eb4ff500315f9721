package unnamed;

import java.util.List;

/**
 * A font family read from a font-family XML resource (f30.D): its font files, each a resource id with the weight
 * and italic flag the XML gave it.
 */
public class mm0 {
    public final List<Entry> entries;

    public mm0(List<Entry> entries) {
        this.entries = entries;
    }

    /** One font of the family. */
    public static final class Entry {
        public final int resId;
        public final int weight;
        public final boolean italic;

        public Entry(int resId, int weight, boolean italic) {
            this.resId = resId;
            this.weight = weight;
            this.italic = italic;
        }
    }
}
