package unnamed;

/** Reads tuning values from system properties (kotlinx's systemProp): a missing property gives the default. */
public final class SystemPropertyReader {
    private SystemPropertyReader() {
    }

    /** The long value of property name, which must lie in min..max; defaultValue when it is not set. */
    public static long readLong(String name, long defaultValue, long min, long max) {
        String text;
        try {
            text = System.getProperty(name);
        } catch (SecurityException e) {
            text = null;
        }
        if (text == null) {
            return defaultValue;
        }
        long value;
        try {
            value = Long.parseLong(text);
        } catch (NumberFormatException e) {
            throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + text + "'");
        }
        if (value < min || value > max) {
            throw new IllegalStateException("System property '" + name + "' should be in range " + min + ".." + max
                    + ", but is '" + value + "'");
        }
        return value;
    }
}
