/*
 * Empty class: no fields, methods or state of its own.
 */
package unnamed;

public class ColorSource {

}
