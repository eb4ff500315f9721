package unnamed;

/** The fixed-text format step (Expectation) under the name ParseErrorDescriber reads it by. */
public class ParseExpectation extends Expectation {
    public ParseExpectation(String description) {
        super(description);
    }
}
