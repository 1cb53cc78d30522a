/*
 * Binds DataModel items into item1_home rows by loading the model's image through Glide into the
 * img view and setting its title text.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bkoo.uha.yaun.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import tai.mengzhu.circle.entity.DataModel;

public class HomeAdapter1 extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public HomeAdapter1() {
        super(R.layout.item1_home);
    }
    /**
     * Lets a caller choose another row layout and an initial list, while the no-argument form
     * fixes item1_home and passes no data.
     */
    public HomeAdapter1(int layoutResId, @Nullable List<DataModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DataModel item) {
        // ic_launcher is passed through the placeholder call on the Glide request for this image.
        Glide.with(getContext()).load(item.getImg()).placeholder(R.mipmap.ic_launcher).into((ImageView) holder.findView(R.id.img));
        // The title is set as soon as the image request is queued, without waiting for the load.
        holder.setText(R.id.title, item.getTitle());
    }
}
