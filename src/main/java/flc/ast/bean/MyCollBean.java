package flc.ast.bean;

/**
 * One creature entry, as listed and as saved in COLLECT_DATA (Gson writes and reads its fields).
 */
public class MyCollBean {

    /**
     * Gson writes and reads these fields by name. Renaming one means entries already saved in
     * COLLECT_DATA no longer fill it.
     */
    public String img;
    public String thumbUrl;
    public String name;
    public String pinYin;
    public String desc;
    public boolean isShenHua;

    public MyCollBean(String img, String thumbUrl, String name, String pinYin, String desc, boolean isShenHua) {
        this.img = img;
        this.thumbUrl = thumbUrl;
        this.name = name;
        this.pinYin = pinYin;
        this.desc = desc;
        this.isShenHua = isShenHua;
    }

    public String getImg() {
        return img;
    }
}
