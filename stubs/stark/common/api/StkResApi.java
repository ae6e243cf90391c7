// Stand-in for the maker's tag-resource client (not served): GETs one page of a tag's resources and
// reads the JSON reply with Gson. The system property tagres.host points the host that the app names,
// api.tagres.example, at the server replacement (tagres.TagResServer).
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import i3.a_2;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stark.common.bean.StkResBeanExtraData;

public class StkResApi {

    private static final String HOST = "api.tagres.example";

    public static Map<String, String> createParamMap(int page, int pageSize) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
        return params;
    }

    /**
     * The boolean is an option of the maker's client that this stand-in has no use for.
     */
    public static <T> void getTagResourceListWithExtraData(LifecycleOwner owner, String url, Map<String, String> params, boolean unused, Class<T> extraClass, a_2<List<StkResBeanExtraData<T>>> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        StringBuilder request = new StringBuilder(url.replace(HOST, System.getProperty("tagres.host", HOST)));
        for (Map.Entry<String, String> param : params.entrySet()) {
            request.append(request.indexOf("?") < 0 ? '?' : '&').append(param.getKey()).append('=').append(param.getValue());
        }
        Type type = TypeToken.getParameterized(List.class, TypeToken.getParameterized(StkResBeanExtraData.class, extraClass).getType()).getType();
        new Thread(() -> {
            try (Reader reader = new InputStreamReader(new URL(request.toString()).openStream(), StandardCharsets.UTF_8)) {
                List<StkResBeanExtraData<T>> data = new Gson().fromJson(reader, type);
                main.post(() -> callback.onResult(true, "", data));
            } catch (Exception e) {
                main.post(() -> callback.onResult(false, e.toString(), null));
            }
        }).start();
    }
}
