package com.melvetix.life.ui.main.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.ui.dialog.CacheClearDialog
import com.melvetix.life.R
import com.melvetix.life.ui.main.DismissNoOpListener
import com.melvetix.life.ui.main.HomeActivity

class SplashActivity : AppCompatActivity() {


    var splashDialog:CacheClearDialog?=null
    var startDelay:Long=0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_splash)

        // Stores whether the user has accepted the privacy agreement; the key must match wherever
        // acceptance is saved.
        val sp = getSharedPreferences("sp_basic_config", Context.MODE_PRIVATE)

        // Defaults to false, so a fresh install or cleared data always shows the policy dialog
        // first.
        val agreed = sp.getBoolean("the_user_agrees_the_privacy_agreement", false)

        if(!agreed) {
            // Only builds the dialog if it doesn't already exist, so the views and listeners are
            // not set up twice.
            if(splashDialog==null) {
                val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_private_policy,null)
                splashDialog = CacheClearDialog(this,dialogView, Gravity.CENTER)
                splashDialog?.let {
                    it.configure(
                        animationEnabled = true,
                        widthDimensionProportion = false
                    )
                    // Outside touches and the back key are both blocked, so the dialog can't be
                    // closed without using its buttons.
                    it.cancelOnTouchOutside=false
                    it.dialog.setCancelable(false)
                    it.show()
                }

                // The first argument tells PrivacyPolicyClickListener which button was pressed: 0
                // service terms, 1 privacy policy, 2 agree, 3 disagree.
                dialogView.findViewById<View>(R.id.agreeButton).setOnClickListener(PrivacyPolicyClickListener(2,this))
                dialogView.findViewById<View>(R.id.disagreeButton).setOnClickListener(PrivacyPolicyClickListener(3,this))
                dialogView.findViewById<View>(R.id.serviceButton).setOnClickListener(PrivacyPolicyClickListener(0,this))
                dialogView.findViewById<View>(R.id.privacyButton).setOnClickListener(PrivacyPolicyClickListener(1,this))

                splashDialog!!.dialog.setOnDismissListener(DismissNoOpListener)
            }
        }else {
            // 延迟跳转到主界面
            val thread = Thread {
                // The splash stays on screen for 2 seconds; the sleep runs on this worker thread
                // so the UI thread is not blocked. A splash closed or destroyed meanwhile opens
                // nothing; a recreated one runs its own delay.
                Thread.sleep(2000L) // 2秒延迟
                if (isFinishing || isDestroyed) return@Thread
                val intent = Intent(this, HomeActivity::class.java)
                startActivity(intent)
                finish() // 结束SplashActivity
            }
            thread.start()
        }
    }
}
