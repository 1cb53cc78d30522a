/*
 * A LitePal-stored record with public text fields for image, name and content.
 */
package tai.mengzhu.circle.entity;

import org.litepal.crud.LitePalSupport;

public class Zzmodel extends LitePalSupport {
    public String image,name,content;

}
