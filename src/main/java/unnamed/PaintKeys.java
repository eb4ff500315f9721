package unnamed;

public class PaintKeys {
    /** The key a paint value of the given type is applied under. GUESS: the type number itself (boxed). */
    public static Object forType(int p0){
        return Integer.valueOf(p0);
    }
}
