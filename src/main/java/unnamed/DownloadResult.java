package unnamed;

// A finished download: whether it succeeded and where its file is (DispatchLambda 22, the cover's download).
public final class DownloadResult {
    public final boolean success;
    public final String localUrl;

    public DownloadResult(boolean success, String localUrl) {
        this.success = success;
        this.localUrl = localUrl;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getLocalUrl() {
        return localUrl;
    }
}
