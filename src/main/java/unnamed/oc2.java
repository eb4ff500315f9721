package unnamed;

/** The declared type of a settings field (UtilsKt's field descriptions return it from getType). */
public interface oc2 {
}
