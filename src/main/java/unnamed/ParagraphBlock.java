/*
 * An empty class with no fields, methods or constructor of its own.
 */
package unnamed;

public class ParagraphBlock {

}
