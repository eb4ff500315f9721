package unnamed;

public class TypeScales {
    public static Object local;
}
