package unnamed;

import com.squareup.picasso.Transformation;

/** A Picasso transformation that a thumbnail loader's caller sets in place of its default one. */
public interface ImageTransform extends Transformation {
}
