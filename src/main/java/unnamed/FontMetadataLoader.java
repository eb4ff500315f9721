package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public class FontMetadataLoader {
    public Object lock;
    public ThreadPoolExecutor executor;
}
