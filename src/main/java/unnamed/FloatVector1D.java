/*
 * A one-component animation vector. Index 0 reads and writes value, while any other index reads 0
 * and ignores writes, so reset and newVector both yield 0. Equality compares values with !=, and
 * the hash comes from Float.hashCode.
 */
package unnamed;

public class FloatVector1D extends AnimationVector {
    public float value;

    public FloatVector1D(float f) {
        this.value = f;
    }

    @Override
    public final float get(int i) {
        return i == 0 ? this.value : 0.0f;
    }

    @Override
    public final void reset() {
        this.value = 0.0f;
    }

    @Override
    public final void set(float f, int i) {
        if (i == 0) {
            this.value = f;
        }
    }

    @Override
    public int getSize() {
        return 1;
    }

    @Override
    public AnimationVector newVector() {
        return new FloatVector1D(0.0f);
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof FloatVector1D) || ((FloatVector1D) object).value != this.value) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "AnimationVector1D: value = " + this.value;
    }
}
