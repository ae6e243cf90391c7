package flc.ast.utils;

/**
 * The extra data of one tag resource.
 */
public class MyStkResMovieExtra {

    /**
     * Gson fills this from the reply's extra data. It stays null when the reply has no pinyin.
     */
    private String pinyin;

    public String getPinyin() {
        return pinyin;
    }
}
