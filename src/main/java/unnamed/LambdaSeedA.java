package unnamed;

/** A composable menu-item body: render(text, checked, colors, two slots, composer, changed flags). */
public interface LambdaSeedA {
    Object render(String text, Boolean checked, ContextMenuColors colors, Object first, Object second, Composer composer,
            Integer changed);
}
