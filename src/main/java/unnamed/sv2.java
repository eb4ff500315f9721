package unnamed;

/** A readable state value (see AlphaSource). */
public interface sv2 {
    Object getValue();
}
