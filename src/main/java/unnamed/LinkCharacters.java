/*
 * Maps the hash and cross cell masks to the characters '#' and 'x'.
 */
package unnamed;

import java.util.Map;

public abstract class LinkCharacters {
  public static final Map characters =
      MapUtils.mapOf(new Pair[] { new Pair(new CellMask(CellMask.HASH), Character.valueOf('#')), new Pair(new CellMask(CellMask.CROSS), Character.valueOf('x')) });
}
