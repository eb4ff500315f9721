package unnamed;

import java.util.List;

/**
 * A rule over some squares of a piece board (StateDispatcher kind 21 checks a group against each rule's squares).
 * GUESS (values2-w13): nothing builds it; Rule is a marker interface and the squares are all the check reads.
 */
public final class SquareRule implements Rule {
    public final List squares;

    public SquareRule(List squares) {
        this.squares = squares;
    }
}
