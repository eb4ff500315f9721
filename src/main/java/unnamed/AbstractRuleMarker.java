/*
 * Abstract base that adds no members of its own to Marker.
 */
package unnamed;

public abstract class AbstractRuleMarker implements Marker {
}
