/*
 * A JobFailureHandler bound to its owning Job whose w returns false for every exception.
 */
package unnamed;
import kotlinx.coroutines.Job;

public final class IgnoreErrorsHandler extends JobFailureHandler {
    public IgnoreErrorsHandler(Job owner) {
        super(owner);
    }

    @Override
    public final boolean w(Throwable exception) {
        return false;
    }
}
