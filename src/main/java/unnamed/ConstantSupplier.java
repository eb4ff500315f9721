package unnamed;

/** The list serializer over an element serializer, under the name the lazy serializer factory makes it by. */
public final class ConstantSupplier extends ListCodec {
    public ConstantSupplier(Object elementSerializer) {
        super(elementSerializer);
    }
}
