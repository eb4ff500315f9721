/*
 * requireField returns quietly for a non-null value and throws IllegalInputException, naming the
 * field, when it is null. The class also holds two shared constants, EMPTY and DEFAULT_CONVERTER,
 * built at class load.
 */
package unnamed;

public abstract class InputValidator {
    public static final void requireField(Object obj, String fieldName) {
        if (obj != null) {
            return;
        }
        throw new IllegalInputException(Strings.p("Can not create a ", fieldName, " from the given input: the field ", fieldName, " is missing"));
    }

    public static final sw0 EMPTY = new sw0(null, null);
    public static final tz2 DEFAULT_CONVERTER = new tz2(new PuzzleLevelSource((byte) 23));
}
