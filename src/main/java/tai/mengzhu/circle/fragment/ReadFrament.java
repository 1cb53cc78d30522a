/*
 * Builds the home page: three horizontal lists filled from DatabaseHelper.queryDataModels and a
 * cover card that shows one DataModel's image, title and HTML description. Tapping a list item,
 * the cover or the more button stores the chosen item in selectedData and calls showAd. onAdClosed
 * then posts openSelectedData, which opens the article detail or, with nothing chosen, the
 * category screen. Tapping a category tab only swaps the cover card to another entry of the same
 * query and shows no ad.
 */
package tai.mengzhu.circle.fragment;

import android.graphics.Color;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bkoo.uha.yaun.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.Arrays;
import java.util.List;

import tai.mengzhu.circle.util.DatabaseHelper;
import tai.mengzhu.circle.activty.ArticleDetailActivity;
import tai.mengzhu.circle.activty.FlActivity;
import tai.mengzhu.circle.ad.AdFragment;
import tai.mengzhu.circle.adapter.HomeAdapter1;
import tai.mengzhu.circle.adapter.HomeTabAdapter;
import tai.mengzhu.circle.entity.DataModel;

public class ReadFrament extends AdFragment {
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    @BindView(R.id.rv3)
    RecyclerView rv3;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.cover)
    QMUIRadiusImageView2 cover;
    @BindView(R.id.name)
    TextView nameView;
    @BindView(R.id.des)
    TextView desView;

    private HomeAdapter1 recommendAdapter;
    private HomeTabAdapter tabAdapter;
    private HomeAdapter1 latestAdapter;
    /**
     * One tab per title; a tab's position also indexes the cover list in onTabClick, so the
     * positions run 0 to 5.
     */
    private String[] tabTitles = new String[]{"东方玄幻", "异界大陆", "科幻小说", "末世危机", "都市生活", "历史架空"};

    private DataModel selectedData;
    /**
     * Item shown on the cover card; it must be set before bindCoverData, which reads it directly.
     */
    private DataModel coverData;

    private void bindCoverData() {
        Glide.with(context).load(coverData.getImg()).placeholder(R.mipmap.ic_launcher).into(cover);
        nameView.setText(coverData.getTitle());
        // The content is parsed as HTML so its markup shows as styled text rather than raw tags.
        Spanned span = Html.fromHtml(coverData.getContent());
        desView.setText(span);
    }

    private void initRecyclerViews() {
        rv1.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rv2.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rv3.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        recommendAdapter = new HomeAdapter1(R.layout.item1_home, DatabaseHelper.queryDataModels(0, 10));
        tabAdapter = new HomeTabAdapter(Arrays.asList(tabTitles));
        latestAdapter = new HomeAdapter1(R.layout.item3_home, DatabaseHelper.queryDataModels(10, 20));

        rv1.setAdapter(recommendAdapter);
        rv2.setAdapter(tabAdapter);
        rv3.setAdapter(latestAdapter);

        recommendAdapter.setOnItemClickListener((adapter, view, position) -> onRecommendClick(adapter, view, position));
        tabAdapter.setOnItemClickListener((adapter, view, position) -> onTabClick(adapter, view, position));
        latestAdapter.setOnItemClickListener((adapter, view, position) -> onLatestClick(adapter, view, position));
    }

    private void openSelectedData() {
        if (selectedData != null) {
            ArticleDetailActivity.start(context, selectedData);
        } else {
            FlActivity.companion.start(context, 0);
        }
        // Reset after each use so the more button, which sets nothing, leads to the category
        // screen.
        selectedData = null;
    }

    private void onRecommendClick(BaseQuickAdapter adapter, View view, int position) {
        selectedData = (DataModel) adapter.getItem(position);
        showAd();
    }

    private void onTabClick(BaseQuickAdapter adapter, View view, int position) {
        tabAdapter.setSelectedPosition(position);
        // Rebinds every tab so the previously selected one redraws as well as the new one.
        tabAdapter.notifyDataSetChanged();
        List<DataModel> list = DatabaseHelper.queryDataModels(60, 70);
        // The tab position picks the entry from the same query initViews uses, so the third tab
        // (position 2) shows the third entry; the query must return more entries than the tapped
        // position.
        coverData = list.get(position);
        bindCoverData();
    }

    private void onLatestClick(BaseQuickAdapter adapter, View view, int position) {
        selectedData = (DataModel) adapter.getItem(position);
        showAd();
    }

    @OnClick(R.id.bg)
    public void cover() {
        // Uses whatever the cover currently shows, including an entry chosen through a tab.
        selectedData = coverData;
        showAd();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_read;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("首页").setTextColor(Color.BLACK);
        List<DataModel> list = DatabaseHelper.queryDataModels(60, 70);
        // The first entry fills the cover before any tab is tapped.
        coverData = list.get(0);
        initRecyclerViews();
        bindCoverData();
    }

    @OnClick(R.id.more)
    public void more() {
        showAd();
    }

    // Opens the article picked before the ad, or the category list when none was picked.
    @Override
    protected void onAdClosed() {
        flFeed.post(() -> openSelectedData());
    }
}
