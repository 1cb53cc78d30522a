/*
 * Holds list data in three shapes: an entry with a title and image URL, a section with a title and
 * a list of strings, or a group with a title, nested entries and an integer type. Static factories
 * build fixed lists anew on each call. getBtn and getBtn2 each return ten image entries. getData
 * wraps those two lists into two groups typed 0 and 1. getWord returns six string sections whose
 * data comes from ImageModel.
 */
package tai.mengzhu.circle.entity;

import java.util.ArrayList;
import java.util.List;

public class BtnModel {
    public String title;
    /**
     * Set only by the two-String constructor, otherwise null.
     */
    public String img;
    /**
     * Set only by the three-argument constructor, so on any other entry this is null.
     */
    public List<BtnModel> models;
    /**
     * Set only by the constructor taking a List<String>, otherwise null.
     */
    public List<String> data;
    /**
     * Stays 0 unless the three-argument constructor sets it, so a value of 0 alone does not tell
     * the group typed 0 from an image or string entry.
     */
    public int type;

    /**
     * A call such as new BtnModel("x", null) does not compile, because this form and the
     * List<String> form both match and neither is more specific.
     */
    public BtnModel(String title, String img) {
        this.title = title;
        this.img = img;
    }



    /**
     * Stores the caller's list reference as data, and the other fields stay at their defaults.
     */
    public BtnModel(String title, List<String> data) {
        this.title = title;
        this.data = data;
    }

    /**
     * Used by getData to build a group whose nested entries are in models and whose type tags it.
     */
    public BtnModel(String title, List<BtnModel> models,int type) {
        this.title = title;
        this.models = models;
        this.type = type;
    }

    /**
     * Every call builds a fresh list of ten entries, so a caller may change it without affecting
     * later calls. Each entry has models and data null and type 0.
     */
    public static List<BtnModel> getBtn(){
        List<BtnModel> models = new ArrayList<>();
        models.add(new BtnModel("斗破苍穹","https://img1.baidu.com/it/u=1540341848,576550073&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=700"));
        models.add(new BtnModel("斗罗大陆","https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fc-ssl.duitang.com%2Fuploads%2Fblog%2F202108%2F07%2F20210807154919_e1cc8.thumb.1000_0.jpg&refer=http%3A%2F%2Fc-ssl.duitang.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1694162695&t=78a810a0aaa3e18c56e6c9633bf20971"));
        models.add(new BtnModel("神墓","https://p6.itc.cn/images01/20210705/828ea246cff342a1bb4ab093ee145dc5.jpeg"));
        models.add(new BtnModel("将夜","https://img.mp.itc.cn/upload/20160804/940a9c5c3d1140bc971baafb1204643d_th.jpg"));
        models.add(new BtnModel("雪中悍刀行","https://img1.baidu.com/it/u=4280243542,4033477107&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=701"));
        models.add(new BtnModel("完美世界","https://hbimg.b0.upaiyun.com/fbef2ca28431c496c5f47dbd385a6157fb5943e195ec3-h3RHMi_fw658"));
        models.add(new BtnModel("诛仙","https://img.mp.itc.cn/upload/20160930/3f39de4871a747eb8ecba9e51648ebaf_th.jpg"));
        models.add(new BtnModel("盘龙","https://pic.rmb.bdstatic.com/bjh/down/7d124d02fc1ea765f02deb3989a0556e.jpeg"));
        models.add(new BtnModel("牧神记","https://dingyue.ws.126.net/olDZwUEHUq3QHbPh5I5zWpsoKUZvUV2GqEwv8Oqyax4Gb1567321317547compressflag.jpeg"));
        models.add(new BtnModel("遮天","https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fsafe-img.xhscdn.com%2Fbw1%2Fb1b6477a-7db5-410f-8e86-da44dd328c5c%3FimageView2%2F2%2Fw%2F1080%2Fformat%2Fjpg&refer=http%3A%2F%2Fsafe-img.xhscdn.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1694167211&t=ad7877478f4f078f57ba3b2bf1b0b414"));
        return models;
    }

    /**
     * Same shape as getBtn: a new list of ten title and image entries on each call.
     */
    public static List<BtnModel> getBtn2(){
        List<BtnModel> models = new ArrayList<>();
        models.add(new BtnModel("微微一笑很倾城","https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fc-ssl.duitang.com%2Fuploads%2Fitem%2F201502%2F09%2F20150209121136_XK8vV.jpeg&refer=http%3A%2F%2Fc-ssl.duitang.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1694348852&t=508f04dc1ac7cd083874bd98156cbcf8"));
        models.add(new BtnModel("忽而今夏","https://img0.baidu.com/it/u=1387624694,4209701376&fm=253&fmt=auto&app=138&f=JPEG?w=524&h=369"));
        models.add(new BtnModel("最好的我们","https://gss0.baidu.com/70cFfyinKgQFm2e88IuM_a/baike/pic/item/21a4462309f79052e10ac89806f3d7ca7bcbd57b.jpg"));
        models.add(new BtnModel("从你的全世界路过","https://pics2.baidu.com/feed/622762d0f703918f75f033e5587f339259eec447.jpeg?token=6741a194090eebc97d8dadd64768fddc&s=B586DA14D516C3CE16CD2CD1030080B0"));
        models.add(new BtnModel("青春制暖","https://www.zazhi.com.cn/upload/comment/201711/09/ad9b-ab17.jpg"));
        models.add(new BtnModel("你好，旧时光","https://img1.baidu.com/it/u=79647812,3995725265&fm=253&fmt=auto&app=138&f=JPEG?w=354&h=500"));
        models.add(new BtnModel("最美遇见你","https://pics4.baidu.com/feed/e61190ef76c6a7ef2368841f4c197a55f2de66a1.jpeg?token=cdfde1ebfb3737d927129d20bd7f61a4&s=F5A31F707532DFCC10DED44C030060F9"));
        models.add(new BtnModel("我们","https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fimg.alicdn.com%2Ftfscom%2Fi1%2F2408317660%2FTB2GUJhmbSYBuNjSspiXXXNzpXa_%21%212408317660.jpg&refer=http%3A%2F%2Fimg.alicdn.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1694175150&t=a7750bf3b6020aa53ea06dfed294f924"));
        models.add(new BtnModel("匆匆那年","https://img0.baidu.com/it/u=2668554047,2188175069&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=727"));
        models.add(new BtnModel("那些年，我们一起追的女孩","https://img2.baidu.com/it/u=4185719504,2564715198&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=714"));
        return models;
    }

    /**
     * The two groups come back in a fixed order, the first typed 0 and the second typed 1.
     */
    public static List<BtnModel> getData(){
        List<BtnModel> models = new ArrayList<>();
        // Calls getBtn and getBtn2 again, so each group holds its own new nested list.
        models.add(new BtnModel("励志热血",getBtn(),0));
        models.add(new BtnModel("青春语录",getBtn2(),1));
        return models;
    }

    /**
     * Six sections built in a fixed order, each keeping the list returned by its ImageModel getter
     * as its data field.
     */
    public static List<BtnModel> getWord(){
        List<BtnModel> models = new ArrayList<>();
        models.add(new BtnModel("玄幻小说", ImageModel.getDatas()));
        models.add(new BtnModel("都市小说",ImageModel.getDatas2()));
        models.add(new BtnModel("网游小说",ImageModel.getDatas3()));
        models.add(new BtnModel("仙侠小说",ImageModel.getDatas4()));
        models.add(new BtnModel("军事小说",ImageModel.getDatas5()));
        models.add(new BtnModel("历史小说",ImageModel.getDatas6()));
        return models;
    }
}
