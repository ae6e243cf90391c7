// Stand-in for the maker's library (not served): one tag resource, with its extra data read into T.
package stark.common.bean;

public class StkResBeanExtraData<T> {

    private String name;
    private String url;
    private String thumbUrl;
    private String desc;
    private T extraData;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getDesc() {
        return desc;
    }

    public T getExtraData() {
        return extraData;
    }
}
