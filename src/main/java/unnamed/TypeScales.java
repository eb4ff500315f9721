package unnamed;

/** The type-scale local under the name the Mines status reads it by (TypographyLocals.typography). */
public class TypeScales {
    public static final LocalKey local = TypographyLocals.typography;
}
