package unnamed

import androidx.compose.animation.core.Animatable

/** The three values a fade animates, each between 0 and 1. */
class FadeState {
    val majorDrawable = Animatable(0f)
    val daylightDrawable = Animatable(0f)
    val leadingDrawable = Animatable(0f)
}
