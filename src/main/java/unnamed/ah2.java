package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * The random source UtilsKt.buildPuzzle numbers a codeword's letters with: f gives a shuffled copy of a list (the
 * list itself is left as it is). GUESS: the class stands in no file.
 */
public final class ah2 {
    public final Random random;

    public ah2(Random random) {
        this.random = random;
    }

    public ArrayList f(List list) {
        ArrayList copy = new ArrayList(list);
        Collections.shuffle(copy, this.random);
        return copy;
    }
}
