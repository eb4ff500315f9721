package unnamed;

import java.util.Set;

/**
 * A Word Wheel clue hint: why (reason: pinned, crossing or clue), the word it leads to, its score (how many words
 * fit; 1 for pinned and crossing), the title and body texts, the squares to light (primary, secondary, tertiary)
 * and the index of the slot in the layout's placed words. As a SchemaInfo (what HintResult reads): kind = reason,
 * title, text = body, cells = primary, secondary, tertiary.
 */
public final class ScoreResult implements SchemaInfo {
    public final String reason;
    public final String word;
    public final int score;
    public final String title;
    public final String body;
    public final Set primary;
    public final Set secondary;
    public final Set tertiary;
    public final int index;

    public ScoreResult(String reason, String word, int score, String title, String body, Set primary, Set secondary,
            Set tertiary, int index) {
        this.reason = reason;
        this.word = word;
        this.score = score;
        this.title = title;
        this.body = body;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.index = index;
    }

    @Override
    public final String title() {
        return this.reason;
    }

    @Override
    public final String summary() {
        return this.title;
    }

    @Override
    public final String getLabel() {
        return this.body;
    }

    @Override
    public final Set items() {
        return this.primary;
    }

    @Override
    public final Set keys() {
        return this.secondary;
    }

    @Override
    public final Set values() {
        return this.tertiary;
    }

    @Override
    public String toString() {
        return "ScoreResult(reason=" + reason + ", word=" + word + ", score=" + score + ", index=" + index + ")";
    }
}
