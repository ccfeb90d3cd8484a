/*
 * Adapts a function object to the observer interface: each value passed to onChanged goes to the
 * function. Two adapters are equal when they wrap the same function instance, and hashCode comes
 * from that function.
 */
package unnamed;

public final class FunctionObserverAdapter implements ValueObserver, DelegatingFunction
{
    public final ActionDispatcher function;
    
    public FunctionObserverAdapter(final ActionDispatcher function) {
        this.function = function;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Any object implementing both interfaces qualifies, not just this class, and the
        // functions are compared by identity.
        if (o instanceof ValueObserver && o instanceof DelegatingFunction) {
            return this.function == ((DelegatingFunction)o).getFunctionDelegate();
        }
        return false;
    }
    
    @Override
    public final FunctionBase getFunctionDelegate() {
        return this.function;
    }
    
    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
    
    @Override
    public final void onChanged(final Object o) {
        this.function.invoke(o);
    }
}
