/*
 * Downloads a whole page over HttpURLConnection with 10-second connect and read timeouts and
 * decodes it as UTF-8; getBlogNetDate then runs a regex over that text and returns capture group
 * 1. Network failures propagate as IOException, while a page with no match yields null.
 */
package kaixin1.zuowen11;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the config pages: the values stand between two markers in the page.
 */
public class DMethod {

    // 取网页中第一个匹配的分组, 没有匹配时返回 null
    public static String getBlogNetDate(String url, String regex) throws IOException {
        Matcher matcher = Pattern.compile(regex).matcher(getPage(url));
        // find() takes the first match anywhere in the page; the regex needs at least one group,
        // or group(1) throws.
        return matcher.find() ? matcher.group(1) : null;
    }

    // 读取整个网页 (UTF-8)
    static String getPage(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Copies in 4096-byte chunks until read returns -1 at end of stream; decoding only
            // after the full read keeps multi-byte UTF-8 characters from being split across
            // chunks.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
