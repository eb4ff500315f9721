/*
 * A mutable holder of an item, its start, end and tag, all untyped.
 */
package unnamed;

public class AnnotatedRange {
    public Object item;
    public Object start;
    public Object end;
    public Object tag;
}
