package unnamed;

public class ColorRoles {
    public static long outlineOf(Palette p0){
        throw new UnsupportedOperationException("ColorRoles.outlineOf");
    }
}
