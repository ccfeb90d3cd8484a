/*
 * Turns the comments server's JSON into a CommentTree with parse, then into nested CommentData
 * with toComments. parse reads the flat entry list and the commenters object keyed by hex.
 * toComments joins each entry to its commenter, links it under its parent by parentHex and numbers
 * depths from the roots. toComments reads only comments and commenters, so those must be filled,
 * by parse or by hand, before it is called.
 */
package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/** A comment list as the comments server sends it: flat entries and the commenters they name. */
class CommentTree : CommentStats() {
    var comments: List<Entry> = emptyList()
    var commenters: Map<String, CommenterInfo> = emptyMap()

    class Entry {
        var commentHex = ""
        var commenterHex = ""
        var parentHex = "root"
        var markdown = ""
        var html = ""
        var creationDate = ""
        var votes = 0
        var replyCount = 0
        var direction = 0
    }

    /** The top-level comments, each with its replies below it, in the order the server sends them. */
    fun toComments(): List<CommentData> {
        // A LinkedHashMap keeps server order for roots and replies; a repeated commentHex replaces
        // the earlier data but keeps its first position.
        val byHex = LinkedHashMap<String, CommentData>()
        for (entry in comments) {
            val data = CommentData()
            val commenter = commenters[entry.commenterHex]
            if (commenter != null) data.commenter = commenter
            data.hex = entry.commentHex
            data.parentHex = entry.parentHex
            data.content = entry.markdown
            data.setText(entry.markdown)
            data.votes = entry.votes
            data.replyCount = entry.replyCount
            data.likeCount = entry.votes
            // Only a positive direction counts as liked; 0 or a negative direction gives 0.
            data.liked = if (entry.direction > 0) 1 else 0
            data.isModerator = data.commenter.isModerator
            // With no creation date the timestamp stays 0.
            if (entry.creationDate.isNotEmpty()) {
                val moment = Moment()
                DateParser.parse(moment, entry.creationDate, TimeUtils.timeZone)
                data.timestamp = moment.calendar.timeInMillis
            }
            byHex[entry.commentHex] = data
        }
        val roots = ArrayList<CommentData>()
        for (data in byHex.values) {
            // Any parentHex that matches no entry, "root" included, makes the comment a root;
            // otherwise children is copied into a mutable list when needed before the reply is
            // appended.
            val parent = byHex[data.parentHex]
            if (parent == null) {
                roots.add(data)
            } else {
                (parent.children as? MutableList ?: ArrayList(parent.children).also { parent.children = it }).add(data)
            }
        }
        // Roots get depth 0 and each reply one more, so a reply to a reply of a root has depth 2.
        setDepth(roots, 0)
        return roots
    }

    private fun setDepth(list: List<CommentData>, depth: Int) {
        for (data in list) {
            data.depth = depth
            setDepth(data.children, depth + 1)
        }
    }

    companion object {
        @JvmStatic
        fun parse(json: JsonObject): CommentTree {
            val tree = CommentTree()
            tree.isModerator = JsonUtils.getBoolean(json, "isModerator", false)
            val entries = ArrayList<Entry>()
            JsonUtils.getArray(json, "comments")?.forEach {
                val entry = Entry()
                entry.commentHex = JsonUtils.getString(it, "commentHex") ?: ""
                entry.commenterHex = JsonUtils.getString(it, "commenterHex") ?: ""
                // A missing parentHex defaults to "root", the same as CommentData's default.
                entry.parentHex = JsonUtils.getString(it, "parentHex") ?: "root"
                entry.markdown = JsonUtils.getString(it, "markdown") ?: ""
                entry.html = JsonUtils.getString(it, "html") ?: ""
                entry.creationDate = JsonUtils.getString(it, "creationDate") ?: ""
                // The server's "score" becomes votes, which toComments also uses as likeCount.
                entry.votes = JsonUtils.getInt(it, "score", 0)
                entry.replyCount = JsonUtils.getInt(it, "replyCount", 0)
                entry.direction = JsonUtils.getInt(it, "direction", 0)
                entries.add(entry)
            }
            tree.comments = entries
            // Without "count", the top-level entries are counted: 3 with parentHex "root" plus 2
            // replies gives 3.
            tree.count = JsonUtils.getInt(json, "count", entries.count { it.parentHex == "root" })
            val commenters = HashMap<String, CommenterInfo>()
            (json["commenters"] as? JsonObject)?.forEach { (hex, value: JsonElement) ->
                val commenter = CommenterInfo()
                // The key of the commenters object is the hex that entries refer to through
                // commenterHex.
                commenter.commenterHex = hex
                commenter.name = JsonUtils.getString(value, "name") ?: ""
                commenter.isModerator = JsonUtils.getBoolean(value, "isModerator", false)
                commenters[hex] = commenter
            }
            tree.commenters = commenters
            return tree
        }
    }
}
