/*
 * Binds the fragment's three view fields and its add button, and clears the fields again on
 * unbind.
 */
package tai.mengzhu.circle.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bkoo.uha.yaun.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ManyFrament_ViewBinding implements Unbinder {
    private final ManyFrament target;

    @UiThread
    public ManyFrament_ViewBinding(final ManyFrament target, View source) {
        this.target = target;
        // Each lookup throws, with the quoted field name in the message, if the id is absent from
        // the layout or the view has another type.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.add, "method 'add'");
        // The debouncing listener drops clicks that follow one another too closely, so a double
        // tap does not start two ads.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.add();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clears the fields so the fragment holds no views once its view is gone.
        target.rv = null;
        target.flFeed = null;
        target.topBar = null;
    }
}
