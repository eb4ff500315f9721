package unnamed;

/**
 * kotlinx's JsonElement factories under the name the first commit's MapKeyIterator uses: DEFAULT is
 * the JSON null, the element JsonPrimitive(null) gives.
 */
public final class ElementFactory {
    public static final NullElement DEFAULT = NullElement.INSTANCE;

    private ElementFactory() {
    }
}
