package unnamed;

/** StructureKind.CLASS under the name PuzzleTutorial's descriptor uses. */
public final class ClassKind extends DescriptorKind {
    public static final ClassKind CLASS = new ClassKind();

    private ClassKind() {
        super("CLASS");
    }
}
