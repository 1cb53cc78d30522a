/*
 * Binds Zzmodel entries into item_many cells that show a Glide-loaded image and a name.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import com.bkoo.uha.yaun.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import tai.mengzhu.circle.entity.Zzmodel;

public class ZzAdapter extends BaseQuickAdapter<Zzmodel, BaseViewHolder> {
    public ZzAdapter() {
        super(R.layout.item_many);
    }

    @Override
    protected void convert(BaseViewHolder helper, Zzmodel item) {
        // launcher_icon shows while loading, and ic_qs if the image fails to load.
        Glide.with(getContext())
                .load(item.image)
                .placeholder(R.mipmap.launcher_icon).error(R.mipmap.ic_qs).into((ImageView) helper.getView(R.id.iv));
        // Reads the public name field directly, because Zzmodel has no getters.
        helper.setText(R.id.tv, item.name);
    }
}
