package unnamed;

/**
 * The content colour local: the colour text and icons take inside a button or surface (provided as a ColorValue,
 * read as a Color3). Black until provided.
 */
public final class ContentColorLocal {
    public static final LocalKey LOCAL = LocalKey.withDefault("LocalContentColor", new ColorValue(Color2.Black));

    private ContentColorLocal() {
    }
}
