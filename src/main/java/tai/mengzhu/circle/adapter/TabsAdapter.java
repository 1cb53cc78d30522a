/*
 * Binds BookModel items into item_tabs cells, each showing a Glide-loaded image and a title.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bkoo.uha.yaun.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import tai.mengzhu.circle.entity.BookModel;

public class TabsAdapter extends BaseQuickAdapter<BookModel, BaseViewHolder> {

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BookModel item) {
        // ic_empty is shown while the image loads.
        Glide.with(getContext()).load(item.getImg()).placeholder(R.mipmap.ic_empty).into((ImageView) holder.findView(R.id.img));
        holder.setText(R.id.title, item.getTitle());
    }

    /**
     * The constructor is the only place that fixes the cell layout.
     */
    public TabsAdapter() {
        super(R.layout.item_tabs);
    }
}
