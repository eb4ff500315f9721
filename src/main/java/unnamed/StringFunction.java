package unnamed;

/**
 * One-argument functions over a string, by kind: 9 whether edge e of a loop board's edge string
 * holds a line ('-'; 'x' is a cross, anything else unmarked).
 */
public final class StringFunction implements qn0 {
    public final String text;
    public final byte kind;

    public StringFunction(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object i(Object argument) {
        switch (this.kind) {
            case 9: {
                int edge = ((Number) argument).intValue();
                return edge >= 0 && edge < text.length() && text.charAt(edge) == '-';
            }
            default:
                throw new IllegalStateException("StringFunction kind " + kind);
        }
    }
}
