package unnamed;

/**
 * An onboarding panel that redraws itself from its model on update().
 */
public interface OnboardingPanel {
    void update();
}
