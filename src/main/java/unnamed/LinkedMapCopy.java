/*
 * A MapHolder whose map starts with every entry of the given holder's map.
 */
package unnamed;

public final class LinkedMapCopy extends MapHolder {
   public LinkedMapCopy(MapHolder other) {
      super();
      this.map.putAll(other.map);
   }
}
