package unnamed;

/** The semantics receiver under the name the lifecycle node uses (see NullableSource). */
public interface InputEventScope {
}
