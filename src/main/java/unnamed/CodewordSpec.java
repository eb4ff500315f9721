package unnamed;

import java.util.List;

/**
 * A codeword puzzle's spec (UtilsKt.buildPuzzle): b the board size, c the solved grid ('#' or 'a'..'z' per cell), d
 * the letters given at the start, e the letters used (indices 0..25), which buildPuzzle numbers in random order.
 * GUESS: the class stands in no file; it holds what buildPuzzle reads.
 */
public final class CodewordSpec {
    public final int b;
    public final Object c;
    public final Object d;
    public final Object e;

    public CodewordSpec(int size, String grid, String given, List letters) {
        this.b = size;
        this.c = grid;
        this.d = given;
        this.e = letters;
    }
}
