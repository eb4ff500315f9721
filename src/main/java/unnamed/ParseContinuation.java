/*
 * Resumes a suspended StoreTable.parse call: r stores the delivered result, sets the label's top
 * bit, then calls parse again with this object.
 */
package unnamed;

public final class ParseContinuation extends ey {
    public Object result;
    public final StoreTable table;
    public int label;

    public ParseContinuation(StoreTable storeTable, dy continuation) {
        super(continuation);
        this.table = storeTable;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.table.parse(null, this);
    }
}
