package unnamed

import rs.core.RsError

/** Loaded comments, or the error that kept them from loading. */
class CommentsResult(val comments: List<CommentData>?, val error: RsError?)
