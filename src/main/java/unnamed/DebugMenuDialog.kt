/*
 * Builds and shows a debug menu dialog for a host fragment. Its item list lives in a
 * DebugMenuViewModel fetched from the fragment's view-model store. show creates the AlertDialog on
 * first use, filling the items according to debug and license flags, and reuses it on later calls.
 * Item clicks go to DebugMenuClickListener. showEditDialog opens a separate text-input dialog
 * prefilled with the current server or map server name, and SharedClickListener handles its OK
 * button.
 */
package unnamed

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ListView
import rs.core.MpLogger
import yo.app.R
import yo.lib.mp.model.YoModel
import yo.lib.mp.model.options.DebugOptions

class DebugMenuDialog constructor(fragment: HostView) {
    val fragment: HostView
    val viewModel: DebugMenuViewModel
    /**
     * Stays null until the first show call, then holds the dialog that every later call reuses.
     */
    var dialog: AlertDialog? = null

    init {
        this.fragment = fragment
        val host: HostFragment = this.fragment.owner
        val viewModelStore = host.viewModelStore
        val defaultViewModelProviderFactory = host.defaultViewModelProviderFactory
        val defaultViewModelCreationExtras = host.defaultViewModelCreationExtras
        val provider = ViewModelProviderImpl(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)
        val modelClass = DebugMenuViewModel::class
        val className = modelClass.qualifiedName
        // KClass.qualifiedName is null for local and anonymous classes. The throw stops
        // construction even if the error-reporting call returns.
        if (className == null) {
            Errors.argumentError("Local and anonymous classes can not be ViewModels")
            throw NullPointerException()
        }
        // the view model is stored under the default key of its class name
        this.viewModel = provider.getViewModel(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + className) as DebugMenuViewModel
    }

    fun getHostActivity(): ActivityHost {
        return this.fragment.owner.hostActivity()
    }

    fun show() {
        // Items and flags are read only on this first build, so flag changes made later are not
        // reflected in the cached dialog.
        if (this.dialog == null) {
            val host: HostFragment = this.fragment.owner
            var context: Context = host.requireContext()
            var view: View = (context.getSystemService("layout_inflater") as LayoutInflater).inflate(R.layout.debug_menu_dialog, null)
            var items = this.viewModel.items
            items.clear()
            items.add(DebugMenuItem().apply {
                this.title = "Test 2"
                this.action = "test2"
            })
            items.add(DebugMenuItem().apply {
                this.title = "Dump Sprite Tree"
                this.action = "dumpSpriteTree"
            })
            items.addAll(listOf(
                DebugMenuItem().apply {
                    this.title = "Open ad Inspector"
                    this.action = "openAdInspector"
                },
                DebugMenuItem().apply {
                    this.title = "Dump Device info"
                    this.action = "dumpDeviceInfo"
                },
                DebugMenuItem().apply {
                    this.title = "Dump Options"
                    this.action = "dumpOptions"
                },
                DebugMenuItem().apply {
                    this.title = "Call garbage collector"
                    this.action = "gc"
                },
                DebugMenuItem().apply {
                    this.title = "Clean landscape cache"
                    this.action = "cleanLandscapeCache"
                },
                DebugMenuItem().apply {
                    this.title = "Check showcase updates"
                    this.action = "checkShowcaseUpdates"
                }
            ))
            // The later inserts use fixed positions. Example: with serverSelection and rd both
            // true, and debug false, the list begins YoServer, Map server, Root domain, Test
            // crash, Test 2. With rd alone, Root domain and Test crash land after Dump Sprite
            // Tree.
            if (DebugFlags.serverSelection) {
                items.add(0, DebugMenuItem().apply {
                    this.title = "YoServer"
                    this.action = "server"
                })
                items.add(1, DebugMenuItem().apply {
                    this.title = "Map server"
                    this.action = "mapServer"
                })
            }
            val logger: MpLogger = MpLogger
            if (logger.rd) {
                items.add(2, DebugMenuItem().apply {
                    this.title = "Root domain"
                    this.action = "rootDomain"
                })
                items.add(3, DebugMenuItem().apply {
                    this.title = "Test crash"
                    this.action = "testCrash"
                })
            }
            // Inserted last at index 0, so when present it is first and shifts every other item
            // down by one.
            if (DebugFlags.debug && (YoModel.licenseManager.isUnlimited() || YoModel.licenseManager.isTrial())) {
                items.add(0, DebugMenuItem().apply {
                    this.title = "Discard unlimited"
                    this.action = "discardUnlimited"
                })
            }
            if (logger.rd) {
                var temp = DebugMenuItem().apply {
                    this.title = "Temperature leap notification"
                    this.action = "temperatureLeapNotification"
                }
                items.add(temp)
                var rain = DebugMenuItem().apply {
                    this.title = "Rain notification"
                    this.action = "rainNotification"
                }
                items.add(rain)
                var swipeTutorial = DebugMenuItem().apply {
                    this.title = "TimeSwipeTutorial"
                    this.action = "timeSwipeTutorial"
                }
                items.add(swipeTutorial)
                if (FeatureFlags.oldOrganizerAvailable) {
                    items.add(DebugMenuItem().apply {
                        this.title = "Old landscape organizer"
                        this.action = "oldLandscapeOrganizer"
                    })
                }
            }
            var builder = AlertDialog.Builder(context)
            builder.setView(view)
            val menuDialog: AlertDialog = builder.create()
            var listView = view.findViewById<View>(R.id.list) as ListView
            // The adapter gets an array copy, so later edits to the view model's items do not
            // reach this list view.
            listView.setAdapter(DebugMenuAdapter(context, items.toTypedArray()))
            listView.setOnItemClickListener(DebugMenuClickListener(listView, this, menuDialog, host))
            this.dialog = menuDialog
        }
        this.dialog?.show()
    }

    fun showEditDialog(string: String, title: String?) {
        var activity: Context = this.getHostActivity().context()
        var builder = AlertDialog.Builder(activity)
        builder.setTitle(title)
        var input = EditText(this.getHostActivity().context())
        input.setInputType(1)
        var text: String?
        if (string == "server") {
            text = ServerSettings.serverName
            if (text == null) {
                text = ServerConfig.serverName
            }
        } else if (string == "mapServer") {
            text = DebugOptions.mapServerName

            if (text == null) {
                val defaultString: String = YoModel.remoteConfig.buildRadarBaseUrl()
                var mapServerName: String = defaultString
                val index: Int = defaultString.indexOf("://")
                if (index != -1) {
                    mapServerName = defaultString.substring(index + 3)
                }
                val domain = "." + ServerConfig.getDomain()
                val index3: Int = mapServerName.indexOf(domain)
                if (index3 != -1) {
                    mapServerName = mapServerName.substring(0, index3)
                }
                text = mapServerName
            }
        } else {
            // Any other id reports a state error and returns without showing a dialog.
            Errors.stateError("Unexpected id=" + string)
            return
        }
        input.setText(text)
        builder.setView(input)

        builder.setPositiveButton("OK", SharedClickListener(2, string, this, input))
        builder.setNegativeButton(Strings.translate("Cancel"), DismissListener(2))

        var dialog: Dialog = builder.create()
        var window = dialog.getWindow()
        // The dialog is shown and the input focused only when a window exists; otherwise a state
        // error is reported and nothing appears.
        if (window != null) {
            window.setSoftInputMode(4)
            dialog.show()
            input.setOnFocusChangeListener(FocusChangeHandler(this, 2))
            input.requestFocus()
        } else {
            Errors.stateError("Required value was null.")
        }
    }

}
