package unnamed;

/** Measurable under its short name: e measures the child with the packed constraints. */
public interface mm1 {
    f52 e(long constraints);
}
