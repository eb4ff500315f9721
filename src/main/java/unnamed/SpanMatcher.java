package unnamed;

/**
 * A callback run over spans of text (an emoji processor's callback): handles the span start..end
 * of text (true to go on scanning) and gives the result at the end. Implementers name the steps
 * either way (matchLiteral / matchRange, getSelf / getResult); each name leads to the other.
 */
public interface SpanMatcher {
    default boolean matchLiteral(CharSequence text, int start, int end, CodepointTable state) {
        return matchRange(text, start, end, state);
    }

    default boolean matchRange(CharSequence text, int start, int end, CodepointTable state) {
        return matchLiteral(text, start, end, state);
    }

    default Object getSelf() {
        return getResult();
    }

    default Object getResult() {
        return getSelf();
    }
}
