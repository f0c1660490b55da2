/*
 * Supplies pages of notes from a Room query by limit and offset. The base class runs the query for
 * each range and hands the cursor to convertRows, which maps each row to a Note.
 */
package app.notes.dao;

import android.database.Cursor;

import com.melvetix.life.data.entities.Note;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Note 分页数据源
 */
public class NoteDataSource extends LimitOffsetDataSource<Note> {
    public NoteDataSource(NoteQuery query, RoomDatabase db, RoomSQLiteQuery roomstatement,
                   boolean inTransaction, String... tableNames) {
        super(db, roomstatement, inTransaction, tableNames);
    }

    @Override
    public List<Note> convertRows(Cursor cursor) {
        // Column indexes are resolved once per cursor. getColumnIndexOrThrow throws
        // IllegalArgumentException if a column is absent, for example when the query does not
        // select color.
        final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int textIndex = CursorUtil.getColumnIndexOrThrow(cursor, "text");
        final int createdDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdDate");
        final int updatedDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedDate");
        final int colorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color");
        // Sized to the cursor's row count so the list does not grow while it fills.
        final List<Note> notes = new ArrayList<>(cursor.getCount());
        // Reads from the cursor's current position onward; an empty cursor gives an empty list.
        while (cursor.moveToNext()) {
            Note note = new Note(
                    cursor.getInt(idIndex),
                    cursor.getString(textIndex),
                    cursor.getLong(createdDateIndex),
                    cursor.getLong(updatedDateIndex),
                    cursor.getString(colorIndex)
            );
            notes.add(note);
        }
        return notes;
    }

}
