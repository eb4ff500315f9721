package unnamed;

/** The list serializer over an element serializer, under the name the sun-and-moon board's serializer lazies make it by. */
public final class ConstantProvider extends ListCodec {
    public ConstantProvider(Object elementSerializer) {
        super(elementSerializer);
    }
}
