/*
 * Marker interface that adds no members to SlotReason.
 */
package unnamed;

public interface ColourSource extends SlotReason {

}
