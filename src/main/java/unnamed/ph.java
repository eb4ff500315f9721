package unnamed;

/**
 * What a ScreenHost node works for (its navigator): the host keeps it and reports the layout
 * updates of its pointer input; the files call nothing on it.
 */
public interface ph {
}
