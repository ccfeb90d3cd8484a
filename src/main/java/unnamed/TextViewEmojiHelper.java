/*
 * Keeps a TextView's emoji handling in step with an enabled flag. setEnabled rewrites both the
 * transformation method and the input filters. When enabled, it wraps the transformation in
 * BidiTransformationMethod and appends this helper's own EmojiInputFilter. When disabled, it
 * unwraps the transformation and strips every EmojiInputFilter.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class TextViewEmojiHelper extends BaseAction {
    public final TextView textView;
    public final EmojiInputFilter filter;
    public boolean enabled;

    public TextViewEmojiHelper(TextView textView) {
        this.textView = textView;
        this.enabled = true;
        this.filter = new EmojiInputFilter(textView);
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void refreshTransformation(boolean z) {
        TextView textView = this.textView;
        if (z) {
            textView.setTransformationMethod(wrapTransformation(textView.getTransformationMethod()));
        }
    }

    @Override
    public void setEnabled(boolean z) {
        this.enabled = z;
        TextView textView = this.textView;
        textView.setTransformationMethod(wrapTransformation(textView.getTransformationMethod()));
        textView.setFilters(wrapFilters(textView.getFilters()));
    }

    @Override
    public TransformationMethod wrapTransformation(TransformationMethod transformationMethod) {
        boolean z = this.enabled;
        if (z) {
            // An existing wrapper is kept as is, so the transformation is never wrapped twice, and
            // password transformations are left unwrapped.
            if (transformationMethod instanceof BidiTransformationMethod) {
                return transformationMethod;
            }
            if (transformationMethod instanceof PasswordTransformationMethod) {
                return transformationMethod;
            }
            return new BidiTransformationMethod(transformationMethod);
        }
        if (!z) {
            // When disabled, a wrapper is replaced by the method it holds; any other method is
            // returned unchanged.
            if (transformationMethod instanceof BidiTransformationMethod)
                return ((BidiTransformationMethod) transformationMethod).wrapped;
        }
        return transformationMethod;
    }

    @Override
    public InputFilter[] wrapFilters(InputFilter[] inputFilterArr) {
        if (!this.enabled) {
            // Records the index of every EmojiInputFilter, not only this helper's own. For
            // example, filters [A, Emoji, B] record index 1 and yield [A, B].
            SparseArray sparseArray = new SparseArray(1);
            for (int i = 0; i < inputFilterArr.length; i++) {
                InputFilter inputFilter = inputFilterArr[i];
                if (inputFilter instanceof EmojiInputFilter) {
                    sparseArray.put(i, inputFilter);
                }
            }
            // With no emoji filter present, the same array instance is returned.
            if (sparseArray.size() == 0) {
                return inputFilterArr;
            }
            int length = inputFilterArr.length;
            InputFilter[] inputFilterArr2 = new InputFilter[inputFilterArr.length - sparseArray.size()];
            int i2 = 0;
            for (int i3 = 0; i3 < length; i3++) {
                if (sparseArray.indexOfKey(i3) < 0) {
                    inputFilterArr2[i2] = inputFilterArr[i3];
                    i2++;
                }
            }
            return inputFilterArr2;
        }
        int length2 = inputFilterArr.length;
        for (int i4 = 0; i4 < length2; i4++) {
            // Presence is checked by identity against this helper's filter, so another
            // EmojiInputFilter in the array does not stop this one being appended.
            if (inputFilterArr[i4] == this.filter) {
                return inputFilterArr;
            }
        }
        // Copies into an array one slot longer and puts the filter last, so [A, B] becomes [A, B,
        // filter].
        InputFilter[] inputFilterArr3 = new InputFilter[inputFilterArr.length + 1];
        System.arraycopy(inputFilterArr, 0, inputFilterArr3, 0, length2);
        inputFilterArr3[length2] = this.filter;
        return inputFilterArr3;
    }
}
