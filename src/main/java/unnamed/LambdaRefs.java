package unnamed;

/** Shared function values: ITERATE gives the iterator of a sequence (FlatSequence's iterator step). */
public final class LambdaRefs {
    public static final qn0 ITERATE = new Iterate();

    private LambdaRefs() {
    }

    static final class Iterate implements qn0 {
        @Override
        public Object i(Object sequence) {
            return Sequences.iteratorOf(sequence);
        }
    }
}
