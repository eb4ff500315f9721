/*
 * Marker type joining the Align and hh2 interfaces, adding no members.
 */
package unnamed;

public interface xg extends Align, hh2 {
}
