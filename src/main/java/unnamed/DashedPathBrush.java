/*
 * Vector path node that draws a path with an optional fill and stroke, trimmed to a fractional
 * range of its length. The source path is rebuilt from dashPattern when pathNeedsRebuild is set.
 * destPath either aliases sourcePath when no trim applies or is a separate path holding the
 * trimmed segments. The stroke style is cached in dashEffect and rebuilt only when
 * dashNeedsRebuild is set or no style exists, so callers must raise these flags after changing the
 * matching fields.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class DashedPathBrush extends VectorNode {
    public Colors fillBrush;
    /**
     * Created on first use with LazyThreadSafetyMode.NONE, so it has no locking and is meant for
     * one thread.
     */
    public final Lazy pathMeasure;
    public Colors strokeBrush;
    /**
     * Trim bounds are fractions of the path length; trimOffset shifts both bounds before they wrap
     * modulo 1.
     */
    public float trimEnd = 1.0f;
    public float trimOffset;
    public float trimStart;
    public final PathWrapper sourcePath = Paths.create();
    public List dashPattern = Lists.EMPTY;
    public float widthScale = 1.0f;
    public float lineScale = 1.0f;
    public float dashStart;
    public int capStyle = 0;
    public int joinStyle = 0;
    public float miterLimit = 4.0f;
    /**
     * Starts as the same object as sourcePath; updateTrimmedPath replaces it with a separate path
     * once a trim applies.
     */
    public PathWrapper destPath = sourcePath;
    public boolean pathNeedsRebuild = true;
    public boolean dashNeedsRebuild = true;
    public boolean pathDirty;
    public PathWrapper scratchPath;
    public StrokeStyle dashEffect;

    public DashedPathBrush() {
        int defaultFillType = VectorDefaults.defaultFillType;
        this.pathMeasure = LazyKt.lazy(LazyThreadSafetyMode.NONE, Initializers.PATH_MEASURE);
    }

    @Override
    public final void draw(RenderScope scope) {
        // A rebuilt source path always needs retrimming; otherwise retrimming happens only when
        // pathDirty is set.
        if (this.pathNeedsRebuild) {
            PathParser.toPath(this.dashPattern, this.sourcePath);
            updateTrimmedPath();
        } else if (this.pathDirty) {
            updateTrimmedPath();
        }
        // Both flags are cleared only after the path work, so the next draw skips this work unless
        // something sets them again.
        this.pathNeedsRebuild = false;
        this.pathDirty = false;
        Colors colors = this.fillBrush;
        if (colors != null) {
            UrlBuilder.drawPath(scope, this.destPath, colors, this.widthScale, null, 56);
        }
        Colors colors2 = this.strokeBrush;
        if (colors2 != null) {
            StrokeStyle style = this.dashEffect;
            // The style is rebuilt from dashStart, capStyle, miterLimit and joinStyle only when
            // flagged or missing.
            if (this.dashNeedsRebuild || style == null) {
                style = this.dashEffect = new StrokeStyle(this.dashStart, this.capStyle, this.miterLimit, this.joinStyle, 16);
                this.dashNeedsRebuild = false;
            }
            UrlBuilder.drawPath(scope, this.destPath, colors2, this.lineScale, style, 48);
        }
    }

    public final void updateTrimmedPath() {
        float f = this.trimStart;
        PathWrapper pathWrapper = this.sourcePath;
        // A full range needs no copy: drawing uses the source path directly.
        if (f == 0.0f && this.trimEnd == 1.0f) {
            this.destPath = pathWrapper;
            return;
        }
        PathWrapper pathWrapper2 = this.destPath;
        // An existing separate path is rewound and reused, keeping its even-odd or winding fill
        // type.
        if (pathWrapper2 != pathWrapper) {
            boolean z = pathWrapper2.path.getFillType() == Path.FillType.EVEN_ODD;
            this.destPath.path.rewind();
            this.destPath.path.setFillType(z ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
        } else {
            // While destPath still aliases the source, writing segments into it would corrupt the
            // source, so a new path is created.
            this.destPath = Paths.create();
        }
        Lazy measureRef = this.pathMeasure;
        ((PathMeasureWrapper) measureRef.getValue()).measure.setPath(pathWrapper.path, false);
        float length = ((PathMeasureWrapper) measureRef.getValue()).measure.getLength();
        float f2 = this.trimStart;
        float f3 = this.trimOffset;
        float f4 = this.trimEnd;
        // Example: trimStart 0.8, trimOffset 0.3, trimEnd 1.0, length 200 gives start 1.1%1=0.1→20
        // and end 1.3%1=0.3→60. With start 0.2, end 1.0 and offset 0, the end becomes 1.0%1=0, so
        // it takes the wrapping branch below: 0.2L..L plus 0..0.
        float f5 = (f2 + f3) % 1.0f * length;
        float f6 = (f4 + f3) % 1.0f * length;
        if (f5 > f6) {
            // The trimmed range wraps past the end: join the tail and head segments
            PathWrapper pathWrapper3 = this.scratchPath;
            // The scratch path is allocated once and reset before each segment is copied into
            // destPath.
            if (pathWrapper3 == null) {
                pathWrapper3 = Paths.create();
                this.scratchPath = pathWrapper3;
            }
            pathWrapper3.reset();
            ((PathMeasureWrapper) measureRef.getValue()).getSegment(f5, length, pathWrapper3);
            StringFormat.addPath(this.destPath, pathWrapper3);
            pathWrapper3.reset();
            ((PathMeasureWrapper) measureRef.getValue()).getSegment(0.0f, f6, pathWrapper3);
            StringFormat.addPath(this.destPath, pathWrapper3);
            return;
        }
        ((PathMeasureWrapper) measureRef.getValue()).getSegment(f5, f6, this.destPath);
    }

    @Override
    public final String toString() {
        // The text is that of the source path, not of the trimmed one.
        return String.valueOf(this.sourcePath);
    }
}
