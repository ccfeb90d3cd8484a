/*
 * Holds one view's water settings as public fields with getters, plus three operations.
 * computeProjection derives the camera pitch angleX from horizonLevel, fov and a view height.
 * setIceParameters zeroes the values that move or disturb the water. clone makes a deep copy of
 * the mutable members, so the copy can be tuned, for example with setWindSpeed or
 * setIceParameters, without changing the original.
 */
package yo.lib.mp.model.landscape;

import java.util.LinkedHashSet;
import java.util.Set;

import unnamed.Vec3;
import unnamed.Vector2;

/**
 * The water of a landscape view as its manifest describes it: camera over the water (height,
 * pitch, field of view), waves, flow, reflections, colour and the shader macros. The water layer
 * works on a clone, whose wind and flow speeds follow the weather.
 */
public final class WaterConfig implements Cloneable {
    public enum Type { NEAR, LAKE, OCEAN }

    public enum FlowDirectionType { WIND, FIXED, SEMICIRCLE }

    public Type type = Type.LAKE;
    public FlowDirectionType flowDirectionType = FlowDirectionType.WIND;
    public Vector2 flowDirection = new Vector2(1.0f, 0.0f);
    public float camY = 2.0f;
    /**
     * Camera pitch in degrees; computeProjection overwrites it, so any value set before that call
     * is replaced.
     */
    public float angleX;
    public float biasY;
    public float dirZ = 1.0f;
    /**
     * Vertical field of view in degrees; computeProjection uses half of it as the angle from the
     * view's centre to its top edge.
     */
    public float fov = 45.0f;
    /** Y of the horizon in the view's art, in pixels. */
    public float horizonLevel;
    public float fresnelF0 = 0.02f;
    public float waveHeight = 1.0f;
    public float waveFrequency = 1.0f;
    public float opacity = 1.0f;
    public float lengthyReflections = 0.5f;
    public float smoothReflections = 1.0f;
    public float smoothReflectionsMax = 1.0f;
    public float reflectionPercent = 1.0f;
    public float lfWaveFrequency = 1.0f;
    public float lfWaveChoppy;
    public float lfWaveHeight = 1.0f;
    public float unitsToMeters = 1.0f;
    public float waterSpeed = 0.01f;
    public float waterSpeedLf = 0.005f;
    public float windSpeed = 1.0f;
    public float lfWindSpeed = 1.0f;
    public boolean allowFoam = true;
    public boolean allowInteractive = true;
    public Vec3 color = new Vec3(0.2f, 0.35f, 0.4f);
    public Set<String> macros = new LinkedHashSet<>();

    public Type getType() { return type; }
    public FlowDirectionType getFlowDirectionType() { return flowDirectionType; }
    public Vector2 getFlowDirection() { return flowDirection; }
    public float getCamY() { return camY; }
    public float getAngleX() { return angleX; }
    public float getBiasY() { return biasY; }
    public float getDirZ() { return dirZ; }
    public float getFov() { return fov; }
    public float getHorizonLevel() { return horizonLevel; }
    public float getFresnelF0() { return fresnelF0; }
    public float getWaveHeight() { return waveHeight; }
    public float getWaveFrequency() { return waveFrequency; }
    public float getOpacity() { return opacity; }
    public float getLengthyReflections() { return lengthyReflections; }
    public float getSmoothReflections() { return smoothReflections; }
    public float getSmoothReflectionsMax() { return smoothReflectionsMax; }
    public float getReflectionPercent() { return reflectionPercent; }
    public float getLfWaveFrequency() { return lfWaveFrequency; }
    public float getLfWaveChoppy() { return lfWaveChoppy; }
    public float getLfWaveHeight() { return lfWaveHeight; }
    public float getUnitsToMeters() { return unitsToMeters; }
    public float getWaterSpeed() { return waterSpeed; }
    public void setWaterSpeed(float v) { waterSpeed = v; }
    public float getWaterSpeedLf() { return waterSpeedLf; }
    public float getWindSpeed() { return windSpeed; }
    public void setWindSpeed(float v) { windSpeed = v; }
    public float getLfWindSpeed() { return lfWindSpeed; }
    public void setLfWindSpeed(float v) { lfWindSpeed = v; }
    public boolean getAllowFoam() { return allowFoam; }
    public boolean getAllowInteractive() { return allowInteractive; }
    public Vec3 getColor() { return color; }
    public Set<String> getMacros() { return macros; }
    public void setMacros(Set<String> macros) { this.macros = macros; }

    /**
     * Pitch of the camera (degrees) that puts the horizon at horizonLevel in a view of this pixel
     * height, for the vertical field of view fov.
     */
    public void computeProjection(int viewHeight) {
        // Division is done in float, so an odd height keeps its half pixel: 801 gives 400.5.
        float half = viewHeight / 2.0f;
        // The focal length is in pixels: the distance at which half the view height spans half the
        // fov.
        float focal = half / (float) Math.tan(Math.toRadians(fov / 2.0f));
        // Example: a height of 800, fov 45 and horizonLevel 300 give half 400 and focal 400 /
        // tan(22.5°) ≈ 965.7. That gives atan(100 / 965.7) ≈ 5.9 degrees. A horizonLevel greater
        // than half the height makes the angle negative.
        angleX = (float) Math.toDegrees(Math.atan((half - horizonLevel) / focal));
    }

    /** Frozen water: no waves, flow, foam or ripples. */
    public void setIceParameters() {
        // Only motion and interaction are switched off; opacity, colour and reflections keep their
        // values. No method here restores the earlier values, so applying this to a clone keeps
        // the original intact.
        waveHeight = 0.0f;
        lfWaveHeight = 0.0f;
        waterSpeed = 0.0f;
        waterSpeedLf = 0.0f;
        allowFoam = false;
        allowInteractive = false;
    }

    @Override
    public WaterConfig clone() {
        try {
            // super.clone copies every field shallowly, so the three mutable references are
            // replaced below; primitive and enum fields need no copy.
            WaterConfig copy = (WaterConfig) super.clone();
            copy.flowDirection = new Vector2(flowDirection);
            copy.color = new Vec3(color);
            // The LinkedHashSet copy keeps the macros in their insertion order.
            copy.macros = new LinkedHashSet<>(macros);
            return copy;
        } catch (CloneNotSupportedException e) {
            // This cannot happen because the class implements Cloneable. Wrapping the exception in
            // an unchecked error means clone needs no throws clause.
            throw new AssertionError(e);
        }
    }
}
