package unnamed;

import java.util.Objects;

/** A value wrapped in a box (an inline value class seen from Java). */
public final class ValueBox {
    public final Object value;

    public ValueBox(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ValueBox && Objects.equals(((ValueBox) other).value, value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return "ValueBox(value=" + value + ")";
    }
}
