package unnamed;

/**
 * The argument code-24/25 ValueConverters receive; they only check it by the cast.
 */
public interface ViewHandler {
}
