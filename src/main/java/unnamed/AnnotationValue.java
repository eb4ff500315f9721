package unnamed;

/**
 * The value type of PuzzleAnnotation, an annotation's retention (its only use, PuzzleAnnotation, is itself kept at
 * runtime). GUESS: Kotlin's AnnotationRetention under this name; an annotation member must be an enum.
 */
public enum AnnotationValue {
    SOURCE,
    BINARY,
    RUNTIME
}
