/*
 * Robolectric tests that drive the bookshelf tab of MainActivity together with InputActivity,
 * CheckFileActivity and TurnBookActivity the way a user would, by clicking views and feeding
 * activity results back. The helpers at the bottom build these screens, tap and then idle the main
 * looper, switch the all-files access app-op, and wait for the file chooser's background scan.
 * Assertions read screen text through Screen, toasts through ShadowToast and stored books through
 * LitePal.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.*;
import static android.app.Activity.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.view.*;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.bkoo.uha.yaun.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.*;
import org.robolectric.shadows.*;

import tai.mengzhu.circle.activty.*;
import tai.mengzhu.circle.entity.BookModel;

/** The bookshelf tab and the screens it opens: import, file choice, reading, delete. */
@RunWith(RobolectricTestRunner.class)
public class BookshelfTest {

    /**
     * An empty shelf shows the placeholder text, and the add button starts InputActivity.
     */
    @Test
    public void emptyShelfThenAddOpensImport() {
        Activity main = shelf();
        assertTrue(Screen.text(main).contains("暂无书籍"));
        tap(main, R.id.add);
        assertEquals(InputActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Save checks the title first and the book file second, with a toast for each failure.
     */
    @Test
    public void saveAsksForTitleThenFile() {
        Activity in = input();
        tap(in, R.id.save);
        assertEquals("请输入书名", ShadowToast.getTextOfLatestToast());
        ((TextView) in.findViewById(R.id.tv_name)).setText("书");
        tap(in, R.id.save);
        assertEquals("请添加书籍", ShadowToast.getTextOfLatestToast());
    }

    /**
     * With all-files access refused, the book button opens the settings screen; once access is
     * allowed, it opens the chooser instead.
     */
    @Test
    public void bookButtonNeedsStoragePermission() {
        Activity in = input();
        allFiles(AppOpsManager.MODE_IGNORED);
        tap(in, R.id.btn_book);
        Intent settings = shadowOf(in).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        // A cancelled settings result with access still refused must start nothing more.
        shadowOf(in).receiveResult(settings, RESULT_CANCELED, null);
        assertNull(shadowOf(in).getNextStartedActivity());
        allFiles(AppOpsManager.MODE_ALLOWED);
        tap(in, R.id.btn_book);
        ShadowActivity.IntentForResult open = shadowOf(in).getNextStartedActivityForResult();
        Intent i = open.intent;
        // The chooser is expected with request code 100, kind "txt", type 3 and way 1; joining
        // them into one string makes a failure show every field at once.
        assertEquals(CheckFileActivity.class.getName() + " 100 txt 3 1", i.getComponent().getClassName() + " " + open.requestCode
                + " " + i.getStringExtra("kind") + " " + i.getIntExtra("type", 0) + " " + i.getIntExtra("way", 0));
    }

    /**
     * Picking a cover sends GET_CONTENT for images; the chosen address loads into the cover, and a
     * later cancel leaves it there.
     */
    @Test
    public void pickedCoverShowsAndCancelKeepsIt() {
        Activity in = input();
        ImageView cover = in.findViewById(R.id.iv_fenmian);
        tap(in, R.id.iv_fenmian);
        Intent pick = shadowOf(in).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT + " image/*", pick.getAction() + " " + pick.getType());
        shadowOf(in).receiveResult(pick, RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/c.png")));
        // The test relies on the string form of the tag Glide keeps on the view containing the
        // loaded address.
        Object shown = cover.getTag(R.id.glide_custom_view_target_tag);
        assertTrue(String.valueOf(shown).contains("file:///sdcard/c.png"));
        shadowOf(in).receiveResult(pick, RESULT_CANCELED, null);
        // assertSame checks that no new load target replaced the first one.
        assertSame(shown, cover.getTag(R.id.glide_custom_view_target_tag));
    }

    @Test
    public void savedBookIsStoredAndShelved() {
        Activity main = shelf();
        Activity in = addBook(main, "西游", "/sdcard/x.txt");
        assertEquals("添加西游成功", ShadowToast.getTextOfLatestToast());
        assertTrue(in.isFinishing());
        // Ordering by id makes the first row the book just added.
        BookModel book = LitePal.order("id").find(BookModel.class).get(0);
        assertEquals("西游 /sdcard/x.txt", book.getTitle() + " " + book.getPath());
        assertTrue(Screen.text(main).contains("西游"));
    }

    /**
     * The "txt" chooser must find a.txt at the root and b.txt two folders down, skip c.pdf, and
     * return the tapped file's path, whose name then shows on the book button.
     */
    @Test
    public void chooseFileListsTxtAndReturnsPath() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        new File(root, "d/e").mkdirs();
        for (String name : new String[]{"a.txt", "d/e/b.txt", "d/c.pdf"}) Files.writeString(new File(root, name).toPath(), name);
        Activity in = input();
        allFiles(AppOpsManager.MODE_ALLOWED);
        tap(in, R.id.btn_book);
        Intent open = shadowOf(in).getNextStartedActivity();
        Activity choose = Robolectric.buildActivity(CheckFileActivity.class, open).setup().get();
        RecyclerView list = listsTwoWithIcon(choose, "a.txt", "b.txt", R.mipmap.cell_txt);
        // Whichever file row 1 holds, the returned path must name an existing file.
        Screen.tapRow(list, 1);
        Intent result = shadowOf(choose).getResultIntent();
        File file = new File(result.getStringExtra("path"));
        assertTrue(shadowOf(choose).getResultCode() == RESULT_OK && file.isFile());
        shadowOf(in).receiveResult(open, RESULT_OK, result);
        assertEquals(file.getName(), ((TextView) in.findViewById(R.id.btn_book)).getText().toString());
    }

    /**
     * The "all" chooser with type 3 lists the text and PDF files but not the PNG, and row 1 gets
     * the PDF icon.
     */
    @Test
    public void chooseAllListsEveryDocumentKindWithItsIcon() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        for (String name : new String[]{"a.txt", "b.pdf", "c.png"}) Files.writeString(new File(root, name).toPath(), name);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CheckFileActivity.class)
                .putExtra("title", "全部").putExtra("kind", "all").putExtra("type", 3);
        Activity choose = Robolectric.buildActivity(CheckFileActivity.class, open).setup().get();
        listsTwoWithIcon(choose, "a.txt", "b.pdf", R.mipmap.cell_pdf);
    }

    /**
     * A 500-character book shows its first 400 characters as page one; a leftward swipe shows the
     * remaining 100 and logs page 2 under tag 8899.
     */
    @Test
    public void tappedBookOpensPageByPage() throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "r.txt");
        Files.writeString(file.toPath(), "甲".repeat(400) + "乙".repeat(100));
        Activity main = shelf();
        addBook(main, "红楼", file.getPath());
        Screen.tapRow(main.findViewById(R.id.rv), 0);
        Activity read = Robolectric.buildActivity(TurnBookActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("红楼", ((QMUITopBarLayout) read.findViewById(R.id.topbar)).getTopBar().getTitle().toString());
        TextView page = read.findViewById(R.id.nurReaderView);
        assertEquals("甲".repeat(400), page.getText().toString());
        // The swipe moves from x 300 down to x 100 at the same height.
        page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 10, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 10, 0));
        assertEquals("乙".repeat(100), page.getText().toString());
        assertEquals("onChange: 2", ShadowLog.getLogsForTag("8899").get(1).msg);
    }

    @Test
    public void longPressAsksThenDeletes() {
        Activity main = shelf();
        addBook(main, "水浒", "/sdcard/s.txt");
        RecyclerView rv = main.findViewById(R.id.rv);
        // row idles the looper first so that the view holder exists.
        row(rv, 0).performLongClick();
        // Cancelling the delete dialog keeps the book; confirming removes it, shows a toast and
        // brings back the placeholder.
        assertTrue(Screen.text(dialog()).contains("确定要删除吗？"));
        Screen.tap(dialog(), "取消");
        assertEquals(1, LitePal.order("id").find(BookModel.class).size());
        row(rv, 0).performLongClick();
        Screen.tap(dialog(), "删除");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(LitePal.order("id").find(BookModel.class).isEmpty());
        assertTrue(Screen.text(main).contains("暂无书籍"));
    }

    @Test
    public void newestBookFirst() {
        Activity main = shelf();
        addBook(main, "一", "/sdcard/1.txt");
        addBook(main, "二", "/sdcard/2.txt");
        // The later book must be listed on the line above the earlier one.
        assertTrue(Screen.text(main).contains("\n二\n一\n"));
    }

    private static Activity shelf() {
        // Builds MainActivity and switches to the bookshelf tab.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, R.id.tab_many);
        return main;
    }

    private static Activity input() {
        return Robolectric.buildActivity(InputActivity.class).setup().get();
    }

    /** Imports a book from the shelf as a user does, the file coming back from the chooser. */
    private static Activity addBook(Activity main, String title, String path) {
        tap(main, R.id.add);
        // Built from the intent the shelf started, so any extras it put there reach InputActivity.
        Activity in = Robolectric.buildActivity(InputActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ((TextView) in.findViewById(R.id.tv_name)).setText(title);
        allFiles(AppOpsManager.MODE_ALLOWED);
        tap(in, R.id.btn_book);
        // The chooser does not run here; its reply is faked with a "path" extra, the same key
        // CheckFileActivity returns in chooseFileListsTxtAndReturnsPath.
        shadowOf(in).receiveResult(shadowOf(in).getNextStartedActivity(), RESULT_OK, new Intent().putExtra("path", path));
        tap(in, R.id.save);
        return in;
    }

    /** Grants or refuses all-files access, as the system settings screen does. */
    private static void allFiles(int mode) {
        Application app = RuntimeEnvironment.getApplication();
        // Sets the all-files app-op for this app's uid and package.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OP_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    /** The chooser's list once its storage scan has filled it. */
    private static RecyclerView scanned(Activity choose) throws InterruptedException {
        RecyclerView list = choose.findViewById(R.id.list);
        // Polls at most 100 times with 20 ms sleeps, about 2 seconds, idling the main looper so
        // posted results land; it stops as soon as the list has rows and otherwise returns the
        // empty list for the caller's assert to fail on.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() == 0; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        return list;
    }

    /** Waits for the chooser's scan; it must list just first and second, row 1 with the icon given. */
    private static RecyclerView listsTwoWithIcon(Activity choose, String first, String second, int icon) throws InterruptedException {
        RecyclerView list = scanned(choose);
        String text = Screen.text(choose);
        // Passing the screen text as the message shows what was listed when the check fails; the
        // "\n" after each name requires the name to end its line.
        assertTrue(text, list.getAdapter().getItemCount() == 2 && text.contains(first + "\n") && text.contains(second + "\n"));
        ImageView view = row(list, 1).findViewById(R.id.img);
        // Compares the resource id the row's icon drawable was created from.
        assertEquals(icon, shadowOf(view.getDrawable()).getCreatedFromResId());
        return list;
    }

    private static View row(RecyclerView list, int position) {
        // Idling first lets pending layout bind the rows, since findViewHolderForAdapterPosition
        // gives null for an unbound position.
        ShadowLooper.idleMainLooper();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View dialog() {
        // The latest dialog's decor view is what Screen searches and taps in.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling after the click runs posted work before the test asserts.
        ShadowLooper.idleMainLooper();
    }
}
