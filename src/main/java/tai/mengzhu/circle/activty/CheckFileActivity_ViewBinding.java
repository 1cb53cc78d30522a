/*
 * Assigns CheckFileActivity's three view fields from the given root view. Each lookup throws if
 * its id is absent or the view has the wrong type.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bkoo.uha.yaun.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Binds the views of CheckFileActivity by id; findRequiredViewAsType takes the field name to use in
 * its error message.
 */
public class CheckFileActivity_ViewBinding implements Unbinder {
    @UiThread
    public CheckFileActivity_ViewBinding(CheckFileActivity target, View view) {
        target.topBar = Utils.findRequiredViewAsType(view, R.id.topbar,
                "field 'topBar'", QMUITopBarLayout.class);
        target.list = Utils.findRequiredViewAsType(view, R.id.list,
                "field 'list'", RecyclerView.class);
        target.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView,
                "field 'bannerView'", ViewGroup.class);
    }

    /**
     * Clears nothing, so the target's fields keep pointing at their views after unbind.
     */
    @Override
    public void unbind() {
    }
}
