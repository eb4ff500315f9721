/*
 * getValue never yields a Shader; every call throws UnsupportedOperationException.
 */
package unnamed;

public class a70 {
    public Shader getValue(){
        throw new UnsupportedOperationException("a70.getValue");
    }
}
