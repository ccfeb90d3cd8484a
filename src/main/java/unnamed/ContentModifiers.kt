package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** Foundation's modifiers that Java can't call (mangled names): Preconditions.createBox's clickable. */
object ContentModifiers {
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClick: ObjectSupplier): Modifier =
        modifier.clickable(enabled = enabled) { onClick.invoke() }
}
