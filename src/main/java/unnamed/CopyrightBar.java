package unnamed;

/** Bar with the landscape author line. */
public class CopyrightBar extends LayoutControl {
    /** The bar is drawn over the landscape (taller, with a fade) instead of below it. */
    public boolean overlay;
    /** While the bar fades, fade.values holds the start alpha and the current alpha. */
    public boolean fadeActive;
    public final Fade fade = new Fade();

    /** A fade's alpha values: [0] where it started, [1] now. */
    public static final class Fade {
        public final float[] values = {1.0f, 1.0f};
    }

    /** The weather provider's label: a tap opens the provider's link (LabelHitListener 0). */
    public DisplayObject providerLabel;
    /** The left label (the landscape's author): a tap opens leftLink (LabelHitListener 1). */
    public DisplayObject leftLabel;
    public String leftLink;
    /** The weather whose current provider the bar names. */
    public WeatherInfo location;

    /** The labels' font (from the theme's CopyrightBar style). */
    public FontStyle font;

    public CopyrightBar() {
        setName("copyrightBar");
    }

    /**
     * Shows the current provider of the weather (its name on the provider label, made on first
     * use and tapped through LabelHitListener 0).
     */
    public final void setLocation(WeatherInfo location) {
        this.location = location;
        if (providerLabel == null) {
            TextField label = new TextField();
            label.setName("providerLabel");
            label.setInteractive(true);
            label.getOnMotion().add(new LabelHitListener(this, 0));
            providerLabel = label;
            addChild(label);
        }
        WeatherProvider provider = location.data.current.provider;
        String name = provider != null ? provider.name : "";
        ((TextField) providerLabel).setText(name);
        // The text's box, as the renderer would measure it: about 8 by 20 pixels a letter.
        providerLabel.setHitRect(new Rectangle(0.0f, 0.0f, 8.0f * name.length(), 20.0f));
        providerLabel.setVisible(provider != null);
        invalidateLayout();
    }

    /** The author's label and the link it opens (LabelHitListener 1). */
    public final void setLeftLabel(DisplayObject label, String link) {
        leftLabel = label;
        leftLink = link;
        label.setInteractive(true);
        label.getOnMotion().add(new LabelHitListener(this, 1));
        addChild(label);
    }

    public final void setOverlay(boolean overlay) {
        if (this.overlay == overlay) {
            return;
        }
        this.overlay = overlay;
        invalidateLayout();
    }
}
