package unnamed;

import java.util.Set;

/** A Light hint ready for the panel: technique, squares to settle, related squares, title and text. */
public final class LightHint {
    public final String kind;
    public final Set cells;
    public final Set related;
    public final String title;
    public final String body;

    public LightHint(String kind, Set cells, Set related, String title, String body) {
        this.kind = kind;
        this.cells = cells;
        this.related = related;
        this.title = title;
        this.body = body;
    }
}
