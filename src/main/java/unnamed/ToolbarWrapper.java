/*
 * Keeps an androidx Toolbar in step with a displayOptions bit mask. Bit 4 shows the navigation
 * icon and its description, bits 1 and 2 pick the logo, bit 8 shows title and subtitle, and bit
 * 0x10 shows a custom view. The constructor snapshots the toolbar's title, subtitle and icon, can
 * overlay styled attributes, and sets the navigation description and click listener.
 * setDisplayOptions applies only changed bits and calls updateLogo and updateNavDescription, which
 * recompute from the stored fields. Because of this, fields must be set before the bit that shows
 * them changes.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;

public final class ToolbarWrapper implements ToolbarDecor {
    public final Toolbar toolbar;
    /**
     * Starts at 0; the constructor fills it either through setDisplayOptions or, without styling,
     * by direct assignment.
     */
    public int displayOptions;
    public CharSequence title;
    public CharSequence subtitle;
    public Drawable navIcon;
    public Drawable logo;
    /**
     * Fallbacks used when logo or navIcon is null.
     */
    public Drawable defaultLogo;
    public Drawable defaultNavIcon;
    /**
     * True once any title is known, whether from the toolbar or from the styled text.
     */
    public boolean hasTitle;
    public CharSequence navDescription;
    public int defaultNavDescRes;
    public ToolbarMenuPresenter menuPresenter;
    public boolean menuPrepared;
    public View customView;
    public Window.Callback windowCallback;

    public ToolbarWrapper(Toolbar toolbar, boolean applyStyle) {
        this.defaultNavDescRes = 0;
        this.toolbar = toolbar;
        this.title = toolbar.getTitle();
        this.subtitle = toolbar.getSubtitle();
        this.hasTitle = this.title != null;
        this.navIcon = toolbar.getNavigationIcon();
        Context context = toolbar.getContext();
        int[] styleable = StyleableIds.toolbar;
        TintedAttributes attrs = TintedAttributes.obtain(context, null, styleable, 2130968584, 0);
        int defaultOptions = 15;
        this.defaultNavIcon = attrs.getDrawable(15);
        // With styling, values read from attributes are stored first and pushed to the toolbar by
        // setDisplayOptions once the bits read below switch them on.
        if (applyStyle) {
            CharSequence text = attrs.array.getText(27);
            if (!TextUtils.isEmpty(text)) {
                this.hasTitle = true;
                this.title = text;
                if ((this.displayOptions & 8) != 0) {
                    toolbar.setTitle(text);
                    if (this.hasTitle) {
                        ViewCompat.setAccessibilityPaneTitle(this.toolbar.getRootView(), text);
                    }
                }
            }
            CharSequence text2 = attrs.array.getText(25);
            if (!TextUtils.isEmpty(text2)) {
                this.subtitle = text2;
                if ((this.displayOptions & 8) != 0) {
                    toolbar.setSubtitle(text2);
                }
            }
            Drawable logoIcon = attrs.getDrawable(20);
            if (logoIcon != null) {
                this.logo = logoIcon;
                updateLogo();
            }
            Drawable fallbackLogo = attrs.getDrawable(17);
            if (fallbackLogo != null) {
                this.defaultLogo = fallbackLogo;
                updateLogo();
            }
            // The styled default icon is used only when the toolbar had no icon of its own.
            if (this.navIcon == null) {
                Drawable drawable = this.defaultNavIcon;
                if (drawable != null) {
                    this.navIcon = drawable;
                    if ((this.displayOptions & 4) != 0) {
                        toolbar.setNavigationIcon(drawable);
                    } else {
                        toolbar.setNavigationIcon(null);
                    }
                }
            }
            // displayOptions is still 0 here, so every bit set by this call counts as changed and
            // pushes its stored value to the toolbar.
            setDisplayOptions(attrs.array.getInt(10, 0));
            int resourceId = attrs.array.getResourceId(9, 0);
            if (resourceId != 0) {
                LayoutInflater from = LayoutInflater.from(this.toolbar.getContext());
                Toolbar toolbar2 = this.toolbar;
                View inflate = from.inflate(resourceId, toolbar2, false);
                View view = this.customView;
                // A view is added or removed here only while bit 0x10 is already on. Otherwise the
                // setDisplayOptions call below turns the bit on and adds it, so the view is never
                // added twice.
                if (!(view == null || (this.displayOptions & 0x10) == 0)) {
                    toolbar2.removeView(view);
                }
                this.customView = inflate;
                if (!(inflate == null || (this.displayOptions & 0x10) == 0)) {
                    toolbar2.addView(inflate);
                }
                setDisplayOptions(this.displayOptions | 0x10);
            }
            int layoutDimension = attrs.array.getLayoutDimension(13, 0);
            // Only a positive styled height replaces the layout height.
            if (layoutDimension > 0) {
                ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
                layoutParams.height = layoutDimension;
                toolbar.setLayoutParams(layoutParams);
            }
            int dimensionPixelOffset = attrs.array.getDimensionPixelOffset(7, -1);
            int dimensionPixelOffset2 = attrs.array.getDimensionPixelOffset(3, -1);
            // -1 marks a missing inset, and if either inset is present the other is clamped to 0,
            // so start 16 with no end gives insets (16, 0).
            if (dimensionPixelOffset >= 0 || dimensionPixelOffset2 >= 0) {
                toolbar.setContentInsetsRelative(Math.max(dimensionPixelOffset, 0), Math.max(dimensionPixelOffset2, 0));
            }
            int resourceId2 = attrs.array.getResourceId(28, 0);
            if (resourceId2 != 0) {
                toolbar.setTitleTextAppearance(this.toolbar.getContext(), resourceId2);
            }
            int resourceId3 = attrs.array.getResourceId(26, 0);
            if (resourceId3 != 0) {
                toolbar.setSubtitleTextAppearance(this.toolbar.getContext(), resourceId3);
            }
            int resourceId4 = attrs.array.getResourceId(22, 0);
            if (resourceId4 != 0) {
                toolbar.setPopupTheme(resourceId4);
            }
        } else {
            if (toolbar.getNavigationIcon() != null) {
                this.defaultNavIcon = toolbar.getNavigationIcon();
            } else {
                // Unstyled toolbars get 15, or 11 (the same without bit 4) when there is no
                // navigation icon. The mask is assigned directly, so the toolbar itself is not
                // updated.
                defaultOptions = 11;
            }
            this.displayOptions = defaultOptions;
        }
        attrs.recycle();
        // default navigation content description resource
        if (!(2131951618 == this.defaultNavDescRes)) {
            this.defaultNavDescRes = 2131951618;
            // The default description is applied only when the toolbar has none, and
            // updateNavDescription then pushes it if bit 4 is on.
            if (TextUtils.isEmpty(this.toolbar.getNavigationContentDescription())) {
                int resId = this.defaultNavDescRes;
                if (resId != 0) {
                    this.navDescription = this.toolbar.getContext().getString(resId);
                } else {
                    this.navDescription = null;
                }
                updateNavDescription();
            }
        }
        // Reloaded from the toolbar so the field matches the description the toolbar now shows.
        this.navDescription = this.toolbar.getNavigationContentDescription();
        this.toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
    }

    public final void setDisplayOptions(int newOptions) {
        // XOR isolates the changed bits: going from 11 to 15 gives 4, so only the navigation icon
        // and description are refreshed.
        int changed = newOptions ^ this.displayOptions;
        this.displayOptions = newOptions;
        if (changed != 0) {
            if ((changed & 4) != 0) {
                if ((newOptions & 4) != 0) {
                    updateNavDescription();
                }
                if ((this.displayOptions & 4) != 0) {
                    Toolbar toolbar = this.toolbar;
                    Drawable drawable = this.navIcon;
                    // Falls back to defaultNavIcon when no icon of its own is set, and if both are
                    // null the icon is cleared.
                    if (drawable == null) {
                        drawable = this.defaultNavIcon;
                    }
                    toolbar.setNavigationIcon(drawable);
                } else {
                    this.toolbar.setNavigationIcon(null);
                }
            }
            // A change in either logo bit recomputes the logo.
            if ((changed & 3) != 0) {
                updateLogo();
            }
            if ((changed & 8) != 0) {
                if ((newOptions & 8) != 0) {
                    this.toolbar.setTitle(this.title);
                    this.toolbar.setSubtitle(this.subtitle);
                } else {
                    this.toolbar.setTitle(null);
                    this.toolbar.setSubtitle(null);
                }
            }
            if ((changed & 0x10) != 0) {
                View view = this.customView;
                if (view != null) {
                    if ((newOptions & 0x10) != 0) {
                        this.toolbar.addView(view);
                    } else {
                        this.toolbar.removeView(view);
                    }
                }
            }
        }
    }

    public final void updateNavDescription() {
        if ((this.displayOptions & 4) != 0) {
            // An empty stored description falls back to the defaultNavDescRes resource.
            if (TextUtils.isEmpty(this.navDescription)) {
                this.toolbar.setNavigationContentDescription(this.defaultNavDescRes);
            } else {
                this.toolbar.setNavigationContentDescription(this.navDescription);
            }
        }
    }

    public final void updateLogo() {
        int options = this.displayOptions;
        Drawable drawable = null;
        // Bit 2 enables a logo at all, and bit 1 prefers logo over defaultLogo. Options 3 with a
        // null logo give defaultLogo, options 2 give defaultLogo, and options 1 alone give no
        // logo.
        if ((options & 2) != 0) {
            drawable = (options & 1) != 0 ? this.logo : this.defaultLogo;
            if (drawable == null) {
                drawable = this.defaultLogo;
            }
        }
        this.toolbar.setLogo(drawable);
    }
}
