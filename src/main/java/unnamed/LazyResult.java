/*
 * Computes a value on demand in one of two ways fixed by the constructor. Kind 0 builds an
 * "Expected ... but got ..." message from a description and a slice of text. The other kind
 * enumerates end to the power start indices and passes them through a mapper stage and a
 * dispatcher stage into a list. Fields never change, and each compute call redoes the work.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LazyResult implements ContentSource {
    public final byte kind;
    public final Object source;
    public final Object target;
    public final int start;
    public final int end;

    /**
     * The argument order puts target before source.
     */
    public LazyResult(final int start, final int end, final ArrayList target, final List source) {
        this.kind = 1;
        this.start = start;
        this.end = end;
        this.source = source;
        this.target = target;
    }

    public LazyResult(final Expectation source, final CharSequence target, final int start, final int end) {
        this.kind = 0;
        this.source = source;
        this.target = target;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object compute() {
        final byte kind = this.kind;
        final Object target = this.target;
        final Object source = this.source;
        final int end = this.end;
        final int start = this.start;
        switch (kind) {
            default: {
                final List sourceList = (List) source;
                final ArrayList targetList = (ArrayList) target;
                // count = end raised to the power of start
                int count = 1;
                for (int step = 0; step < start; step++) {
                    count *= end;
                }
                final IntegerRange range = RangeUtils.until(0, count);
                final IterableWrapper indices = new IterableWrapper(range, (byte) 0);
                final SourceMapper mapper = new SourceMapper(start, end, (byte) 2);
                final IterableSource mapped = new IterableSource(indices, mapper, (byte) 4);
                final TaskDispatcher dispatcher = new TaskDispatcher(end, targetList, sourceList);
                return Sequences.toList(new IterableSource(mapped, dispatcher, (byte) 1));
            }
            case 0: {
                // The slice runs from start to start + end + 1, so start 4 and end 2 show
                // characters 4 to 6; a slice beyond the text throws IndexOutOfBoundsException.
                return "Expected " + ((Expectation)source).description + " but got " + ((CharSequence)target).subSequence(start, end + start + 1).toString();
            }
        }
    }
}
