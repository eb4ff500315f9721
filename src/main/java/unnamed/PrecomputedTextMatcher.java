/*
 * Matches only CharSequence values that are PrecomputedText; the variant byte goes straight to
 * cv1.
 */
package unnamed;

import android.text.PrecomputedText;

public final class PrecomputedTextMatcher extends cv1 {
    @Override
    public final boolean p(CharSequence charSequence) {
        return charSequence instanceof PrecomputedText;
    }

    public PrecomputedTextMatcher(byte variant) {
        super(variant);
    }
}
