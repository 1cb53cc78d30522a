/*
 * Shows one article, taking its title and its HTML content from the extras that the start helpers
 * put on the launching intent.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.widget.TextView;

import com.bkoo.uha.yaun.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.mengzhu.circle.base.BaseActivity;
import tai.mengzhu.circle.entity.DataModel;

/**
 * One article: its title and its HTML content rendered as text.
 */
public class ArticleDetailActivity extends BaseActivity {

    /**
     * Starts the screen with the model's title and content.
     */
    public static void start(Context context, DataModel model) {
        start(context, model.getTitle(), model.getContent());
    }

    /**
     * The "title" and "content" keys must match the ones initView reads back.
     */
    public static void start(Context context, String title, String content) {
        context.startActivity(new Intent(context, ArticleDetailActivity.class)
                .putExtra("title", title)
                .putExtra("content", content));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_detail;
    }

    @Override
    protected void initView() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        // The top bar's back button closes the screen.
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        String title = getIntent().getStringExtra("title");
        // The same title goes in the top bar and above the content.
        topBar.setTitle(title);
        ((TextView) findViewById(R.id.title)).setText(title);
        ((TextView) findViewById(R.id.content)).setText(Html.fromHtml(getIntent().getStringExtra("content")));
    }
}
