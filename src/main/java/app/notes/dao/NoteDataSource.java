package app.notes.dao;

import android.database.Cursor;

import com.melvetix.life.data.entities.Note;

import i.a.a.a.g.h_2;

import j.t.l_2;
import j.t.n_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Note 分页数据源
 */
public class NoteDataSource extends j.t.u.a<Note> {
    /**
     * The query argument is not stored; only the database, statement, transaction flag and table
     * names reach the superclass.
     */
    public NoteDataSource(NoteQuery query, l_2 db, n_2 roomstatement,
                   boolean inTransaction, String... tableNames) {
        super(db, roomstatement, inTransaction, tableNames);
    }

    /**
     * Turns each row of the cursor into a Note. Column indexes are looked up once, before the loop
     * starts.
     */
    @Override
    public List<Note> c(Cursor cursor) {
        final int idIndex = h_2.C(cursor, "id");
        final int textIndex = h_2.C(cursor, "text");
        final int createDataIndex = h_2.C(cursor, "createdDate");
        final int updatedDateIndex = h_2.C(cursor, "updatedDate");
        final int colorIndex = h_2.C(cursor, "color");
        // The list is presized to the row count, and rows are read in cursor order.
        final List<Note> listOfRelation = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            // Constructor argument order must match Note: id, text, created, updated, color.
            Note note = new Note(
                    cursor.getInt(idIndex),
                    cursor.getString(textIndex),
                    cursor.getLong(createDataIndex),
                    cursor.getLong(updatedDateIndex),
                    cursor.getString(colorIndex)
            );
            listOfRelation.add(note);
        }
        return listOfRelation;
    }

}
