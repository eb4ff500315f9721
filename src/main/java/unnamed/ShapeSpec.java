/*
 * An empty class; ShapeLocal uses a new instance of it as its default.
 */
package unnamed;

public class ShapeSpec {

}
