/*
 * An empty interface that declares no members, so it only marks types.
 */
package unnamed;

public interface AnnotationMarker {

}
