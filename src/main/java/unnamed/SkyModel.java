package unnamed;

/**
 * The sky of a landscape view: where the sun and the moon stand on the screen, their colour and
 * size. state is the landscape context the view shows; onChange passes on the context's changes
 * once the sky and light colours of state are brought up to date.
 */
public final class SkyModel {
    /** Scale of the sun disc by its altitude (degrees): larger near the horizon. */
    public static final class SizeCurve extends CurveBase {
        public SizeCurve(CurvePoint[] points) {
            super(points, 0);
        }

        public final Float get(float x) {
            CurvePoint[] p = points;
            if (x <= p[0].x) {
                return p[0].y;
            }
            for (int i = 1; i < p.length; i++) {
                if (x <= p[i].x) {
                    float k = (x - p[i - 1].x) / (p[i].x - p[i - 1].x);
                    return p[i - 1].y + (p[i].y - p[i - 1].y) * k;
                }
            }
            return p[p.length - 1].y;
        }
    }

    public final LandscapeView view;
    public final LandscapeContext state;
    public final EventDispatcher onChange = new EventDispatcher();
    public final SizeCurve sunSizeCurve = new SizeCurve(new CurvePoint[]{new CurvePoint(0.0f, 1.3f), new CurvePoint(20.0f, 1.0f)});

    public SkyModel(LandscapeView view) {
        this.view = view;
        this.state = view.getContext();
        sync();
        state.onChange.add(new EventListener() {
            @Override
            public void onEvent(Object event) {
                sync();
                onChange.dispatch(event);
            }
        });
    }

    /** ScreenState's sky and light (LandscapeContext's own light field is the LightModel). */
    private void sync() {
        ScreenState screen = state;
        screen.sky.color = state.skyColor;
        screen.sky.source = state.model;
        screen.light.color = state.lightColor;
        screen.light.source = state.model;
    }

    /** Sun elevation in degrees: the weather's, else from the local hour (up 6 to 21, 60 at noon). */
    public final float getSunAltitude() {
        float elevation = state.model.weather.astro.sun.elevation;
        if (!Float.isNaN(elevation)) {
            return elevation;
        }
        float hour = state.timeModel.getLocalHour();
        return 60.0f * (float) Math.sin(Math.PI * (hour - 6.0f) / 15.0f);
    }

    /** Screen position of the sun: east to west over the day, up from the horizon by altitude. */
    public final void getSunPosition(Vector2 out) {
        float hour = state.timeModel.getLocalHour();
        place(out, (hour - 6.0f) / 15.0f, getSunAltitude());
    }

    public final void getMoonPosition(Vector2 out) {
        float hour = state.timeModel.getLocalHour();
        place(out, 1.0f - (hour - 6.0f) / 15.0f, -getSunAltitude());
    }

    private void place(Vector2 out, float across, float altitude) {
        float horizonY = view.getHorizonY();
        out.data[0] = view.viewWidth * across;
        out.data[1] = horizonY - altitude / 90.0f * horizonY;
    }

    public final int getSunColor() {
        return state.lightColor;
    }

    public final float getMoonRadius() {
        return 30.0f;
    }

    public final float getScale() {
        return view.scale;
    }
}
