package unnamed;

/** A serialization failure under its letter name (kotlinx SerializationException): IsoDatePeriodSerializer throws it. */
public class rp2 extends SerialException {
    public rp2(String message) {
        super(message);
    }
}
