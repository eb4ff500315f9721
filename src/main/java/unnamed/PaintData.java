package unnamed;

/** A paint value bound under a type key (PaintBinding.bindPaint). GUESS: it holds the value itself. */
public class PaintData {
    public Object value;

    public PaintData() {
    }

    public PaintData(Object value) {
        this.value = value;
    }

    /** The value to apply. */
    public Object resolve(){
        return this.value;
    }
}
