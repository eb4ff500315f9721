/*
 * Extends LifecycleCallbacks2 with a single onUpdate callback taking an Event2.
 */
package unnamed;

public interface Listener extends LifecycleCallbacks2 {

    void onUpdate(Event2 ev);
}
