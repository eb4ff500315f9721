package unnamed;

public class ColorRoles {
    /** The palette's outline colour (colorScheme.outline). */
    public static long outlineOf(Palette p0){
        return p0.outline;
    }
}
