/*
 * Takes a CharReplacer and returns what its replaceCharAt gives for the stored index and
 * character; both branches make the same call, so kind does not affect the result.
 */
package unnamed;

public final class IndexedCharFunction implements SuspendFunction1 {
    public final byte kind;
    public final int index;
    public final char symbol;

    public IndexedCharFunction(int index, char symbol, byte kind) {
        this.kind = kind;
        this.index = index;
        this.symbol = symbol;
    }

    @Override
    public final Object apply(Object obj) {
        byte kind = this.kind;
        char symbol = this.symbol;
        int index = this.index;
        CharReplacer replacer = (CharReplacer) obj;
        switch (kind) {
            case 0:
                return replacer.replaceCharAt(index, symbol);
            default:
                return replacer.replaceCharAt(index, symbol);
        }
    }
}
