/*
 * Tests a Character argument against a stored pair: when patternChar is '.', the result is whether
 * the input equals otherChar; otherwise patternChar matches only an input that is '.' itself.
 */
package unnamed;

public final class DotCharMatcher implements Callback1 {
    public final char patternChar;
    public final char otherChar;

    public DotCharMatcher(char patternChar, char otherChar) {
        this.patternChar = patternChar;
        this.otherChar = otherChar;
    }

    @Override
    public final Object invoke(Object obj) {
        char charValue = ((Character) obj).charValue();
        if (this.patternChar == '.') {
            return Boolean.valueOf(charValue == this.otherChar);
        }
        return Boolean.valueOf(charValue == '.');
    }
}
