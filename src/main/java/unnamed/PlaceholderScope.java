package unnamed;

/**
 * The scope a ValueTransformer transforms within (transformWith): the holder of the value being transformed
 * (MultiTask kind 13 passes its BoundValue). No member is read in the sources.
 */
public interface PlaceholderScope {
}
