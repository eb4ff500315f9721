package unnamed;

import java.util.Collection;
import java.util.List;

public interface CharReplacer {
    CharReplacer replaceMatching(List list, char paramChar1, char paramChar2);

    CharReplacer replaceAt(Collection paramCollection, char paramChar);

    /**
     * Each index must lie inside text(). A duplicate index does no harm: on the second visit the
     * character already equals newChar and is skipped, so it is not counted twice.
     */
    default CharReplacer replaceWhere(Collection indices, char newChar, ActionFunction shouldReplace) {
        char[] arr = text().toCharArray();
        int replaced = 0;
        for (Number number : (Collection<Number>) indices) {
            int i = number.intValue();
            if (((Boolean) shouldReplace.invoke(Character.valueOf(arr[i]))).booleanValue() && arr[i] != newChar) {
                arr[i] = newChar;
                replaced++;
            }
        }
        // When no character changed, this same object is returned and withText is never called.
        if (replaced == 0)
            return this;
        return withText(new String(arr), replaced);
    }

    int count();

    int length();

    CharReplacer replaceCharAt(int paramInt, char paramChar);

    String text();

    String source();

    CharReplacer withText(String paramString, int paramInt);
}
