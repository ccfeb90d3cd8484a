package unnamed;

import kotlin.Unit;
import yo.lib.mp.model.YoModel;

/**
 * Finish listener of a sign-in task; kind 5 is the commenter-token sign-in (ForecastTrack kind 6):
 * once it succeeded, the token, the commenter and the time are kept in the settings and the
 * session (the repository) takes the commenter and tells its listeners.
 */
public final class TaskFinishHandler implements ActionHandler {
    public final ForecastTrack task;
    public final int kind;
    public final CommentsRepository repository;
    public final String token;

    public TaskFinishHandler(ForecastTrack task, int kind, CommentsRepository repository, String token) {
        this.task = task;
        this.kind = kind;
        this.repository = repository;
        this.token = token;
    }

    @Override
    public Object invoke(Object event) {
        if (task.isSuccess() && task.result instanceof CommenterInfo) {
            CommenterInfo commenter = (CommenterInfo) task.result;
            YoModel.settings.setString("commenterToken", token);
            YoModel.settings.setString("commenter", commenter.toJson());
            YoModel.settings.setString("commenterTokenGmt", String.valueOf(System.currentTimeMillis()));
            repository.setCommenter(commenter);
            repository.getOnChange().dispatch(repository);
        }
        return Unit.INSTANCE;
    }
}
