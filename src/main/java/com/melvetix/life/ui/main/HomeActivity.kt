/*
 * Home screen that shows a paged note list inside a navigation drawer. Opening and closing the
 * drawer go through EventBus. The toggle button posts HOME_DRAWER_LAYOUT_SWITCH carrying the
 * cached open state, and onEvent then opens or closes the drawer. HOME_DRAWER_LAYOUT_STATE_CHANGE
 * events keep that cache current. initViews assigns the lateinit views and the adapter, which
 * initListeners, onEvent and onResume later read. A shared-preference flag makes the welcome
 * dialog appear once on first launch, and a second back press within 2 s ends the process.
 */
package com.melvetix.life.ui.main

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import app.notes.binding.DrawerBinding
import ui.util.setVisible
import app.ui.home.HomeDrawerListener
import app.ui.home.NavigationItemListener
import app.ui.notes.list.NotesAdapter
import app.util.ActivityStack
import app.util.StatusBarHelper
import app.ui.dialog.CacheClearDialog
import com.melvetix.life.R
import com.melvetix.life.global.BaseEventBusEvent
import com.melvetix.life.global.EventCode
import com.melvetix.life.ui.main.createnote.AddWeatherActivity
import com.melvetix.life.ui.main.noteslist.NotesListViewModel
import com.melvetix.life.widget.MyNavigationView
import common.globals.AppGlobals
import dagger.hilt.android.AndroidEntryPoint
import kotlin.system.exitProcess
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity<DrawerBinding>() {
    /**
     * Cached drawer state, written only by HOME_DRAWER_LAYOUT_STATE_CHANGE events; it is sent with
     * each toggle request so onEvent knows which direction to go.
     */
    private var drawerOpen = false
    /**
     * Starts at 0, so the first back press measures from the epoch, gets a huge interval and
     * always shows the toast.
     */
    private var lastBackPressTime: Long = 0

    private val viewModel: NotesListViewModel by viewModels()
    lateinit var noteAdapter: NotesAdapter

    lateinit var recyclerView: RecyclerView
    lateinit var emptyView: TextView
    lateinit var navView: MyNavigationView
    lateinit var drawerLayout: DrawerLayout
    lateinit var drawerSwitchButton: ImageView
    var headerTitle : TextView? = null
    lateinit var addNoteButton: ImageView

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    private var welcomeDialog: CacheClearDialog? = null

    /**
     * Never calls super, so back never finishes the activity normally. Example: press at t, again
     * at t+1500 gives 1500 ≤ 2000 and exits; a press at t+2500 instead shows the toast again and
     * restarts the window.
     */
    override fun onBackPressed() {
        val currentTime = System.currentTimeMillis()
        val timeInterval = currentTime - lastBackPressTime
        val twoTime = 2000L

        if (timeInterval <= twoTime) {
            exitProcess(0)
        } else {
            AppGlobals.showToast("再按一次退出程序")
            lastBackPressTime = System.currentTimeMillis()
        }
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        when (view?.id) {
            R.id.iv_add_note -> {
                ActivityStack.openActivity(AddWeatherActivity::class.java)
            }
            R.id.imageTwo -> {
                // ask the drawer to toggle, passing its current open state
                val event = BaseEventBusEvent(EventCode.HOME_DRAWER_LAYOUT_SWITCH, drawerOpen)
                EventBus.getDefault().post(event)
            }
            // Opens the same welcome dialog the first-launch path shows, on demand.
            R.id.imageFour -> {
                showWelcomeDialog()
            }
        }
    }


    override fun onEvent(action: Any) {
        // Assumes every action is a BaseEventBusEvent, and that both drawer codes carry a Boolean
        // in data; a different type throws ClassCastException.
        when ((action as BaseEventBusEvent<*>).code){
            // toggle the drawer: close it when open, otherwise open it
            EventCode.HOME_DRAWER_LAYOUT_SWITCH -> {
                // True means the drawer was open when the toggle was posted.
                if (action.data as Boolean){
                    drawerLayout.closeDrawer(GravityCompat.START)
                } else drawerLayout.openDrawer(GravityCompat.START)
            }
            // the drawer reported its open state
            EventCode.HOME_DRAWER_LAYOUT_STATE_CHANGE -> drawerOpen = action.data as Boolean
            // hide the empty hint
            EventCode.HOME_REFRESH -> emptyView.visibility = View.GONE
            else ->{

            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the list, so a note saved on another screen shows on return.
        noteAdapter.refresh()
    }

    override fun initViews() {
        setLightStatusBar(false)
        StatusBarHelper.setStatusBarPadding(this, binding.contentBinding.topLayout)
        navView = binding.navigationView
        drawerLayout = binding.drawerLayout
        addNoteButton = binding.contentBinding.addNoteView
        drawerSwitchButton = binding.contentBinding.imageTwo
        recyclerView = binding.contentBinding.recyclerView
        emptyView = binding.contentBinding.emptyView

        // The header is inflated into the navigation view at runtime; its title click listener has
        // an empty body.
        val headerView: View = navView.inflateHeaderView(R.layout.nav_header)
        headerTitle = headerView.findViewById(R.id.header_title)
        headerTitle?.setOnClickListener {

        }

        val sp = getSharedPreferences("sp_basic_config", Context.MODE_PRIVATE)
        // A missing key defaults to true, so a fresh install counts as a first launch.
        if (sp.getBoolean("user_first_login_app", true)) {
            // The 1500 ms wait runs off the main thread. The dialog and the preference write run
            // back on the UI thread, unless this activity has been closed or destroyed meanwhile;
            // a recreated activity then schedules its own dialog.
            Thread {
                Thread.sleep(1500)
                runOnUiThread{
                    if (isFinishing || isDestroyed) return@runOnUiThread
                    showWelcomeDialog()
                    val sp = getSharedPreferences("sp_basic_config", Context.MODE_PRIVATE)
                    val editor = sp.edit()
                    editor.putBoolean("user_first_login_app", false)
                    editor.apply()
                }

            }.start()
        }

        // A note click opens that note through OpenNoteAction, and selection changes are forwarded
        // to the view model with the item position.
        noteAdapter = NotesAdapter(
            onNoteClick = OpenNoteAction,
            onShowActionMode = {

            },
            onNoteSelected = {
                isSelected: Boolean, position: Int ->
                viewModel.updateSelection(isSelected, position)
            }
        )

        recyclerView.adapter = noteAdapter
        // Each new paging result is submitted against the activity lifecycle, so loading stops
        // with it.
        viewModel.getNotes().observe(this) {
            noteAdapter.submitData(lifecycle, it)
        }


        // Visibility follows the raw row count, not the paged list: the empty hint shows only when
        // the count is exactly 0.
        viewModel.repository.dao.observeCount().observe(this){
            val visible = it == 0
            emptyView.setVisible(visible)
        }
    }

    override fun createBinding(): DrawerBinding {
        return DrawerBinding.inflate(layoutInflater)
    }

    override fun initListeners() {
        drawerSwitchButton.setOnClickListener(this)
        addNoteButton.setOnClickListener(this)
        // This is the same view as drawerSwitchButton, which was assigned from imageTwo in
        // initViews.
        binding.contentBinding.imageTwo.setOnClickListener(this)

        drawerLayout.addDrawerListener(HomeDrawerListener(this))
        navView.setNavigationItemSelectedListener(NavigationItemListener(this))
    }


    /**
     * Each call inflates a fresh view and replaces welcomeDialog, so only the latest dialog stays
     * referenced; the confirm button dismisses it.
     */
    private fun showWelcomeDialog() {
        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_welcome, null)
        welcomeDialog = CacheClearDialog(this, dialogView, Gravity.CENTER)

        welcomeDialog?.configure(true, false)
        welcomeDialog?.cancelable = true
        welcomeDialog?.dialog?.setCancelable(true)
        welcomeDialog?.apply()

        dialogView.findViewById<View>(R.id.btn_confirm).setOnClickListener {
            welcomeDialog?.dismiss()
        }
        // Non-null here because welcomeDialog was assigned just above on the same thread.
        welcomeDialog!!.dialog.setOnDismissListener(DismissNoOpListener)
        welcomeDialog?.show()
    }
}
