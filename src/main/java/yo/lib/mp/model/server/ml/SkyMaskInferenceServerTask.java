package yo.lib.mp.model.server.ml;

import unnamed.AsyncResponseCall;

/** The server task that infers the sky mask of a photo; processRemoteData reads the server's answer. */
public abstract class SkyMaskInferenceServerTask {
    public abstract Object processRemoteData(AsyncResponseCall event);

    public static Object processRemoteData(SkyMaskInferenceServerTask task, AsyncResponseCall event) {
        return task.processRemoteData(event);
    }
}
