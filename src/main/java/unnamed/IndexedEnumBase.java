/*
 * Base for suspend lambdas that keep their id as a byte and report it through getId; toString
 * defers to the superclass when a completion is set and otherwise renders the lambda.
 */
package unnamed;

public abstract class IndexedEnumBase extends RestrictedSuspendLambdaBase implements HasArity {
    public final byte id;

    public IndexedEnumBase(int id, kotlin.coroutines.Continuation continuation) {
        super(id, continuation);
        // The cast keeps only the low 8 bits: an id of 200 reads back from getId as -56.
        this.id = (byte) id;
    }

    @Override
    public final int getId() {
        return this.id;
    }

    @Override
    public final String toString() {
        if (this.completion != null) {
            return super.toString();
        }
        ReflectionHolder.factory.getClass();
        return ReflectionFactory.renderLambdaToString(this);
    }
}
