package unnamed;

/**
 * kotlinx's JsonElement under the name the first commit's MapKeyIterator uses: JsonElement extends it.
 */
public abstract class TreeElement {
}
