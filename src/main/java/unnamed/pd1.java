package unnamed;

/** RoundedCornerShape under its short name (qd1 makes them). */
public class pd1 extends RoundedShape {
    public pd1(float topStart, float topEnd, float bottomEnd, float bottomStart, boolean percent) {
        super(topStart, topEnd, bottomEnd, bottomStart, percent);
    }

    public pd1(float radius) {
        super(radius);
    }
}
