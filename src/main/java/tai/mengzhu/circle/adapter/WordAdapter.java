/*
 * Binds DataModel items into item_word rows that show only text, a title and its content.
 */
package tai.mengzhu.circle.adapter;

import com.bkoo.uha.yaun.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import tai.mengzhu.circle.entity.DataModel;

public class WordAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public WordAdapter() {
        super(R.layout.item_word);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataModel item) {
        // Content is set before the title, but both are plain text on separate views.
        helper.setText(R.id.content, item.getContent());
        helper.setText(R.id.title, item.getTitle());
    }
}
