package unnamed;

import rs.core.MpLoggerKt;

public final class LabelHitListener implements EventListener {
    public final int kind;
    public final CopyrightBar host;

    public LabelHitListener(CopyrightBar host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onEvent(Object event) {
        switch (this.kind) {
            case 0:
                StageMotionEvent motion = (StageMotionEvent) event;
                motion.getClass();
                // With two or more pointers the event is consumed and no link is opened.
                if (motion.getPointerCount() > 1) {
                    motion.consumed = true;
                } else if (motion.isRelease() && motion.type != 3) {
                    DisplayObject providerLabel = host.providerLabel;
                    if (providerLabel == null) {
                        ErrorReporter.throwUninitialized("providerLabel");
                        throw null;
                    }
                    if (providerLabel.isHit()) {
                        WeatherInfo weather = host.location;
                        if (weather == null) {
                            ErrorReporter.throwUninitialized("location");
                            throw null;
                        }
                        WeatherProvider link = weather.data.current.provider;
                        // A missing provider is skipped silently, while a provider without a url
                        // is logged as severe.
                        if (link != null) {
                            String url = link.url;
                            if (url == null) {
                                MpLoggerKt.severe("url missing");
                            } else {
                                // Touches Clock so that it is initialized
                                int clockFlag = Clock.flag;
                                // Kind 0 submits its OpenUrlTask (mode 0) with post, and the other
                                // kind uses execute with mode 1.
                                ThreadControllerHolder.get().post(new OpenUrlTask(url, 0));
                            }
                        }
                    }
                }
                return;
            default:
                StageMotionEvent motion2 = (StageMotionEvent) event;
                motion2.getClass();
                if (motion2.getPointerCount() > 1) {
                    motion2.consumed = true;
                } else if (motion2.isRelease() && motion2.type != 3) {
                    DisplayObject leftLabel = host.leftLabel;
                    if (leftLabel == null) {
                        ErrorReporter.throwUninitialized("leftLabel");
                        throw null;
                    }
                    if (leftLabel.isHit()) {
                        String leftText = host.leftLink;
                        // A null left link is skipped without logging.
                        if (leftText != null) {
                            int clockFlag = Clock.flag;
                            ThreadControllerHolder.get().execute(new OpenUrlTask(leftText, 1));
                        }
                    }
                }
        }
    }
}
