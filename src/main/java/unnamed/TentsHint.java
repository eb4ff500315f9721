package unnamed;

import java.util.Set;

/**
 * A Tents hint: its kind, what the step places (1 tent, 2 grass), the squares to act on (primary),
 * the squares it rests on (secondary), squares or clues to light (tertiary), title and body.
 */
public final class TentsHint {
    public final String kind;
    public final int mark;
    public final Set primary;
    public final Set secondary;
    public final Set tertiary;
    public final String title;
    public final String body;

    public TentsHint(String kind, int mark, Set primary, Set secondary, Set tertiary, String title, String body) {
        this.kind = kind;
        this.mark = mark;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.title = title;
        this.body = body;
    }
}
