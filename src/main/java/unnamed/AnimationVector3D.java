/*
 * A mutable vector of three floats addressed by index 0 to 2, with value equality over all three
 * components and a zero-filled copy from newVector.
 */
package unnamed;

public final class AnimationVector3D extends AnimationVector {
    public float v1;
    public float v2;
    public float v3;

    public AnimationVector3D(float v1, float v2, float v3) {
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
    }

    @Override
    public final float get(int index) {
        if (index == 0) return this.v1;
        if (index == 1) return this.v2;
        if (index == 2) return this.v3;
        // Any other index, negatives included, reads as 0 instead of throwing.
        return 0.0f;
    }

    @Override
    public final int getSize() {
        return 3;
    }

    @Override
    public final AnimationVector newVector() {
        return new AnimationVector3D(0.0f, 0.0f, 0.0f);
    }

    @Override
    public final void reset() {
        this.v1 = 0.0f;
        this.v2 = 0.0f;
        this.v3 = 0.0f;
    }

    @Override
    public final void set(float value, int index) {
        if (index == 0) {
            this.v1 = value;
        } else if (index == 1) {
            this.v2 = value;
        } else {
            // Writes to any index outside 0 to 2 are ignored.
            if (index == 2) {
                this.v3 = value;
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof AnimationVector3D)) return false;
        AnimationVector3D that = (AnimationVector3D) other;
        // Compares each component with ==, so two vectors are equal only when all three floats
        // match.
        return that.v1 == this.v1
            && that.v2 == this.v2
            && that.v3 == this.v3;
    }

    @Override
    public final int hashCode() {
        // Starts from v1's hash times 31, lets Strings.hashWith fold in v2, then adds v3's hash.
        int hash = Float.hashCode(this.v1) * 31;
        hash = Strings.hashWith(this.v2, hash, 31);
        return Float.hashCode(this.v3) + hash;
    }

    @Override
    public final String toString() {
        float a = this.v1;
        float b = this.v2;
        float c = this.v3;
        return Strings.build("AnimationVector3D: v1 = ", a, ", v2 = ", b, ", v3 = ").append(c).toString();
    }
}
