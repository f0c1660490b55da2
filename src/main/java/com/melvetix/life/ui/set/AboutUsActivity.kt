/*
 * Shows an About screen: a header with a back icon and fixed title, a status line with the
 * installed app version, and rows that open the user agreement or privacy policy screens or report
 * that the version is current. initListeners points the header icon and four rows at the
 * activity's own onClick, which routes each click by view ID.
 */
package com.melvetix.life.ui.set

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.view.View
import androidx.viewbinding.ViewBinding
import app.notes.binding.CardBinding
import app.util.ActivityStack
import app.util.StatusBarHelper
import com.melvetix.life.NotesApp
import com.melvetix.life.R
import com.melvetix.life.base.BaseActivity
import common.globals.AppGlobals

class AboutUsActivity :BaseActivity<ViewBinding>() {

    override fun createBinding(): ViewBinding {
        setLightStatusBar(true)
        return CardBinding.inflate(layoutInflater)
    }

    override fun initListeners() {
        getBinding<CardBinding>().headerBinding.iconView.setOnClickListener(this)
        getBinding<CardBinding>().titleView.setOnClickListener(this)
        getBinding<CardBinding>().subtitleView.setOnClickListener(this)
        getBinding<CardBinding>().dateView.setOnClickListener(this)
        getBinding<CardBinding>().timeView.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            // icon is the toolbar back icon and closes this screen.
            R.id.icon->{
                finish()
            }
            R.id.title_view->{
                ActivityStack.openActivity(UserAgreementActivity::class.java)
            }
            R.id.subtitle_view->{
                ActivityStack.openActivity(PrivacyPolicyActivity::class.java)
            }
            R.id.date_view->{
                AppGlobals.showToast("当前已是最新版本")
            }
        }
    }

    override fun initViews() {
        with(getBinding<CardBinding>().headerBinding){

            StatusBarHelper.setStatusBarPadding(this@AboutUsActivity, frameRoot)

            valueView.visibility = View.GONE
            labelView.text = "关于我们"

            // appContext must already be set when this screen opens; otherwise the !! throws a
            // NullPointerException.
            val context = NotesApp.appContext!!
            // Reads the version of this app's own package. If the lookup fails, the name becomes
            // empty and the label shows only the prefix; version 1.2, for example, gives 当前版本v1.2.
            val versionName: String = try {
                val packageInfo: PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                packageInfo.versionName
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                ""
            }
            getBinding<CardBinding>().statusView.text = "当前版本v$versionName"
        }
    }
}
