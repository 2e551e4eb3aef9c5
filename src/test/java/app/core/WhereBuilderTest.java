/*
 * Builds a WHERE clause with WhereBuilder, runs it against an in-memory SQLite table and checks
 * three things. Each condition becomes an alias-qualified, quoted column name with a ?
 * placeholder, joined by AND. The values are collected in the same order. Only the row matching
 * every bound value comes back. It then checks that a condition on a property outside the DAO's
 * own is refused with u9.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A WHERE clause built by WhereBuilder, run on a real SQLite database.
 */
@RunWith(RobolectricTestRunner.class)
public class WhereBuilderTest {
    /**
     * The first argument is also the cursor column that readEntity reads: SELECT T.* returns _id,
     * NAME, KIND, so NAME sits at index 1.
     */
    static final ColumnProperty NAME = new ColumnProperty(1, String.class, "NAME", false, "name");
    static final ColumnProperty KIND = new ColumnProperty(2, String.class, "KIND", false, "kind");

    static class NameDao extends AbstractDao<String, Long> {
        NameDao() {
            super("MEDIA", NAME, KIND);
        }

        @Override
        public String readEntity(Cursor cursor) {
            return cursor.getString(NAME.index);
        }
    }

    @Test
    public void valuesAreBoundAndOnlyMatchingRowsReturn() {
        // A null path gives an in-memory database that is discarded with the test.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE MEDIA (_id INTEGER PRIMARY KEY, NAME TEXT, KIND TEXT)");
        // Stored once as a photo and once as a video, so only a query that binds both the name and
        // the kind matches exactly one row.
        String quoted = "x' OR '1'='1";
        for (String[] row : new String[][]{{"a.jpg", "photo"}, {"b.mp4", "video"}, {quoted, "photo"}, {quoted, "video"}}) {
            db.execSQL("INSERT INTO MEDIA (NAME, KIND) VALUES (?, ?)", row);
        }
        NameDao dao = new NameDao();

        WhereBuilder<String> where = new WhereBuilder<>(dao, "T");
        where.addConditions(KIND.eq("photo"), NAME.eq(quoted));
        StringBuilder sql = new StringBuilder("SELECT T.* FROM MEDIA T WHERE ");
        List<Object> values = new ArrayList<>();
        where.appendWhereClause(sql, "T", values);

        assertEquals("SELECT T.* FROM MEDIA T WHERE T.\"KIND\"=? AND T.\"NAME\"=?", sql.toString());
        assertEquals(Arrays.asList("photo", quoted), values);
        // rawQuery takes String arguments, so the collected values are converted to a String array
        // in the same order.
        Cursor cursor = db.rawQuery(sql.toString(), BaseRequest.stringifyArgs(values.toArray()));
        assertEquals(Arrays.asList(quoted), dao.loadAllAndCloseCursor(cursor));

        // A column of another table is refused.
        ColumnProperty other = new ColumnProperty(1, String.class, "NAME", false, "name");
        // Same ordinal, name and type as NAME but a separate instance, so the refusal does not go
        // by column name or ordinal alone.
        assertThrows(u9.class, () -> where.addConditions(other.eq("a.jpg")));
    }
}
