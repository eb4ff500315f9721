package unnamed;

/**
 * NullableValue's companion (kotlinx JsonPrimitive.Companion). Its serializer() is called nowhere in the sources,
 * so it holds nothing.
 */
public final class z21 {
}
