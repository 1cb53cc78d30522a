package tai.mengzhu.circle.entity;

/**
 * A file found on storage: its name, path and document type (see CheckFileAdapter's icons).
 */
public class DocumentModel {
    private final String title;
    private final String path;
    /**
     * No range is checked here. The code picks the icon shown for the file.
     */
    private final int type;

    public DocumentModel(String title, String path, int type) {
        this.title = title;
        this.path = path;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }

    public int getType() {
        return type;
    }
}
