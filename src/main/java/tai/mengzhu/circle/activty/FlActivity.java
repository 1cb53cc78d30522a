/*
 * Shows a three-column grid of database records. Tapping a record stores it and shows an
 * interstitial ad; when the ad closes, ArticleDetailActivity opens with that record's title and
 * content. Views are fetched through findViewCached, which memoizes findViewById by id.
 * Companion.start launches the screen with an int "type" extra.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bkoo.uha.yaun.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.HomeAdapter1;
import tai.mengzhu.circle.base.BaseActivity;
import tai.mengzhu.circle.decoration.GridSpaceItemDecoration;
import tai.mengzhu.circle.entity.DataModel;
import tai.mengzhu.circle.util.DatabaseHelper;
import tai.mengzhu.circle.util.DensityUtils;

public final class FlActivity extends AdActivity {

    public static final Companion companion = new Companion(null);
    /**
     * Id-to-view memo for findViewCached, created on first lookup.
     */
    private HashMap viewCache;
    private HomeAdapter1 adapter;
    /**
     * Record tapped while the ad is showing; null means none is pending.
     */
    private DataModel selectedModel;

    /**
     * Exposes mActivity so the posted Runnable can pass it to ArticleDetailActivity.start.
     */
    public static final BaseActivity getBaseActivity(FlActivity activity) {
        return activity.mActivity;
    }

    /**
     * Lets the inner callbacks show the interstitial ad.
     */
    public static final void showInterstitialAd(FlActivity activity) {
        activity.showInterstitialAd();
    }

    public final HomeAdapter1 getAdapter() {
        return adapter;
    }

    public FlActivity() {
        // Built at construction, before initView, so getAdapter returns this instance from the
        // start.
        adapter = new HomeAdapter1();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fl;
    }

    @Override
    protected void initView() {
        RecyclerView rv = (RecyclerView) findViewCached(tai.mengzhu.circle.R.id.rv);
        Intrinsics.checkNotNullExpressionValue(rv, "rv");
        rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Fifteen dp of spacing in both directions, converted to pixels for the current screen.
        rv.addItemDecoration(new GridSpaceItemDecoration(3, DensityUtils.dp2px(mContext, 15.0f), DensityUtils.dp2px(mContext, 15.0f)));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intrinsics.checkNotNullParameter(adapter, "adapter");
                Intrinsics.checkNotNullParameter(view, "view");
                FlActivity.this.setSelectedModel(FlActivity.this.getAdapter().getItem(position));
                FlActivity.showInterstitialAd(FlActivity.this);
            }
        });
        ((QMUITopBarLayout) findViewCached(tai.mengzhu.circle.R.id.topBar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
               FlActivity.this.finish();
            }
        });
        ((QMUITopBarLayout) findViewCached(tai.mengzhu.circle.R.id.topBar)).setTitle("热门神作");
        // Skips the first 20 rows and loads up to 40, so rows 21 to 60 at most. The call runs on
        // the UI thread and may first copy the database file.
        adapter.setList(DatabaseHelper.queryDataModels(20, 40));
    }

    @Override
    protected void onAdClosed() {
        super.onAdClosed();
        ((RecyclerView) findViewCached(tai.mengzhu.circle.R.id.rv)).post(new Runnable() {
            @Override
            public final void run() {
                if (FlActivity.this.getSelectedModel() != null) {
                    BaseActivity activity = FlActivity.getBaseActivity(FlActivity.this);
                    DataModel model = FlActivity.this.getSelectedModel();
                    Intrinsics.checkNotNull(model);
                    ArticleDetailActivity.start(activity, model.title, model.content);
                }
                // Cleared on every close, so a close without a fresh tap opens nothing.
                FlActivity.this.setSelectedModel(null);
            }
        });
    }

    /**
     * A missing view is stored as null, and since null fails the check below, that id is searched
     * again on each call.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }


    public final DataModel getSelectedModel() {
        return selectedModel;
    }

    public final void setSelectedModel(DataModel model) {
        this.selectedModel = model;
    }

    public static final class Companion {
        public final void start(Context context, int type) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Starts FlActivity through Anko with a single int extra under "type".
            org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(context, FlActivity.class, new Pair[]{TuplesKt.to("type", type)});
        }

        private Companion() {
        }

        /**
         * The static companion field is built through this constructor with a null marker.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }

}
