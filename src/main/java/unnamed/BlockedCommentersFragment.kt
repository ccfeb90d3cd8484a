/*
 * Lists the commenters the signed-in user blocked, or the banned ones when the arguments' mode is
 * "banned", and gives each row an unblock or unban button. onViewCreated gets the view model,
 * hands it the arguments and calls load. load fetches the list with the commenter token from
 * settings on the main dispatcher and rebuilds the rows. Each unblock reloads the list afterwards,
 * and onClose runs at destroy.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import rs.core.p
import yo.app.R
import yo.lib.mp.model.YoModel

/**
 * The commenters that the signed-in user blocked (argument "mode" "blocked"), or the banned ones
 * ("banned", for moderators), from BannedCommentersViewModel; each row has its unblock (unban).
 * onClose runs when the screen goes.
 */
class BlockedCommentersFragment : Fragment() {
    /**
     * Set in onViewCreated; load and unblock need it.
     */
    lateinit var viewModel: BannedCommentersViewModel
    var onClose: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.blocked_commenters_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[BannedCommentersViewModel::class.java]
        // requireArguments throws when the fragment was created without arguments.
        viewModel.args = requireArguments()
        val banned = viewModel.getMode() == "banned"
        view.requireViewById<TextView>(R.id.blockedTitle).text = Strings.translate(if (banned) "Banned accounts" else "Blocked accounts")
        load()
    }

    /** Asks the server for the list and shows it. */
    fun load() {
        // The view-model scope can outlive this view, so show must check that the view still
        // exists.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            // A null result, or a result of another type, is shown as Error.
            val result = viewModel.getBannedCommenters(YoModel.settings.getString("commenterToken")) as? BlockedCommentersResult
            show(result)
        }
    }

    private fun show(result: BlockedCommentersResult?) {
        val root = view ?: return
        val list = root.requireViewById<LinearLayout>(R.id.blockedList)
        // Clearing first makes each reload replace the rows instead of adding to them.
        list.removeAllViews()
        val commenters = result?.commenters ?: emptyList()
        root.requireViewById<TextView>(R.id.blockedEmpty).text =
            if (result == null) Strings.translate("Error") else if (commenters.isEmpty()) Strings.translate("No accounts") else ""
        for (commenter in commenters) {
            val row = LinearLayout(requireContext())
            row.orientation = LinearLayout.HORIZONTAL
            val name = TextView(requireContext())
            name.text = commenter.name
            // Width 0 with weight 1 gives the name the space the button leaves.
            row.addView(name, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            val button = Button(requireContext())
            button.text = Strings.translate(if (viewModel.getMode() == "banned") "Unban" else "Unblock")
            button.setOnClickListener { unblock(commenter) }
            row.addView(button)
            list.addView(row)
        }
    }

    private fun unblock(commenter: CommenterInfo) {
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            val result = viewModel.unblockCommenter(YoModel.settings.getString("commenterToken"), commenter) as? OperationResult
            p("BlockedCommentersFragment", "unblock ${commenter.name}: success=${result?.success}")
            // Reloads whether or not success was reported.
            load()
        }
    }

    override fun onDestroy() {
        onClose?.invoke()
        // Cleared so the caller's callback is no longer held.
        onClose = null
        super.onDestroy()
    }
}
