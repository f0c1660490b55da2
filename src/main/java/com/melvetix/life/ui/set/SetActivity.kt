/*
 * Settings screen that shows the current cache size and offers to clear it. initData reads the
 * size from CacheManager into the subtitle: it is shown in black when present and not "0.00MB",
 * otherwise "0.00MB" is shown in grey. The activity is the click listener for the back icon, the
 * about row and the clear-cache row. The clear-cache dialog is built on first use and reused
 * afterwards. When the subtitle says "0.00MB", a toast is shown instead of the dialog.
 */
package com.melvetix.life.ui.set

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.notes.binding.DetailBinding
import app.util.ActivityStack
import app.util.CacheManager
import app.util.StatusBarHelper
import app.ui.dialog.CacheClearDialog
import com.melvetix.life.R
import com.melvetix.life.base.BaseActivity
import common.globals.AppGlobals

class SetActivity : BaseActivity<DetailBinding>() {
    /**
     * Built lazily in onClick and then kept, so its message keeps the cache size read when it was
     * first built.
     */
    var cacheDialog: CacheClearDialog?=null

    override fun initData() {
        // Pads the toolbar so its content sits below the status bar, which createBinding makes
        // transparent.
        StatusBarHelper.setStatusBarPadding(this,binding.toolbarBinding.frameRoot)
        binding.toolbarBinding.valueView.visibility=View.GONE
        binding.toolbarBinding.labelView.text="设置"
        // Null when getCacheSize returns null; null, an empty string and exactly "0.00MB" all take
        // the grey fallback branch.
        val isEmpty=CacheManager.instance.getCacheSize(this)?.isEmpty()
        if(isEmpty==false&& CacheManager.instance.getCacheSize(this)!="0.00MB") {
            binding.subtitleView.text=CacheManager.instance.getCacheSize(this)
            binding.subtitleView.setTextColor(ContextCompat.getColor(this,R.color.color_black_7))
        }else{
            binding.subtitleView.text="0.00MB"
            binding.subtitleView.setTextColor(ContextCompat.getColor(this,R.color.color_tab_normal))
        }

    }

    override fun createBinding(): DetailBinding {
        // Requested before the layout is inflated, which is the order the padding in initData
        // depends on.
        setTransparentStatusBar(true)
        return DetailBinding.inflate(layoutInflater)
    }

    /**
     * One handler, onClick, dispatches on the clicked view's id.
     */
    override fun initListeners() {
        binding.toolbarBinding.iconView.setOnClickListener(this)
        binding.actionView.setOnClickListener(this)
        binding.titleView.setOnClickListener(this)

    }



    override fun onClick(v: View?) {
        when (v?.id){
            R.id.icon ->finish()
            R.id.titleView ->{
                ActivityStack.openActivity(AboutUsActivity::class.java)
            }
            R.id.actionView ->{
                // The decision rests on the text initData displayed, not on a fresh size read, so
                // the fallback text must match this literal exactly.
                if(binding.subtitleView.text=="0.00MB"){


                    AppGlobals.showToast("当前没有缓存，不需要清理")
                }else {
                    // The layout inflation, listeners and message text run only on the first click
                    // that reaches this branch.
                    if (cacheDialog == null) {
                        val view: View = LayoutInflater.from(this).inflate(
                            R.layout.dialog_stanard_filmfans,
                            null
                        )
                        val dialog: CacheClearDialog =
                            CacheClearDialog(this, view, Gravity.CENTER)
                        dialog.setCancelable(true, false)
                        dialog.apply()
                        cacheDialog = dialog
                        (view.findViewById<View>(R.id.tv_title) as TextView).text =
                            "当前缓存" + CacheManager.instance.getCacheSize(this) + "，\n" + "确认要清理吗？"

                        // Confirm and cancel get separate CacheDialogClickListener instances, with
                        // 0 and 1 as their first argument, both holding this activity.
                        view.findViewById<View>(R.id.confirm).setOnClickListener(
                            CacheDialogClickListener(0, this)
                        )

                        view.findViewById<View>(R.id.cancel)
                            .setOnClickListener(CacheDialogClickListener(1, this))
                    }
                    cacheDialog?.show()
                }
            }
        }

    }


    companion object {
        const val DEFAULT_FLAG = 0
    }
}
