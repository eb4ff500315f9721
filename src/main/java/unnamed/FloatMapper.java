/*
 * Single-method callback that turns one float value into another.
 */
package unnamed;

public interface FloatMapper {
    float map(float value);
}
