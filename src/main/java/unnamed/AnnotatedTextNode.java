/*
 * A mutable holder with one untyped substitution field, null until set.
 */
package unnamed;

public class AnnotatedTextNode {
    public Object substitution;
}
