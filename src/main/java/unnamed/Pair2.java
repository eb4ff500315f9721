/*
 * Holds two ints and a boolean, compared field by field in equals. The four-argument constructor
 * takes a bit mask of supplied fields and accepts only when its low three bits are all set.
 */
package unnamed;

public final class Pair2 {
  public static final n02 Companion = new n02();
  public final int first;
  public final int second;
  public final boolean horizontal;

  public Pair2(int seen, int first, int second, boolean horizontal) {
    // For example, seen = 5 (binary 101) gives 5 & 7 = 5, so SharedUtilsKt.throwMissingFields is
    // called with the mask 7 and construction ends in a throw.
    if (7 != (seen & 7)) {
      SharedUtilsKt.throwMissingFields(seen, 7, m02.a.c());
      throw null;
    }
    this.first = first;
    this.second = second;
    this.horizontal = horizontal;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof Pair2)) return false;
    var that = (Pair2) other;
    if (first != that.first) return false;
    if (second != that.second) return false;
    return horizontal == that.horizontal;
  }

  @Override
  public final int hashCode() {
    return Boolean.hashCode(horizontal)
        + Strings.b(second, Integer.hashCode(first) * 31, 31);
  }

  @Override
  public final String toString() {
    var sb = Strings.t(first, second, "Pair2(a=", ", b=", ", horizontal=");
    sb.append(horizontal);
    sb.append(")");
    return sb.toString();
  }

  public Pair2(int first, int second, boolean horizontal) {
    this.first = first;
    this.second = second;
    this.horizontal = horizontal;
  }
}
