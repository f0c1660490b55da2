/*
 * Collects feedback text and a phone number, and enables the submit button only once both look
 * filled in. Each input's text watcher calls updateSubmitButton after every change, and initViews
 * calls it once so the button starts in the right state. The description watcher also refreshes a
 * character counter. Submitting shows a thank-you toast and closes the screen, and the toolbar
 * back icon closes it too.
 */
package com.melvetix.life.ui.set

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.viewbinding.ViewBinding
import app.notes.binding.EditorBinding
import app.util.StatusBarHelper
import com.melvetix.life.R
import com.melvetix.life.base.BaseActivity
import common.globals.AppGlobals

class FeedbackActivity:BaseActivity<ViewBinding>() {

    override fun createBinding(): ViewBinding {
        setLightStatusBar(true)
        return EditorBinding.inflate(layoutInflater)
    }

    override fun initListeners() {
        getBinding<EditorBinding>().toolbarBinding.iconView.setOnClickListener(this)
        getBinding<EditorBinding>().submitView.setOnClickListener(this)


        getBinding<EditorBinding>().descriptionInput.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            @SuppressLint("SetTextI18n")
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The counter shows the current length over 200; 37 characters, for example, gives
                // 37/200.
                getBinding<EditorBinding>().countView.text = s.length.toString() + "/200"
            }

            override fun afterTextChanged(s: Editable?) {
                updateSubmitButton()
            }
        })

        getBinding<EditorBinding>().phoneInput.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                updateSubmitButton()
            }
        })
    }

    /**
     * Background and enabled state change together: valid input gets the filled background and
     * enabled, anything else the bordered background and disabled. Valid means a non-empty
     * description plus a phone entry of at least 4 characters, so phone 123 keeps the button
     * disabled and 1234 enables it. Length is the only check on the number.
     */
    fun updateSubmitButton() {
        // 描述和手机号长度判断
        if (getBinding<EditorBinding>().descriptionInput.text.toString().isNotEmpty() && getBinding<EditorBinding>().phoneInput.text.toString().length>=4) {
            // 满足条件时，设置可点击状态和样式
            getBinding<EditorBinding>().submitView.background = getDrawable(R.drawable.shape_15dp_button_background)
            getBinding<EditorBinding>().submitView.isEnabled = true
        } else {
            // 不满足条件时，设置不可点击状态和样式
            getBinding<EditorBinding>().submitView.background = getDrawable(R.drawable.shape_15dp_button_border)
            getBinding<EditorBinding>().submitView.isEnabled = false
        }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.icon->{
                finish()
            }
            R.id.tv_submit->{
                AppGlobals.showToast("感谢您的反馈，我们正在努力为您提最优质的服务~")
                finish()
            }
        }
    }


    override fun initViews() {
        with(getBinding<EditorBinding>().toolbarBinding){

            StatusBarHelper.setStatusBarPadding(this@FeedbackActivity, frameRoot)

            labelView.text = "意见反馈"

            valueView.visibility = View.GONE

        }
        // Runs once here so the button starts disabled while both fields are empty.
        updateSubmitButton()
    }

}
