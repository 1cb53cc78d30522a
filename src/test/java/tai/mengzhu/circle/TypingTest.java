/*
 * Robolectric tests of the typing tab and of WriteTypeActivity, which receives a title and a
 * passage through intent extras. The tab test checks that the list holds DataModel.getData3() and
 * that tapping a row starts nothing. It also checks that only the row's start button launches the
 * practice, with that row's title and content. The round tests type into the edit box, advance the
 * main looper's clock to check the mm:ss timer, and commit. The commit helper reads the count from
 * the result dialog and closes the dialog.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bkoo.uha.yaun.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import tai.mengzhu.circle.activty.MainActivity;
import tai.mengzhu.circle.activty.WriteTypeActivity;
import tai.mengzhu.circle.entity.DataModel;

/**
 * The typing tab and a practice round.
 */
@RunWith(RobolectricTestRunner.class)
public class TypingTest {

    /**
     * Starts a fully set-up WriteTypeActivity with a fixed title and the given passage as the
     * "content" extra.
     */
    private static WriteTypeActivity practice(String content) {
        Intent intent = new Intent().putExtra("title", "静夜思").putExtra("content", content);
        return Robolectric.buildActivity(WriteTypeActivity.class, intent).setup().get();
    }

    /**
     * Types the input, commits, and returns the dialog's count after pressing 确定.
     */
    private static int commit(WriteTypeActivity activity, String input) {
        ((EditText) activity.findViewById(R.id.edittext)).setText(input);
        activity.findViewById(R.id.commit).performClick();
        // The latest dialog is the result dialog opened by the commit click; its decor view holds
        // its texts.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        String shown = Screen.text(dialog);
        Screen.tap(dialog, "确定");
        // Takes the second visible text line of the dialog as the count, so a change in the
        // dialog's text order breaks this parse.
        return Integer.parseInt(shown.split("\n")[1]);
    }

    @Test
    public void onlyStartButtonOpensPracticeWithThePassage() {
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.tap(main.getWindow().getDecorView(), "打字");
        // Index 2 is the third fragment the manager holds, which the test treats as the typing
        // tab.
        RecyclerView rv = main.getSupportFragmentManager().getFragments().get(2).getView().findViewById(R.id.rv);
        assertEquals(DataModel.getData3().size(), rv.getAdapter().getItemCount());
        // Tapping the row body rather than its button must leave no started activity.
        Screen.tapRow(rv, 1);
        assertNull(shadowOf(main).getNextStartedActivity());

        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.start_btn).performClick();
        // Screen.text drains the main looper, so any start posted by the click has run before the
        // intent is read.
        Screen.text(main);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(WriteTypeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(DataModel.getData3().get(1).getTitle(), intent.getStringExtra("title"));
        assertEquals(DataModel.getData3().get(1).getContent(), intent.getStringExtra("content"));
    }

    @Test
    public void roundTimesTypingCountsRightCharactersAndResets() {
        WriteTypeActivity activity = practice("床前明月光");
        String screen = Screen.text(activity);
        assertTrue(screen, screen.contains("静夜思\n") && screen.contains("共5字") && screen.contains("床前明月光"));
        TextView time = activity.findViewById(R.id.time);

        ((EditText) activity.findViewById(R.id.edittext)).setText("床前明日光");
        // idleFor moves the paused main looper's clock forward 2 seconds and runs the timer
        // callbacks due in that span, so the time reads 00:02.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("00:02", time.getText().toString());
        // The completed count follows the typed length of 5, even though one character is wrong.
        assertTrue(Screen.text(activity).contains("已完成5字"));
        // Worked case: 床前明日光 against 床前明月光 differs only at index 3, so 4 of 5 positions match.
        assertEquals(4, commit(activity, "床前明日光"));
        // Closing the result with 确定 sets the timer back to zero while the typed text stays.
        assertEquals("00:00", time.getText().toString());
        assertEquals("床前明日光", ((EditText) activity.findViewById(R.id.edittext)).getText().toString());

        // The top bar's back item uses an id from the QMUI library's resources.
        activity.findViewById(com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void countComparesPositionsForLongerAndShorterInput() {
        WriteTypeActivity activity = practice("床前明月光");
        // Characters beyond the passage add nothing: the first five all match, giving 5.
        assertEquals(5, commit(activity, "床前明月光疑是"));
        // A shorter input is compared only over its own two positions, and both match.
        assertEquals(2, commit(activity, "床前"));
        // Only index 2 (明) matches, because the first two characters are swapped.
        assertEquals(1, commit(activity, "前床明"));
    }

    @Test
    public void backOnResultDialogAlsoResetsTheRound() {
        WriteTypeActivity activity = practice("床前明月光");
        ((EditText) activity.findViewById(R.id.edittext)).setText("床前");
        activity.findViewById(R.id.commit).performClick();
        // Leaving the dialog with back instead of 确定 must also reset the round.
        ShadowDialog.getLatestDialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.edittext)).setText("床前明");
        // One second after the reset the timer reads 00:01, so timing restarted from zero instead
        // of continuing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("00:01", ((TextView) activity.findViewById(R.id.time)).getText().toString());
        // Three characters typed and all three match.
        assertEquals(3, commit(activity, "床前明"));
    }
}
