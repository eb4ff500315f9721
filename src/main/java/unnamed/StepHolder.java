package unnamed;

/** A hint step shared between a search and the helpers it calls (Kotlin's ObjectRef): the best step so far. */
public final class StepHolder {
    public Object step;

    @Override
    public String toString() {
        return "ObjectRef(step=" + this.step + ")";
    }
}
