package unnamed;

/**
 * A lazy value under its short name (ResultChecks.lazy returns the synchronized, publication and unsafe holders
 * as one).
 */
public interface ti0 extends kotlin.Lazy<Object> {
}
