/*
 * Holds two mutable float components that animation code reads and writes by index 0 and 1.
 */
package unnamed;

/** A two-component animation vector (offsets and sizes). */
public final class AnimationVector2D extends AnimationVector {
    public float v1;
    public float v2;

    public AnimationVector2D(float v1, float v2) {
        this.v1 = v1;
        this.v2 = v2;
    }

    @Override
    public float get(int index) {
        if (index == 0) return this.v1;
        if (index == 1) return this.v2;
        // Any index other than 0 or 1 reads as 0.
        return 0.0f;
    }

    @Override
    public void set(float value, int index) {
        // An out-of-range index is ignored, not thrown.
        if (index == 0) {
            this.v1 = value;
        } else if (index == 1) {
            this.v2 = value;
        }
    }

    @Override
    public int getSize() {
        return 2;
    }

    @Override
    public AnimationVector newVector() {
        return new AnimationVector2D(0.0f, 0.0f);
    }

    @Override
    public void reset() {
        this.v1 = 0.0f;
        this.v2 = 0.0f;
    }

    @Override
    public boolean equals(Object other) {
        // Components are compared with float ==, so 0.0 matches -0.0 and a NaN component never
        // matches.
        return other instanceof AnimationVector2D && ((AnimationVector2D) other).v1 == this.v1
                && ((AnimationVector2D) other).v2 == this.v2;
    }

    @Override
    public int hashCode() {
        // Example: v1 = 0 and v2 = 1 give 0 * 31 + Float.hashCode(1.0f), since the hash of 0.0f is
        // 0.
        return Float.hashCode(this.v1) * 31 + Float.hashCode(this.v2);
    }

    @Override
    public String toString() {
        return "AnimationVector2D: v1 = " + this.v1 + ", v2 = " + this.v2;
    }
}
