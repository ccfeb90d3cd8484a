package unnamed;

/**
 * A value slot of a kind, and a task by its kind: kind 6 signs in with a commenter token (the
 * comments server's commenter/self names its commenter; result is that CommenterInfo).
 */
public class ForecastTrack extends ValueTask {
    public final int kind;
    /** The intent the track starts (ActivityStarter starts it for a result), when it has one. */
    public Object intentObject;

    public String token;
    /** The value the track carries (a LandscapeInfo for BackgroundLoadTask's archive save). */
    public Object data;
    /** What the track's task produced: the saved archive file, the intent to start (DispatchLambda 19, 21). */
    public Object value;

    public ForecastTrack(int kind) {
        this.kind = kind;
    }

    public ForecastTrack(String token, int kind) {
        this.kind = kind;
        this.token = token;
    }

    @Override
    public void doStart() {
        if (kind != 6) {
            done();
            return;
        }
        java.util.LinkedHashMap<String, kotlinx.serialization.json.JsonElement> body = new java.util.LinkedHashMap<>();
        JsonUtils.put(body, "commenterToken", token);
        JsonRequest request = new JsonRequest(yo.lib.mp.model.commento.CommentsServer.getSelfUrl(), new kotlinx.serialization.json.JsonObject(body));
        request.setHeaders(yo.lib.mp.model.commento.CommentsServer.buildBaseHeaders());
        request.onFinishSignal.add((ActionHandler) event -> {
            kotlinx.serialization.json.JsonElement response = request.getResponse();
            CommenterInfo commenter = request.isSuccess() && response instanceof kotlinx.serialization.json.JsonObject
                ? JsonMapper.INSTANCE.readCommenter(((kotlinx.serialization.json.JsonObject) response).get("commenter")) : null;
            if (commenter != null) {
                result = commenter;
                done();
            } else {
                errorFinish(request.getError() != null ? request.getError() : new rs.core.RsError("Sign-in failed"));
            }
            return kotlin.Unit.INSTANCE;
        });
        request.start();
    }
}
