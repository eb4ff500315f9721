package unnamed;

import java.util.Objects;

/**
 * A year and month being parsed (kotlinx-datetime's IncompleteYearMonth under its short name): a is the
 * year, b the month number, each null while unset. Mutable: the parser fills it field by field.
 */
public final class sw0 implements jo3 {
    public Integer a;
    public Integer b;

    public sw0(Integer year, Integer month) {
        this.a = year;
        this.b = month;
    }

    /** A copy with its own fields. */
    public final sw0 a() {
        return new sw0(this.a, this.b);
    }

    @Override
    public final void b(Integer year) {
        this.a = year;
    }

    @Override
    public final Integer c() {
        return this.b;
    }

    @Override
    public final void d(Integer month) {
        this.b = month;
    }

    @Override
    public final Integer e() {
        return this.a;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof sw0 && Objects.equals(this.a, ((sw0) other).a) && Objects.equals(this.b, ((sw0) other).b);
    }

    @Override
    public final int hashCode() {
        return (this.a != null ? this.a.hashCode() : 0) * 31 + (this.b != null ? this.b.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return (this.a != null ? this.a : "??") + "-" + (this.b != null ? this.b : "??");
    }
}
