package unnamed;

/**
 * A scope coroutine under the letter naming (kotlinx's ScopeCoroutine): a job whose parentHandle links it to the job
 * it runs under; SwitchLambda2 kind 25 reads that field through Unsafe at offset s11.e.
 */
public abstract class vk2 implements l11 {
    public volatile vo parentHandle;
}
