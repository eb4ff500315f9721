/*
 * Builds one jj0 measured item of a lazy layout per index. For the index it takes the key and type
 * from itemsSource, measures its placeables with the inherited e, and picks the available
 * main-axis size from the constraints. These go into the jj0 together with the layout direction of
 * measureScopeDelegate.e, the fixed spacing, padding and sizeKey, and the key-index map m of
 * itemContentFactory.
 */
package unnamed;

import java.util.List;

public final class LazyMeasuredItemFactory extends vl {
    public final ik0 measureScopeDelegate;
    public final rj0 itemContentFactory;
    public final int itemSpacing;
    public final int verticalPadding;
    public final long sizeKey;
    public final aj0 itemsSource;
    public final ik0 measureScope;
    public final int placeableIndex;

    public LazyMeasuredItemFactory(aj0 itemsSource, ik0 measureScope, int placeableIndex, rj0 itemContentFactory, int itemSpacing, int verticalPadding, long sizeKey) {
        super((byte) 1);
        // measureScopeDelegate and measureScope are assigned the same object.
        this.measureScopeDelegate = measureScope;
        this.itemContentFactory = itemContentFactory;
        this.itemSpacing = itemSpacing;
        this.verticalPadding = verticalPadding;
        this.sizeKey = sizeKey;
        this.itemsSource = itemsSource;
        this.measureScope = measureScope;
        this.placeableIndex = placeableIndex;
    }

    public final jj0 createItem(int index, long constraints, int crossAxisSize, int horizontalPadding, int spacing) {
        jj0 lazyMeasuredItem;
        Object key = this.itemsSource.c(index);
        Object type = this.itemsSource.b.o(index);
        List placeables = e(this.measureScope, index, constraints);
        int availableSpace;
        // When on.f holds, the size comes from on.j; otherwise ua0.a is called with a message
        // about a missing fixed height if on.e fails, and on.i supplies the size.
        if (on.f(constraints)) {
            availableSpace = on.j(constraints);
        } else {
            if (!on.e(constraints)) {
                ua0.a("does not have fixed height");
            }
            availableSpace = on.i(constraints);
        }
        rh0 layoutDirection = this.measureScopeDelegate.e.getLayoutDirection();
        androidx.compose.foundation.lazy.layout.b keyIndexMap = this.itemContentFactory.m;
        // The spacing argument goes in fourth and horizontalPadding last, after constraints and
        // crossAxisSize, which differs from the order of createItem's own parameters.
        lazyMeasuredItem = new jj0(index, key, availableSpace, spacing, layoutDirection, this.itemSpacing, this.verticalPadding, placeables, this.sizeKey, type, keyIndexMap, constraints, crossAxisSize, horizontalPadding);
        return lazyMeasuredItem;
    }
}
