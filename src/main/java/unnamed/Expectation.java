package unnamed;

/**
 * A date/time format step that expects a fixed text (kotlinx-datetime's plain string parser operation): its
 * description is that text, as the parse error "Expected <description> but got ..." (LazyResult kind 0) shows it.
 * ParseExpectation is the same step under the name ParseErrorDescriber and PaddingFormatter use.
 */
public class Expectation {
    public final String description;

    public Expectation(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return "'" + description + "'";
    }
}
