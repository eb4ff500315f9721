/*
 * Holds one composition-local key, made by LocalKey.missing under this name.
 */
package unnamed;

public class TextStyleKeys {
    public static final LocalKey local = LocalKey.missing("TextStyleKeys.local");
}
