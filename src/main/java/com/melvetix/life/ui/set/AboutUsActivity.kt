package com.melvetix.life.ui.set

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.view.View
import androidx.viewbinding.ViewBinding
import app.notes.core.databinding.ActivityAboutUsBinding
import app.util.ActivityStack
import app.util.StatusBarHelper
import com.melvetix.life.NotesApp
import com.melvetix.life.R
import com.melvetix.life.base.LifeBaseActivity
import j.x.s

class AboutUsActivity :LifeBaseActivity() {

    /**
     * The status bar style is set before the layout is inflated, so the light style applies from
     * the first frame.
     */
    override fun createBinding(): ViewBinding {
        setLightStatusBar(true)
        return ActivityAboutUsBinding.inflate(layoutInflater)
    }

    override fun setClickListeners() {
        getBinding<ActivityAboutUsBinding>().toolbar.iconView.setOnClickListener(this)
        getBinding<ActivityAboutUsBinding>().titleView.setOnClickListener(this)
        getBinding<ActivityAboutUsBinding>().subtitleView.setOnClickListener(this)
        getBinding<ActivityAboutUsBinding>().dateView.setOnClickListener(this)
        getBinding<ActivityAboutUsBinding>().timeView.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            // icon_view is the toolbar back icon and closes this screen.
            R.id.icon_view->{
                finish()
            }
            R.id.title_view->{
                ActivityStack.openActivity(UserAgreementActivity::class.java)
            }
            R.id.subtitle_view->{
                ActivityStack.openActivity(PrivacyPolicyActivity::class.java)
            }
            // There is no update check here; the date row only shows a fixed "already the latest
            // version" message.
            R.id.date_view->{
                s.E0("当前已是最新版本")
            }
        }
    }

    override fun setupToolbar() {
        with(getBinding<ActivityAboutUsBinding>().toolbar){

            StatusBarHelper.setStatusBarPadding(this@AboutUsActivity, flToolBar)

            tvManager.visibility = View.GONE
            tvTitle.text = "关于我们"

            // The version name is read from this app's own package info, so it always matches the
            // installed build.
            val context = NotesApp.context
            val versionName: String = try {
                val packageInfo: PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                packageInfo.versionName
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                ""
            }
            // For example, versionName "1.2.0" gives "当前版本v1.2.0".
            getBinding<ActivityAboutUsBinding>().tvVersionName.text = "当前版本v$versionName"
        }
    }
}
