/*
 * Tagged holder whose byte kind fixes what value contains: kind 1 a LongList, 2 a RegionLayout, 4
 * an array of Radius, 5 one Radius, and 7 a CounterHolder around an inner wrapper. Kind 3 leaves
 * it null, and any other kind built from a byte alone gets an android Region. The VectorSpec
 * methods cast value to CounterHolder and forward to it, so they need the value the kind 7
 * constructor makes, or a CounterHolder passed through the Object constructor. get reads shapes
 * out of kinds 4 and 5.
 */
package unnamed;

import android.graphics.Region;

import java.util.Arrays;

public final class RegionWrapper implements VectorSpec {
    public final byte kind;
    public Object value;

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public long measure(final Bounds first, final Bounds second, final Bounds third) {
        return ((CounterHolder)this.value).measure(first, second, third);
    }

    @Override
    public Bounds select(final long n, final Bounds first, final Bounds second, final Bounds third) {
        return ((CounterHolder)this.value).select(n, first, second, third);
    }

    /**
     * Kind 4 returns element n of the array and throws for n out of range. Any other kind ignores
     * n and returns value itself cast to Shape.
     */
    public Shape get(final int n) {
        final byte kind = this.kind;
        Object o;
        if (kind != 4) {
            if (kind != 5) {
                o = this.value;
            }
            else {
                o = (Radius)this.value;
            }
        }
        else {
            o = ((Radius[])this.value)[n];
        }
        return (Shape)o;
    }

    @Override
    public Bounds lookup(final long n, final Bounds first, final Bounds second, final Bounds third) {
        return ((CounterHolder)this.value).lookup(n, first, second, third);
    }

    @Override
    public Bounds offset(final Bounds first, final Bounds second, final Bounds third) {
        return ((CounterHolder)this.value).offset(first, second, third);
    }

    public RegionWrapper(final Dimens dimens) {
        this.kind = 2;
        this.value = new RegionLayout(RegionDefaults.DEFAULT, dimens);
    }

    public RegionWrapper(final float f, final Bounds bounds) {
        this.kind = 7;
        final int[] table = SpecConstants.table;
        // With bounds, the inner wrapper is kind 4 with one Radius per element; without bounds, it
        // is kind 5 with a single Radius.
        final RegionWrapper inner = bounds != null ? new RegionWrapper(bounds, f) : new RegionWrapper(f);
        this.value = new CounterHolder(inner);
    }

    public RegionWrapper(final float f) {
        this.kind = 5;
        this.value = new Radius(f, 0.01f);
    }

    public RegionWrapper(final Bounds bounds, final float duration) {
        this.kind = 4;
        final int n = bounds.size();
        final Radius[] array = new Radius[n];
        int i = 0;
        while (i < n) {
            // Every element gets the same first argument, duration, paired with that element of
            // bounds.
            array[i] = new Radius(duration, bounds.get(i));
            ++i;
        }
        this.value = array;
    }

    public RegionWrapper(final Object o, final byte kind) {
        this.kind = kind;
        this.value = o;
    }

    public RegionWrapper(final long[] a) {
        this.kind = 1;
        LongList valueList;
        // A null array gives new LongList(16). Otherwise the list receives a copy of every
        // element, in order.
        if (a != null) {
            final long[] copy = Arrays.copyOf(a, a.length);
            final int length = copy.length;
            valueList = new LongList(length);
            final int size = valueList.size;
            if (size >= 0) {
                if (length != 0) {
                    int growToAtLeast = copy.length + size;
                    long[] data;
                    if (valueList.data.length < growToAtLeast) {
                        // Growth takes the larger of the needed length and 1.5 times the current
                        // capacity: capacity 4 needing 6 grows to 6, and needing 5 also grows to
                        // 6.
                        growToAtLeast = Math.max(growToAtLeast, valueList.data.length * 3 / 2);
                        data = Arrays.copyOf(valueList.data, growToAtLeast);
                        valueList.data = data;
                    }
                    else {
                        data = valueList.data;
                    }
                    final int size2 = valueList.size;
                    if (size != size2) {
                        SetUtils.copy(data, data, length + size, size, size2);
                    }
                    // The copied values land at index size, after any existing entries, and size
                    // then grows by their count.
                    SetUtils.copy(copy, data, size, 0, length);
                    valueList.size += length;
                }
            }
            else {
                Assertions.fail("");
                throw null;
            }
        }
        else {
            valueList = new LongList(16);
        }
        this.value = valueList;
    }

    public RegionWrapper(final byte kind) {
        this.kind = kind;
        // Kind 3 leaves value null; every other kind gets a new, empty Region.
        switch (kind) {
            case 3: {
                break;
            }
            default: {
                this.value = new Region();
                break;
            }
        }
    }
}
