package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * One step a game's hint search found, under the one name the games share. The squares come in
 * the same places for every game, each place under the names its readers use:
 * - what the step fills (fills; kings: crownCells, kingSquares, kings),
 * - what it crosses out (crosses; kings: crossCells, excludedSquares, candidates),
 * - the other squares it acts on (cells; kings: checkCells, changedSquares, emptied: the marks to clear),
 * - the squares to look at (focus, highlights) and the ones that explain it (related, lines);
 * plus kind (type, name), title and text (body, detail);
 * Hexwords steps are a word and its path (word, cells); Shikaku's fallback carries its block.
 */
public final class HintStep implements SchemaInfo {
    public final String kind;
    public final String type;
    public final String name;
    public final String title;
    public final String body;
    public final String detail;

    public final List fills;
    public final List crownCells;
    public final List kingSquares;
    public final List kings;
    public final List crosses;
    public final List crossCells;
    public final List excludedSquares;
    public final List candidates;
    public final List cells;
    public final List checkCells;
    public final List changedSquares;
    public final List emptied;
    public final Set focus;
    public final Set highlights;
    public final Set related;
    public final Set lines;

    public final Block block;

    public final String word;

    private HintStep(String kind, Object fills, Object crosses, Object cells, Object focus, Object related, String title,
            String text, String word, List path) {
        this.kind = kind;
        this.type = kind;
        this.name = kind;
        this.title = title;
        this.body = text;
        this.detail = text;
        this.fills = listOf(fills);
        this.crownCells = this.fills;
        this.kingSquares = this.fills;
        this.kings = this.fills;
        this.crosses = listOf(crosses);
        this.crossCells = this.crosses;
        this.excludedSquares = this.crosses;
        this.candidates = this.crosses;
        this.cells = path != null ? path : listOf(cells);
        this.checkCells = this.cells;
        this.changedSquares = this.cells;
        this.emptied = this.cells;
        this.focus = setOf(focus);
        this.highlights = this.focus;
        this.related = setOf(related);
        this.lines = this.related;
        this.block = fills instanceof Block ? (Block) fills : null;
        this.word = word;
    }

    private static List listOf(Object squares) {
        return squares instanceof Collection ? Collections.unmodifiableList(new ArrayList((Collection) squares))
                : Collections.emptyList();
    }

    private static Set setOf(Object squares) {
        return squares instanceof Collection ? Collections.unmodifiableSet(new LinkedHashSet((Collection) squares))
                : Collections.emptySet();
    }

    /** A square-marking step (kings, nonogram, shikaku); a null place is empty (a Block in the first place is kept as block). */
    public HintStep(String kind, Object fills, Object crosses, Object cells, Object focus, Object related, String title,
            String detail) {
        this(kind, fills, crosses, cells, focus, related, title, detail, null, null);
    }

    /** Kotlin's defaults form: mask bits 2, 4, 8, 16, 32 leave fills, crosses, cells, focus, related empty. */
    public HintStep(String kind, Object fills, Object crosses, Object cells, Object focus, Object related, String title,
            String detail, int mask, byte marker) {
        this(kind, (mask & 2) != 0 ? null : fills, (mask & 4) != 0 ? null : crosses, (mask & 8) != 0 ? null : cells,
                (mask & 16) != 0 ? null : focus, (mask & 32) != 0 ? null : related, title, detail);
    }

    /** The same without the marker argument. */
    public HintStep(String kind, Object fills, Object crosses, Object cells, Object focus, Object related, String title,
            String detail, int mask) {
        this(kind, fills, crosses, cells, focus, related, title, detail, mask, (byte) 0);
    }

    /** A mines or nonogram line step: what it fills, crosses out, looks at, and what explains it. */
    public HintStep(String kind, Collection fills, Collection crosses, Collection focus, Collection related, String title,
            String body) {
        this(kind, fills, crosses, null, focus, related, title, body, null, null);
    }

    /** A hexwords step: the word taken and the cells of its path. */
    public HintStep(String word, List path) {
        this(null, null, null, null, null, null, null, null, word, path);
    }

    // The hint record as the explanations read it: kind, title, text, the squares to look at, the
    // squares that explain it, and the squares the step acts on.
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
        LinkedHashSet acted = new LinkedHashSet(this.fills);
        acted.addAll(this.crosses);
        acted.addAll(this.cells);
        return acted;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HintStep)) {
            return false;
        }
        HintStep step = (HintStep) other;
        return Objects.equals(kind, step.kind) && Objects.equals(word, step.word) && fills.equals(step.fills)
                && crosses.equals(step.crosses) && cells.equals(step.cells) && focus.equals(step.focus)
                && related.equals(step.related) && Objects.equals(title, step.title) && Objects.equals(body, step.body);
    }

    @Override
    public int hashCode() {
        return Objects.hash(kind, word, fills, crosses, cells, focus, related);
    }

    @Override
    public String toString() {
        return word != null ? "HintStep(word=" + word + ", cells=" + cells + ")"
                : "HintStep(kind=" + kind + ", fills=" + fills + ", crosses=" + crosses + ", cells=" + cells + ", focus="
                        + focus + ", related=" + related + ", title=" + title + ")";
    }
}
