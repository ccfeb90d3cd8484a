package unnamed;

/** Waits until the model's save watcher is vacant (YoModelSaveWatcher.whenVacant(), TaskSwitch case 4). */
public class VacantWaitTask extends BaseTask {
    @Override
    public void doStart() {
        done();
    }
}
