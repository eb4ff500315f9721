package unnamed;

/** A click callback (PourRowsContent's tube click, handed to ClickModifiers.clickable): a 0-argument function. */
public interface Action0 extends Func0 {
}
