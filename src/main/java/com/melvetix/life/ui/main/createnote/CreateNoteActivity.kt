/*
 * Hosts the note editor: an EditText whose text is mirrored into noteHtml, wrapped in a font tag
 * carrying the current colorHex, plus a horizontal colour list below it. Event-bus events show or
 * hide the colour list with the keyboard and recolour the whole text. In initViews, a nonzero
 * note_id extra loads that note through the view model into the editor. The right icon hides the
 * keyboard and then saves through saveNoteCoroutine, but only when noteHtml is not empty.
 */
package com.melvetix.life.ui.main.createnote

import android.text.Editable
import android.text.Html
import android.text.Selection
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.notes.binding.SearchBinding
import app.notes.weather.ColorChooserAdapter
import app.ui.createnote.actions.saveNoteCoroutine
import app.util.KeyboardHost
import app.util.ActivityStack
import app.util.StatusBarHelper
import com.melvetix.life.R
import com.melvetix.life.global.BaseEventBusEvent
import com.melvetix.life.global.EventCode
import com.melvetix.life.model.bean.FontColor
import common.globals.AppGlobals
import com.melvetix.life.ui.main.HomeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CreateNoteActivity:Hilt_CreateNoteActivity<SearchBinding>(){

  /**
   * Set from the note_id extra in initViews; 0 means there is no existing note, because
   * getIntExtra falls back to 0.
   */
  var noteId:Int?=null
  val viewModel: CreateNoteViewModel by viewModels()
   /**
    * Hex digits without the '#', used in every font tag built for noteHtml and replaced by each
    * SET_COLOR event.
    */
   var colorHex="333333"
  /**
   * HTML form of the editor text, rebuilt on every text change and colour pick; while it is empty,
   * saving is refused.
   */
  var noteHtml=""

  /**
   * Opens HomeActivity through ActivityStack instead of the default back handling; the left icon
   * also routes here.
   */
  override fun onBackPressed() {
    ActivityStack.openActivity(HomeActivity::class.java)
  }

  override fun onClick(v: View?) {
    super.onClick(v)
    when (v?.id){
      R.id.leftIcon->{
        onBackPressed()
      }
      R.id.rightIcon->{


        // The keyboard is hidden first, whether or not the save below goes ahead.
        val imm=mEdtContent.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isActive) {
          // 如果开启
            imm.hideSoftInputFromWindow(
            mEdtContent.windowToken,
            0
          ) //强制隐藏键盘
        }
        // noteHtml stays empty only until the first edit or colour pick; after that it always
        // holds the font tags, even if the text is cleared.
        if (noteHtml.isEmpty()){
          AppGlobals.showToast("您还没有记录~")
        }else{
          // Runs on the main dispatcher inside lifecycleScope, so the save is cancelled if the
          // activity is destroyed.
          lifecycleScope.launch (Dispatchers.Main) { saveNoteCoroutine() }
        }
      }
    }
  }




  override fun onEvent(action: Any) {
    when ((action as BaseEventBusEvent<*>).code){
      // colour panel shown or hidden
      EventCode.WHETHER_THE_SOFT_KEYBOARD_IS_UP->{
         // The payload must be a Boolean, or the cast throws ClassCastException.
         var isShowPanel=(action.data) as Boolean
        if (isShowPanel){
          mRvColorList.visibility=View.VISIBLE
        }else{
          // INVISIBLE rather than GONE keeps the list's space in the layout while it is hidden.
          mRvColorList.visibility=View.INVISIBLE
        }
      }
      // font colour picked
      EventCode.SET_COLOR->{
         var selectedColor=(action.data) as String
        // keep only the hex digits after the leading "#" and alpha pair
        colorHex=selectedColor.substring(3,selectedColor.length)
        // The whole plain text is rewrapped in one tag, so the picked colour applies to all of it;
        // any earlier markup is dropped because toString() returns plain text.
        noteHtml= "<font color='#$colorHex'>"+mEdtContent.text.toString()+"</font>"
        // setText also fires onTextChanged, which rebuilds noteHtml from the new text with the
        // same colorHex.
        mEdtContent.setText(Html.fromHtml(noteHtml)as Editable)
        // Places the cursor after the last character so that typing continues at the end.
        Selection.setSelection(mEdtContent.text, mEdtContent.text.length)
      }
    }
  }
  lateinit var mEdtContent: EditText
  lateinit var mRvColorList:RecyclerView

  /**
   * mEdtContent must be assigned here before initListeners adds its text watcher, or the lateinit
   * access throws.
   */
  override fun initViews() {
    KeyboardHost(this)
    setTransparentStatusBar(true)
    StatusBarHelper.setStatusBarPadding(this,binding.panelFrame)

    mEdtContent=binding.contentInput
    mRvColorList=binding.colorListView
    mRvColorList.layoutManager=
      LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
    val colorListAdapter=  ColorChooserAdapter(this)
    mRvColorList.adapter=colorListAdapter

    // Ten fixed entries; only the first is created with the flag set to true.
    var  fontColorList= ArrayList<FontColor>()
    var fc11= FontColor(R.color.red1,true)
    var fc0= FontColor(R.color.black, false)
    var fc1= FontColor(R.color.gray, false)
    var fc2= FontColor(R.color.cyan, false)
    var fc3= FontColor(R.color.blue, false)
    var fc4= FontColor(R.color.green1, false)
    var fc5= FontColor(R.color.green, false)
    var fc6 = FontColor(R.color.yellow, false)
    var fc7 = FontColor(R.color.yellow1, false)
    var fc8= FontColor(R.color.red, false)
    fontColorList.add(fc11)
    fontColorList.add(fc0)
    fontColorList.add(fc1)
    fontColorList.add(fc2)
    fontColorList.add(fc3)
    fontColorList.add(fc4)
    fontColorList.add(fc5)
    fontColorList.add(fc6)
    fontColorList.add(fc7)
    fontColorList.add(fc8)
    colorListAdapter.replaceItems(fontColorList)




    // Yields 0 when the extra is missing, and null only when intent is null.
    noteId=intent?.getIntExtra("note_id",0)
    Log.e("aa", "noteIdnoteIdnoteIdnoteId "+noteId)
    if (noteId!=null&&noteId!=0){
      lifecycleScope.launch (Dispatchers.Main) {
        // The loaded note's colour goes to the view model and its HTML text into the editor, with
        // the cursor moved to the end.
        viewModel.getNoteById(noteId!!).run {
          viewModel.setNoteColor(color)
          var html=text
          mEdtContent.setText(Html.fromHtml(html)as Editable)
          Selection.setSelection(mEdtContent.text, mEdtContent.text.length)

        }

      }

    }


  }

  override fun createBinding(): SearchBinding {
    return SearchBinding.inflate(layoutInflater)
  }

  override fun initListeners() {
    binding.leftIcon.setOnClickListener(this)
    binding.rightIcon.setOnClickListener(this)
    mEdtContent.addTextChangedListener(object:TextWatcher{
      override fun afterTextChanged(s: Editable?) {

      }

      override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
      ) {

      }

      override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
      ) {
        // Rebuilt from the full text on every edit, using whatever colorHex is current.
        noteHtml= "<font color='#$colorHex'>"+s.toString()+"</font>"
      }
    })
  }

}
