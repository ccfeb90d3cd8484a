/*
 * Defers one of several unrelated jobs, chosen by kind, in a single callable. target, payload and
 * count mean something different for each kind and are cast only on use, so a task built with
 * mismatched objects fails with ClassCastException when invoked, not when built. Kinds 2, 4 and 5
 * return a value (a query, the edit result, a descriptor array); the rest return Unit.
 */
package unnamed;

import kotlin.Unit;

import yo.lib.mp.model.landscape.LandscapeInfo;
import yo.lib.mp.model.landscape.LandscapeInfoCollection;
import yo.lib.mp.model.landscape.LandscapeManifest;
import yo.lib.mp.model.landscape.LandscapeTransform;
import yo.lib.mp.window.edit.EditLandscapeController;

public final class DeferredTask implements ObjectSupplier {
    public final Object target;
    public final int count;
    public final Object payload;
    public final int kind;

    /**
     * Always kind 5: count is how many descriptors to build and payload supplies their element
     * names.
     */
    public DeferredTask(int count, String target, EnumTypeDescriptor payload) {
        this.kind = 5;
        this.count = count;
        this.target = target;
        this.payload = payload;
    }

    /**
     * The two general constructors differ only in argument order; both store kind as given.
     */
    public DeferredTask(Object target, int i, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.count = i;
        this.payload = payload;
    }

    public DeferredTask(Object target, Object payload, int i, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.count = i;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        int i = this.count;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((ItemListAdapter) target).bindItem((ItemEntry) payload, i);
                return unit;
            case 1:
                ProgressSource progressSource = (ProgressSource) target;
                ProgressEvent progressEvent = (ProgressEvent) payload;
                progressSource.owner.progressListener.progress(progressEvent.value, i);
                return unit;
            case 2:
                String str = (String) target;
                QuerySource querySource = (QuerySource) payload;
                return new SqlQuery(str, querySource.getArguments(), i);
            case 3:
                ((ScreenNavigator) target).openAt((ScreenContext) payload, i);
                return unit;
            case 4:
                return EditLandscapeController.editTransform((LandscapeManifest) target, i, (TransformRef) payload);
            case 5:
                String str2 = (String) target;
                GeneratedDescriptor descriptor = (EnumTypeDescriptor) payload;
                TypeDescriptor[] descriptors = new TypeDescriptor[i];
                // Builds count descriptors named target + '.' + element name: target "Dir" with
                // names ["UP", "DOWN"] and count 2 gives "Dir.UP" and "Dir.DOWN". count must not
                // exceed elementNames.length or the loop throws ArrayIndexOutOfBoundsException.
                for (int i2 = 0; i2 < i; i2++) {
                    descriptors[i2] = MathUtils.buildDescriptor(str2 + '.' + descriptor.elementNames[i2], TypeVariant.VARIANT_4, new TypeDescriptor[0]);
                }
                return descriptors;
            case 6:
                LandscapeEditHost editHost = (LandscapeEditHost) target;
                ScreenContext screenContext = (ScreenContext) payload;
                // Launches a HostAction carrying count on the host's scope, then shows the screen
                // under the localized title "Edit".
                EasingFunction.start(editHost.getScope(), new HostAction(editHost, i, 1));
                editHost.getNavigator().show(screenContext, Strings.localize("Edit"), true);
                return unit;
            case 7:
                LandscapeInfo landscapeInfo = (LandscapeInfo) target;
                LandscapeTransform landscapeTransform = (LandscapeTransform) payload;
                LandscapeInfo.OrientationInfo orientationInfo = landscapeInfo.getOrientationInfo(i);
                // A null payload clears the orientation's transform; otherwise the payload is
                // assigned into the orientation's own transform object, created on first use, so
                // the payload object itself is not kept.
                if (landscapeTransform == null) {
                    orientationInfo.transform = null;
                } else {
                    LandscapeTransform landscapeTransform2 = orientationInfo.transform;
                    if (landscapeTransform2 == null) {
                        landscapeTransform2 = new LandscapeTransform();
                        orientationInfo.transform = landscapeTransform2;
                    }
                    landscapeTransform2.assign(landscapeTransform);
                }
                landscapeInfo.invalidateAll();
                landscapeInfo.apply();
                LandscapeInfoCollection.apply();
                return unit;
            default:
                EditorBinding binding = (EditorBinding) target;
                TransformRef valueHolder = (TransformRef) payload;
                TransformEditor editor = (TransformEditor) binding.owner.editor;
                // Kind 8 and any other unlisted kind land here; editor.source picks the target,
                // "info" or "manifest", and any other source applies nothing. The transform is
                // read from the holder's value when the task runs, not when it was built.
                if (Preconditions.areEqual(editor.source, "info")) {
                    editor.applyInfoTransform(i, (LandscapeTransform) valueHolder.value);
                }
                if (Preconditions.areEqual(editor.source, "manifest")) {
                    editor.applyManifestTransform(i, (LandscapeTransform) valueHolder.value);
                }
                return unit;
        }
    }
}
