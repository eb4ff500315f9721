package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * A hint of the tally puzzle: its kind ("mistake", "what-if" or a technique), the cells to circle,
 * to cross and to change, the cells it marks (focus, related), and its title and text. As a
 * SchemaInfo it reads like the other hint records (title() the kind, summary() the title, label()
 * the text, items() the focus, keys() the related cells).
 */
public final class MistakeInfo implements SchemaInfo {
    public final String kind;
    public final List circleIndices;
    public final List crossIndices;
    public final List changedIndices;
    public final Set focus;
    public final Set related;
    public final String title;
    public final String body;

    public MistakeInfo(String kind, List circleIndices, List crossIndices, List changedIndices, Set focus, Set related,
            String title, String body) {
        kind.getClass();
        this.kind = kind;
        this.circleIndices = circleIndices;
        this.crossIndices = crossIndices;
        this.changedIndices = changedIndices;
        this.focus = focus;
        this.related = related;
        this.title = title;
        this.body = body;
    }

    /** Kotlin's defaults form: bits 2, 4 and 8 leave the circle, cross and change lists empty. */
    public MistakeInfo(String kind, List circleIndices, List crossIndices, List changedIndices, Set focus, Set related,
            String title, String body, int mask) {
        this(kind, (mask & 2) != 0 ? Collections.emptyList() : circleIndices,
                (mask & 4) != 0 ? Collections.emptyList() : crossIndices,
                (mask & 8) != 0 ? Collections.emptyList() : changedIndices, focus, related, title, body);
    }

    @Override
    public String title() {
        return this.kind;
    }

    @Override
    public String summary() {
        return this.title;
    }

    @Override
    public String label() {
        return this.body;
    }

    @Override
    public Set items() {
        return this.focus;
    }

    @Override
    public Set keys() {
        return this.related;
    }

    @Override
    public Set values() {
        return Collections.emptySet();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MistakeInfo)) {
            return false;
        }
        MistakeInfo other = (MistakeInfo) obj;
        return kind.equals(other.kind) && Objects.equals(circleIndices, other.circleIndices)
                && Objects.equals(crossIndices, other.crossIndices) && Objects.equals(changedIndices, other.changedIndices)
                && Objects.equals(focus, other.focus) && Objects.equals(related, other.related)
                && Objects.equals(title, other.title) && Objects.equals(body, other.body);
    }

    @Override
    public int hashCode() {
        return Objects.hash(kind, circleIndices, crossIndices, changedIndices, focus, related, title, body);
    }

    @Override
    public String toString() {
        return "MistakeInfo(kind=" + kind + ", circleIndices=" + circleIndices + ", crossIndices=" + crossIndices
                + ", changedIndices=" + changedIndices + ", focus=" + focus + ", related=" + related + ", title=" + title
                + ", body=" + body + ")";
    }
}
