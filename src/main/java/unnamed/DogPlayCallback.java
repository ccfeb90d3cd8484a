package unnamed;

/** Kind 28: the dog sits now; it takes the request's activity and starts it. */
public final class DogPlayCallback implements ActionHandler {
    public final DogUnwrapGift script;
    public final int kind;

    public DogPlayCallback(DogUnwrapGift script, int kind) {
        this.script = script;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        DogPet dog = (DogPet) script.getActor();
        new ScriptGroup((ActivityRequest) script.payload).apply(dog);
        dog.startActivity();
        return kotlin.Unit.INSTANCE;
    }
}
