// Stand-in for RxHttp (not served): a cookie jar kept in memory by host and persisted to a file in a folder.
package rxhttp.wrapper.cookie;

import androidx.annotation.NonNull;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Keeps cookies per host in memory, one per name, loads them at construction from cookies.txt
 * lines of host and cookie text, and rewrites the whole file after each response; requests get
 * every unexpired cookie from any host that matches the URL.
 */
public class CookieStore implements CookieJar {
    private final File file;
    private final Map<String, List<Cookie>> cookies = new LinkedHashMap<>();

    public CookieStore(File dir) {
        file = new File(dir, "cookies.txt");
        try (BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file),
                StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                int space = line.indexOf(' ');
                if (space <= 0) continue;
                HttpUrl url = HttpUrl.parse("http://" + line.substring(0, space) + "/");
                Cookie cookie = url == null ? null : Cookie.parse(url, line.substring(space + 1));
                if (cookie != null) put(url.host(), cookie);
            }
        } catch (IOException | RuntimeException ignored) {
            // no saved cookies
        }
    }

    private void put(String host, Cookie cookie) {
        List<Cookie> list = cookies.computeIfAbsent(host, h -> new ArrayList<>());
        list.removeIf(c -> c.name().equals(cookie.name()));
        list.add(cookie);
    }

    @Override
    public synchronized void saveFromResponse(@NonNull HttpUrl url, @NonNull List<Cookie> list) {
        for (Cookie cookie : list) put(url.host(), cookie);
        StringBuilder out = new StringBuilder();
        for (Map.Entry<String, List<Cookie>> entry : cookies.entrySet()) {
            for (Cookie cookie : entry.getValue()) out.append(entry.getKey()).append(' ').append(cookie).append('\n');
        }
        File dir = file.getParentFile();
        if (dir != null) dir.mkdirs();
        try (OutputStream os = new FileOutputStream(file)) {
            os.write(out.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException | RuntimeException ignored) {
            // keep the cookies in memory only
        }
    }

    @NonNull
    @Override
    public synchronized List<Cookie> loadForRequest(@NonNull HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (List<Cookie> list : cookies.values()) {
            for (Cookie cookie : list) {
                if (cookie.expiresAt() > now && cookie.matches(url)) result.add(cookie);
            }
        }
        return result;
    }
}
