/*
 * Static helpers for EdgeEffect and for view translation. The EdgeEffect helpers try the newer
 * constructor or method and fall back when that call throws. The translation helpers find semantic
 * nodes in the ViewHost by id. One builds a translation request from each node's text, and the
 * other writes translated text back through each node's SET_TEXT action.
 */
package unnamed;

import android.content.Context;
import android.graphics.Path;
import android.util.LongSparseArray;
import android.view.DisplayCutout;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;
import android.widget.EdgeEffect;

import java.util.List;
import java.util.function.Consumer;

public abstract class EdgeEffectCompat {
    /**
     * Each key is narrowed to int to find its node. Responses with no text value or text, absent
     * nodes, and nodes without a SET_TEXT entry or action are skipped without error.
     */
    public static void applyTranslationResponses(ViewHost host, LongSparseArray responses) {
        int size = responses.size();
        for (int i = 0; i < size; i++) {
            long keyAt = responses.keyAt(i);
            ViewTranslationResponse viewTranslationResponse = (ViewTranslationResponse) responses.get(keyAt);
            if (viewTranslationResponse != null) {
                TranslationResponseValue value = TranslationCompat.getTextValue(viewTranslationResponse);
                if (value != null) {
                    CharSequence text = value.getText();
                    if (text != null) {
                        NodeEntry entry = (NodeEntry) host.getNodes().get((int) keyAt);
                        if (entry != null) {
                            SemanticNode node = entry.node;
                            if (node != null) {
                                NodeConfig config = node.config;
                                PropertyKey key = ActionKeys.SET_TEXT;
                                Object o = config.values.get(key);
                                ActionEntry actionEntry = (ActionEntry) o;
                                if (actionEntry != null) {
                                    ActionHandler function1 = (ActionHandler) actionEntry.action;
                                    if (function1 != null) {
                                        // The translated text is passed as a TextValue holding its
                                        // plain string form.
                                        Boolean handled = (Boolean) function1.invoke(new TextValue(text.toString()));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Any Throwable from the two-argument constructor, such as NoSuchMethodError on a platform
     * lacking it, falls back to the Context-only constructor.
     */
    public static EdgeEffect create(Context context) {
        try {
            return new EdgeEffect(context, null);
        } catch (Throwable unused) {
            return new EdgeEffect(context);
        }
    }

    public static Path getCutoutPath(DisplayCutout displayCutout) {
        return displayCutout.getCutoutPath();
    }

    /**
     * Returns 0 when getDistance throws, e.g. on a platform that lacks the method.
     */
    public static float getDistance(EdgeEffect edgeEffect) {
        try {
            return edgeEffect.getDistance();
        } catch (Throwable unused) {
            return 0.0f;
        }
    }

    /**
     * Nodes that are missing or have no TEXT list yield no request, so the consumer can receive
     * fewer requests than there are ids. Each request is keyed by the host view's autofill id and
     * the node id.
     */
    public static void createTranslationRequests(ViewHost host, long[] ids, Consumer consumer) {
        for (long id : ids) {
            NodeEntry entry = (NodeEntry) host.getNodes().get((int) id);
            if (entry != null) {
                SemanticNode node = entry.node;
                if (node != null) {
                    AutofillId autofillId = host.view.getAutofillId();
                    long nodeId = node.id;
                    ViewTranslationRequest.Builder builder = new ViewTranslationRequest.Builder(autofillId, nodeId);
                    NodeConfig config = node.config;
                    PropertyKey key = PropertyKeys.TEXT;
                    Object o = config.values.get(key);
                    List list = (List) o;
                    if (list != null) {
                        // The node's text list is joined with "\n" into the single string sent as
                        // android:text.
                        String str = TextJoiner.join(list, "\n", null, 62);
                        builder.setValue("android:text", TranslationRequestValue.forText(new TextValue(str)));
                        consumer.accept(builder.build());
                    }
                }
            }
        }
    }

    /**
     * When onPullDistance throws, onPull applies the pull instead and 0 is reported as the
     * consumed distance.
     */
    public static float onPullDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        try {
            return edgeEffect.onPullDistance(deltaDistance, displacement);
        } catch (Throwable unused) {
            edgeEffect.onPull(deltaDistance, displacement);
            return 0.0f;
        }
    }
}
