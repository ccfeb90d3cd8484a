package unnamed

/** The comments server's list of blocked or banned commenters. */
class BlockedCommentersResult : OperationResult() {
    var commenters: List<CommenterInfo> = emptyList()
}
