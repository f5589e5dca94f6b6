/*
 * Produces instances of the type a subclass names, first asking the shared InstanceStore under a
 * key computed from this factory and otherwise constructing one reflectively through its
 * no-argument constructor. A per-factory counter, raised on every create call, also feeds into
 * hashCode. Any throwable escapes unchecked.
 */
package vng.com.sdk.internal;

public abstract class InstanceFactory<T> {
    private long counter;

    public final void setCounter(long l) {
        this.counter = l;
    }

    public final long getCounter() {
        return this.counter;
    }

    public abstract Class<T> getInstanceClass();

    @Override
    public int hashCode() {
        // The hash mixes the identity-based hash with the counter, so it changes whenever create
        // raises the counter.
        int result = super.hashCode() * 31;
        return Long.hashCode(this.counter) + result;
    }

    public final T create() {
        try {
            this.counter = this.counter + 1;
            T result = InstanceStore.INSTANCE.getInstance(InstanceStore.INSTANCE.getKey(this), getInstanceClass());
            if (result == null) {
                return getInstanceClass().newInstance();
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
