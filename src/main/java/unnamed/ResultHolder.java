package unnamed;

/** A holder the animation's first frame fills (StateStep mode 2 stores the animation scope it made in result). */
public final class ResultHolder {
    public Object result;
}
