package tai.mengzhu.circle.activty;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.bkoo.uha.yaun.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Binds the views of CheckFileActivity by id; c.c takes the field name to use in its error
 * message.
 */
public class CheckFileActivity_ViewBinding implements Unbinder {
    @UiThread
    public CheckFileActivity_ViewBinding(CheckFileActivity target, View view) {
        target.topBar = c.c(view, R.id.topbar,
                "field 'topBar'", QMUITopBarLayout.class);
        target.list = c.c(view, R.id.list,
                "field 'list'", RecyclerView.class);
        target.bannerView = c.c(view, R.id.bannerView,
                "field 'bannerView'", ViewGroup.class);
    }
}
