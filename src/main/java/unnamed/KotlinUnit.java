package unnamed;

/**
 * kotlin.Unit under the name the compiled coroutine bodies return (unnamed.Unit shadows it in this
 * package).
 */
public final class KotlinUnit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private KotlinUnit() {
    }
}
