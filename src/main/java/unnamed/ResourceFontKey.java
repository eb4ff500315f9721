/*
 * Key made of a resource id, a weight and a style; equals compares all three, the weight
 * null-safely.
 */
package unnamed;

public final class ResourceFontKey {
    public final int resId;
    public final FontWeight weight;
    public final Settings2 style;

    public ResourceFontKey(int resId, FontWeight weight, Settings2 style) {
        this.resId = resId;
        this.weight = weight;
        this.style = style;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ResourceFontKey) {
            ResourceFontKey o = (ResourceFontKey) other;
            if (this.resId == o.resId && ListUtils2.nullSafeEquals(this.weight, o.weight)
                    && this.style.equals(o.style)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // With resId 2, weight value 400 and settings hash h, this is h + 462 * 29791 = h +
        // 13763442. weight and style are dereferenced here, so either being null throws.
        return this.style.settings.hashCode() + (this.weight.value
                + this.resId * 31) * 29791;
    }

    public final String toString() {
        return "ResourceFont(resId=" + this.resId + ", weight=" + this.weight + ", style=Normal, loadingStrategy=Blocking)";
    }
}
