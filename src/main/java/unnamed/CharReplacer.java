/*
 * Describes a board mark string that is rewritten at chosen indices. The test-based overloads all
 * lead to replaceWhere, which copies text() into a char array and writes newChar wherever the test
 * passes. It returns this when nothing changed, or else withText with the new text and the number
 * of changes.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface CharReplacer {
    /** = replaceAllWith, the name the states implement. */
    default CharReplacer replaceMatching(List list, char paramChar1, char paramChar2) {
        return replaceAllWith(list, paramChar1, paramChar2);
    }

    CharReplacer replaceAllWith(List list, char newChar, char other);

    /** replaceWhere with any one-argument function object (Callback1, OneArgFunction...) as the test. */
    default CharReplacer replaceMatching(Collection indices, char newChar, Object shouldReplace) {
        // Wraps any function object through Composer.call so that replaceWhere always receives an
        // ActionFunction.
        return replaceWhere(indices, newChar, new ActionFunction() {
            @Override
            public Object invoke(Object ch) {
                return Composer.call(shouldReplace, ch);
            }
        });
    }

    /** = replaceMatching(indices, newChar, shouldReplace). */
    default CharReplacer applyAt(Collection indices, char newChar, Object shouldReplace) {
        return replaceMatching(indices, newChar, shouldReplace);
    }

    CharReplacer replaceAt(Collection paramCollection, char paramChar);

    default CharReplacer replaceWhere(Collection indices, char newChar, ActionFunction shouldReplace) {
        char[] arr = text().toCharArray();
        int replaced = 0;
        // Indices must lie in 0..length-1 and the test must return a Boolean. A repeated index
        // already holds newChar on its second visit, so it is not counted twice: text "..#",
        // indices [0,0,1], newChar 'x' and a test true for '.' give "xx#" and 2.
        for (Number number : (Collection<Number>) indices) {
            int i = number.intValue();
            if (((Boolean) shouldReplace.invoke(Character.valueOf(arr[i]))).booleanValue() && arr[i] != newChar) {
                arr[i] = newChar;
                replaced++;
            }
        }
        if (replaced == 0)
            return this;
        return withText(new String(arr), replaced);
    }

    int count();

    int length();

    CharReplacer replaceCharAt(int paramInt, char paramChar);

    String text();

    /** = label(): the mark characters the board uses besides '.'. */
    default String source() {
        return label();
    }

    String label();

    CharReplacer withText(String paramString, int paramInt);
}
