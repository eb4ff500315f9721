/*
 * Builds, once at class load, an unmodifiable provider list from an iterator over a single
 * DefaultServiceProvider, wrapped in IteratorSequence and then OnceSequence.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class ServiceProviders {
    public static final List providers;

    static {
        Iterator iterator;
        try {
            iterator = Arrays.asList(new ServiceProvider[]{new DefaultServiceProvider()}).iterator();
        } catch (Throwable e) {
            // Any failure while creating the provider surfaces as a ServiceConfigurationError
            // carrying the original message and cause, which fails class initialization.
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        IteratorSequence sequence = new IteratorSequence(iterator, (byte) 1);
        providers = ImmutableLists.unmodifiable(new OnceSequence(sequence));
    }
}
