/*
 * Declares note storage operations. The methods that take a Kotlin Continuation and return Object
 * are Kotlin suspend functions as seen from Java. Paging and count observation return a
 * PagingSource and LiveData.
 */
package app.notes.dao;

import androidx.lifecycle.LiveData;

import com.melvetix.life.data.entities.Note;

import androidx.paging.PagingSource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * 笔记 DAO
 */
public interface NoteDao {

    Object insert(Note note, Continuation<? super Unit> continuation);

    Object update(Note note, Continuation<? super Unit> continuation);

    Object deleteById(int id, Continuation<? super Unit> continuation);

    Object getById(int id, Continuation<? super Note> continuation);

    PagingSource<Integer, Note> getNotesFactory();

    LiveData<Integer> observeCount();
}
