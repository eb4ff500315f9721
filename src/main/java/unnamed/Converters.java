package unnamed;

/** Animation type converters of Int and Float values (to and from FloatVector1D). */
public abstract class Converters {
    public static final ValueConverter INT = new ValueConverter(new ConverterLambdas((byte) 2), new ConverterLambdas((byte) 3), (byte) 4);
    public static final ValueConverter floatConverter = new ValueConverter(new ConverterLambdas((byte) 1), new ConverterLambdas((byte) 18), (byte) 4);
}
