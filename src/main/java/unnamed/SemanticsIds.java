package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** The counter semantics ids are drawn from (one counter under both names). */
public abstract class SemanticsIds {
    public static final AtomicInteger counter = SemanticsModifierKt.idCounter;
    public static final AtomicInteger idCounter = SemanticsModifierKt.idCounter;
}
