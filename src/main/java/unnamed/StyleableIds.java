/*
 * Lists the attribute ids that readers pass to obtainStyledAttributes, one array per reader. The
 * returned TypedArray is read by position, so an entry's index in its array is the index its
 * reader asks for. Inserting, removing or reordering an entry moves every later index onto a
 * different attribute. The coordinator array holds 7 ids, indices 0 to 6, with the framework's
 * layout_gravity at 0 ahead of the library ones. The text view array holds 15 ids, indices 0 to
 * 14, and the toolbar array holds 29, indices 0 to 28, so each reader's highest index is its
 * array's last slot.
 */
package unnamed;

/**
 * Attribute arrays for obtainStyledAttributes, each in the order its reader reads the indices.
 */
public final class StyleableIds {
    /** CoordinatorLayoutParams: gravity, anchor, keyline, behavior, inset edge, dodge edges, anchor gravity. */
    public static final int[] coordinatorLayoutLayout = {
            android.R.attr.layout_gravity,
            androidx.coordinatorlayout.R.attr.layout_anchor,
            androidx.coordinatorlayout.R.attr.layout_keyline,
            androidx.coordinatorlayout.R.attr.layout_behavior,
            androidx.coordinatorlayout.R.attr.layout_insetEdge,
            androidx.coordinatorlayout.R.attr.layout_dodgeInsetEdges,
            androidx.coordinatorlayout.R.attr.layout_anchorGravity};

    /**
     * EditTextEnhancer: appcompat's TextView attributes in the library's alphabetical order, which
     * the enhancer's index follows (14 emojiCompatEnabled).
     */
    public static final int[] textView = {android.R.attr.textAppearance,
            androidx.appcompat.R.attr.autoSizeMaxTextSize, androidx.appcompat.R.attr.autoSizeMinTextSize,
            androidx.appcompat.R.attr.autoSizePresetSizes, androidx.appcompat.R.attr.autoSizeStepGranularity,
            androidx.appcompat.R.attr.autoSizeTextType, androidx.appcompat.R.attr.drawableBottomCompat,
            androidx.appcompat.R.attr.drawableEndCompat, androidx.appcompat.R.attr.drawableLeftCompat,
            androidx.appcompat.R.attr.drawableRightCompat, androidx.appcompat.R.attr.drawableStartCompat,
            androidx.appcompat.R.attr.drawableTint, androidx.appcompat.R.attr.drawableTintMode,
            androidx.appcompat.R.attr.drawableTopCompat, androidx.appcompat.R.attr.emojiCompatEnabled};

    /**
     * ToolbarWrapper: appcompat's ActionBar attributes in the library's alphabetical order, which
     * the wrapper's indices follow (3 contentInsetEnd ... 27 title, 28 titleTextStyle).
     */
    public static final int[] toolbar = {
            androidx.appcompat.R.attr.background,
            androidx.appcompat.R.attr.backgroundSplit,
            androidx.appcompat.R.attr.backgroundStacked,
            androidx.appcompat.R.attr.contentInsetEnd,
            androidx.appcompat.R.attr.contentInsetEndWithActions,
            androidx.appcompat.R.attr.contentInsetLeft,
            androidx.appcompat.R.attr.contentInsetRight,
            androidx.appcompat.R.attr.contentInsetStart,
            androidx.appcompat.R.attr.contentInsetStartWithNavigation,
            androidx.appcompat.R.attr.customNavigationLayout,
            androidx.appcompat.R.attr.displayOptions,
            androidx.appcompat.R.attr.divider,
            androidx.appcompat.R.attr.elevation,
            androidx.appcompat.R.attr.height,
            androidx.appcompat.R.attr.hideOnContentScroll,
            androidx.appcompat.R.attr.homeAsUpIndicator,
            androidx.appcompat.R.attr.homeLayout,
            androidx.appcompat.R.attr.icon,
            androidx.appcompat.R.attr.indeterminateProgressStyle,
            androidx.appcompat.R.attr.itemPadding,
            androidx.appcompat.R.attr.logo,
            androidx.appcompat.R.attr.navigationMode,
            androidx.appcompat.R.attr.popupTheme,
            androidx.appcompat.R.attr.progressBarPadding,
            androidx.appcompat.R.attr.progressBarStyle,
            androidx.appcompat.R.attr.subtitle,
            androidx.appcompat.R.attr.subtitleTextStyle,
            androidx.appcompat.R.attr.title,
            androidx.appcompat.R.attr.titleTextStyle};

    /**
     * The private constructor leaves only the static arrays. Each array object is shared by every
     * reader, so its contents must stay in the listed order.
     */
    private StyleableIds() {
    }
}
