package unnamed;

/** A readable state value under the name some lambdas type it as; MutableState extends it. */
public interface ValueSource {
    Object getValue();
}
