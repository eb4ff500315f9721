package unnamed;

/** A brush of one packed colour (see SolidBrush). */
public class SolidColorFill extends SolidBrush {
    public SolidColorFill(long value) {
        super(value);
    }
}
