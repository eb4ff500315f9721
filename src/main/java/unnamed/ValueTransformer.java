/*
 * Interface for transforming a value, with or without a PlaceholderScope.
 */
package unnamed;

public interface ValueTransformer {
   Object transform(Object value);

   Object transformWith(PlaceholderScope scope, Object value);
}
