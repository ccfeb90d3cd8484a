package unnamed

/** The answer to a comment edit: success, message and the comment's new HTML. */
class EditResult : OperationResult() {
    var html = ""
}
