/*
 * Looks up the top bar, the reader view and the banner container by id and assigns them to
 * TurnBookActivity's fields; each lookup throws if the view is missing or of the wrong type.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bkoo.uha.yaun.R;
import com.nurmemet.readbook.widget.NurReaderView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class TurnBookActivity_ViewBinding implements Unbinder {

    @UiThread
    public TurnBookActivity_ViewBinding(final TurnBookActivity target, View source) {
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.nurReaderView = Utils.findRequiredViewAsType(source, R.id.nurReaderView, "field 'nurReaderView'", NurReaderView.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);


    }

    /**
     * Releases nothing, so the bound fields keep their views.
     */
    @Override
    public void unbind() {
    }

}
