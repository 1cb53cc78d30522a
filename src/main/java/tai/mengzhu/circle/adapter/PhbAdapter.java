/*
 * Binds XsModel entries into item_phb ranking rows: a cover image, a name, a type, and a rank
 * badge. The badge depends on the row's position in the list.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import com.bkoo.uha.yaun.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import tai.mengzhu.circle.entity.XsModel;

public class PhbAdapter extends BaseQuickAdapter<XsModel, BaseViewHolder> {
    public PhbAdapter() {
        super(R.layout.item_phb);
    }

    @Override
    protected void convert(BaseViewHolder helper, XsModel item) {
        // Shows launcher_icon while the image loads and ic_qs if loading fails.
        Glide.with(getContext())
                .load(item.image)
                .placeholder(R.mipmap.launcher_icon).error(R.mipmap.ic_qs).into((ImageView) helper.getView(R.id.iv));
        helper.setText(R.id.tv1, item.name);
        helper.setText(R.id.tv2, item.type);
        // Positions 0, 1 and 2 get the phb_ic1 to phb_ic3 badge images with empty text. Every
        // later position shares phb_ic4 and shows its number.
        switch (getItemPosition(item)){
            case 0:{
                helper.setBackgroundResource(R.id.num, R.mipmap.phb_ic1);
                // Clears any number left in the badge when the row view is reused.
                helper.setText(R.id.num, "");
            }break;
            case 1:{
                helper.setBackgroundResource(R.id.num, R.mipmap.phb_ic2);
                helper.setText(R.id.num,"");
            }break;
            case 2:{
                helper.setBackgroundResource(R.id.num,  R.mipmap.phb_ic3);
                helper.setText(R.id.num, "");
            }break;
            default:{
                helper.setBackgroundResource(R.id.num,  R.mipmap.phb_ic4);
                // Evaluated left to right, so position 3 gives 3 + 1 = 4 and then "4", not "31".
                helper.setText(R.id.num, getItemPosition(item)+1+"");
            }break;
        }
    }
}
