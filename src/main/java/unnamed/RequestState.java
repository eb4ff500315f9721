package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A rows x columns grid of numbers 0..maxValue as ComposableLambda kind 5's key handler edits it: the values in
 * row-major order and a copy with one cell set (withValue). GUESS: no file builds it; the members follow that kind's
 * reads (arrows move within rows x columns, a digit 1..maxValue picks a value, select writes it).
 */
public final class RequestState {
    public final int rows;
    public final int columns;
    public final int maxValue;
    public final List values;

    public RequestState(int rows, int columns, int maxValue, List values) {
        if (values.size() != rows * columns) {
            throw new IllegalArgumentException("values must hold rows * columns entries");
        }
        this.rows = rows;
        this.columns = columns;
        this.maxValue = maxValue;
        this.values = Collections.unmodifiableList(new ArrayList(values));
    }

    /** The same grid with the cell at index set to value. */
    public final RequestState withValue(int index, int value) {
        ArrayList next = new ArrayList(this.values);
        next.set(index, Integer.valueOf(value));
        return new RequestState(this.rows, this.columns, this.maxValue, next);
    }
}
