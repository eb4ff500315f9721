/*
 * Holds one mutable, untyped value field and nothing else.
 */
package unnamed;

public class VerbatimTts {
    public Object value;
}
