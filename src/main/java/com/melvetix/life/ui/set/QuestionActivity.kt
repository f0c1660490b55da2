/*
 * Shows a fixed FAQ page whose questions and answers live in an inline HTML string. initViews
 * converts that string with Html.fromHtml and places it in the layout's text view. The header gets
 * status bar padding, a light status bar, a hidden value view and the page title. The back icon is
 * the only view given a listener, and onClick closes the screen through it.
 */
package com.melvetix.life.ui.set

import android.text.Html
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.viewbinding.ViewBinding
import app.notes.binding.SummaryBinding
import app.util.StatusBarHelper
import com.melvetix.life.R
import com.melvetix.life.base.BaseActivity

class QuestionActivity:BaseActivity<ViewBinding>() {

    /**
     * Holds five numbered questions in p blocks. Any edit must stay markup that Html.fromHtml can
     * read, and each br starts a new line inside its block.
     */
    val faqHtml = "<p style=\"text-align:center\">\n " +
            "   <strong><span style=\";font-family:宋体;color:black\">常见问题</span></strong>\n" +
            "</p>\n" +
            "<p>\n "+
            "   <strong><span style=\";font-family:宋体;color:black\">1</span></strong>"+
            "<strong><span style=\";font-family:宋体;color:black\">、以前的日记只剩几行</span></strong>" +
            "<span style=\";font-family:宋体;color:black\"><br/> </span>"+
            "<span style=\";font-family:宋体;color:black\">当打开日记详情页，日记只剩几行可能是未加载完全，请耐心等待加载或下拉刷新。</span>\n" +
            "</p>\n" +
            "<p>\n " +
            "   <span style=\";font-family:宋体;color:black\">切勿在未加载完全的时候进行编辑哦，此刻编辑可能会导致无法存储，后续我们会持续优化。" +
            "<br/> <strong>2</strong>" +
            "<strong>、为什么当前暂时无法注册</strong>" +
            "<br/> 当前版本正在为您优化记事精彩体验，暂不支持登录注册，您可以放心，我们会为您保留，尽快迭代优化。" +
            "<br/> <strong>3</strong>" +
            "<strong>、日记隐私</strong>" +
            "<br/> 本软件保密措施您完全可以放心，您可以安心写日记，只有您自己可见。" +
            "<br/> <strong>4</strong>" +
            "<strong>、添加标题</strong>" +
            "<br/> 进入日记详情页，首行即为标题，您可以自由编写</span>\n" +
            "</p>\n" +
            "<p>\n " +
            "   <strong><span style=\";font-family:宋体;color:black\">5</span></strong>" +
            "<strong><span style=\";font-family:宋体;color:black\">、如何清除缓存</span></strong>" +
            "<span style=\";font-family:宋体;color:black\"><br/> </span>" +
            "<span style=\";font-family:宋体;color:black\">您可以进入‘我的-设置-清除缓存’来清除当前应用的缓存。</span>\n" +
            "</p>\n" +
            "<p>\n " +
            "   <br/>\n" +
            "</p>"


    /**
     * This screen reuses the privacy policy layout, so it depends on that layout's toolbar and
     * emptyView views.
     */
    override fun createBinding(): ViewBinding {
        return SummaryBinding.inflate(layoutInflater)
    }

    override fun initListeners() {
        getBinding<SummaryBinding>().headerBinding.iconView.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.icon->{
                finish()
            }
        }
    }


    override fun initViews() {
        with(getBinding<SummaryBinding>().headerBinding){

            StatusBarHelper.setStatusBarPadding(this@QuestionActivity, frameRoot)

            setLightStatusBar(true)
            valueView.visibility = View.GONE
            labelView.text = "常见问题"

            // Only the last movementMethod assignment stays in effect. LinkMovementMethod extends
            // ScrollingMovementMethod, so the text still scrolls and any links in the HTML become
            // tappable.
            getBinding<SummaryBinding>().emptyView.movementMethod = ScrollingMovementMethod.getInstance()
            getBinding<SummaryBinding>().emptyView.movementMethod = LinkMovementMethod.getInstance()
            // The one-argument fromHtml uses legacy mode, so the p blocks are separated by blank
            // lines.
            getBinding<SummaryBinding>().emptyView.text = Html.fromHtml(faqHtml)
        }
    }

}
