/*
 * Robolectric checks of two list pieces on their own: the rank numbers that PhbAdapter binds, and
 * WenAnModel's item type chosen from its id.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bkoo.uha.yaun.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.adapter.PhbAdapter;
import tai.mengzhu.circle.entity.WenAnModel;
import tai.mengzhu.circle.entity.XsModel;

/**
 * Lists that no screen uses yet.
 */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    @Test
    public void rankingGivesMedalsToTopThreeAndNumbersTheRest() {
        // Five rows, so positions fall on both sides of the top-three cutoff.
        List<XsModel> books = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            XsModel book = new XsModel();
            book.name = "书" + i;
            books.add(book);
        }
        PhbAdapter adapter = new PhbAdapter();
        adapter.setList(books);
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        // tapRow lays the list out at 1080 by 1920, which binds all five rows so every view holder
        // read below exists; the tap itself is not checked.
        Screen.tapRow(list, 0);
        for (int i = 0; i < 5; i++) {
            TextView num = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.num);
            // Worked case: positions 0, 1 and 2 expect empty text, while positions 3 and 4 expect
            // "4" and "5", the one-based rank.
            assertEquals(i < 3 ? "" : String.valueOf(i + 1), num.getText().toString());
        }
    }

    @Test
    public void wenAnItemTypeIsTwoForEvenIdsAndOneForOdd() {
        assertEquals(2, new WenAnModel().setId(4).getItemType());
        assertEquals(1, new WenAnModel().setId(7).getItemType());
    }
}
