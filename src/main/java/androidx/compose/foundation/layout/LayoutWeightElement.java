package androidx.compose.foundation.layout;

/**
 * Modifier.weight under its androidx name; the work is in unnamed.LayoutWeightElement.
 */
public final class LayoutWeightElement extends unnamed.LayoutWeightElement {
    public LayoutWeightElement(float weight, boolean fill) {
        super(weight, fill);
    }
}
