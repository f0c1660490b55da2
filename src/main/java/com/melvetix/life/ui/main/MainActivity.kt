/*
 * Hosts the app's navigation graph under a toolbar, with a side drawer and a full-screen overlay
 * that carries a pen icon. onCreate reads the saved theme style id, applies it before any view is
 * inflated, then wires the toolbar, NavController and overlay click handling. onCreateOptionsMenu
 * builds the drawer with a night-mode switch, colours the overlay and icon for the current theme,
 * and shows the overlay on every destination except the graph's start. Destination changes,
 * overlay clicks and theme switching are handled by separate listener classes that each receive
 * this activity.
 */
package com.melvetix.life.ui.main

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController

import com.mikepenz.materialdrawer.AccountHeader
import com.mikepenz.materialdrawer.AccountHeaderBuilder
import com.mikepenz.materialdrawer.Drawer
import com.mikepenz.materialdrawer.DrawerBuilder
import com.mikepenz.materialdrawer.holder.ImageHolder
import com.mikepenz.materialdrawer.holder.StringHolder
import com.mikepenz.materialdrawer.model.ProfileDrawerItem
import com.mikepenz.materialdrawer.model.SwitchDrawerItem
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem

import com.melvetix.life.R

import app.ui.home.DestinationChangedListener
import app.ui.home.OverlayClickListener
import app.ui.home.ThemeSwitchListener
import com.melvetix.life.utils.APP_PREFERENCES
import com.melvetix.life.utils.THEME_Key

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), Drawer.OnDrawerItemClickListener {

    /**
     * Replaced in onCreate by the stored style id; later checks compare it against the light and
     * dark styles to choose the switch state and the overlay colours.
     */
    private var appTheme = R.style.Theme_RecreateLife
    /**
     * Assigned first in onCreate, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var settings: SharedPreferences
    private lateinit var navController: NavController
    private lateinit var toolbar: Toolbar
    /**
     * Nullable and accessed with ?., so a layout without this view leaves every overlay step a
     * no-op.
     */
    private var overlay: FrameLayout? = null
    private var icon: ImageView? = null

    /**
     * Zero at start, so the first press on the start destination always exceeds the two-second
     * window and only shows the hint.
     */
    private var lastBackPressTime = 0L

    /**
     * Opens the note destination through the home-to-note action, then shows the overlay.
     */
    fun goToCreateNote(view: View) {
        findNavController(R.id.nav_host_fragment).navigate(
            R.id.action_nav_home_to_navNote,
            null
        )
        overlay?.visibility = View.VISIBLE
    }

    override fun onBackPressed() {
        // Any destination other than the graph's start hides the overlay and leaves the pop to the
        // default back handling.
        if (navController.currentDestination!!.id != navController.graph.startDestination) {
            overlay?.visibility = View.INVISIBLE
            super.onBackPressed()
        } else {
            // On the start destination the app only closes on a second press within two seconds
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show()
                lastBackPressTime = System.currentTimeMillis()
            } else {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be set before super.onCreate and setContentView so that inflated views
        // take its attributes.
        settings = getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE)
        appTheme = settings.getInt(THEME_Key, R.style.Theme_RecreateLife)
        setTheme(appTheme)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        toolbar = findViewById(R.id.main_toolbar)
        overlay = findViewById(R.id.fab_overlay)
        icon = findViewById(R.id.icon)

        setSupportActionBar(toolbar)
        navController = findNavController(R.id.nav_host_fragment)
        // nav_home is the only top-level destination, so it gets no Up arrow; the fallback lambda
        // returns false when Up cannot be handled.
        val appBarConfig = AppBarConfiguration(setOf(R.id.nav_home)) {false}
        setupActionBarWithNavController(navController, appBarConfig)
        navController.addOnDestinationChangedListener(
            DestinationChangedListener(
                this
            )
        )
        overlay?.setOnClickListener(OverlayClickListener(this))
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Both drawer and header are passed a null saved state, so their state is rebuilt fresh
        // every time the menu is created.
        val headerResult: AccountHeader = AccountHeaderBuilder()
            .withActivity(this)
            .addProfiles(
                ProfileDrawerItem()
                    .withName("随记")
                    .withEmail("随时随地，记录新鲜事~")
                    .withIcon(R.drawable.yiqing)
            )
            .withSavedInstance(null)
            .withHeaderBackground(R.drawable.bg_drawer_header)
            .withProfileImagesClickable(false)
            .build()
        val themeSwitch = SwitchDrawerItem().apply {
            name = StringHolder("夜间模式")
            // The switch starts checked only when the dark style is the active theme.
            isChecked = appTheme == R.style.Theme_RecreateLife_Dark
            icon = ImageHolder(R.drawable.ic_baseline_nightlight_round_24)
            onCheckedChangeListener = ThemeSwitchListener(this@MainActivity)
        }
        DrawerBuilder()
            .withActivity(this)
            .withToolbar(toolbar)
            .withSavedInstance(null)
            .withTranslucentStatusBar(true)
            .withStickyDrawerItems(arrayListOf(themeSwitch))
            .withAccountHeader(headerResult)
            .withOnDrawerItemClickListener(this)
            .build()

        // Light theme: primary-dark overlay with a white pen. Any other style: dark card
        // background with the placeholder black tint. DrawableCompat.wrap comes before setTint so
        // the tint is applied through the compat wrapper.
        if (appTheme == R.style.Theme_RecreateLife) {
            overlay?.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorPrimaryDark
                )
            )
            val drawable = DrawableCompat.wrap(ContextCompat.getDrawable(this, R.drawable.ic_baseline_create_white_24)!!).apply {
                setTint(
                    ContextCompat.getColor(
                        this@MainActivity,
                        R.color.colorWhite
                    )
                )
            }
            icon?.setImageDrawable(drawable)
        } else {
            overlay?.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorCardBgDark
                )
            )
            val drawable = DrawableCompat.wrap(ContextCompat.getDrawable(this, R.drawable.ic_baseline_create_white_24)!!).apply {
                setTint(
                    ContextCompat.getColor(
                        this@MainActivity,
                        R.color.colorPlaceHolderBlack
                    )
                )
            }
            icon?.setImageDrawable(drawable)
        }
        // Brings overlay visibility in line with the current destination whenever the menu is
        // rebuilt.
        if (navController.currentDestination!!.id != navController.graph.startDestination) {
            overlay?.visibility = View.VISIBLE
        } else {
            overlay?.visibility = View.INVISIBLE
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Uses the same nav host as onCreate, so Up follows the graph and the top-level set
        // configured there.
        val navController = findNavController(R.id.nav_host_fragment)
        return navController.navigateUp()
    }

    override fun onItemClick(view: View?, position: Int, drawerItem: IDrawerItem<*>): Boolean {
        // Returning false reports the click as not consumed, so the drawer carries out its default
        // handling.
        return false
    }

}
