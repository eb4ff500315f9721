package unnamed;

/** The receiver semantics nodes write their properties to (see NullableSource). */
public interface xo2 {
}
