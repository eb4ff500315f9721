/*
 * Reads a key code and a boolean flag and returns the key's action for an equation puzzle: an
 * operator, '=' or digit character wrapped in Letter3, the cancel or delete action, or null. The
 * checks run in a fixed order and the first match wins.
 */
package unnamed;

public final class EquationKeyActionRef extends FunctionRef implements TwoArgFunction, Function2, ReflectedFunction {
    public static final EquationKeyActionRef INSTANCE = new EquationKeyActionRef(2, BundleFactory.class, "equationKeyAction", "equationKeyAction-odU-Sow(JZ)Lcom/exampledev/daybook/puzzles/GuessKeyAction;", 1);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long j = ((CellMask) obj).code;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        // Operators are tried first, so with the flag set digit 8 gives '*' and EQUALS gives '+'
        // before the '=' and digit branches are reached.
        Character operatorSymbol = PuzzleKeys.operatorSymbol(j, booleanValue);
        if (operatorSymbol != null) {
            return new Letter3(operatorSymbol.charValue());
        }
        if (!booleanValue && (CellMask.codesEqual(j, CellMask.EQUALS) || CellMask.codesEqual(j, CellMask.NUMPAD_EQUALS))) {
            return new Letter3('=');
        }
        Integer digitIndex = PuzzleKeys.digitIndex(j);
        if (digitIndex != null) {
            int intValue = digitIndex.intValue();
            if (!booleanValue) {
                // Index plus 48 gives the ASCII digit, so 7 becomes '7'. A digit key with the flag
                // set returns null, because the cancel and delete checks are only in the non-digit
                // branch.
                return new Letter3((char) (intValue + 48));
            }
        } else {
            if (PuzzleKeys.isCancelKey(j)) {
                return CancelKeyAction.INSTANCE;
            }
            if (PuzzleKeys.isDeleteKey(j)) {
                return DeleteKeyAction.INSTANCE;
            }
        }
        return null;
    }

    public EquationKeyActionRef(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
