package unnamed;

/** A readable state value (an alpha, a colour, a range...). */
public interface AlphaSource {
    Object getValue();
}
