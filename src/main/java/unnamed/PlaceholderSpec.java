/*
 * Adds no members; it only gives ConcurrentQueue a distinct final type.
 */
package unnamed;

public final class PlaceholderSpec extends ConcurrentQueue {}
