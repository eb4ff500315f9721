package unnamed;

import java.util.List;
import java.util.Set;

/**
 * A Sets board's hint before it becomes a HintResult (SetsGame.getLayout): its kind ("mistake", "continue", "fresh"
 * or "reuse"), the unfound set it leads to (null for a mistake), the picked cards to let go (a wrong selection) or
 * the wrong triple just tapped (lastPick), the cards it marks, the pair it shows, the card to find (target), its
 * title and its text.
 */
public final class SetsHint {
    public final String kind;
    public final List set;
    public final List selected;
    public final List lastPick;
    public final Set marked;
    public final Set paired;
    public final Set target;
    public final String title;
    public final String message;

    public SetsHint(String kind, List set, List selected, List lastPick, Set marked, Set paired, Set target, String title,
            String message) {
        this.kind = kind;
        this.set = set;
        this.selected = selected;
        this.lastPick = lastPick;
        this.marked = marked;
        this.paired = paired;
        this.target = target;
        this.title = title;
        this.message = message;
    }

    /** Kotlin's defaults form: bits 1, 2 and 3 of mask leave set, selected and lastPick null. */
    public SetsHint(String kind, List set, List selected, List lastPick, Set marked, Set paired, Set target, String title,
            String message, int mask) {
        this(kind, (mask & 2) != 0 ? null : set, (mask & 4) != 0 ? null : selected, (mask & 8) != 0 ? null : lastPick,
                marked, paired, target, title, message);
    }
}
