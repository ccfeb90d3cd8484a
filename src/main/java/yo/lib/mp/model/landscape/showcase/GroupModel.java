package yo.lib.mp.model.landscape.showcase;

/** A group of the landscape showcase: its id and what this device keeps about it. */
public final class GroupModel {
    public final long groupId;
    public final GroupLocalModel localModel = new GroupLocalModel();

    public GroupModel(long groupId) {
        this.groupId = groupId;
    }

    public long getGroupId() {
        return groupId;
    }

    public GroupLocalModel getLocalModel() {
        return localModel;
    }
}
