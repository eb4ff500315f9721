package unnamed;

import java.util.Set;

/**
 * An Unblock hint: its kind ("exit", "unsure", ...), title and body, the cells of the car to move
 * (primary), cells in its way (secondary), where it ends up (tertiary), and the move itself.
 */
public final class Advice implements SchemaInfo {
    public final String kind;
    public final String title;
    public final String body;
    public final Set primary;
    public final Set secondary;
    public final Set tertiary;
    public final UnblockMove move;
    /** The explanation's text (the solution checks compare it). */
    public final String text;

    public Advice(String kind, String title, String body, Set primary, Set secondary, Set tertiary, UnblockMove move) {
        this.kind = kind;
        this.title = title;
        this.body = body;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.move = move;
        this.text = body;
    }

    @Override
    public String title() {
        return kind;
    }

    @Override
    public String summary() {
        return title;
    }

    @Override
    public String label() {
        return body;
    }

    @Override
    public Set items() {
        return primary;
    }

    @Override
    public Set keys() {
        return secondary;
    }

    @Override
    public Set values() {
        return tertiary;
    }
}
