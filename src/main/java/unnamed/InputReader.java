package unnamed;

/** A decoder's input as SwitchTask's last kind reads it: where it stands, for an error message. */
public interface InputReader {
    String describePosition();
}
