/*
 * Static one-line bridges to Android platform calls: locale lists, HTML parsing, device-protected
 * storage, user unlock state, drag-and-drop permissions and a system pointer icon. The methods
 * share no state and can be called in any order. Each returns the platform result directly, so
 * platform exceptions pass through to the caller.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.icu.text.DecimalFormatSymbols;
import android.os.LocaleList;
import android.os.UserManager;
import android.text.Html;
import android.text.Spanned;
import android.view.DragAndDropPermissions;
import android.view.DragEvent;
import android.view.PointerIcon;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class PlatformHelper {
    public static LocaleList newLocaleList(Locale... localeArr) {
        return new LocaleList(localeArr);
    }

    public static Spanned fromHtml(String str) {
        return Html.fromHtml(str, 63);
    }

    public static File getDataDir(Context context) {
        return context.getDataDir();
    }

    public static LocaleList getDefaultLocales() {
        return LocaleList.getDefault();
    }

    public static DecimalFormatSymbols getDecimalFormatSymbols(Locale locale) {
        return DecimalFormatSymbols.getInstance(locale);
    }

    public static LocaleList getLocales(Configuration configuration) {
        return configuration.getLocales();
    }

    public static PointerIcon getSystemPointerIcon(Context context) {
        return PointerIcon.getSystemIcon(context, 1002);
    }

    public static boolean isDeviceProtectedStorage(Context context) {
        return context.isDeviceProtectedStorage();
    }

    public static boolean isUserUnlocked(Context context) {
        // Looks up the UserManager system service on every call rather than keeping it.
        return context.getSystemService(UserManager.class).isUserUnlocked();
    }

    public static DragAndDropPermissions requestDragPermissions(Activity activity, DragEvent dragEvent) {
        return activity.requestDragAndDropPermissions(dragEvent);
    }

    /**
     * Returns a new Context whose storage calls point at device-protected storage; the given
     * context itself is unchanged.
     */
    public static Context createDeviceProtectedContext(Context context) {
        return context.createDeviceProtectedStorageContext();
    }

    public static void setLocales(Configuration configuration, LocaleListWrapper localeList) {
        // Expects the wrapper's impl to unwrap to a platform LocaleList; any other type fails the
        // cast with a ClassCastException.
        configuration.setLocales((LocaleList) localeList.impl.unwrap());
    }

    public static void setTextLocales(LocaleTextView textView, TextLocaleList textLocales) {
        // Collects each TextLocale's platformLocale in list order and copies them into an array.
        // The view then gets one LocaleList built from that array, and LocaleList rejects null or
        // repeated locales with an exception.
        ArrayList arrayList = new ArrayList(CoroutineUtils.sizeOrDefault(textLocales, 10));
        Iterator it = ((List) textLocales.locales).iterator();
        while (it.hasNext()) {
            arrayList.add(((TextLocale) it.next()).platformLocale);
        }
        Locale[] localeArray = (Locale[]) arrayList.toArray(new Locale[0]);
        textView.setTextLocales(new LocaleList(Arrays.copyOf(localeArray, localeArray.length)));
    }
}
