/*
 * Plays a peep-out-candle Spine animation on the actor and, on each update, tints it with a
 * flickering candle glow until the track ends. updateCandleGlow finishes at once when track 0 is
 * empty. When the track completes, it moves the actor to spot 2 at ground level, hides it, resets
 * its pose and finishes. Otherwise it derives a glow alpha from track progress and host time. It
 * then applies scene light to the spine color transform, mixes in a warm tint by the light factor,
 * and brightens the candle, flame and glare slots.
 */
package unnamed;

import rs.lib.mp.spine.SpineObject;
import rs.lib.mp.spine.SpineTrackEntry;

public final class PeepOutCandleScene extends BaseCandleScene {
    public final String animationName = "peepOutCandle";

    public PeepOutCandleScene() {
        super("mini_scene/peep_out_candle", "peep_out_candle");
    }

    @Override
    public final void updateCandleGlow(float deltaSec) {
        SpineTrackEntry spineTrackEntry = ((MovingActor) this.actor()).tracks[0];
        if (spineTrackEntry == null) {
            this.finish();
            return;
        }
        if (spineTrackEntry.isComplete()) {
            // The spot's first two position values are used as world x and z; y is set to 0.
            float[] spot = this.getScene().spots.get().getSpot(2).position.values;
            float x = spot[0];
            float z = spot[1];
            ((MovingActor) this.actor()).setWorldX(x);
            ((MovingActor) this.actor()).setWorldY(0.0f);
            ((MovingActor) this.actor()).setWorldZ(z);
            ((MovingActor) this.actor()).setVisible(false);
            ((MovingActor) this.actor()).resetPose();
            this.finish();
            return;
        }
        // Flickering glow that fades in at the start of the track and out at its end
        float progress = spineTrackEntry.getTrackTime() / spineTrackEntry.getTrackDuration();
        // Ramps from 0 at progress 0 to 1 at progress 0.118; progress 0.059 gives 0.5.
        float fadeIn = Math.min(Math.max((progress - 0.0f) / 0.11818182f, 0.0f), 1.0f);
        // Falls from 1 at progress 0.8955 to 0 at progress 1; progress 0.95 gives about 0.478,
        // which is then multiplied by the fade-in.
        float fade = Math.min(Math.max((progress - 1.0f) / -0.104545474f, 0.0f), 1.0f) * fadeIn;
        // Thirty radians per second of host time drive the flicker.
        float phase = ((ScriptArenaActor) this.getHost()).getTimeSec() * 30.0f;
        // The two sines sum to [-2, 2]; ×0.25 + 0.5 gives [0, 1], −1 gives [-1, 0], and ×0.25 + 1
        // gives [0.75, 1]. The glow therefore flickers between 75% and 100% of the fade.
        float glow = ((((float) Math.sin(phase) + (float) Math.sin(phase * 0.6f)) * 0.25f + 0.5f - 1.0f) * 0.25f + 1.0f) * fade;
        Vec4 color = new Vec4(1.0f, 0.6f, 0.1f, glow);
        float lightFactor = Brush.toFactor(((MovingActor) this.actor()).getContext().light.getColor());
        SpineObject spineObject = ((MovingActor) this.actor()).spine;
        float[] baseTransform = spineObject.requestColorTransform();
        // Snapshot of the transform from before applyLight is given baseTransform; it is the
        // starting side of the mix below.
        float[] originalTransform = ColorTransformUtil.copy(baseTransform, null);
        ScreenState.applyLight(((MovingActor) this.actor()).getContext(), baseTransform, this.actor().getDistanceMeters(), "light", 8);
        float[] rgba = color.values;
        Vec3 rgb = new Vec3(rgba[0], rgba[1], rgba[2]);
        float alpha = color.values[3];
        float[] rgbValues = rgb.values;
        // Premultiplies by the glow and halves it; at glow 1 the tint is (0.5, 0.3, 0.05).
        float[] premultiplied = new Vec3(rgbValues[0] * alpha, rgbValues[1] * alpha, rgbValues[2] * alpha).values;
        Vec3 halfColor = new Vec3(premultiplied[0] * 0.5f, premultiplied[1] * 0.5f, premultiplied[2] * 0.5f);
        float[] tinted = ColorTransformUtil.multiply(baseTransform, new Vec4(halfColor, 1.0f));
        // Blends each of the eight transform entries between the snapshot and the tinted values,
        // using lightFactor from the scene light color.
        float[] mixed = {MathUtils.mix(originalTransform[0], tinted[0], lightFactor, tinted[0]), MathUtils.mix(originalTransform[1], tinted[1], lightFactor, tinted[1]), MathUtils.mix(originalTransform[2], tinted[2], lightFactor, tinted[2]), MathUtils.mix(originalTransform[3], tinted[3], lightFactor, tinted[3]), MathUtils.mix(originalTransform[4], tinted[4], lightFactor, tinted[4]), MathUtils.mix(originalTransform[5], tinted[5], lightFactor, tinted[5]), MathUtils.mix(originalTransform[6], tinted[6], lightFactor, tinted[6]), MathUtils.mix(originalTransform[7], tinted[7], lightFactor, tinted[7])};
        spineObject.setColorTransform(mixed);
        spineObject.applyColorTransform();
        // Candle and flame slots get the base transform scaled by 1.75 in RGB, with the glow as
        // alpha.
        spineObject.setSlotColorTransform("candle", ColorTransformUtil.multiply(baseTransform, new Vec4(new Vec3(1.75f), color.values[3])), true);
        spineObject.setSlotColorTransform("flame", ColorTransformUtil.multiply(baseTransform, new Vec4(new Vec3(1.75f), color.values[3])), true);
        float[] glareRgba = color.values;
        float[] glareRgb = new Vec3(glareRgba[0], glareRgba[1], glareRgba[2]).values;
        Vec3 glareColor = new Vec3(glareRgb[0] * 1.75f, glareRgb[1] * 1.75f, glareRgb[2] * 1.75f);
        // The glare uses the orange color ×1.75, e.g. (1.75, 1.05, 0.175), with 60% of the glow
        // alpha.
        float glareAlpha = color.values[3] * 0.6f;
        spineObject.setSlotColorTransform("fx_0003_glare_2", ColorTransformUtil.multiply(baseTransform, new Vec4(glareColor, glareAlpha)), true);
    }

    @Override
    public final String getAnimationName() {
        return this.animationName;
    }

    /**
     * Switches the actor's skin to "cloth/naked_flowers".
     */
    @Override
    public final void attachFlowers() {
        ((MovingActor) this.actor()).setSkin("cloth/naked_flowers");
    }
}
