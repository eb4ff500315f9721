package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.List;

/**
 * A font family made of a list of fonts (UiHelpers2.fontFamily, the app font the typography takes): a weight
 * resolves to the font of the closest weight, as FontCollection (the same family made of FontEntry) matches it.
 */
public class am0 extends TypefaceFamily {
    public final List fonts;
    private final FontCollection collection;

    public am0(List fonts) {
        this.fonts = fonts;
        ArrayList entries = new ArrayList();
        for (Object font : fonts) {
            entries.add(new FontEntry(((vf2) font).a, ((vf2) font).b));
        }
        this.collection = new FontCollection(entries);
    }

    @Override
    public Typeface resolve(Context context, int weight, boolean italic) {
        return context != null ? this.collection.resolve(context, weight, italic) : super.resolve(context, weight, italic);
    }
}
