package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * A Dwindle hint: its kind ("through", "length", "all-tiles", "clue"...), the goal word it leads
 * to, the question the panel asks first, the answer it shows next, and the tiles (or dash keys,
 * from 1000) to light. As a SchemaInfo: title() is the kind, summary() the question, label() the
 * answer, items() the lit tiles.
 */
public final class DwindleHint implements SchemaInfo {
    public final String kind;
    public final String word;
    public final String question;
    public final String answer;
    public final Set highlighted;

    public DwindleHint(String kind, String word, String question, String answer, Set highlighted) {
        this.kind = kind;
        this.word = word;
        this.question = question;
        this.answer = answer;
        this.highlighted = highlighted;
    }

    @Override
    public String title() {
        return kind;
    }

    @Override
    public String summary() {
        return question;
    }

    @Override
    public String label() {
        return answer;
    }

    @Override
    public Set items() {
        return highlighted;
    }

    @Override
    public Set keys() {
        return Collections.emptySet();
    }

    @Override
    public Set values() {
        return highlighted;
    }
}
