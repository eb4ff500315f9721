package unnamed;

/** The token SharedUtils.isAllowed is asked about (no member is read). */
public interface EmptyToken {
}
