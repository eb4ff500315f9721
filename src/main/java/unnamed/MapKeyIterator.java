/*
 * Decodes a map-valued element as a flat sequence of positions that alternate between keys and
 * values. The keys are copied into a list once, the position counter runs from 0 up to twice the
 * key count minus one, and the name at each position is the key at half that position.
 */
package unnamed;

import java.util.List;

public final class MapKeyIterator extends TreeDecoder {
    public final List keys;
    public final int limit;
    public int proceed;

    public MapKeyIterator(JsonFormat json, v21 value, SchemaDescriptor descriptor) {
        super(json, value, descriptor, null, 24);
        this.keys = CollectionUtils.toList((Iterable) value.e.keySet());
        this.limit = this.keys.size() * 2;
        this.proceed = -1;
    }

    // Even positions are keys, odd positions the values stored under them.
    @Override
    public final TreeElement resolveKey(String name) {
        // proceed holds the position last returned by advance; at a key position the name itself
        // is returned as quoted text.
        if (this.proceed % 2 == 0) {
            NullElement actValue = ElementFactory.DEFAULT;
            return new QuotedText(name, true);
        } else {
            return (TreeElement) MapFactory.getValue(name, this.value);
        }
    }

    @Override
    public final String elementName(SchemaDescriptor descriptor, int index) {
        return (String) this.keys.get(index / 2);
    }

    @Override
    public final int advance(SchemaDescriptor descriptor) {
        int proceed = this.proceed;
        // Once the last position has been reached, each further call returns -1; a map with no
        // keys returns -1 on the first call.
        if (proceed < limit - 1) {
            proceed++;
            this.proceed = proceed;
            return proceed;
        }
        return -1;
    }

    @Override
    public final void reset(SchemaDescriptor descriptor) {
    }
}
