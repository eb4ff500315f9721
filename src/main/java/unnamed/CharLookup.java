package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Index-to-character lambdas over a text; kind 8 (ClueSolver.buildClueText): cell index -> the grid letter at that
 * index, as a one-character string.
 */
public final class CharLookup implements Function1 {
    public final String text;
    public final byte kind;

    public CharLookup(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return String.valueOf(text.charAt(((Number) index).intValue()));
    }
}
