/*
 * Shows a book file in a NurReaderView. start passes the title, file path and an id as extras, and
 * initView reads them back to set the title and build the reader. The anonymous subclass of b
 * overrides b() to return e_2.a applied to the path and e() to return an empty string. The view
 * then receives this reader, and this activity as its page-change listener.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.ViewGroup;

import butterknife.BindView;

import com.bkoo.uha.yaun.R;
import com.nurmemet.readbook.a.b;
import com.nurmemet.readbook.b.a;
import com.nurmemet.readbook.c.e_2;
import com.nurmemet.readbook.c.f_2;
import com.nurmemet.readbook.widget.NurReaderView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.mengzhu.circle.ad.AdActivity;

public class TurnBookActivity extends AdActivity implements a {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @BindView(R.id.nurReaderView)
    NurReaderView nurReaderView;

    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    public static void start(Context context, String title, String path, long id) {
        context.startActivity(new Intent(context, TurnBookActivity.class)
                .putExtra("path", path)
                .putExtra("title", title)
                .putExtra("id", id));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_turn_book;
    }

    @Override
    protected void initView() {
        String title = getIntent().getStringExtra("title");
        topbar.setTitle(title);
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());

        String path = getIntent().getStringExtra("path");
        b reader = new b(this) {
            @Override
            public String b() {
                return e_2.a(path);
            }

            @Override
            public String e() {
                return "";
            }
        };
        reader.g(new f_2(this));
        reader.h(false);

        nurReaderView.h(reader);
        nurReaderView.setmPageChangeListeners(this);
        showBanner(bannerView, findViewById(R.id.bannerView2));
    }


    /**
     * Page-change callback: it logs the current value under a fixed tag and reads the id extra
     * that start stored, which defaults to 0 when absent.
     */
    @Override
    public void b(int curren, int total, float pro) {
        Log.i("8899", "onChange: " + curren);
        long id = getIntent().getLongExtra("id", 0);

    }

}
