/*
 * Reads the pool size once, during class initialisation. A missing, non-numeric or unreadable
 * property falls back to 2097152.
 */
package unnamed;

/**
 * Pool size read from the system property `kotlinx.serialization.json.pool.size`.
 * Default is `2097152`.
 */
public  abstract class JsonPoolSizeHolder {

    public static final int poolSize;

    static {
        Object obj;
        try {
            String property = System.getProperty("kotlinx.serialization.json.pool.size");
            // toIntOrNull yields null for text that is not a number, which then falls back to the
            // default.
            obj = property != null ? StringNumbers.toIntOrNull(property) : null;
        } catch (Throwable err) {
            // Any throwable from reading the property is wrapped in a Failure and then treated the
            // same as an absent property.
            obj = new Failure(err);
        }
        Object integer = obj;
        if (integer instanceof Failure) {
            integer = null;
        }
        Integer num = (Integer) integer;
        poolSize = num != null ? num.intValue() : 2097152;
    }
}
