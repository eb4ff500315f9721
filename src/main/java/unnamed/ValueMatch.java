package unnamed;

import java.util.Set;

/**
 * A lamps hint (LampHints, LampsPuzzle): its kind ("zero", "only-light", "what-if", "mistake", "fallback"...), the
 * mark it puts on its cells (1 a lamp, 2 a cross, 0 clears: IndexFilter applies and checks it), the cells it settles,
 * the cells to look at, the related squares (numbers, units), its title and its text. As a hint record for
 * Explanation: title() is the kind, summary() the title, label() the text, items() the cells, keys() the focus and
 * values() the related squares.
 */
public final class ValueMatch implements SchemaInfo {
    public final String kind;
    public final byte mark;
    public final Set indices;
    public final Set focus;
    public final Set related;
    public final String title;
    public final String summary;

    public ValueMatch(String kind, int mark, Set indices, Set focus, Set related, String title, String summary) {
        this.kind = kind;
        this.mark = (byte) mark;
        this.indices = indices;
        this.focus = focus;
        this.related = related;
        this.title = title;
        this.summary = summary;
    }

    @Override
    public String getTitle() {
        return kind;
    }

    @Override
    public String getSummary() {
        return title;
    }

    @Override
    public String getLabel() {
        return summary;
    }

    @Override
    public Set getItems() {
        return indices;
    }

    @Override
    public Set getKeys() {
        return focus;
    }

    @Override
    public Set getValues() {
        return related;
    }

    @Override
    public String toString() {
        return "ValueMatch(kind=" + kind + ", mark=" + mark + ", cells=" + indices + ")";
    }
}
