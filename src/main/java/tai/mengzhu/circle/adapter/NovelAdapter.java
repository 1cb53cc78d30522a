/*
 * Binds DataModel items into rows with an image loaded by Glide and a title stripped of every ">>"
 * sequence.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bkoo.uha.yaun.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import tai.mengzhu.circle.entity.DataModel;

public class NovelAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DataModel item) {
        Glide.with(getContext()).load(item.getImg()).placeholder(R.mipmap.ic_empty).into((ImageView) holder.findView(R.id.img));
        String title = item.getTitle();
        // For example "A>>B" is shown as "AB", while a title without ">>" is shown unchanged.
        holder.setText(R.id.title, item.getTitle().contains(">>") ? item.getTitle().replace(">>", "") : title);
    }

    /**
     * Passes 0 as the layout id. Being protected, it can only be called from this package or from
     * subclasses.
     */
    protected NovelAdapter() {
        super(0);
    }
}
