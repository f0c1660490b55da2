/*
 * Handles the splash screen's click actions, chosen by kind. Two actions open the user agreement
 * or privacy policy pages. One stores consent and moves to the home screen. The last guards exit
 * so that the app closes only on a second press, timed with the activity's startDelay field.
 */
package com.melvetix.life.ui.main.splash

import android.content.Intent
import android.view.View
import com.melvetix.life.ui.main.HomeActivity
import com.melvetix.life.ui.set.PrivacyPolicyActivity
import com.melvetix.life.ui.set.UserAgreementActivity
import common.globals.AppGlobals

/**
 * Kinds outside 0–3 do nothing.
 */
class PrivacyPolicyClickListener(val kind: Int, val target: SplashActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        when(kind) {
            0 -> {
                target.startActivity(Intent(target, UserAgreementActivity::class.java))
            }
            1 -> {
                target.startActivity(Intent(target, PrivacyPolicyActivity::class.java))
            }
            2 -> {
                // Consent is written to sp_basic_config with apply, which saves asynchronously,
                // before the home screen is started.
                val edit = target.getSharedPreferences("sp_basic_config", 0).edit()
                edit.putBoolean("the_user_agrees_the_privacy_agreement", true)
                edit.apply()
                target.startActivity(Intent(target, HomeActivity::class.java))
                target.splashDialog?.dismiss()
                target.finish()
            }
            3 -> {
                // a second press within two seconds closes the app
                if (System.currentTimeMillis() - target.startDelay > 2000) {
                    AppGlobals.showToast("再按一次退出程序")
                    target.startDelay = System.currentTimeMillis()
                } else {
                    target.splashDialog?.dismiss()
                    target.finish()
                }
            }
        }
    }
}
