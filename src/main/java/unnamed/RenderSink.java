package unnamed;

public class RenderSink {
    public void submit(DrawCommand p0){
        throw new UnsupportedOperationException("RenderSink.submit");
    }
}
