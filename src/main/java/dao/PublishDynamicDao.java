/*
 * Looks up one publish_dynamic row by id with a parameterised query. It maps only the id and
 * content columns onto a PublishDynamicTable.
 */
package dao;

import android.database.Cursor;

import com.belvinex.shejiao.db.DbHelper;
import com.belvinex.shejiao.db.table.PublishDynamicTable;

// Reads publish tasks from the publish_dynamic table.
public class PublishDynamicDao {
    public static PublishDynamicTable findById(long id) {
        try (Cursor c = DbHelper.getInstance().getReadableDatabase().rawQuery(
                "SELECT id, content FROM publish_dynamic WHERE id = ?", new String[]{String.valueOf(id)})) {
            // No matching row gives null, and try-with-resources still closes the cursor.
            if (!c.moveToFirst()) return null;
            PublishDynamicTable table = new PublishDynamicTable();
            table.id = c.getLong(0);
            table.content = c.getString(1);
            return table;
        }
    }
}
