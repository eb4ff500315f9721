package unnamed;

public class TypeScales {
    public static final LocalKey local = LocalKey.missing("TypeScales.local");
}
