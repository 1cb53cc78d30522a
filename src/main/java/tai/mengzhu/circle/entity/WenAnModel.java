/*
 * A LitePal-stored record with an id, title and type. It also tells a multi-type list which row
 * layout to use, based on whether its id is even or odd.
 */
package tai.mengzhu.circle.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import org.litepal.crud.LitePalSupport;

public class WenAnModel extends LitePalSupport implements MultiItemEntity {
    /**
     * Read by getItemType as well as by LitePal, so changing the id changes the row type.
     */
    private long id;
    private String   title;
    private String   type;
    private int kind;

    public long getId() {
        return id;
    }

    @Override
    public int getItemType() {
        // Even ids give type 2 and odd ids give 1: id 0 gives 2, id 7 gives 1, and id -3 gives 1
        // because -3 % 2 is -1.
        if (id % 2 ==0){
            return 2;
        }else {
            return 1;
        }
    }

    /**
     * Each setter returns this, so calls can be chained.
     */
    public WenAnModel setId(long id) {
        this.id = id;return this;
    }

    public String getTitle() {
        return title;
    }

    public WenAnModel setTitle(String title) {
        this.title = title;return this;
    }

    public String getType() {
        return type;
    }

    public WenAnModel setType(String type) {
        this.type = type;return this;
    }
}
