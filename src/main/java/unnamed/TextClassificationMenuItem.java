/*
 * Context menu entry holding a key, a text classification, an index and an icon. Only toString is
 * defined here, and it prints all four values.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassification;

public final class TextClassificationMenuItem extends ConfigEntry {
    public final TextClassification textClassification;
    public final int index;
    public final Drawable icon;

    public TextClassificationMenuItem(Object key, TextClassification textClassification, int index, Drawable icon) {
        super(key);
        this.textClassification = textClassification;
        this.index = index;
        this.icon = icon;
    }

    @Override
    public final String toString() {
        TextClassification classification = textClassification;
        Object key = this.key;

        // The printed label is TextContextMenuTextClassificationItem rather than the class name,
        // followed by the fields in the order key, classification, index, icon.
        StringBuilder builder = new StringBuilder("TextContextMenuTextClassificationItem(key=");
        builder.append(key);
        builder.append(", textClassification=");
        builder.append(classification);
        builder.append(", index=");
        builder.append(index);
        builder.append(", icon=");
        builder.append(icon);
        builder.append(')');

        return builder.toString();
    }
}
