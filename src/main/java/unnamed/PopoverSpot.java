/*
 * An immutable value of y, height and a limited flag, with value equality. equals uses
 * Float.compare, so NaN equals NaN and 0.0f differs from -0.0f.
 */
package unnamed;

public final class PopoverSpot {
    public final float y;
    public final float height;
    public final boolean limited;

    public PopoverSpot(float sortType, float filter, boolean searchHistory) {
        this.y = sortType;
        this.height = filter;
        this.limited = searchHistory;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof PopoverSpot) {
            PopoverSpot popoverSpot = (PopoverSpot) object;
            return Float.compare(this.y, popoverSpot.y) == 0 && Float.compare(this.height, popoverSpot.height) == 0 && this.limited == popoverSpot.limited;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = Float.hashCode(this.y);
        // Passes y's hash times 31, together with height, to StringFormat.hashFloat, then adds the
        // hash of limited.
        return Boolean.hashCode(this.limited) + StringFormat.hashFloat(this.height, hash * 31, 31);
    }

    @Override
    public final String toString() {
        return "PopoverSpot(y=" + this.y + ", height=" + this.height + ", limited=" + this.limited + ")";
    }
}
