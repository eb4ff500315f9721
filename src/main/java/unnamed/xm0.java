package unnamed;

/** Font weights: i regular 400, j medium 500, k semibold 600, l bold 700 (see FontWeight). */
public class xm0 extends FontWeight {
    public static final xm0 i = new xm0(400);
    public static final xm0 j = new xm0(500);
    public static final xm0 k = new xm0(600);
    public static final xm0 l = new xm0(700);

    public xm0(int weight) {
        super(weight);
    }
}
