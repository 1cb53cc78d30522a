/*
 * Supplies tab entries that pair an image URL with a category title, built as a fixed list of
 * five.
 */
package tai.mengzhu.circle.entity;

import java.util.ArrayList;
import java.util.List;

public class TabModel {
    /**
     * Both fields are public and set only through the constructor, whose argument order is img
     * first, then title.
     */
    public String img,title;

    public TabModel(String img, String title) {
        this.img = img;
        this.title = title;
    }

    /**
     * Returns a new list on each call, with the five tabs always in the same order.
     */
    public static List<TabModel> getData(){
        List<TabModel> models = new ArrayList<>();
        models.add(new TabModel("https://img0.baidu.com/it/u=1011939449,2193790603&fm=253&fmt=auto&app=138&f=JPG?w=1312&h=500","散文类"));
        models.add(new TabModel("https://img2.baidu.com/it/u=973351544,3592147677&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=293","名著类"));
        models.add(new TabModel("https://img1.baidu.com/it/u=2392833382,1387451399&fm=253&fmt=auto&app=138&f=JPEG?w=658&h=409","医学类"));
        models.add(new TabModel("https://img2.baidu.com/it/u=1863365251,3185676392&fm=253&fmt=auto&app=138&f=JPEG?w=750&h=500","历史类"));
        models.add(new TabModel("https://img2.baidu.com/it/u=4065462505,492817331&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=326","科学类"));
        return models;
    }
}
