package com.melvetix.life.ui.main.createnote

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.notes.weather.WeatherAdapter
import app.notes.core.databinding.ActivityAddWeatherBinding
import app.util.ActivityStack
import app.util.StatusBarHelper
import com.melvetix.life.R
import com.melvetix.life.model.bean.WeatherBean
import dagger.hilt.android.AndroidEntryPoint

/**
 * First picker in the note flow: forward goes to the mood picker, and the label jumps to the note
 * editor.
 */
@AndroidEntryPoint
class AddWeatherActivity : BaseWeatherActivity<ActivityAddWeatherBinding>() {

    lateinit var mRvList: RecyclerView

    /**
     * The same binding backs the mood and type pickers, so shared ids must not be renamed here
     * alone.
     */
    override fun createViewBinding(): ActivityAddWeatherBinding {
        return ActivityAddWeatherBinding.inflate(layoutInflater);
    }

    /**
     * A null view yields a null id and matches no branch, so nothing happens.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iconView -> backNavigator.navigateBack()
            R.id.labelView -> {
                ActivityStack.openActivity(CreateNoteActivity::class.java)

            }
            R.id.contentFrame -> ActivityStack.openActivity(AddMoodActivity::class.java)

        }
    }

    override fun initView() {
        setLightStatusBar(true)
        StatusBarHelper.applyTopPadding(this, binding.flTopLayout)
        // lateinit, set here before the adapter is attached; reading it earlier throws.
        mRvList = binding.rvList

        //设置适配器
        var adapter = WeatherAdapter(this)
        mRvList.adapter = adapter

        binding.tvTile.text = "今天天气如何"
        var list = ArrayList<WeatherBean>()
        // Only the first weather is passed true, so one option starts selected.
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
        adapter.setData(list)
    }

    override fun initListeners() {
        binding.iconView.setOnClickListener(this)
        binding.labelView.setOnClickListener(this)
        binding.contentFrame.setOnClickListener(this)

    }
}
