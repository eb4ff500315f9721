package unnamed;

/** An entry of the colour list (UtilsKt.DrawColorList) and the solved badge's icon (SolvedBadgeContent): its id. */
public class dd2 {
    public Object id;

    public Object getId() {
        return this.id;
    }
}
