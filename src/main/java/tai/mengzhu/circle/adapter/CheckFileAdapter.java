/*
 * Binds each DocumentModel into a check_file_item row, showing its title beside an icon picked
 * from the model's numeric type.
 */
package tai.mengzhu.circle.adapter;

import com.bkoo.uha.yaun.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import tai.mengzhu.circle.entity.DocumentModel;

public class CheckFileAdapter extends BaseQuickAdapter<DocumentModel, BaseViewHolder> {
    public CheckFileAdapter() {
        // The layout id passed to the base adapter is the one inflated for every row.
        super(R.layout.check_file_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, DocumentModel item) {
        // icon by document type, doc icon for anything unlisted
        int res = R.mipmap.cell_doc;
        // Traced for type 4: only case 4 runs, sets cell_pdf, and its break skips the later cases.
        switch (item.getType()){
            case 1:{
                res = R.mipmap.cell_ppt;
            }break;
            case 2:{
                res  = R.mipmap.cell_xls;
            }break;
            case 3:{
                res  =R.mipmap.cell_txt;
            }break;
            case 4:{
                res  =R.mipmap.cell_pdf;
            }break;
            case 5:{
                res  = R.mipmap.cell_exe;
            }break;
        }
        // The chosen icon and the title go to views looked up by id in the row's holder.
        helper.setImageResource(R.id.img, res);
        helper.setText(R.id.title, item.getTitle());
    }
}
