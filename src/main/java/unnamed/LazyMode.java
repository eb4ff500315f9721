package unnamed;

/** How a lazy value guards its first computation (Kotlin's LazyThreadSafetyMode). */
public enum LazyMode {
    /** One thread computes; the others wait for it. */
    SYNCHRONIZED,
    /** Several threads may compute; the first stored value wins. */
    PUBLICATION,
    /** No guarding; for single-threaded use. */
    NONE
}
