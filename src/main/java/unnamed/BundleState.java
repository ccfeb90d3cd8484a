/*
 * A BaseBundleState that passes all seven constructor arguments unchanged to its superclass and
 * adds nothing else.
 */
package unnamed;

import android.os.Bundle;

import java.util.Set;

public final class BundleState extends BaseBundleState {

    public BundleState(int id,
                       Bundle bundle,
                       Bundle bundle2,
                       String name,
                       Set set,
                       boolean z,
                       boolean z2
    ) {
        super(id, bundle, bundle2, name, set, z, z2);
    }

}
