package unnamed;

import android.os.Bundle;
import java.util.Set;

/**
 * A request of a type with its data, as two bundles (a copy of androidx.credentials' request
 * base): the request data, the data for the candidate query, the origin, the providers allowed,
 * and two flags (system provider required, auto select allowed).
 */
public class BaseBundleState {
    public final int id;
    public final Bundle requestData;
    public final Bundle candidateQueryData;
    public final String name;
    public final Set allowedProviders;
    public final boolean isSystemProviderRequired;
    public final boolean isAutoSelectAllowed;

    public BaseBundleState(int id, Bundle requestData, Bundle candidateQueryData, String name, Set allowedProviders,
            boolean isSystemProviderRequired, boolean isAutoSelectAllowed) {
        this.id = id;
        this.requestData = requestData;
        this.candidateQueryData = candidateQueryData;
        this.name = name;
        this.allowedProviders = allowedProviders;
        this.isSystemProviderRequired = isSystemProviderRequired;
        this.isAutoSelectAllowed = isAutoSelectAllowed;
    }
}
