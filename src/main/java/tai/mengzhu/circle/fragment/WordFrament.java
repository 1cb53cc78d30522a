/*
 * Lists the typing exercises from DataModel.getData3. When an item's start button is tapped, the
 * fragment stores that item and calls showAd. onAdClosed then posts openSelectedWord, which opens
 * the exercise with its title and content. Nothing opens when no item was chosen.
 */
package tai.mengzhu.circle.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bkoo.uha.yaun.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.mengzhu.circle.activty.WriteTypeActivity;
import tai.mengzhu.circle.ad.AdFragment;
import tai.mengzhu.circle.adapter.WordAdapter;
import tai.mengzhu.circle.entity.DataModel;

public class WordFrament extends AdFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    private WordAdapter wordAdapter;
    private DataModel selectedWord;

    private void initRecyclerView() {
        rv.setLayoutManager(new LinearLayoutManager(context));
        wordAdapter = new WordAdapter();
        wordAdapter.setList(DataModel.getData3());
        // Only the start button raises the child-click callback; taps elsewhere on a row do
        // nothing.
        wordAdapter.addChildClickViewIds(R.id.start_btn);
        wordAdapter.setOnItemChildClickListener((adapter, view, position) -> onWordItemClick(adapter, view, position));
        rv.setAdapter(wordAdapter);
    }

    private void openSelectedWord() {
        if (selectedWord != null) {
            WriteTypeActivity.start(context, selectedWord.getTitle(), selectedWord.getContent());
        }
        // Cleared so a later ad does not reopen the same exercise.
        selectedWord = null;
    }

    private void onWordItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedWord = (DataModel) adapter.getItem(position);
        showAd();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_word;
    }

    @Override
    protected void initViews() {
        showFeedAd(flFeed);
        topBar.setTitle("打字练习").setTextColor(Color.BLACK);
        initRecyclerView();
    }

    // Starts the typing exercise picked before the ad, if any.
    @Override
    protected void onAdClosed() {
        // Posted onto the top bar so the launch runs after the current callback returns.
        topBar.post(() -> openSelectedWord());
    }
}
