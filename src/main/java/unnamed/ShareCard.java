package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * A card to share a result as text: a header, the body lines (Row: tiles, a critical mark, a text), a stats line, the
 * key (pairs of a tile and what it means), a nudge line; spaced puts a space between a row's tiles. Stored as JSON
 * (ShareCardSerializer). The share text (RunnableTask kind 15) writes a row as its tiles' symbols then its text, and a
 * key entry as "symbol label" (OpcodeTransform kinds 3 and 1); lineText and keyText give the same for the screens.
 */
public final class ShareCard implements AnchorBounds {
    public static final ShareCardCompanion Companion = new ShareCardCompanion();
    /** Element serializers the generated serializer reads; only the two lists need one. */
    public static final LazySerializer[] serializers = {
            null,
            new LazyValue(() -> new ArrayListSerializer(ShareRowSerializer.INSTANCE)),
            null,
            new LazyValue(() -> new ArrayListSerializer(ShareKeySerializer.INSTANCE)),
            null,
            null};

    public final String header;
    public final List lines;
    public final String stats;
    public final List key;
    public final String nudge;
    public final boolean spaced;

    public ShareCard(String header, List lines, String stats, List key, String nudge, boolean spaced) {
        header.getClass();
        lines.getClass();
        stats.getClass();
        key.getClass();
        nudge.getClass();
        this.header = header;
        this.lines = lines;
        this.stats = stats;
        this.key = key;
        this.nudge = nudge;
        this.spaced = spaced;
    }

    /** The decoder's form: bit i of seen is set for each element read; the first five are required. */
    public ShareCard(int seen, String header, List lines, String stats, List key, String nudge, boolean spaced) {
        if ((seen & 31) != 31) {
            SharedUtilsKt.throwMissingFields(seen, 31, ShareCardSerializer.INSTANCE.getDescriptor());
        }
        this.header = header;
        this.lines = lines;
        this.stats = stats;
        this.key = key;
        this.nudge = nudge;
        this.spaced = (seen & 32) != 0 && spaced;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareCard)) {
            return false;
        }
        ShareCard other = (ShareCard) obj;
        return header.equals(other.header) && lines.equals(other.lines) && stats.equals(other.stats)
                && key.equals(other.key) && nudge.equals(other.nudge) && spaced == other.spaced;
    }

    @Override
    public int hashCode() {
        return Objects.hash(header, lines, stats, key, nudge, spaced);
    }

    @Override
    public String toString() {
        return "ShareCard(header=" + header + ", lines=" + lines + ", stats=" + stats + ", key=" + key + ", nudge="
                + nudge + ", spaced=" + spaced + ")";
    }

    /** A row as the share text writes it: its tiles' symbols (a space between them when spaced), a critical mark, its text. */
    public String lineText(Object line) {
        Row row = (Row) line;
        StringBuilder text = new StringBuilder();
        for (Object cell : row.cells) {
            if (spaced && text.length() > 0) {
                text.append(' ');
            }
            text.append(((TileFeedback) cell).symbol);
        }
        return text.append(row.isCritical ? " \ud83d\udfe5" : "").append(row.text == null ? "" : row.text).toString();
    }

    /** A key entry as the share text writes it: the tile's symbol, a space, what it means. */
    public static String keyText(Object entry) {
        Pair pair = (Pair) entry;
        return ((TileFeedback) pair.first).symbol + " " + pair.second;
    }
}
