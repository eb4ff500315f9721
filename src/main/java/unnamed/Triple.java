/*
 * A serializable holder of three values, with field-by-field equality, a ×31 combined hash that
 * counts null as 0, and a parenthesised toString.
 */
package unnamed;

import java.io.Serializable;

public final class Triple implements Serializable {
    public final Object first;
    public final Object second;
    public final Object third;
    
    public Triple(Object first, final Object second, final Object third) {
        super();
        this.first = first;
        this.second = second;
        this.third = third;
    }
    
    @Override
    public final boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Triple)) {
            return false;
        }
        final Triple other = (Triple)object;
        // Fields are compared in order (first, second, third), stopping at the first mismatch.
        if (!ListUtils2.equalsSafe(this.first, other.first)) {
            return false;
        }
        if (!ListUtils2.equalsSafe(this.second, other.second)) {
            return false;
        }
        if (!ListUtils2.equalsSafe(this.third, other.third)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // The hash is (h1·31 + h2)·31 + h3, with null counting as 0. Example: first 1, second null
        // and third 2 as Integers give (31 + 0)·31 + 2 = 963.
        final Object first = this.first;
        int hashCode = 0;
        int hashCode2;
        if (first == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = first.hashCode();
        }
        final int n = hashCode2 * 31;
        final Object second = this.second;
        int hashCode3;
        if (second == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = second.hashCode();
        }
        final int n2 = (n + hashCode3) * 31;
        final Object third = this.third;
        if (third != null) {
            hashCode = third.hashCode();
        }
        return n2 + hashCode;
    }
    
    @Override
    public final String toString() {
        // String concatenation prints null fields as "null", so (1, null, 2) prints exactly that
        // way.
        return "(" + this.first + ", " + this.second + ", " + this.third + ")";
    }
}
