package unnamed;

/** A vectorized spec with a fixed length: k() is the duration and n() the delay, in milliseconds. */
public interface tf3 extends rf3 {

    int k();

    int n();

    @Override
    default long c(za start, za end, za startVelocity) {
        return (k() + n()) * 1000000L;
    }
}
