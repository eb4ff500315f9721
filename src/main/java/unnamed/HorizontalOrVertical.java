package unnamed;

/**
 * An arrangement usable both along a row and down a column (ArrangementAdapter's centre kind).
 */
public interface HorizontalOrVertical {
    default float getSpacing() {
        return 0.0f;
    }
}
