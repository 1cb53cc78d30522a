/*
 * Finds the typing fragment's three view fields by id and nulls them on unbind; it attaches no
 * click listeners.
 */
package tai.mengzhu.circle.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bkoo.uha.yaun.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class WordFrament_ViewBinding implements Unbinder {
    private final WordFrament target;

    @UiThread
    public WordFrament_ViewBinding(WordFrament target, View source) {
        this.target = target;
        // Each lookup throws, naming the field, if the layout lacks the id or the view has another
        // type.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clears the fields so the fragment holds no views once its view is gone.
        target.topBar = null;
        target.flFeed = null;
        target.rv = null;
    }
}
