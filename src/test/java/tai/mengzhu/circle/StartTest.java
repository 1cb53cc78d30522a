/*
 * Robolectric tests of the app's first screen. One test resolves the launcher activity from the
 * package manager rather than naming it. It starts that activity and searches the visible text for
 * the home tab label and a title expected from the database. The other test taps the 书架 tab on
 * MainActivity and recreates the activity. It then checks that exactly three fragments remain with
 * one showing, and that tapping 打字 shows only WordFrament.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import tai.mengzhu.circle.activty.MainActivity;
import tai.mengzhu.circle.fragment.WordFrament;

/**
 * Starts the app as the launcher does and prints what its first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsHomeWithRowsFromDatabase() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // Follows the manifest's launcher entry, so the test starts whichever activity the app
        // declares there.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The component's class name is loaded by reflection and narrowed to Activity, so
        // Robolectric can build it.
        Class<? extends Activity> main = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(main, launch).setup().get();
        String screen = Screen.text(activity);
        // Printing the screen text leaves a readable record of the first screen in the test
        // output.
        System.out.println("=== " + main.getSimpleName() + " shows:\n" + screen);
        // The screen text is the assertion message, so a failure shows what was visible.
        assertTrue(screen, screen.contains("首页"));
        assertTrue(screen, screen.contains("桃花源记"));
    }

    @Test
    public void recreatedHomeKeepsThreeTabsAndShowsOne() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Screen.tap(controller.get().getWindow().getDecorView(), "书架");
        // recreate destroys and rebuilds the activity while the fragment manager restores its
        // fragments, so the count of 3 checks that restored tabs are not joined by new copies.
        controller.recreate();
        FragmentActivity activity = controller.get();
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        assertEquals(3, fragments.size());
        assertEquals(1, fragments.stream().filter(f -> !f.isHidden()).count());
        Screen.tap(activity.getWindow().getDecorView(), "打字");
        for (Fragment fragment : fragments) {
            // Each fragment must be visible exactly when it is the WordFrament.
            assertEquals(fragment instanceof WordFrament, !fragment.isHidden());
        }
        String screen = Screen.text(activity);
        // Neither text may be visible once the typing tab shows.
        assertFalse(screen, screen.contains("暂无书籍") || screen.contains("推荐"));
    }
}
