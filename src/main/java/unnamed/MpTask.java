package unnamed;

/** A task of the landscape engine (a view's photo read): started once, its onFinishSignal tells the end. */
public abstract class MpTask extends ImageLoadTask {
}
