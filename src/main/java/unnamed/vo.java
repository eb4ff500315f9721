package unnamed;

/** A child job's handle on its parent (kotlinx's ChildHandle under the letter naming): getParent() that job. */
public interface vo {
    l11 getParent();
}
