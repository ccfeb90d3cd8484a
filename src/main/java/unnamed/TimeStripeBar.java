package unnamed;

/** The bar of the time stripe: a three-part stripe under the hour labels (labelFont). */
public class TimeStripeBar extends LayoutControl {
    public ThreePartBar stripe;
    public FontStyle labelFont;

    @Override
    public void onRefresh() {
        if (stripe != null) {
            stripe.setSize(width, height);
        }
    }
}
