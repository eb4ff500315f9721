/*
 * An empty class with no fields, constructors or methods.
 */
package unnamed;

public class TextLayoutResult {

}
