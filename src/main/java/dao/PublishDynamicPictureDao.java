/*
 * Lists the picture rows stored for one publish task in ascending id order, mapping id, dynamic_id
 * and local_path into PublishDynamicPictureTable objects.
 */
package dao;

import android.database.Cursor;

import com.belvinex.shejiao.db.DbHelper;
import com.belvinex.shejiao.db.table.PublishDynamicPictureTable;

import java.util.ArrayList;
import java.util.List;

// Reads the local pictures of a publish task from publish_dynamic_picture.
public class PublishDynamicPictureDao {
    public static List<PublishDynamicPictureTable> findByDynamicId(long dynamicId) {
        List<PublishDynamicPictureTable> list = new ArrayList<>();
        try (Cursor c = DbHelper.getInstance().getReadableDatabase().rawQuery(
                "SELECT id, dynamic_id, local_path FROM publish_dynamic_picture WHERE dynamic_id = ? ORDER BY id",
                new String[]{String.valueOf(dynamicId)})) {
            // The cursor starts before the first row, so moveToNext reads each match. With no
            // match the loop never runs, and an empty list, not null, is returned.
            while (c.moveToNext()) {
                PublishDynamicPictureTable row = new PublishDynamicPictureTable();
                row.id = c.getLong(0);
                row.dynamicId = c.getLong(1);
                row.localPath = c.getString(2);
                list.add(row);
            }
        }
        return list;
    }
}
