package unnamed;

/**
 * Kind 0 builds a text span from a position. Any other kind derives a new range pair from the
 * scope's current pair.
 */
public final class SpanSelector implements Renderer {
    public final Pair2 range;
    public final byte kind;

    public SpanSelector(Pair2 range, byte kind) {
        this.kind = kind;
        this.range = range;
    }

    @Override
    public final Object invoke(Object pm, Object targeting, Object offset, Object idmatch) {
        byte kind = this.kind;
        Pair2 range = this.range;

        switch(kind) {
        case 0: {
            SpanContext pm0 = (SpanContext)pm;
            boolean target = (Boolean) targeting;
            int position = (Integer) offset;
            boolean crossed = range.crossed;
            // A target span runs from position to the end of the text; otherwise it runs from 0 to
            // position. When crossed, both ends are swapped.
            return target ? (crossed ? pm0.span(position, 0) : pm0.span(position, pm0.text.layout.block.content.length())) : (crossed ? pm0.span(pm0.text.layout.block.content.length(), position) : pm0.span(0, position));
        }
        default: {
            Scope ns = (Scope)pm;
            boolean target = (Boolean) targeting;
            boolean match = (Boolean) idmatch;
            Pair2 newValue;
            Pair2 current = ns.getPair();

            // With no current pair there is nothing to extend, so the result is null.
            if (current != null) {
                Info b = current.end;
                Info a = current.start;
                if (target) {
                    Info start = range.start;
                    // A target keeps this range's start. A match pairs it with the current start
                    // and marks the result crossed.
                    newValue = match
                            ? new Pair2(start, a, true)
                            : new Pair2(start, b, false);
                } else {
                    Info end = range.end;
                    newValue = match
                            ? new Pair2(b, end, true)
                            : new Pair2(a, end, false);
                }
            } else {
                newValue = null;
            }
            return newValue;
        }
        }
    }
}
