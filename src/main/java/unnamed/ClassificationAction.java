/*
 * Defers a call to StatusNotifier.handle with the stored context and text classification until a()
 * runs, then returns fe3.a.
 */
package unnamed;

import android.content.Context;
import android.view.textclassifier.TextClassification;

public final class ClassificationAction implements fn0 {

    public final Context context;
    public final TextClassification classification;

    public ClassificationAction(Context context, TextClassification classification) {
        this.context = context;
        this.classification = classification;
    }

    @Override
    public final Object a() {
        StatusNotifier.handle(this.context, this.classification);
        return fe3.a;
    }
}
