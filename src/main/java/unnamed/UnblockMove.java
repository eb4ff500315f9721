/*
 * An immutable move value holding a car number and a distance, with value equality and a readable
 * string in which the distance is labelled "by".
 */
package unnamed;

public final class UnblockMove {
    public final int car;
    public final int distance;

    public UnblockMove(int car, int by) {
        this.car = car;
        this.distance = by;
    }

    @Override
    public final String toString() {
        return "UnblockMove(car=" + this.car + ", by=" + this.distance + ')';
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so car 2 moved by 3 hashes to 2 * 31 + 3 = 65.
        return Integer.hashCode(this.car) * 31 + Integer.hashCode(this.distance);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UnblockMove)) {
            return false;
        } else if (this.car != ((UnblockMove) other).car) {
            return false;
        } else {
            return this.distance == ((UnblockMove) other).distance;
        }
    }
}
