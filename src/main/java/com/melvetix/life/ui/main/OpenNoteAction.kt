/*
 * Note click handler: it starts CreateNoteActivity from the top activity and passes the note's id
 * as "note_id". If there is no top activity, it does nothing.
 */
package com.melvetix.life.ui.main

import android.content.Intent
import android.os.Bundle
import com.melvetix.life.data.entities.Note
import com.melvetix.life.ui.main.createnote.CreateNoteActivity
import app.util.ActivityStack

object OpenNoteAction: (Note) -> Unit {
    override fun invoke(note: Note) {
        val bundle = Bundle()
        bundle.putInt("note_id", note.id)
        ActivityStack.getTopActivity()?.let {
            it.startActivity(Intent(it, CreateNoteActivity::class.java).apply {
                putExtras(bundle)
            })
        }
    }
}
