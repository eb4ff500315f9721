package unnamed;

public class ColorSpaces {
    public static Object Oklab;
    public static Object /* used: id*/ UNSUPPORTED;
    public static Object /* used: id*/ NEEDS_API_34_FIRST;
    public static Object /* used: id*/ NEEDS_API_34_SECOND;
    public static Object /* used: id*/ NEEDS_API_36;
    public static Object /* used: id*/ REMAPPED_FIRST;
    public static Object /* used: id*/ REMAPPED_SECOND;
    public static Object TARGET;
}
