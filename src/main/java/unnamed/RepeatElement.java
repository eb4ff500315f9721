/*
 * Measurer that calls context.emit once for each unit of the count read at index 0 of size, so a
 * count of zero or less emits nothing.
 */
package unnamed;

public final class RepeatElement extends Measurer {
    public static final RepeatElement DEFAULT = new RepeatElement(1, 0, 2);

    public RepeatElement(int topLeftX, int topLeftY, int size) {
        super(topLeftX, topLeftY, size);
    }

    @Override
    public final void apply(Deduction2 size, Sink context, Context paint, Environment textContext, Tracker paragraph) {
        int count = size.valueAt(0);

        for (int i = 0; i < count; ++i) {
            context.emit();
        }
    }
}
