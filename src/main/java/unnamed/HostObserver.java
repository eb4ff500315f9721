/*
 * Runs once, when its lifecycle reaches ON_CREATE: onStateChanged detaches itself, reads the
 * restarter bundle from a SavedStateOwner, and passes each listed class name to recreate. recreate
 * builds each class by reflection and calls its onRecreated with the owner. Every error fails
 * fast: a wrong event, a bundle without the class list, a class without onRecreated, or any
 * reflective failure.
 */
package unnamed;

import android.os.Bundle;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * The saved-state restarter a lifecycle owner gets while it attaches its saved state (androidx's
 * Recreator; kind 0): on ON_CREATE it removes itself, takes the bundle restored under
 * "androidx.savedstate.Restarter" and recreates each class listed there, handing it the owner
 * (its onRecreated(owner)). Nothing happens when nothing was restored.
 */
public final class HostObserver implements LifecycleObserver {
    public static final String RESTARTER_KEY = "androidx.savedstate.Restarter";
    public static final String CLASSES_KEY = "classes_to_restore";

    public final Object owner;
    public final byte kind;

    public HostObserver(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(ChannelHub source, LifecycleEvent event) {
        // Any event other than ON_CREATE fails at once instead of being ignored.
        if (event != LifecycleEvent.ON_CREATE) {
            throw new AssertionError("Next event must be ON_CREATE");
        }
        // The observer is removed before anything is restored, so it never runs again, even when a
        // recreate throws.
        source.getLifecycle().removeObserver(this);
        if (!(this.owner instanceof SavedStateOwner)) {
            return;
        }
        Bundle restored = ((SavedStateOwner) this.owner).consumeRestoredState(RESTARTER_KEY);
        if (restored == null) {
            return;
        }
        // An absent bundle returns quietly, but a bundle lacking this string list throws.
        ArrayList<String> classes = restored.getStringArrayList(CLASSES_KEY);
        if (classes == null) {
            throw new IllegalStateException("SavedState with restored state for the component \"" + RESTARTER_KEY
                    + "\" must contain list of strings by the key \"" + CLASSES_KEY + "\"");
        }
        // Classes are recreated in list order; the first failure throws and the remaining classes
        // are skipped.
        for (String className : classes) {
            recreate(className);
        }
    }

    private void recreate(String className) {
        try {
            // With initialize false, static initializers wait until the constructor runs.
            Class<?> type = Class.forName(className, false, HostObserver.class.getClassLoader());
            // A no-argument constructor is required; setAccessible lets a non-public one be used.
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object instance = constructor.newInstance();
            // getMethods lists public methods only, inherited ones included; the first
            // one-parameter onRecreated is called and ends the search.
            for (Method method : type.getMethods()) {
                if (method.getName().equals("onRecreated") && method.getParameterCount() == 1) {
                    method.invoke(instance, this.owner);
                    return;
                }
            }
            throw new IllegalStateException("Class " + className + " has no onRecreated(owner)");
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Failed to recreate " + className, e);
        }
    }
}
