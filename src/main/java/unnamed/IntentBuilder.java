/*
 * Collects a data Uri, an extras Bundle and int flags through setters and turns them into a
 * VisualBuilder through build.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public interface IntentBuilder {
    VisualBuilder build();

    void setData(Uri uri);

    void setExtras(Bundle bundle);

    void setFlags(int i);
}
