/*
 * A LitePal-stored record with an id and public text fields for image, name, content and type.
 */
package tai.mengzhu.circle.entity;

import org.litepal.crud.LitePalSupport;

public class XsModel extends LitePalSupport {
    public long id;
    public String image,name,content,type;
}
