package unnamed;

// What a rewarded video's end tells (DispatchLambda 28): it failed, or the landscape's trial was updated.
public interface RewardCallbacks {
    void onRewardFailed();

    void onTrialUpdated();
}
