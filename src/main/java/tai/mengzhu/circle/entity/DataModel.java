/*
 * Plain holder of a title, an image address and content, used both for article rows and for typing
 * passages; its fields are public and also read through getters.
 */
package tai.mengzhu.circle.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * An article row of data.db, or a passage to type.
 */
public class DataModel {
    public String title;
    public String img;
    public String content;

    /**
     * Leaves every field null until it is assigned directly.
     */
    public DataModel() {
    }

    /**
     * img stays null for these models.
     */
    public DataModel(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getContent() {
        return content;
    }

    /**
     * Passages for typing practice, built anew on every call.
     */
    public static List<DataModel> getData3() {
        // A new list is built on each call, so callers may change it without affecting later
        // calls.
        List<DataModel> models = new ArrayList<>();
        models.add(new DataModel("静夜思", "床前明月光，疑是地上霜。举头望明月，低头思故乡。"));
        models.add(new DataModel("春晓", "春眠不觉晓，处处闻啼鸟。夜来风雨声，花落知多少。"));
        models.add(new DataModel("登鹳雀楼", "白日依山尽，黄河入海流。欲穷千里目，更上一层楼。"));
        models.add(new DataModel("悯农", "锄禾日当午，汗滴禾下土。谁知盘中餐，粒粒皆辛苦。"));
        models.add(new DataModel("江雪", "千山鸟飞绝，万径人踪灭。孤舟蓑笠翁，独钓寒江雪。"));
        return models;
    }
}
