/*
 * A marker interface with no members for classes to implement.
 */
package unnamed;

public interface StyleAnnotation {

}
