/*
 * Binds the three views ImgDetailActivity uses (its image, back button and download button) by
 * looking each one up by id in the source view and assigning it to the activity's package-visible
 * field; each lookup throws if the id is missing or the view has the wrong type.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bkoo.uha.yaun.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public class ImgDetailActivity_ViewBinding implements Unbinder {

    @UiThread
    public ImgDetailActivity_ViewBinding(ImgDetailActivity target, View source) {
        target.imageView = Utils.findRequiredViewAsType(source, R.id.rvImage, "field 'imageView'", ImageView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.ivDownload = Utils.findRequiredViewAsType(source, R.id.ivDownload, "field 'ivDownload'", QMUIAlphaImageButton.class);
    }

    /**
     * Releases nothing, so the activity's fields keep their view references.
     */
    @Override
    public void unbind() {
    }
}
