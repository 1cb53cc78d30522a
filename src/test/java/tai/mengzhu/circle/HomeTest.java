/*
 * Robolectric tests of MainActivity's home tab: its three lists and the cover are filled from rows
 * of the xsmodel2 table in data.db, tapping a row or the cover opens the article screen, and
 * "more" opens a hot list of further rows. Expected titles are read straight from the table by id
 * through name, so the checks follow whatever the bundled data holds. The tests assume ids map to
 * list positions in order, for example position 0 of the middle list being id 11.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bkoo.uha.yaun.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tai.mengzhu.circle.activty.MainActivity;
import tai.mengzhu.circle.entity.DataModel;
import tai.mengzhu.circle.util.DatabaseHelper;

/**
 * The home tab, opening its articles, and the hot list behind "more".
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * JUnit makes a new test instance per test method, so each test starts from its own
     * MainActivity.
     */
    private final Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    private static String name(int row) {
        // Reads the name column of the row with this id; moveToFirst assumes the row exists.
        Cursor cursor = new DatabaseHelper().openDatabase(RuntimeEnvironment.getApplication())
                .rawQuery("select name from xsmodel2 where id = ?", new String[]{String.valueOf(row)});
        cursor.moveToFirst();
        return cursor.getString(0);
    }

    private static DataModel item(RecyclerView list, int position) {
        // The home lists use BaseQuickAdapter with DataModel items, so the item is cast back to
        // read its title.
        return (DataModel) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(position);
    }

    /**
     * Builds the activity that was started last and returns it.
     */
    private static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The class is resolved from the started intent, so any screen that was launched can be
        // built with that intent.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * An article must open with the row's name as its first line, show "作者", and show its HTML
     * rendered, so no "<p>" tag remains.
     */
    private static void assertArticle(Activity article, int row) {
        String screen = Screen.text(article);
        assertTrue(screen, screen.startsWith(name(row) + "\n"));
        assertTrue(screen, screen.contains("作者"));
        assertFalse(screen, screen.contains("<p>"));
    }

    @Test
    public void homeShowsRowsTabsAndCover() {
        RecyclerView rv1 = main.findViewById(R.id.rv1);
        RecyclerView rv2 = main.findViewById(R.id.rv2);
        RecyclerView rv3 = main.findViewById(R.id.rv3);
        // The first list holds ids 1 to 10, the third ids 11 to 30, the tab list six entries, and
        // the cover shows id 61.
        assertEquals(10, rv1.getAdapter().getItemCount());
        assertEquals(name(1), item(rv1, 0).getTitle());
        assertEquals(20, rv3.getAdapter().getItemCount());
        assertEquals(name(11), item(rv3, 0).getTitle());
        assertEquals(name(30), item(rv3, 19).getTitle());
        assertEquals(6, rv2.getAdapter().getItemCount());
        assertEquals(name(61), ((TextView) main.findViewById(R.id.name)).getText().toString());

        // Tapping tab 3 marks only that tab and moves the cover to id 61 + 3 = 64.
        Screen.tapRow(rv2, 3);
        for (int i = 0; i < 6; i++) {
            View mark = rv2.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.isSelect);
            assertEquals(i == 3, mark.getVisibility() == View.VISIBLE);
        }
        assertEquals(name(64), ((TextView) main.findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void rowsAndCoverOpenTheirArticle() throws Exception {
        // Row 1 of the third list opens the article of id 12.
        Screen.tapRow(main.findViewById(R.id.rv3), 1);
        Activity article = next(main);
        assertArticle(article, 12);
        // The article's back button in the top bar closes it.
        article.findViewById(com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(article.isFinishing());

        // The cover opens the article of id 61.
        main.findViewById(R.id.bg).performClick();
        Screen.text(main);
        assertArticle(next(main), 61);
    }

    @Test
    public void moreOpensHotListWhoseRowsOpenArticles() throws Exception {
        main.findViewById(R.id.more).performClick();
        Screen.text(main);
        Activity hot = next(main);
        RecyclerView rv = hot.findViewById(R.id.rv);
        // The hot list is a three-column grid of 40 rows, ids 21 to 60.
        assertEquals(3, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        assertEquals(40, rv.getAdapter().getItemCount());
        assertEquals(name(21), item(rv, 0).getTitle());
        assertEquals(name(60), item(rv, 39).getTitle());

        // Row 2 of the hot list opens id 23, and its back button closes the list.
        Screen.tapRow(rv, 2);
        assertArticle(next(hot), 23);
        hot.findViewById(com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(hot.isFinishing());
    }
}
