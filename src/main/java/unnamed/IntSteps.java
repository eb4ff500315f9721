/*
 * Holds a checked progression whose last is moved onto the element actually reached, so 1..9 step
 * 3 stores 7, and answers emptiness, membership, equality and text from first, last and step;
 * iteration goes to IntProgressionIterator.
 */
package unnamed;

/**
 * An arithmetic progression of ints from first to last by step (last is the last element
 * actually reached). The subclasses are the other names the callers give it.
 */
public abstract class IntSteps implements Iterable {
    public final int first;
    public final int last;
    public final int step;

    protected IntSteps(int first, int last, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        if (step == Integer.MIN_VALUE) {
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }
        this.first = first;
        this.last = IntProgression.lastElement(first, last, step);
        this.step = step;
    }

    @Override
    public IntProgressionIterator iterator() {
        return new IntProgressionIterator(first, last, step);
    }

    public boolean isEmpty() {
        return step > 0 ? first > last : first < last;
    }

    public boolean contains(int value) {
        if (step > 0 ? value < first || value > last : value > first || value < last) {
            return false;
        }
        // Once value is inside the bounds, only its distance from first decides: in 1..7 step 3, 4
        // is in because 3 % 3 is 0, and 5 is not.
        return (value - first) % step == 0;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IntSteps)) {
            return false;
        }
        IntSteps that = (IntSteps) other;
        // All empty progressions are equal whatever their fields, which is why hashCode gives each
        // of them -1.
        return isEmpty() && that.isEmpty() || first == that.first && last == that.last && step == that.step;
    }

    @Override
    public int hashCode() {
        return isEmpty() ? -1 : 31 * (31 * first + last) + step;
    }

    @Override
    public String toString() {
        // A negative step prints as positive, so first 10, last 2 and step -2 read "10 downTo 2
        // step 2".
        return step > 0 ? first + ".." + last + " step " + step : first + " downTo " + last + " step " + -step;
    }
}
