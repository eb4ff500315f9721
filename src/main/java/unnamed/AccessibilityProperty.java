package unnamed;

/** A semantics property key as the accessibility code names it (SemanticsKey is one). */
public interface AccessibilityProperty {
}
