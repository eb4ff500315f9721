/*
 * Tests whether text is blank: the loop returns false at the first char CharUtils.isWhitespace
 * rejects, so empty text counts as blank.
 */
package unnamed;

/** Kotlin's CharSequence.isBlank: empty or only whitespace. */
public final class TextCheck {
    private TextCheck() {
    }

    public static boolean isBlank(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (!CharUtils.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
