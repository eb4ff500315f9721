package unnamed;

/** An entry of the colour list (UtilsKt.DrawColorList): its id. */
public class dd2 {
    public Object id;

    public Object getId() {
        return this.id;
    }
}
