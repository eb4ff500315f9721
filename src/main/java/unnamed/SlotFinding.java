package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A Code Breaker deduction for one slot: the colour it must hold, the technique (category), the hint's title and
 * body, the ids to light (highlight) and the guesses it rests on (related).
 */
public final class SlotFinding {
    public final int slot;
    public final int colour;
    public final String category;
    public final String title;
    public final String body;
    public final LinkedHashSet highlight;
    public final Set related;

    public SlotFinding(int slot, int colour, String category, String title, String body, LinkedHashSet highlight,
            Set related) {
        this.slot = slot;
        this.colour = colour;
        this.category = category;
        this.title = title;
        this.body = body;
        this.highlight = highlight;
        this.related = related;
    }

    @Override
    public String toString() {
        return "SlotFinding(slot=" + slot + ", colour=" + colour + ", category=" + category + ")";
    }
}
