/*
 * Shows a six-entry picker through WeatherAdapter under the heading set on countView. This is the
 * screen AddMoodActivity opens from its contentFrame branch. initViews builds the list and
 * initListeners makes this activity the click handler for three views, and onClick then chooses by
 * view id. Unlike the mood and weather screens, the main_label and contentFrame branches both open
 * CreateNoteActivity, so leaving forward from here always reaches note creation.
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
class AddTypeActivity : Hilt_AddTypeActivity<MainBinding>() {

    lateinit var mRvList: RecyclerView

    /**
     * Reuses the weather layout, so its view ids must match the other pickers.
     */
    override fun createBinding(): MainBinding {
        return MainBinding.inflate(layoutInflater)
    }

    override fun onClick(v: View?) {
        // A null view, or a view with none of the three ids, falls through the when and does
        // nothing.
        when (v?.id) {
            R.id.icon -> onBackPressed()
            R.id.main_label -> ActivityStack.openActivity(CreateNoteActivity::class.java)
            R.id.contentFrame -> {
                ActivityStack.openActivity(CreateNoteActivity::class.java)

            }

        }
    }

    override fun initViews() {
        setLightStatusBar(true)
        StatusBarHelper.setStatusBarPadding(this, binding.footerFrame)
        // lateinit, so touching mRvList before initViews throws instead of returning null.
        mRvList = binding.recyclerView

        //设置适配器
        var adapter = WeatherAdapter(this)
        mRvList.adapter = adapter

        binding.countView.text = "今天记录类型是什么"
        var list = ArrayList<WeatherBean>()
        // The entries follow the same pattern as the other pickers: six beans, and only the first
        // is created with true.
        var bean1 = WeatherBean(R.mipmap.weather_bg_npyl, true)
        var bean2 = WeatherBean(R.mipmap.weather_bg_qhps, false)
        var bean3 = WeatherBean(R.mipmap.weather_bg_sc, false)
        var bean4 = WeatherBean(R.mipmap.weather_bg_dfbc, false)
        var bean5 = WeatherBean(R.mipmap.weather_bg_mr, false)
        var bean6 = WeatherBean(R.mipmap.weather_bg_bc, false)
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
