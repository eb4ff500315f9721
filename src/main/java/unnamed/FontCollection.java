package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import java.util.HashMap;
import java.util.List;

/** A family made of font resources; a weight resolves to the entry of the closest weight (CSS font matching). */
public class FontCollection extends FontFamily {
    public final List fonts;
    private final HashMap<Integer, Typeface> loaded = new HashMap<>();

    public FontCollection(List fonts) {
        if (fonts.isEmpty()) {
            throw new IllegalArgumentException("At least one font should be passed to FontFamily");
        }
        this.fonts = fonts;
    }

    /** The entry for a wanted weight: exact, else (for 400-500) up to 500 then down, else lighter below 400 or heavier above 500. */
    public FontEntry match(int weight, boolean italic) {
        FontEntry best = null;
        int bestScore = Integer.MAX_VALUE;
        for (Object o : this.fonts) {
            FontEntry e = (FontEntry) o;
            int w = e.weight.weight;
            int score;
            if (w == weight) {
                score = 0;
            } else if (weight >= 400 && weight <= 500) {
                score = (w > weight && w <= 500) ? w - weight : w < weight ? 1000 + (weight - w) : 2000 + (w - weight);
            } else if (weight < 400) {
                score = w < weight ? weight - w : 1000 + (w - weight);
            } else {
                score = w > weight ? w - weight : 1000 + (weight - w);
            }
            if ((e.style == 1) != italic) {
                score += 5000;
            }
            if (score < bestScore) {
                bestScore = score;
                best = e;
            }
        }
        return best;
    }

    @Override
    public Typeface resolve(Context context, int weight, boolean italic) {
        FontEntry e = match(weight, italic);
        Typeface t = this.loaded.get(e.resId);
        if (t == null) {
            t = context.getResources().getFont(e.resId);
            this.loaded.put(e.resId, t);
        }
        if (e.weight.weight != weight || (e.style == 1) != italic) {
            // Synthesise what the file lacks.
            t = Typeface.create(t, weight, italic);
        }
        return t;
    }

    @Override
    public String toString() {
        return "FontListFontFamily(fonts=" + this.fonts + ')';
    }
}
