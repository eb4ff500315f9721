package unnamed;

import java.util.List;

/**
 * A paragraph's intrinsics under the name TextScaler builds them by: the text (with its spans) and its paint and
 * measures in a style, as TextPaintConfig makes them; density gives the text size's scale.
 */
public class ParagraphSpec extends TextPaintConfig {
    public ParagraphSpec(String text, Style style, List spans, List placeholders, FontResolver fontResolver,
            ScreenDensity density, boolean unused) {
        super(new AnnotatedText(text, spans), style, placeholders, density, fontResolver, unused);
    }
}
