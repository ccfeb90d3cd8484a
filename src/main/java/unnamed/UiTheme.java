package unnamed;

import java.util.HashMap;

/** Named colours of a stage's controls; onChange is dispatched when they change. */
public final class UiTheme {
    public final HashMap<String, Integer> colors = new HashMap<>();
    public final EventDispatcher onChange = new EventDispatcher(false);

    public int getColor(String name) {
        Integer color = colors.get(name);
        return color != null ? color : 0xffffff;
    }

    public void setColor(String name, int color) {
        colors.put(name, color);
        onChange.dispatch(null);
    }

    /** Named alphas (backgroundAlpha, darkBackgroundAlpha ...); an unknown name is opaque. */
    public final HashMap<String, Float> alphas = new HashMap<>();

    public float getAlpha(String name) {
        Float alpha = alphas.get(name);
        return alpha != null ? alpha : 1.0f;
    }

    public void setAlpha(String name, float alpha) {
        alphas.put(name, alpha);
        onChange.dispatch(null);
    }
}
