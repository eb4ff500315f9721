package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A value made on first use, kind by kind (the initializer a Lazy runs). Kind 17: WordList2's dictionary, the Lexicon
 * answer words by length (GUESS: no file shows the body; it is WordLists.LAZY_WORDS's map). No file shows another kind.
 */
public final class DeferredValue implements Function0 {
    public final byte kind;

    public DeferredValue(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 17) {
            return WordLists.LAZY_WORDS.getValue();
        }
        throw new IllegalStateException("DeferredValue: no body for kind " + kind);
    }
}
