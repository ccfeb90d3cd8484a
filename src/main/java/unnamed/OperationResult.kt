package unnamed

/** The answer of a comments server call: success and its message. */
open class OperationResult {
    var success = false
    var message = ""
}
