/*
 * Holds four mutable float components that animation code reads and writes by index 0 to 3;
 * newVector and reset both give all zeros.
 */
package unnamed;

/** A four-component animation vector (rectangles). */
public final class AnimationVector4D extends AnimationVector {
    public float v1;
    public float v2;
    public float v3;
    public float v4;

    public AnimationVector4D(float v1, float v2, float v3, float v4) {
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
        this.v4 = v4;
    }

    @Override
    public float get(int index) {
        switch (index) {
            case 0: return this.v1;
            case 1: return this.v2;
            case 2: return this.v3;
            case 3: return this.v4;
            // Any index outside 0 to 3 reads as 0.
            default: return 0.0f;
        }
    }

    @Override
    public void set(float value, int index) {
        switch (index) {
            case 0: this.v1 = value; break;
            case 1: this.v2 = value; break;
            case 2: this.v3 = value; break;
            case 3: this.v4 = value; break;
            // An index outside 0 to 3 changes nothing and throws nothing.
            default: break;
        }
    }

    @Override
    public int getSize() {
        return 4;
    }

    @Override
    public AnimationVector newVector() {
        return new AnimationVector4D(0.0f, 0.0f, 0.0f, 0.0f);
    }

    @Override
    public void reset() {
        this.v1 = 0.0f;
        this.v2 = 0.0f;
        this.v3 = 0.0f;
        this.v4 = 0.0f;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AnimationVector4D)) return false;
        AnimationVector4D that = (AnimationVector4D) other;
        // Each component is compared with float ==, so 0.0 matches -0.0 and any NaN component
        // makes equals false.
        return that.v1 == this.v1 && that.v2 == this.v2 && that.v3 == this.v3 && that.v4 == this.v4;
    }

    @Override
    public int hashCode() {
        // The four hashes are folded left to right as ((h1 * 31 + h2) * 31 + h3) * 31 + h4, the
        // two-component scheme carried on.
        int hash = Float.hashCode(this.v1) * 31 + Float.hashCode(this.v2);
        hash = hash * 31 + Float.hashCode(this.v3);
        return hash * 31 + Float.hashCode(this.v4);
    }

    @Override
    public String toString() {
        return "AnimationVector4D: v1 = " + this.v1 + ", v2 = " + this.v2 + ", v3 = " + this.v3 + ", v4 = " + this.v4;
    }
}
