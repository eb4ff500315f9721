/*
 * Re-invokes TrainingScreensKt.TrainingPage with the captured strings, content and modifier, in
 * the form of a two-argument function. The first argument must be a Composer. The second must be
 * an Integer, and it is checked but not otherwise used.
 */
package unnamed;

public final class ComposerCall implements Function2 {
    public final String name;
    public final String label;
    public final String tag;
    public final Func0 content;
    public final ComposableBlock modifier;
    public final short flags;
    
    public ComposerCall(final String name, final String label, final String tag, final Func0 content, final ComposableBlock modifier, final int flags) {
        super();
        this.name = name;
        this.label = label;
        this.tag = tag;
        this.content = content;
        this.modifier = modifier;
        this.flags = (short)flags;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).getClass();
        // Bit 0 is set before spreading, so flags 0 reaches spreadBits as 1 and flags 6 reaches it
        // as 7.
        final int spreadBits = PuzzleUtils.spreadBits(flags | 0x1);
        TrainingScreensKt.TrainingPage(this.name, this.label, this.tag, this.content, this.modifier, composer, spreadBits);
        return Unit.INSTANCE;
    }
}
