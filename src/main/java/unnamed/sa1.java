package unnamed;

/**
 * The restart scope under the other obfuscation's name (see RestartScope); lm.u() returns it and
 * the restart block goes in d.
 */
public class sa1 extends qd2 {
    public sa1(Composition composition, Composer.GroupRecord group) {
        super(composition, group);
    }
}
