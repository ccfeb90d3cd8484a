package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** A layout's measure policy (ui's MeasurePolicy) under the copies' name: ContentLambda's box policy. */
class LayoutPolicy(policy: MeasurePolicy) : MeasurePolicy by policy
