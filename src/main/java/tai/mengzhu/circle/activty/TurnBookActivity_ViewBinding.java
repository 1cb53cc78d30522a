package tai.mengzhu.circle.activty;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.c;

import com.bkoo.uha.yaun.R;
import com.nurmemet.readbook.widget.NurReaderView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Binds the reader screen's top bar, reader view and banner container.
 */
public class TurnBookActivity_ViewBinding implements Unbinder {

    @UiThread
    public TurnBookActivity_ViewBinding(final TurnBookActivity target, View source) {
        target.topbar = c.c(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.nurReaderView = c.c(source, R.id.nurReaderView, "field 'nurReaderView'", NurReaderView.class);
        // The bannerView id must resolve to a ViewGroup, which the activity passes to showBanner.
        target.bannerView = c.c(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);


    }

}
