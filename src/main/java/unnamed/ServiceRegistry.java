/*
 * Builds the static provider list once, at class load, holding a single DefaultProvider.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class ServiceRegistry
{
    public static final List providers;

    static
    {
        Iterator iterator;
        try {
            iterator = Arrays.asList(new Provider[]{new DefaultProvider()}).iterator();
        } catch(Throwable e) {
            // A failure while creating the provider is reported as a ServiceConfigurationError
            // that carries the original cause.
            throw new ServiceConfigurationError(e.getMessage(),e);
        }
        iterator.getClass();

        providers = Lists.toList(new SequenceWrapper(new IteratorWrapper(iterator, (byte) 2)));
    }
}
