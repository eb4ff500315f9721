/*
 * Wraps one autofill type code as a byte with value-based equality, hashing and text form.
 */
package unnamed;

public final class AndroidContentDataType {

    public final byte androidAutofillType;

    public AndroidContentDataType(int type) {
        // The int is narrowed to a byte, so codes that share their low eight bits are equal; 257
        // and 1 both store 1.
        this.androidAutofillType = (byte)type;
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof AndroidContentDataType && this.androidAutofillType == ((AndroidContentDataType)object).androidAutofillType) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode((int)this.androidAutofillType);
    }

    @Override
    public String toString() {
        return "AndroidContentDataType(androidAutofillType=" + this.androidAutofillType + ")";
    }
}
