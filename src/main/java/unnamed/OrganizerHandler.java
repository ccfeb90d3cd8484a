package unnamed;

import yo.host.ui.landscape.LandscapeOrganizerFragment;

/**
 * A click of the organizer (category, landscape, settings, toolbar): a landscape clicked is selected
 * and the organizer finishes with it (code 10, as the landscape card's pick does); a server landscape's
 * file is downloaded and read into its folder first; a click on the selected photo landscape opens its card.
 */
public final class OrganizerHandler implements ActionHandler {
    public final LandscapeOrganizerFragment fragment;

    public OrganizerHandler(LandscapeOrganizerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object item) {
        if (item instanceof LandscapeViewItem && fragment.viewModel != null) {
            LandscapeViewItem landscape = (LandscapeViewItem) item;
            if (landscape.isSelected && (yo.lib.mp.model.landscape.LandscapeInfo.Companion.isLocal(landscape.landscapeId) || isDownloaded(landscape.landscapeId)) && fragment.viewModel.onOpenCard != null) {
                // A click on the selected photo landscape (the user's own or a downloaded server one) opens its card (request 16).
                android.content.Intent intent = new android.content.Intent(fragment.requireContext(), yo.host.ui.landscape.card.LandscapeCardActivity.class);
                intent.putExtra("item", landscape.toJsonString());
                fragment.viewModel.onOpenCard.invoke(intent);
                return null;
            }
            LandscapeOrganizerViewModel viewModel = fragment.viewModel;
            viewModel.selectLandscape(landscape);
            LandscapeSelection selection = new LandscapeSelection(landscape.landscapeId, landscape.category, landscape.title);
            selection.metadata = landscape.metadata;
            if (yo.lib.mp.model.landscape.LandscapeInfo.Companion.isRemote(landscape.landscapeId)) {
                // A server landscape's file is downloaded first (WorkManager runs FileDownloadWorker) under the
                // progress view: downloaded, the organizer finishes with it; failed, it shows the error and stays.
                java.util.UUID work = rs.core.system.FileDownloadWorker.enqueueLandscape(fragment.requireContext(), landscape.landscapeId).getId();
                viewModel.onProgress.invoke(ProgressState.SHOWN);
                androidx.work.WorkManager.getInstance(fragment.requireContext()).getWorkInfoByIdLiveData(work).observe(fragment.getViewLifecycleOwner(), info -> {
                    if (info != null && info.getState().isFinished()) {
                        viewModel.onProgress.invoke(ProgressState.HIDDEN);
                        if (info.getState() == androidx.work.WorkInfo.State.SUCCEEDED && unpack(landscape)) {
                            viewModel.finish(selection, 10);
                        } else {
                            viewModel.refreshSelection();
                            ErrorViewData error = new ErrorViewData("Landscape load error");
                            error.landscape = landscape;
                            viewModel.onError.invoke(error);
                        }
                    }
                });
                return null;
            }
            viewModel.finish(selection, 10);
        }
        return null;
    }

    /** A server landscape whose archive is read into its folder (unpack). */
    private static boolean isDownloaded(String landscapeId) {
        return yo.lib.mp.model.landscape.LandscapeInfo.isRemote(landscapeId) && yo.lib.mp.model.landscape.LandscapeInfoCollection.getOrNull(landscapeId) != null;
    }

    /**
     * Reads the server landscape's downloaded archive into its folder of the app's files
     * (LandscapeServer.getLandscapeDirForRemoteLandscape), as an imported archive is read: a
     * picture landscape that keeps its server id and joins the known landscapes (not the user's
     * own); false when the archive can't be read.
     */
    private boolean unpack(LandscapeViewItem landscape) {
        android.content.Context context = fragment.requireContext();
        yo.lib.mp.model.landscape.LandscapeInfo info = new yo.lib.mp.model.landscape.LandscapeInfo(landscape.landscapeId);
        java.io.File dir = yo.lib.mp.model.landscape.LandscapeServer.getLandscapeDirForRemoteLandscape(landscape.landscapeId);
        info.localPath = dir.getAbsolutePath();
        info.manifest.type = "picture";
        info.manifest.name = landscape.title;
        try {
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new java.io.IOException("Can't make " + dir);
            }
            EditLandscapeController.readArchive(context, android.net.Uri.fromFile(rs.core.system.FileDownloadWorker.landscapeFile(context, landscape.landscapeId)), info);
        } catch (java.io.IOException | RuntimeException e) {
            rs.core.MpLoggerKt.log("OrganizerHandler", "unpack failed: " + landscape.landscapeId + ": " + e);
            return false;
        }
        yo.lib.mp.model.landscape.LandscapeInfoCollection.put(info);
        rs.core.MpLoggerKt.log("OrganizerHandler", "downloaded " + info.id + " \"" + info.manifest.name + "\" into " + dir);
        return true;
    }
}
