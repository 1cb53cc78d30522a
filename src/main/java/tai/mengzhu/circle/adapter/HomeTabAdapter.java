/*
 * Binds a list of tab label strings and paints one of them as the selected tab. The selected index
 * lives in this adapter, and each bind compares a row's position with it.
 */
package tai.mengzhu.circle.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bkoo.uha.yaun.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class HomeTabAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HomeTabAdapter(@Nullable List<String> data) {
        super(R.layout.item2_home, data);
    }

    /**
     * Defaults to 0, so the first tab shows as selected until a caller changes it.
     */
    private int selectedPosition = 0;

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        holder.setText(R.id.title, item);
        // With selectedPosition 0, the first tab gets text color 0xc84c70 and a visible isSelect
        // marker, while the other tabs get grey 0x999999 and an INVISIBLE marker, which still
        // keeps its layout space.
        if (getItemPosition(item) != selectedPosition) {
            holder.setTextColor(R.id.title, Color.rgb(0x99, 0x99, 0x99));
            holder.findView(R.id.isSelect).setVisibility(View.INVISIBLE);
        } else {
            holder.setTextColor(R.id.title, Color.rgb(0xc8, 0x4c, 0x70));
            holder.findView(R.id.isSelect).setVisibility(View.VISIBLE);
        }
    }

    // 自定义方法来设置选中的项
    public void setSelectedPosition(int position) {
        // Only stores the index, so rows show the new colors when they are next bound.
        this.selectedPosition = position;
    }
}
