package tai.mengzhu.circle.entity;

import org.litepal.crud.LitePalSupport;

/**
 * A book on the shelf: title, optional cover and the path of its text file.
 */
public class BookModel extends LitePalSupport {
    /**
     * id has no setter. LitePal fills it from the table's id column.
     */
    private long id;
    private String title;
    /**
     * img may be null for a book without a cover.
     */
    private String img;
    private String path;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
