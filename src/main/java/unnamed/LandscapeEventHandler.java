/*
 * Bundles many unrelated one-argument callbacks into one class, with type choosing the behaviour
 * in a switch. Types 0 to 4 test characters; 5, 16 and 17 log; 6 and 25 only cast. Type 7 declares
 * the JSON element kinds on a descriptor builder, and 8, 14, 15, 20 to 23 and the default pass
 * fixed keys to a given handler. Type 9 formats a map entry, 10 to 12 set JSON configuration
 * flags, 18, 19 and 24 are predicates, and 26 to 28 map values. Each call returns the chosen
 * case's answer or Unit.
 */
package unnamed;
import kotlin.Unit;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.internal.StringOpsKt;

import rs.core.MpLoggerKt;

import yo.lib.mp.model.landscape.showcase.LandscapeShowcaseRepository;

public final class LandscapeEventHandler implements ActionHandler {

    public final int type;

    /**
     * This constructor always selects type 13, the landscape-nest event case.
     */
    public LandscapeEventHandler(PhotoParallaxController controller) {
        type = 13;
    }

    @Override
    public final Object invoke(Object p1) {

        final int type = this.type;
        Unit unit = Unit.INSTANCE;

        switch (type) {
            case 0:
                char dash = (Character) p1;
                // 45 is the character code of '-'.
                return dash == 45;
            case 1: {
                char letter = (Character) p1;
                // Accepts 'T' (84) or 't' (116), so either case matches.
                return letter == 84 || letter == 116;
            }
            case 2:
                char colon = (Character) p1;
                // 58 is ':'; case 3 applies the same test.
                return colon == 58;
            case 3:
                char separator = (Character) p1;
                return separator == 58;
            case 4: {
                char c = (Character) p1;
                // ':' directly follows '9' in ASCII, so this accepts exactly '0' to '9'.
                return '0' <= c && c < ':';
            }
            case 5: {
                boolean it = (Boolean) p1;
                MpLoggerKt.log("isScrollLocked=" + it);
                return unit;
            }
            case 6: {
                Script script = (Script) p1;
                script.getClass();
                return unit;
            }
            case 7: {
                DescriptorBuilder builder = (DescriptorBuilder) p1;

                // Registers the five element kinds in a fixed order: JsonPrimitive, JsonNull,
                // JsonLiteral, JsonObject, JsonArray, each wrapped in a DeferredDescriptor.
                DescriptorFactory primitiveFactory = new DescriptorFactory(26);

                DeferredDescriptor primitive = new DeferredDescriptor(primitiveFactory);

                DescriptorBuilder.element(builder, "JsonPrimitive", primitive);
                DescriptorFactory nullFactory = new DescriptorFactory(27);

                DeferredDescriptor nullDescriptor = new DeferredDescriptor(nullFactory);

                DescriptorBuilder.element(builder, "JsonNull", nullDescriptor);
                DescriptorFactory literalFactory = new DescriptorFactory(28);

                DeferredDescriptor literal = new DeferredDescriptor(literalFactory);

                DescriptorBuilder.element(builder, "JsonLiteral", literal);
                DescriptorFactory objectFactory = new DescriptorFactory(29);

                DeferredDescriptor object = new DeferredDescriptor(objectFactory);

                DescriptorBuilder.element(builder, "JsonObject", object);
                ArrayDescriptorFactory arrayFactory = new ArrayDescriptorFactory(0);

                DeferredDescriptor array = new DeferredDescriptor(arrayFactory);

                DescriptorBuilder.element(builder, "JsonArray", array);
                return unit;
            }

            case 8:

                ((ActionHandler) p1).invoke("json_map");

                return unit;
            case 9: {

                Map.Entry entry = (Map.Entry) p1;

                entry.getClass();
                String key = (String) entry.getKey();
                JsonElement value = (JsonElement) entry.getValue();
                StringBuilder sb = new StringBuilder();
                // printQuoted writes the key as a quoted, escaped string, and the value is
                // appended through its toString, so a key a with a primitive 1 yields "a":1.
                StringOpsKt.printQuoted(sb, key);
                String e = sb.append(':').append(value).toString();

                return e;
            }

            case 10: {
                JsonConfig button = (JsonConfig) p1;
                button.getClass();
                button.lenient = true;
                button.coerceInputValues = true;
                return unit;
            }
            case 11: {
                JsonConfig button = (JsonConfig) p1;
                button.getClass();
                button.prettyPrint = true;
                return unit;
            }
            case 12: {
                JsonConfig button = (JsonConfig) p1;
                button.getClass();
                button.ignoreUnknownKeys = true;
                return unit;
            }
            case 13:

                // Only a null event is expected; a non-null one goes to Errors.unreachable, and
                // the case then returns null instead of Unit.
                if (p1 == null) {
                    MpLoggerKt.log("onLandscapeNestEvent(), e.type=null");
                } else {

                    Errors.unreachable();
                    unit = null;
                }

                return unit;
            case 14:

                ActionHandler handler = (ActionHandler) p1;
                handler.invoke("landscape_group");

                return unit;

            case 15:
                ActionHandler listener = (ActionHandler) p1;
                listener.invoke("landscape_group");
                return unit;
            case 16:
                MpLoggerKt.log("LandscapeOrganizerController.onBeforeActivityOpen()");
                return unit;
            case 17:
                MpLoggerKt.log("LandscapeOrganizerController.onAfterActivityClosed()");
                return unit;
            case 18:
                LandscapeViewItem item = (LandscapeViewItem) p1;

                int id = LandscapeList.ID;
                // getClass() serves as a null check; case 18 then accepts every item, while case
                // 19 accepts only selected ones.
                item.getClass();

                return true;
            case 19:
                item = (LandscapeViewItem) p1;
                id = LandscapeList.ID;
                item.getClass();

                return item.isSelected;
            case 20:
                listener = (ActionHandler) p1;
                listener.invoke("landscape");
                return unit;
            case 21:
                listener = (ActionHandler) p1;
                listener.invoke("landscape");
                return unit;
            case 22:
                ActionHandler showcaseListener = (ActionHandler) p1;
                showcaseListener.invoke("landscape_showcase");
                return unit;
            case 23:
                ActionHandler groupListener = (ActionHandler) p1;
                groupListener.invoke("landscape_group");
                // Both keys are passed in order, group first and then showcase.
                groupListener.invoke("landscape_showcase");
                return unit;
            case 24:
                ShowcaseEntry showcaseEntry = (ShowcaseEntry) p1;
                return LandscapeShowcaseRepository.isSupported(showcaseEntry);
            case 25: {
                ResolvedLandscape resolved = (ResolvedLandscape) p1;
                return unit;
            }
            case 26:
                List values = (List) p1;
                // Needs at least two numbers: [3, 7] gives SceneRef(3, 7), while a shorter list
                // throws IndexOutOfBoundsException.
                Object first = values.get(0);
                int firstValue = ((Number) first).intValue();
                Object second = values.get(1);
                int secondValue = ((Number) second).intValue();
                return new SceneRef(firstValue, secondValue);
            case 27: {
                int it = (Integer) p1;
                // The integer is ignored; MarkerValue.a is always returned.
                return MarkerValue.a;
            }
            case 28: {
                // Every integer maps to -1.
                int it = (Integer) p1;
                return -1;
            }
            default:
                // Every type not matched above, including values over 28, ends here and passes
                // "location" to the handler.
                ActionHandler locationListener = (ActionHandler) p1;
                locationListener.invoke("location");
                return unit;
        }

    }

    public LandscapeEventHandler(int type) {
        this.type = type;
    }
}
