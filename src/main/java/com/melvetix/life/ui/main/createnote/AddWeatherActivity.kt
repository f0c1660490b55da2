/*
 * Fills a RecyclerView through WeatherAdapter with six WeatherBean entries and waits for a tap.
 * After createBinding, initViews sets the light status bar and the list, and initListeners makes
 * this activity the click handler for three views. onClick then goes on to AddMoodActivity from
 * contentFrame, or skips ahead to CreateNoteActivity from main_label.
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
class AddWeatherActivity : Hilt_AddWeatherActivity<MainBinding>() {

    lateinit var mRvList: RecyclerView

    override fun createBinding(): MainBinding {
        return MainBinding.inflate(layoutInflater)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.icon -> onBackPressed()
            R.id.main_label -> {
                ActivityStack.openActivity(CreateNoteActivity::class.java)

            }
            R.id.contentFrame -> ActivityStack.openActivity(AddMoodActivity::class.java)

        }
    }

    override fun initViews() {
        setLightStatusBar(true)
        StatusBarHelper.setStatusBarPadding(this, binding.footerFrame)
        mRvList = binding.recyclerView

        //设置适配器
        var adapter = WeatherAdapter(this)
        mRvList.adapter = adapter

        binding.countView.text = "今天天气如何"
        var list = ArrayList<WeatherBean>()
        // Only this first bean gets true, so reordering the adds changes which entry carries the
        // flag.
        var bean1 = WeatherBean(R.mipmap.weather_bg_qt, true)
        var bean2 = WeatherBean(R.mipmap.weather_bg_dy, false)
        var bean3 = WeatherBean(R.mipmap.weather_bg_yt, false)
        var bean4 = WeatherBean(R.mipmap.weather_bg_zy, false)
        var bean5 = WeatherBean(R.mipmap.weather_bg_x, false)
        var bean6 = WeatherBean(R.mipmap.weather_bg_dlfb, false)
        list.add(bean1)
        list.add(bean2)
        list.add(bean3)
        list.add(bean4)
        list.add(bean5)
        list.add(bean6)
        // The adapter is already attached to mRvList, so the entries reach the RecyclerView
        // through that same adapter instance.
        adapter.replaceItems(list)
    }

    override fun initListeners() {
        binding.iconView.setOnClickListener(this)
        binding.labelView.setOnClickListener(this)
        binding.contentFrame.setOnClickListener(this)

    }
}
