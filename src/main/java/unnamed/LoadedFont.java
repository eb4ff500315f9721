/*
 * Holds one untyped value in a public field that callers read and replace.
 */
package unnamed;

public class LoadedFont {
    public Object value;
}
