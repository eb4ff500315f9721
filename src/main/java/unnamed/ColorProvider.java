package unnamed;

/**
 * The foreground of a text (TextForegroundStyle): a solid colour, or a brush (getShader, null for a colour), and
 * the alpha. The files give colour and alpha two names each (getColor / getPackedValue, getUnspecified /
 * getFloatValue); an implementer gives one of each pair and the other reads it.
 */
public interface ColorProvider {
    Shader3 getShader();

    default long getColor() {
        return getPackedValue();
    }

    default long getPackedValue() {
        return getColor();
    }

    default float getUnspecified() {
        return getFloatValue();
    }

    default float getFloatValue() {
        return getUnspecified();
    }
}
