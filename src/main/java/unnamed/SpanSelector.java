/*
 * Kind 0 returns a span on a SpanContext that runs between the given position and one end of the
 * content text. Any other kind builds a new TextSelection from the stored range and the current
 * selection, or returns null when there is no current selection.
 */
package unnamed;

public final class SpanSelector implements Renderer {
    public final TextSelection range;
    public final byte kind;

    public SpanSelector(TextSelection range, byte kind) {
        this.kind = kind;
        this.range = range;
    }

    @Override
    public final Object invoke(Object pm, Object targeting, Object offset, Object idmatch) {
        byte kind = this.kind;
        TextSelection range = this.range;

        switch(kind) {
        case 0: {
            SpanContext pm0 = (SpanContext)pm;
            boolean target = (Boolean) targeting;
            int position = (Integer) offset;
            boolean crossed = range.c;
            // With content length 10 and position 4, targeting with crossed gives span(4, 0),
            // targeting alone gives span(4, 10), crossed alone gives span(10, 4), and neither
            // gives span(0, 4).
            return target ? (crossed ? pm0.span(position, 0) : pm0.span(position, pm0.text.layout.block.content.length())) : (crossed ? pm0.span(pm0.text.layout.block.content.length(), position) : pm0.span(0, position));
        }
        default: {
            ns1 ns = (ns1)pm;
            boolean target = (Boolean) targeting;
            boolean match = (Boolean) idmatch;
            TextSelection newValue;
            TextSelection current = ns.currentSelection();

            if (current != null) {
                Info b = current.b;
                Info a = current.a;
                // Targeting pairs range.a with current.a when match is set and with current.b
                // otherwise; non-targeting pairs current.b or current.a with range.b, and the
                // match flag becomes the third field.
                if (target) {
                    Info start = range.a;
                    newValue = match
                            ? new TextSelection(start, a, true)
                            : new TextSelection(start, b, false);
                } else {
                    Info end = range.b;
                    newValue = match
                            ? new TextSelection(b, end, true)
                            : new TextSelection(a, end, false);
                }
            } else {
                newValue = null;
            }
            return newValue;
        }
        }
    }
}
