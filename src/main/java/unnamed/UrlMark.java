/*
 * A mutable holder with a single public, untyped value field.
 */
package unnamed;

public class UrlMark {
    public Object value;
}
