/*
 * Shows a picker of six WeatherBean entries in a RecyclerView through WeatherAdapter, then sends
 * the user to the next screen. createBinding supplies the layout, initViews fills the list, and
 * initListeners registers this activity for clicks on three views. onClick then picks a branch by
 * view id: contentFrame goes on to AddTypeActivity, and main_label skips straight to
 * CreateNoteActivity.
 */
package com.melvetix.life.ui.main.createnote

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.notes.weather.WeatherAdapter
import app.notes.binding.MainBinding
import app.util.ActivityStack
import app.util.StatusBarHelper
import com.melvetix.life.R
import com.melvetix.life.model.bean.WeatherBean
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddMoodActivity : Hilt_AddMoodActivity<MainBinding>() {

    lateinit var mRvList: RecyclerView

    override fun createBinding(): MainBinding {
        return MainBinding.inflate(layoutInflater)
    }

    override fun onClick(v: View?) {
        // v is nullable, so a null view gives a null id that matches no branch, and the click is
        // ignored.
        when (v?.id) {
            R.id.icon -> onBackPressed()
            R.id.main_label -> {
                ActivityStack.openActivity(CreateNoteActivity::class.java)

            }
            R.id.contentFrame -> ActivityStack.openActivity(AddTypeActivity::class.java)

        }
    }

    override fun initViews() {
        setLightStatusBar(true)
        StatusBarHelper.setStatusBarPadding(this, binding.footerFrame)
        // Cached so initViews can set the adapter; reading it before initViews throws, being
        // lateinit.
        mRvList = binding.recyclerView

        //设置适配器
        var adapter = WeatherAdapter(this)
        mRvList.adapter = adapter

        binding.countView.text = "今天心情如何"
        // Only the first bean is built with true and the other five with false, so the order of
        // the adds decides which entry carries that flag.
        var list = ArrayList<WeatherBean>()
        var bean1 = WeatherBean(R.mipmap.weather_bg_hp, true)
        var bean2 = WeatherBean(R.mipmap.weather_bg_fn, false)
        var bean3 = WeatherBean(R.mipmap.weather_bg_js, false)
        var bean4 = WeatherBean(R.mipmap.weather_bg_sn, false)
        var bean5 = WeatherBean(R.mipmap.weather_bg_gx, false)
        var bean6 = WeatherBean(R.mipmap.weather_bg_bz, false)
        list.add(bean1)
        list.add(bean2)
        list.add(bean3)
        list.add(bean4)
        list.add(bean5)
        list.add(bean6)
        adapter.replaceItems(list)
    }

    override fun initListeners() {
        binding.iconView.setOnClickListener(this)
        binding.labelView.setOnClickListener(this)
        binding.contentFrame.setOnClickListener(this)

    }
}
