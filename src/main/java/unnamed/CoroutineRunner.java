package unnamed;

public final class CoroutineRunner extends x64 {
    public final bq1 body;
    public int label;
    public final mo0 receiver;

    public CoroutineRunner(mo0 completion, mo0 receiver, bq1 body) {
        super(completion);
        this.body = body;
        this.receiver = receiver;
    }

    /**
     * Label 0 runs the body once with the receiver. Label 1 returns the result after it resumed.
     * Any later call fails.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                this.label = 1;
                dz3.M(result);
                bq1 block = this.body;
                tq5.f(2, block);
                return block.invoke(this.receiver, this);
            case 1:
                this.label = 2;
                dz3.M(result);
                return result;
            default:
                h.p("This coroutine had already completed");
                return null;
        }
    }
}
