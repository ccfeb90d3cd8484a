package unnamed;

public final class SwingsGaitActivity extends mc2 {
    public final fu1 grandma;
    public final ku1 actor;
    public final int megaStep;
    public final int swingCount;
    public boolean toMega;
    public boolean mega;
    public String megaFinishAnimation;

    public SwingsGaitActivity(ku1 actor, fu1 grandma) {
        super(actor, grandma, ti3.BOTH);
        this.actor = actor;
        this.grandma = grandma;
        c1 random = i14.b;
        // Number of swings in this activity, drawn once per instance.
        this.swingCount = random.f(3, 15);
        this.megaFinishAnimation = "swings/finish_mega";
        float randChance = random.c();
        // In about half of the runs a mega swing happens halfway, e.g. swingCount 10 gives
        // megaStep 5; -1 means there is no mega swing.
        this.megaStep = randChance < 0.5f ? this.swingCount / 2 : -1;
    }

    public final io5 location() {
        a06 model = i.N;
        return model.a0.B0();
    }

    @Override
    public final void j() {
        // The swing index is j halved, so this is true only during the swing equal to megaStep.
        boolean isRandomSwings = j / 2 == megaStep && megaStep != -1;
        this.toMega = isRandomSwings;
        if (isRandomSwings) {
            // Once set, mega stays on, so every later swing and the finish use the mega
            // animations.
            if (megaStep < swingCount) mega = true;
            else h.p("Check failed.");
        }
    }

    @Override
    public final void h(uf4 task) {
        if (!(task instanceof yk4)) {
            h.h("Failed requirement.");
            return;
        }
        k(j + 1);
        int t = j / 2;

        // The first swing plays the start animation. Once the index reaches swingCount, the finish
        // plays and a follow-up step is queued.
        if (t == 0) {
            ff4.d(task, new le0());
            ff4.d(task, new je0(this, "swings/start"));
        } else if (t >= swingCount) {
            ff4.d(task, new le0());
            if (mega) {
                ff4.d(task, new je0(this, "swings/finish_mega"));
            } else {
                je0[] arr = {new je0(this, "swings/finish")};
                String mask = "swings/finish";
                arr[0].C = mask;
                ff4.d(task, arr[0]);
            }
            task.b(new s92(task, 19));
        } else if (toMega) {
            ff4.d(task, new le0());
            ff4.d(task, new je0(this, "swings/default_to_mega"));
        } else {
            String mask2 = mega ? "swings/default_mega" : "swings/default";
            ff4.d(task, new le0());
            ff4.d(task, new je0(this, mask2));
        }
    }

    @Override
    public final void i(uf4 task) {
        if (!(task instanceof sj4)) {
            h.h("Failed requirement.");
            return;
        }
        k(j + 1);
        int t = j / 2;

        if (t == 0) {
            ff4.d(task, new le0());
            task.b(new q82(6));
            uf4.c0(task, "swings/start");
        } else if (t >= swingCount) {
            ff4.d(task, new le0());
            // The mega finish variant comes from megaFinishAnimation, which b() picks at random.
            String mask = mega ? megaFinishAnimation : mega ? "swings/finish_mega" : "swings/finish";
            uf4.c0(task, mask);
            task.b(new eb2(this, task, 9));
        } else if (toMega) {
            ff4.d(task, new le0());
            uf4.c0(task, "swings/default_to_mega");
        } else {
            String mask2 = mega ? "swings/default_mega" : "swings/default";
            ff4.d(task, new le0());
            uf4.c0(task, mask2);
        }
    }

    @Override
    public final void a() {
        g65 locationState = location();
        // Grandma is detached from the location only if it holds her, and the location then
        // returns to idle.
        if (locationState.k0(grandma)) {
            location().v(grandma);
        }
        g65.q0(location(), "idle", false, 62);
    }

    @Override
    public final void b() {
        a06 model = i.N;
        model.a0.a0.J(lo5.b0[1], Boolean.TRUE);
        c1 random = i14.b;
        boolean isMega = random.b();
        this.megaFinishAnimation = isMega ? "swings/finish_mega" : "swings/finish_mega2";
        g65 locationState = location();
        zx3 defaults = g65.h0;
        // At the start of the activity, grandma is placed behind the trunk.
        locationState.s(grandma, "behind_trunk", "behind_trunk", 0f, 0f);
    }
}
