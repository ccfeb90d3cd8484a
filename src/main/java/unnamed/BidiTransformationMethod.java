/*
 * Decorates another TransformationMethod. Text first goes through the wrapped method, if there is
 * one. The result is then run through the shared TextProcessor over its whole length, but only
 * while that processor reports state 1. Focus changes are simply forwarded.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

/** TransformationMethod wrapper that also passes the transformed text through the {@link TextProcessor}. */
public final class BidiTransformationMethod implements TransformationMethod {

    public final TransformationMethod wrapped;

    public BidiTransformationMethod(TransformationMethod transformationMethod) {
        this.wrapped = transformationMethod;
    }

    @Override
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        // In edit mode the raw text is returned, and both the wrapped method and the processor are
        // skipped.
        if (view.isInEditMode()) {
            return charSequence;
        }
        TransformationMethod transformationMethod = this.wrapped;
        if (transformationMethod != null) {
            charSequence = transformationMethod.getTransformation(charSequence, view);
        }
        // A null result from the wrapped method is returned as is.
        if (charSequence != null && TextProcessor.getInstance().getState() == 1) {
            return TextProcessor.getInstance().process(charSequence, 0, charSequence.length(), 0);
        }
        return charSequence;
    }

    @Override
    public final void onFocusChanged(View view, CharSequence charSequence, boolean z10, int i10, Rect rect) {
        TransformationMethod transformationMethod = this.wrapped;
        if (transformationMethod != null) {
            transformationMethod.onFocusChanged(view, charSequence, z10, i10, rect);
        }
    }
}
