/*
 * One stored note; the default id 0 lets Room assign a key on insert.
 */
package com.melvetix.life.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Note(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    var text: String,
    val createdDate: Long,
    var updatedDate: Long,
    var color: String = "#FFFFFF"
)
