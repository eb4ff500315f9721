package unnamed;

import java.util.Set;

/**
 * A cipher or Hexwords hint before it becomes an Explanation, in the shape KeyboardConfig has for the sudokus: its
 * kind ("mistake", "fallback", or a technique), the item it is about (a cipher letter's square), the answer it gives
 * (a cipher digit), the squares it is about (cells) and the squares that explain it (related), a short title and
 * the full text.
 * The cipher board reads the same under KeyboardConfig's names: label, mask, version, allowedKeys, excludedKeys,
 * hint, explanation.
 */
public final class HintData implements SchemaInfo {
    public final String kind;
    public final int index;
    public final Object answer;
    public final Set related;
    public final String summary;
    public final String detail;
    private final Set cells;

    public final String label;
    public final int mask;
    public final int version;
    public final Set allowedKeys;
    public final Set excludedKeys;
    public final String hint;
    public final String explanation;
    /** Hexwords: the word the hint is about ("" for a mistake), its traced path and the cells to focus. */
    public final String word;
    public final java.util.List path;
    public final Set focus;

    public HintData(String kind, int index, Object answer, Set cells, Set related, String summary, String detail) {
        this.kind = kind;
        this.index = index;
        this.answer = answer;
        this.cells = cells;
        this.related = related;
        this.summary = summary;
        this.detail = detail;
        this.label = kind;
        this.mask = index;
        this.version = answer instanceof Number ? ((Number) answer).intValue() : 0;
        this.allowedKeys = cells;
        this.excludedKeys = related;
        this.hint = summary;
        this.explanation = detail;
        this.word = answer instanceof String ? (String) answer : null;
        this.path = java.util.Collections.emptyList();
        this.focus = cells;
    }

    /** The Hexwords hint: kind, word and its path, the step index, title, text, and the cells, related and focus sets. */
    public HintData(String kind, String word, java.util.List path, int index, String summary, String detail, Set cells,
            Set related, Set focus) {
        this.kind = kind;
        this.index = index;
        this.answer = word;
        this.cells = cells;
        this.related = related;
        this.summary = summary;
        this.detail = detail;
        this.label = kind;
        this.mask = index;
        this.version = 0;
        this.allowedKeys = cells;
        this.excludedKeys = related;
        this.hint = summary;
        this.explanation = detail;
        this.word = word;
        this.path = path;
        this.focus = focus;
    }

    /**
     * The cipher board's answer-outright hint: its "fallback" kind already marks it (CipherPuzzle.toState reads the
     * flag from the label), so the flag adds nothing to store.
     */
    public HintData(String kind, int index, Object answer, Set cells, Set related, String summary, String detail,
            boolean fallback) {
        this(kind, index, answer, cells, related, summary, detail);
    }

    /** The squares the hint is about. */
    public final Set cells() {
        return this.cells;
    }

    @Override
    public final Set keys() {
        return this.related;
    }

    @Override
    public final Set values() {
        return CollectionHelpers.singletonSetOf(this.index);
    }

    @Override
    public final Set items() {
        return this.cells;
    }

    @Override
    public final String title() {
        return this.kind;
    }

    @Override
    public final String summary() {
        return this.summary;
    }

    @Override
    public final String locale() {
        return this.detail;
    }

    @Override
    public String toString() {
        return "HintData(" + kind + ", " + index + ", " + answer + ": " + summary + ")";
    }
}
