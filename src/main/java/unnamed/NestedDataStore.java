/*
 * Links each store to a parent store, forming a chain that updateData walks upward. The other
 * methods follow the context-element pattern: the key is fixed, and plus, minusKey and get defer
 * to ContextHelpers.
 */
package unnamed;

public final class NestedDataStore implements DataStore
{
    public final NestedDataStore parent;
    public final Data data;
    
    public NestedDataStore(NestedDataStore parent, Data data)
    {
        this.parent = parent;
        this.data = data;
    }
    
    /**
     * Climbs the parent chain while each store's Data differs from value. Reaching a store that
     * holds the very same instance fails; reaching the root returns with no change.
     */
    public final void updateData(Data value)
    {
        if (this.data != value)
        {
            NestedDataStore store = this.parent;
            if (store != null)
            {
                store.updateData(value);
            }
        }
        else
        {
            Assertions.fail(
                    "Calling updateData inside updateData on the same DataStore instance is not" +
                            " supported\nsince updates made in the parent updateData call will not be visible to the" +
                            " nested\nupdateData call. See " +
                            "https://issuetracker.google.com/issues/241760537 for details.");
        }
    }
    
    @Override
    public final Key getKey()
    {
        return Alignments.KEY;
    }
    
    @Override
    public final TargetOwner plus(TargetOwner context)
    {
        return ContextHelpers.plus(this, context);
    }
    
    @Override
    public final DataStore minusKey(Key key)
    {
        return ContextHelpers.minusKey(this, key);
    }
    
    /**
     * A single element folds by applying operation once, to initial and itself.
     */
    @Override
    public final Object fold(BiFunction operation, Object initial)
    {
        return operation.invoke(initial, this);
    }
    
    @Override
    public final TargetOwner get(Key key)
    {
        return ContextHelpers.get(this, key);
    }
}
