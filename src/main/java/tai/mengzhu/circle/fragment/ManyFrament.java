/*
 * Shows the locally added books in a four-column grid read from the LitePal store, newest first,
 * and sends every open request through an ad. A tap or the add button calls showAd. The chosen
 * book waits in selectedBook until onAdClosed posts openSelectedBook, which opens the reader for
 * that book or, with nothing chosen, the import screen. A long press asks for confirmation,
 * deletes the row and reloads the grid, and an AddBookSuccessEvent from the bus reloads it too.
 */
package tai.mengzhu.circle.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bkoo.uha.yaun.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

import tai.mengzhu.circle.util.DensityUtils;
import tai.mengzhu.circle.activty.InputActivity;
import tai.mengzhu.circle.activty.TurnBookActivity;
import tai.mengzhu.circle.ad.AdFragment;
import tai.mengzhu.circle.adapter.TabsAdapter;
import tai.mengzhu.circle.decoration.GridSpaceItemDecoration;
import tai.mengzhu.circle.entity.AddBookSuccessEvent;
import tai.mengzhu.circle.entity.BookModel;

public class ManyFrament extends AdFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    private TabsAdapter bookAdapter;
    /**
     * Pending choice shared between the item click handler and onAdClosed; null means the add
     * button started the ad.
     */
    private BookModel selectedBook;

    private void openSelectedBook() {
        if (selectedBook != null) {
            TurnBookActivity.start(context, selectedBook.getTitle(), selectedBook.getPath(), selectedBook.getId());
        } else {
            startActivity(new Intent(getContext(), InputActivity.class));
        }
        // Cleared after each use so a later add tap, which sets nothing, goes to the import screen
        // instead of reopening the old book.
        selectedBook = null;
    }

    private void onBookItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedBook = (BookModel) adapter.getItem(position);
        showAd();
    }

    private void deleteBook(int position, QMUIDialog dialog, int index) {
        // Looks up the row by the position captured at long press, then deletes by database id;
        // the grid is rebuilt from the store rather than losing one item.
        BookModel book = bookAdapter.getItem(position);
        LitePal.delete(BookModel.class, book.getId());
        reloadBooks();
        Toast.makeText(getActivity(), "删除成功", Toast.LENGTH_SHORT).show();
        dialog.dismiss();
    }

    private boolean showDeleteDialog(BaseQuickAdapter adapter, View view, int position) {
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(getActivity());
        builder.setTitle("提示:")
                .setMessage("确定要删除吗？")
                .addAction("取消", (dialog, index) -> dialog.dismiss())
                .addAction(0, "删除", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> deleteBook(position, dialog, index))
                .show();
        // Returning true consumes the long press so the same touch does not also fire the item
        // click and start an ad.
        return true;
    }

    private void reloadBooks() {
        // Descending id puts the newest book first: ids 1, 2, 3 show as 3, 2, 1.
        List<BookModel> all = LitePal.order("id desc").find(BookModel.class);
        bookAdapter.setList(all);
        // The empty layout appears whenever the list has no books, such as after the last one is
        // deleted.
        bookAdapter.setEmptyView(R.layout.empty_layout);
    }

    @OnClick(R.id.add)
    public void add() {
        showAd();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_many;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("添加本地书籍").setTextColor(Color.BLACK);
        showFeedAd(flFeed);
        rv.setLayoutManager(new GridLayoutManager(context, 4));
        rv.addItemDecoration(new GridSpaceItemDecoration(4, DensityUtils.dp2px(context, 47.0F), DensityUtils.dp2px(context, 9.0F)));
        bookAdapter = new TabsAdapter();
        bookAdapter.setOnItemClickListener((adapter, view, position) -> onBookItemClick(adapter, view, position));
        bookAdapter.setOnItemLongClickListener((adapter, view, position) -> showDeleteDialog(adapter, view, position));
        rv.setAdapter(bookAdapter);
        reloadBooks();
        // Paired with the unregister in onDestroyView, so upDate only receives events while the
        // view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    // Opens the book picked before the ad, or the import screen when none was picked.
    @Override
    protected void onAdClosed() {
        // Posting defers the launch until the current callback has returned.
        flFeed.post(() -> openSelectedBook());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upDate(AddBookSuccessEvent updateEntity) {
        if (updateEntity != null && updateEntity.isSuccess()) {
            reloadBooks();
        }
    }
}
