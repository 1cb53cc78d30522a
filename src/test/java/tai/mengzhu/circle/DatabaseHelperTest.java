/*
 * Robolectric tests of DatabaseHelper against the bundled data.db: queryDataModels takes an offset
 * then a count and stops at the last row, and openDatabase copies the asset into the app's
 * database folder on first use and reads that copy afterwards.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

import tai.mengzhu.circle.entity.DataModel;
import tai.mengzhu.circle.util.DatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    @Test
    public void queryTakesOffsetThenLimitAndStopsAtTheEnd() {
        // Asking for 1000 rows from offset 0 reads the whole table as the reference.
        List<DataModel> all = DatabaseHelper.queryDataModels(0, 1000);
        // Offset 20 with count 40 must give rows 20 to 59 of the full list.
        List<DataModel> rows = DatabaseHelper.queryDataModels(20, 40);
        assertEquals(40, rows.size());
        assertEquals(all.get(20).getTitle(), rows.get(0).getTitle());
        assertEquals(all.get(59).getTitle(), rows.get(39).getTitle());
        // From offset 60, asking for 70 returns only the rows that remain.
        assertEquals(all.size() - 60, DatabaseHelper.queryDataModels(60, 70).size());
    }

    @Test
    public void assetIsCopiedOnFirstUseAndTheCopyReopenedLater() {
        Application app = RuntimeEnvironment.getApplication();
        File copy = app.getDatabasePath("data.db");
        // Each Robolectric test starts with a fresh app, so no copy exists yet.
        assertFalse(copy.exists());
        SQLiteDatabase db = new DatabaseHelper().openDatabase(app);
        assertTrue(copy.exists());
        db.delete("xsmodel2", "id > ?", new String[]{"5"});
        // Seeing only 5 rows after deleting from the copy shows that later queries read the copy,
        // not the asset.
        assertEquals(5, DatabaseHelper.queryDataModels(0, 1000).size());
    }
}
