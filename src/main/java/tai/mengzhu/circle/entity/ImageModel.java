/*
 * Collects image addresses from the img field of BtnModel and TabModel entries into new lists, one
 * category per method.
 */
package tai.mengzhu.circle.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Picture addresses by category, taken from the covers of BtnModel and TabModel; each call builds
 * a fresh list.
 */
public class ImageModel {

    /**
     * Takes five entries in a row starting at from, so from 5 gives entries 5 to 9; subList throws
     * IndexOutOfBoundsException if fewer than from + 5 entries exist.
     */
    private static List<String> images(List<BtnModel> models, int from) {
        List<String> images = new ArrayList<>();
        for (BtnModel model : models.subList(from, from + 5)) {
            images.add(model.img);
        }
        return images;
    }

    public static List<String> getDatas() {
        return images(BtnModel.getBtn(), 0);
    }

    public static List<String> getDatas2() {
        return images(BtnModel.getBtn(), 5);
    }

    public static List<String> getDatas3() {
        return images(BtnModel.getBtn2(), 0);
    }

    public static List<String> getDatas4() {
        return images(BtnModel.getBtn2(), 5);
    }

    /**
     * Copies every TabModel cover, not a fixed five.
     */
    public static List<String> getDatas5() {
        List<String> images = new ArrayList<>();
        for (TabModel model : TabModel.getData()) {
            images.add(model.img);
        }
        return images;
    }

    /**
     * Starting at 2 gives entries 2 to 6 of getBtn2, overlapping both getDatas3 and getDatas4.
     */
    public static List<String> getDatas6() {
        return images(BtnModel.getBtn2(), 2);
    }
}
