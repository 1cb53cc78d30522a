/*
 * Finds the home fragment's eight view fields by id, wires the more and cover-background views to
 * their click methods, and nulls the fields on unbind.
 */
package tai.mengzhu.circle.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bkoo.uha.yaun.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ReadFrament_ViewBinding implements Unbinder {
    private final ReadFrament target;

    @UiThread
    public ReadFrament_ViewBinding(final ReadFrament target, View source) {
        this.target = target;
        // Every lookup is required: a missing id or a view of another type throws, with the quoted
        // field name in the message.
        target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
        target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
        target.rv3 = Utils.findRequiredViewAsType(source, R.id.rv3, "field 'rv3'", RecyclerView.class);
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", QMUIRadiusImageView2.class);
        target.nameView = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameView'", TextView.class);
        target.desView = Utils.findRequiredViewAsType(source, R.id.des, "field 'desView'", TextView.class);
        // One local is reused for both clickable views; each listener is attached before the
        // variable is reassigned.
        View view;
        view = Utils.findRequiredView(source, R.id.more, "method 'more'");
        // Debouncing drops clicks that follow too closely, so a double tap on more does not start
        // two ads.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.more();
            }
        });
        // The bg view, not the cover image itself, receives the tap that calls cover.
        view = Utils.findRequiredView(source, R.id.bg, "method 'cover'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Calls cover, which makes the currently shown coverData the pending choice.
                target.cover();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clears the fields so the fragment holds no views once its view is gone.
        target.rv1 = null;
        target.rv2 = null;
        target.rv3 = null;
        target.topBar = null;
        target.flFeed = null;
        target.cover = null;
        target.nameView = null;
        target.desView = null;
    }
}
