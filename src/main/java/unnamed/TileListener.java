package unnamed;

/** Skin button listeners by kind: 21 a house skin was picked in the dialog, which closes it. */
public final class TileListener implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final Widget dialog;
    public final String skin;

    public TileListener(int kind, Widget dialog, String skin) {
        this.kind = kind;
        this.dialog = dialog;
        this.skin = skin;
    }

    @Override
    public Object invoke(Object event) {
        dialog.selectedSkin = skin;
        dialog.close();
        return null;
    }
}
