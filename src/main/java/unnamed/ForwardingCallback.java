/*
 * Forwards launch to whichever ResultLauncher the shared AtomicReference holds at call time, so
 * the real launcher can be set later. Launching while the reference is still empty raises an
 * illegal-state error.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ForwardingCallback
extends ResultLauncher {
    public final AtomicReference delegateRef;

    public ForwardingCallback(AtomicReference atomicReference) {
        this.delegateRef = atomicReference;
    }

    @Override
    public final void launch(Object object) {
        ResultLauncher delegate = (ResultLauncher) this.delegateRef.get();
        if (delegate != null) {
            delegate.launch(object);
            return;
        }
        Errors.throwIllegalState("Operation cannot be started before fragment is in created state");
    }
}
