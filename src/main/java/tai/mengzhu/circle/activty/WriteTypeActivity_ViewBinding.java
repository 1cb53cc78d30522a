package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.c;

import com.bkoo.uha.yaun.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Binds the typing screen's views; several fields map to differently named ids such as time,
 * content and title.
 */
public class WriteTypeActivity_ViewBinding implements Unbinder {


    @UiThread
    public WriteTypeActivity_ViewBinding(WriteTypeActivity target, View source) {
        target.topBar = c.c(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.tv_time = c.c(source, R.id.time, "field 'tv_time'", TextView.class);

        target.tv_content = c.c(source, R.id.content, "field 'tv_content'", TextView.class);
        target.count_word = c.c(source, R.id.count_word, "field 'count_word'", TextView.class);
        target.edittext = c.c(source, R.id.edittext, "field 'edittext'", EditText.class);
        target.count_finish = c.c(source, R.id.count_finish, "field 'count_finish'", TextView.class);

        target.commit = c.c(source, R.id.commit, "field 'commit'", ImageView.class);
        target.bannerView = c.c(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
        target.bannerView2 = c.c(source, R.id.bannerView2, "field 'bannerView2'", FrameLayout.class);
        target.tvTitle = c.c(source, R.id.title, "field 'tvTitle'", TextView.class);
        // npc3 is bound as a plain View with no type check.
        target.npc3 = c.b(source, R.id.npc3, "field 'npc3'");
    }

}
