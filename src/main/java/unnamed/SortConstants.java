/*
 * Eight shared single-argument mappers, one per mode 0 to 7. They return EmptyList.INSTANCE,
 * Unit.INSTANCE, a captured value or a range length; mode 5 also sets a flag property to TRUE. A
 * mode above 7, which is reachable only through the public constructor, reads position 7 of an
 * IndexedSource.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class SortConstants extends ByteTagBase implements ChangeListener {
    public static final SortConstants unitMapper = new SortConstants(1, (byte) 0);
    public static final SortConstants boolMapper = new SortConstants(1, (byte) 1);
    public static final SortConstants listMapper = new SortConstants(1, (byte) 2);
    public static final SortConstants contextMapper = new SortConstants(1, (byte) 3);
    public static final SortConstants rangeMapper = new SortConstants(1, (byte) 4);
    public static final SortConstants stateMapper = new SortConstants(1, (byte) 5);
    public static final SortConstants layoutMapper = new SortConstants(1, (byte) 6);
    public static final SortConstants textMapper = new SortConstants(1, (byte) 7);

    public final byte mode;

    public SortConstants(int size, byte mode) {
        super(size);
        this.mode = mode;
    }


    @Override
    public Object invoke(Object input) {
        switch (mode) {
            case 0 -> {
                ((Context) input).getClass();
                return EmptyList.INSTANCE;
            }
            case 1 -> {
                PropertyReceiver receiver = (PropertyReceiver) input;
                return Unit.INSTANCE;
            }
            case 2 -> {
                SectionScope scope = (SectionScope) input;
                return Unit.INSTANCE;
            }
            case 3 -> {
                return ((CaptureEntry) input).value;
            }
            case 4 -> {
                Size2D size = ((CaptureEntry) input).range;
                // Length of the captured range. For example, start 3 and end 10 gives 7.
                return size.end - size.start;
            }
            case 5 -> {
                PropertyReceiver receiver = (PropertyReceiver) input;
                PropertyRef[] properties = PropertyDelegates.properties;
                PropertyKey key = PropertyKeys.flagKey;
                PropertyRef property = properties[5];
                // Writes TRUE under flagKey on the receiver, then returns Unit.
                receiver.set(key, Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 6 -> {
                List list = (List) input;
                return Unit.INSTANCE;
            }
            case 7 -> {
                SpanItem span = (SpanItem) input;
                throw null;
            }
            default -> {
                IndexedSource source = (IndexedSource) input;
                // Always reads position 7, whatever the source's length.
                return source.valueAt(7);
            }
        }
    }
}
