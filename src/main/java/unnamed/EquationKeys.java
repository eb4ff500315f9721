package unnamed;

import java.util.List;

/**
 * Key ids of the equation keyboard: 3000 plus the symbol's index in the keyboard's symbols
 * (EquationPuzzle.KEY_CHARACTERS rows in order), as the keyboard gives its keys; Enter is 4000.
 */
public final class EquationKeys {
    public static final EquationKeys INSTANCE = new EquationKeys();
    public static final int FIRST_KEY = 3000;
    public static final int ENTER = 4000;

    private EquationKeys() {
    }

    /** The key id of symbol (its keyboard form: * for times, / for divide), or -1 when no key has it. */
    public final int key(char symbol) {
        int index = 0;
        for (Object row : (List) EquationPuzzle.KEY_CHARACTERS) {
            String keys = (String) row;
            int at = keys.indexOf(symbol);
            if (at >= 0) {
                return FIRST_KEY + index + at;
            }
            index += keys.length();
        }
        return -1;
    }
}
