/*
 * Plays the web engine's part for WebViews under Robolectric, with Jsoup as the page model.
 * loadUrl and postUrl pass plain URLs to open, which posts one main-looper task: call
 * onPageStarted, fetch and parse, record history, report progress 100, call onPageFinished, then
 * follow any meta refresh. Nothing loads until a test idles the looper, for example through
 * Ui.waitFor. javascript: URLs go to js, which calls the matching @JavascriptInterface method at
 * once. click and submit start navigations from the loaded page, and the app's WebViewClient may
 * take a link over first.
 */
package com.zlw.superbroker.fe.testsupport;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Plays the web engine's part for the app's WebViews (Robolectric's loads nothing): fetches what the app loads or posts
 * from the stand-in (only loopback; other hosts give an error page) with one cookie jar, runs the WebViewClient's page
 * callbacks, follows a page's refresh, answers the app's javascript: calls to its JS interfaces with the page, and lets
 * a test tap a page's link or submit its form. Use with {@code @Config(shadows = Web.class)}.
 */
@Implements(WebView.class)
public class Web extends ShadowWebView {
    /**
     * Cookie name to value from every Set-Cookie header received; it is static, so every WebView
     * and test in the JVM sends the same cookies, and access is synchronized on the map.
     */
    private static final Map<String, String> COOKIES = new HashMap<>();
    /**
     * The WebView this shadow belongs to, passed to the client callbacks.
     */
    @RealObject
    private WebView view;
    /**
     * The URL and parsed page of the last finished load; both stay null until the first posted
     * load has run, so click and submit need a page first.
     */
    private String url;
    private Document page;

    public static Web of(WebView view) {
        // Shadow.extract returns this class only when Web is registered as the WebView shadow
        // through @Config.
        return Shadow.extract(view);
    }

    @Implementation
    protected void loadUrl(String u) {
        // The super call keeps ShadowWebView's record of the last loaded URL.
        super.loadUrl(u);
        if (u.startsWith("javascript:")) {
            js(u.substring("javascript:".length()));
        } else {
            open("GET", u, null);
        }
    }

    @Implementation
    protected void postUrl(String u, byte[] data) {
        // A POST is recorded as a plain load of its URL before the body is sent.
        super.loadUrl(u);
        open("POST", u, data);
    }

    /** The text the page shows. */
    public String text() {
        // Empty until a page has loaded.
        return page == null ? "" : page.body().text();
    }

    public String url() {
        return url;
    }

    /** Taps the page's link with this text, as a user does. */
    public void click(String text) {
        // Takes the first link whose own text contains the given text and navigates to its href
        // attribute as written, without resolving it against the page URL.
        navigate(page.select("a:containsOwn(" + text + ")").first().attr("href"));
    }

    /** Fills the page's form (name, value, ...) and submits it. */
    public void submit(String... values) {
        Element form = page.selectFirst("form");
        Map<String, String> fields = new HashMap<>();
        // Arguments come as name, value pairs, so their count must be even.
        for (int i = 0; i < values.length; i += 2) {
            fields.put(values[i], values[i + 1]);
        }
        StringBuilder body = new StringBuilder();
        // Sends every named input, using the value from the arguments if one was given and the
        // value attribute otherwise; e.g. submit("user", "a b") on inputs user and token gives
        // user=a+b&token= followed by the token field's value.
        for (Element input : form.select("input[name]")) {
            String name = input.attr("name");
            body.append(body.length() == 0 ? "" : "&").append(name).append('=')
                    .append(URLEncoder.encode(fields.getOrDefault(name, input.attr("value")), StandardCharsets.UTF_8));
        }
        // An empty action submits to the current URL; otherwise the action is resolved against the
        // page's base URL.
        String action = form.attr("action").isEmpty() ? url : form.absUrl("action");
        // Any method other than post, including none, is sent as GET.
        open(form.attr("method").equalsIgnoreCase("post") ? "POST" : "GET", action, body.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** A navigation the page starts: the app's client may take it over, else the page loads. */
    private void navigate(String u) {
        WebViewClient client = getWebViewClient();
        // With no client, or when the client returns false, the page loads here; true means the
        // app handled the URL itself.
        if (client == null || !client.shouldOverrideUrlLoading(view, u)) {
            loadUrl(u);
        }
    }

    private void open(String verb, String u, byte[] body) {
        // Posting makes the load asynchronous, as a real engine is, so the callbacks run only when
        // the main looper is idled, after the caller's own code has returned.
        new Handler(Looper.getMainLooper()).post(() -> {
            WebViewClient client = getWebViewClient();
            if (client != null) {
                client.onPageStarted(view, u, null);
            }
            url = u;
            // Parsing with u as the base URL lets absUrl resolve relative form actions.
            page = Jsoup.parse(fetch(verb, u, body), u);
            pushEntryToHistory(u);
            if (getWebChromeClient() != null) {
                getWebChromeClient().onProgressChanged(view, 100);
            }
            if (client != null) {
                client.onPageFinished(view, u);
            }
            // A meta refresh is followed at once, whatever its delay: for content "0; url=/next"
            // the leading number, the semicolon and url= are cut, leaving /next.
            Element refresh = page.selectFirst("meta[http-equiv=refresh]");
            if (refresh != null) {
                navigate(refresh.attr("content").replaceFirst("^\\d+;\\s*url=", ""));
            }
        });
    }

    private static String fetch(String verb, String u, byte[] body) {
        if (!u.startsWith("http://127.0.0.1:")) {
            return "<html><body>net::ERR_FAILED " + u + "</body></html>";
        }
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(u).openConnection();
            c.setRequestMethod(verb);
            // Joins all stored cookies as name=value pairs separated by "; " into one Cookie
            // header.
            StringBuilder cookie = new StringBuilder();
            synchronized (COOKIES) {
                COOKIES.forEach((k, v) -> cookie.append(cookie.length() == 0 ? "" : "; ").append(k).append('=').append(v));
            }
            c.setRequestProperty("Cookie", cookie.toString());
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body);
                }
            }
            List<String> set = null;
            // Scans the headers for Set-Cookie in any letter case; reading the headers fetches the
            // response, so the body has to be written before this.
            for (Map.Entry<String, List<String>> h : c.getHeaderFields().entrySet()) {
                set = "Set-Cookie".equalsIgnoreCase(h.getKey()) ? h.getValue() : set;
            }
            if (set != null) {
                for (String s : set) {
                    // Keeps only the name=value before the first ';', dropping attributes such as
                    // Path; splitting at the first '=' only lets the value itself contain '='.
                    String[] kv = s.split(";")[0].split("=", 2);
                    synchronized (COOKIES) {
                        COOKIES.put(kv[0].trim(), kv[1]);
                    }
                }
            }
            // Codes of 400 and above are read from the error stream, so an error page is still
            // returned and parsed.
            InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            in.transferTo(b);
            return b.toString(StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs a call to a JS interface; the page's html is the one value a script may read. */
    private void js(String script) {
        // Accepts only one call of the form window.name.method(args), with an optional trailing
        // semicolon.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("window\\.(\\w+)\\.(\\w+)\\((.*)\\);?$").matcher(script);
        if (!m.find()) {
            throw new AssertionError("script not understood: " + script);
        }
        StringBuilder arg = new StringBuilder();
        // The argument is a + joined list in which quoted literals lose their quotes and the
        // innerHTML expression becomes the html element's inner HTML; any other part fails, e.g.
        // 'a'+document.getElementsByTagName('html')[0].innerHTML gives a followed by the markup.
        for (String part : m.group(3).split("\\+")) {
            part = part.trim();
            arg.append(part.startsWith("'") ? part.substring(1, part.length() - 1)
                    : part.equals("document.getElementsByTagName('html')[0].innerHTML") ? page.selectFirst("html").html() : fail(part));
        }
        // Looks up the object the app added under that name; its method must be public and take
        // one String.
        Object bridge = getJavascriptInterface(m.group(1));
        try {
            Method method = bridge.getClass().getMethod(m.group(2), String.class);
            // A method without @JavascriptInterface is not called and raises no error.
            if (method.isAnnotationPresent(JavascriptInterface.class)) {
                method.setAccessible(true);
                method.invoke(bridge, arg.toString());
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Declared to return String so it can sit in the conditional expression; it always throws.
     */
    private static String fail(String part) {
        throw new AssertionError("script value not understood: " + part);
    }
}
