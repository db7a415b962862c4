// Stand-in for the app's backend (https://app.service.example/) and Word converter (https://convert.example:8889/), which can't be had: does their work on loopback.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/*
 * Settings (system properties):
 *   backend.port  port to listen on, loopback only (default 0 = any free port)
 *   backend.data  data file (default stubs/standin/backend.json, relative to the working dir); "{self}" in it
 *                 becomes this server's http://<loopback>:<port>
 * Data file keys: configs, pages, templateLists (the app's assets/thought*.json: template names for thoughtjob),
 * templates, samples (tag "" = general), products, pay (the order's appid, partnerid, paykey), version.
 * Endpoints (POST form fields, urlencoded or multipart; user from header or field "token"; JSON replies,
 * HTTP 200, "code":"0" = success; repeated slashes count as one):
 *   api/config/list          keyword -> data: the data file's configs with that configKey
 *   api/user/login           userName -> data: a new token (the user is created on first login, not VIP, no uses)
 *   api/user/info            token -> data: {userName, avatar, userType, endDate}
 *   api/user/logoff          token -> forgets the user and its tokens
 *   api/device/add           deviceNo, channelNumber, platform -> remembers the device
 *   api/user/function        token, productCode -> data: {id, maxNum, useNum}
 *   api/user/function/use    token, funcId, useNum -> adds useNum to that function
 *   api/video/list           videoId -> total, rows: the data file's templates with that videoId
 *   api/chat/job             token, content -> data: {taskId}; costs one "article" use unless VIP, none left: code "9"
 *   api/chat/job02           token, title, prompt -> as api/chat/job, but charges nothing: with the pay switch on, the
 *                            app checks the uses first and counts one itself (api/user/function/use)
 *   api/giiso/thoughtjob     token, templateId -> as api/chat/job02, failures code "9999"
 *   api/giiso/jobdetail      taskId -> code "1" while writing (~300 ms), then data: {result:[{title, content}]}
 *   api/giiso/searchwritedetail keyword, page_index, page_size -> total, rows:[{taskId, resultJson}] of the samples
 *   api/product/list         -> data: the data file's products
 *   api/order/create         token, payType, productId -> data: an unpaid order's pay fields
 *   api/pay/alipay/notify    prepayid -> code "1" (nothing is ever paid)
 *   api/ad/adsense           -> code "1", no ad
 *   api/feedback/add         imei, content, phone -> stores the feedback
 *   api/feedback/list        imei, pageIndex, pageSize -> total (string), rows: this device's feedback, newest first
 *   api/upload/log           url, requestNo, suffix, fileName -> data: {url, requestNo}
 *   api/upload/checkLimit    token -> code "0" if VIP or uses left, else "9999"
 *   api/version/check        -> data: the data file's version
 *   release/v1/convert       multipart file (.html) -> the page as a Word .doc (application/msword); no file: HTTP 400
 *   GET|POST pages/<name>    -> the data file's page as HTML
 *   PUT <any other path>     -> stores the bytes (Aliyun OSS put: ETag, x-oss-request-id); GET of it returns them
 */
public final class BackendServer {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Set<String> USER_PATHS = Set.of("api/user/info", "api/user/logoff", "api/user/function",
            "api/user/function/use", "api/chat/job", "api/chat/job02", "api/giiso/thoughtjob", "api/order/create",
            "api/upload/checkLimit");
    private static final String NO_USES = "您的生成次数已用完，请开通会员";

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool(BackendServer::daemon);
    private final ScheduledExecutorService worker = Executors.newSingleThreadScheduledExecutor(BackendServer::daemon);
    private final JsonObject data;
    private final Map<String, String> templateNames = new HashMap<>();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, Job> jobs = new HashMap<>();
    private final Map<String, Map<String, Object>> devices = new HashMap<>();
    private final List<Feedback> feedback = new ArrayList<>();
    private final Map<String, Map<String, Object>> orders = new HashMap<>();
    private final List<Map<String, Object>> uploads = new ArrayList<>();
    private final Map<String, byte[]> objects = new HashMap<>();
    private long lastId = 1000;

    private BackendServer(int port, Path dataFile) throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        String self = "http://" + loopback.getHostAddress() + ":" + http.getAddress().getPort();
        data = JsonParser.parseString(Files.readString(dataFile).replace("{self}", self)).getAsJsonObject();
        for (JsonElement list : data.getAsJsonArray("templateLists")) {
            Path file = Paths.get(list.getAsString());
            if (Files.exists(file)) {
                for (JsonElement t : JsonParser.parseString(Files.readString(file)).getAsJsonArray()) {
                    templateNames.put(str(t, "audio_id"), str(t, "name"));
                }
            }
        }
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts a server as the system properties backend.port and backend.data say. */
    public static BackendServer start() {
        try {
            return new BackendServer(Integer.getInteger("backend.port", 0),
                    Paths.get(System.getProperty("backend.data", "stubs/standin/backend.json")));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        worker.shutdownNow();
        pool.shutdownNow();
    }

    /** Test only: the user (created if unknown) becomes VIP until now + days. */
    public synchronized void makeVip(String userName, int days) {
        User user = users.computeIfAbsent(userName, User::new);
        user.userType = "1";
        user.endDate = LocalDateTime.now().plusDays(days).format(TIME);
    }

    /** Test only: adds uses to the user's (created if unknown) "article" function. */
    public synchronized void giveUses(String userName, int uses) {
        users.computeIfAbsent(userName, User::new).function("article").maxNum += uses;
    }

    /** Test only: sets the reply of the feedback whose opinion equals opinion. */
    public synchronized void replyFeedback(String opinion, String reply) {
        for (Feedback item : feedback) {
            if (item.opinion.equals(opinion)) {
                item.reply = reply;
            }
        }
    }

    /** Test only: how many "article" uses the user has spent. */
    public synchronized long usedUses(String userName) {
        return users.computeIfAbsent(userName, User::new).function("article").useNum;
    }

    /** Test only: whether the user exists. */
    public synchronized boolean knowsUser(String userName) {
        return users.containsKey(userName);
    }

    /** Test only: how many orders were made, all of them unpaid. */
    public synchronized int orderCount() {
        return orders.size();
    }

    /** Test only: whether the device registered itself. */
    public synchronized boolean knowsDevice(String deviceNo) {
        return devices.containsKey(deviceNo);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            // From the raw target: as a URI, "//api/x" would read as host "api" and path "/x".
            String path = exchange.getRequestURI().toString().replaceFirst("[?#].*", "").replaceAll("/+", "/").replaceFirst("^/", "");
            byte[] body = exchange.getRequestBody().readAllBytes();
            Reply reply;
            synchronized (this) {
                reply = route(exchange.getRequestMethod(), path, exchange.getRequestHeaders(), body);
            }
            reply.headers.forEach((name, value) -> exchange.getResponseHeaders().set(name, value));
            if (reply.type != null) {
                exchange.getResponseHeaders().set("Content-Type", reply.type);
            }
            exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
            exchange.getResponseBody().write(reply.body);
        } finally {
            exchange.close();
        }
    }

    private Reply route(String method, String path, Headers headers, byte[] body) {
        if (method.equals("PUT")) {
            // Every PUT is stored under its path with no check of the Authorization header, while
            // OSS refuses an unsigned write to a private bucket with 403.
            objects.put(path, body);
            return new Reply(200, null, new byte[0], Map.of("ETag", "\"" + md5(body) + "\"", "x-oss-request-id", newId("oss")));
        }
        if (path.startsWith("pages/")) {
            return page(path.substring("pages/".length()));
        }
        if (method.equals("GET")) {
            byte[] object = objects.get(path);
            if (object == null) {
                return new Reply(404, "text/plain; charset=utf-8", "Not Found".getBytes(StandardCharsets.UTF_8), Map.of());
            }
            // The type is guessed here from the object's name, and any Content-Type sent with the
            // PUT is dropped, while OSS keeps the Content-Type given at upload and returns it on
            // GET.
            String type = URLConnection.guessContentTypeFromName(path);
            return new Reply(200, type == null ? "application/octet-stream" : type, object, Map.of());
        }
        Map<String, String> f = new HashMap<>();
        Map<String, byte[]> files = new HashMap<>();
        parseForm(headers.getFirst("Content-Type"), body, f, files);
        String token = headers.getFirst("token") != null ? headers.getFirst("token") : f.get("token");
        User user = token == null ? null : tokens.get(token);
        if (user == null && USER_PATHS.contains(path)) {
            return path.equals("api/giiso/thoughtjob") ? json("code", "9999", "msg", "请先登录") : json("code", "401", "msg", "请先登录");
        }
        switch (path) {
            case "api/config/list": {
                List<JsonElement> items = new ArrayList<>();
                for (JsonElement item : data.getAsJsonArray("configs")) {
                    if (str(item, "configKey").equals(f.get("keyword"))) {
                        items.add(item);
                    }
                }
                return json("code", "0", "msg", "", "data", items);
            }
            case "api/user/login": {
                String name = f.getOrDefault("userName", "").trim();
                if (name.isEmpty()) {
                    return json("code", "1", "msg", "用户名不能为空");
                }
                String newToken = UUID.randomUUID().toString().replace("-", "");
                tokens.put(newToken, users.computeIfAbsent(name, User::new));
                return json("code", "0", "msg", "", "data", newToken);
            }
            case "api/user/info":
                return json("code", "0", "msg", "", "data", map("userName", user.name, "avatar", "", "userType", user.userType, "endDate", user.endDate));
            case "api/user/logoff":
                users.remove(user.name);
                tokens.values().removeIf(u -> u == user);
                return json("code", "0", "msg", "");
            case "api/device/add":
                devices.put(f.getOrDefault("deviceNo", ""), map("channelNumber", f.get("channelNumber"), "platform", f.get("platform")));
                return json("code", "0", "msg", "");
            case "api/user/function": {
                UserFunction fn = user.function(f.getOrDefault("productCode", "article"));
                return json("code", "0", "msg", "", "data", map("id", fn.id, "maxNum", fn.maxNum, "useNum", fn.useNum));
            }
            case "api/user/function/use": {
                UserFunction fn = user.functions.values().stream()
                        .filter(x -> String.valueOf(x.id).equals(f.get("funcId"))).findFirst()
                        .orElseGet(() -> user.function(f.getOrDefault("productCode", "article")));
                fn.useNum += Long.parseLong(f.getOrDefault("useNum", "1"));
                return json("code", "0", "msg", "");
            }
            case "api/video/list": {
                List<JsonElement> rows = new ArrayList<>();
                for (JsonElement row : data.getAsJsonArray("templates")) {
                    if (str(row, "videoId").equals(f.get("videoId"))) {
                        rows.add(row);
                    }
                }
                return json("code", "0", "msg", "", "total", rows.size(), "rows", rows);
            }
            case "api/chat/job": {
                String content = f.getOrDefault("content", "");
                List<String> phrases = phrases(content);
                String title = phrases.isEmpty() ? "无题" : cut(phrases.get(phrases.size() - 1), 20);
                return submit(user, "9", true, title, content);
            }
            case "api/chat/job02":
                return submit(user, "9", false, f.getOrDefault("title", ""), f.getOrDefault("title", "") + "。" + f.getOrDefault("prompt", ""));
            case "api/giiso/thoughtjob": {
                String name = templateNames.getOrDefault(f.get("templateId"), String.valueOf(f.get("templateId")));
                return submit(user, "9999", false, name, name);
            }
            case "api/giiso/jobdetail": {
                Job job = jobs.get(f.get("taskId"));
                if (job == null) {
                    return json("code", "404", "msg", "任务不存在");
                }
                if (job.content == null) {
                    return json("code", "1", "msg", "文章生成中");
                }
                return json("code", "0", "msg", "", "data", map("result", List.of(map("title", job.title, "content", job.content))));
            }
            case "api/giiso/searchwritedetail":
                return searchWrite(f);
            case "api/product/list":
                return json("code", "0", "msg", "", "data", data.get("products"));
            case "api/order/create": {
                for (JsonElement product : data.getAsJsonArray("products")) {
                    if (str(product, "productId").equals(f.get("productId"))) {
                        String prepayId = newId("wx");
                        String outTradeNo = newId("order");
                        orders.put(prepayId, map("user", user.name, "productId", f.get("productId"), "payType", f.get("payType"),
                                "outTradeNo", outTradeNo, "paid", "false"));
                        JsonObject pay = data.getAsJsonObject("pay");
                        return json("code", "0", "msg", "", "data", map("prepayid", prepayId, "appid", str(pay, "appid"),
                                "partnerid", str(pay, "partnerid"), "paykey", str(pay, "paykey"), "mwebUrl", "",
                                "outTradeNo", outTradeNo, "payDomain", ""));
                    }
                }
                return json("code", "1", "msg", "产品不存在");
            }
            case "api/pay/alipay/notify":
                return json("code", "1", "msg", orders.containsKey(f.get("prepayid")) ? "订单未支付" : "订单不存在");
            case "api/ad/adsense":
                return json("code", "1", "msg", "no ad");
            case "api/feedback/add": {
                if (f.getOrDefault("content", "").trim().isEmpty()) {
                    return json("code", "1", "msg", "反馈内容不能为空");
                }
                feedback.add(new Feedback(f.getOrDefault("imei", ""), f.getOrDefault("phone", ""),
                        LocalDateTime.now().format(TIME), f.get("content")));
                return json("code", "0", "msg", "");
            }
            case "api/feedback/list": {
                List<Feedback> mine = new ArrayList<>();
                for (int i = feedback.size() - 1; i >= 0; i--) {
                    if (feedback.get(i).imei.equals(f.getOrDefault("imei", ""))) {
                        mine.add(feedback.get(i));
                    }
                }
                return json("code", "0", "msg", "", "total", String.valueOf(mine.size()),
                        "rows", slice(mine, f.get("pageIndex"), f.get("pageSize")));
            }
            case "api/upload/log": {
                String requestNo = newId("upload");
                uploads.add(map("url", f.get("url"), "requestNo", requestNo, "suffix", f.get("suffix"), "fileName", f.get("fileName")));
                return json("code", "0", "msg", "", "data", map("url", f.get("url"), "requestNo", requestNo));
            }
            case "api/upload/checkLimit": {
                UserFunction fn = user.function("article");
                return user.isVip() || fn.maxNum - fn.useNum > 0 ? json("code", "0", "msg", "") : json("code", "9999", "msg", "使用次数不足");
            }
            case "api/version/check":
                return json("code", "0", "msg", "", "data", data.get("version"));
            case "release/v1/convert": {
                byte[] file = files.get("file");
                if (file == null) {
                    return new Reply(400, "text/plain; charset=utf-8", "no file".getBytes(StandardCharsets.UTF_8), Map.of());
                }
                return new Reply(200, "application/msword", toDoc(new String(file, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8), Map.of());
            }
            default:
                return new Reply(404, "application/json; charset=utf-8",
                        GSON.toJson(map("code", "404", "msg", "接口不存在")).getBytes(StandardCharsets.UTF_8), Map.of());
        }
    }

    /**
     * Refuses a user with no "article" use left, charges one if charge (VIP users are neither refused nor charged) and
     * starts a job that is written ~300 ms later.
     */
    private Reply submit(User user, String failCode, boolean charge, String title, String prompt) {
        if (!user.isVip()) {
            UserFunction fn = user.function("article");
            if (fn.maxNum - fn.useNum <= 0) {
                return json("code", failCode, "msg", NO_USES);
            }
            if (charge) {
                fn.useNum++;
            }
        }
        String taskId = newId("task");
        int number = jobs.size() + 1; // the same prompt written again gives the next frames
        Job job = new Job(title);
        jobs.put(taskId, job);
        worker.schedule(() -> {
            String content = write(title, prompt, number);
            synchronized (this) {
                job.content = content;
            }
        }, 300, TimeUnit.MILLISECONDS);
        return json("code", "0", "msg", "", "data", map("taskId", taskId));
    }

    /**
     * The AI stand-in: a text made of the prompt's own phrases, each set in a sentence frame; which frames are used
     * depends on the prompt and the job's number, so each job gives its own text.
     */
    static String write(String title, String prompt, int job) {
        List<String> phrases = phrases(prompt);
        if (phrases.isEmpty()) {
            phrases.add(title);
        }
        String[] frames = {"说到“%s”，首先要把它放到实际中去理解。", "“%s”这一点值得细细推敲，它决定了全文的走向。",
                "从“%s”出发，可以看到问题的另一面。", "围绕“%s”，既要看到成绩，也要正视不足。",
                "把“%s”落到实处，需要持之以恒的努力。", "回头再看“%s”，体会会更加深刻。",
                "不少人对“%s”有切身的感受。", "只有真正做到“%s”，才能行稳致远。"};
        int seed = Math.floorMod(prompt.hashCode() + job, frames.length);
        int count = Math.max(6, Math.min(phrases.size(), 15));
        StringBuilder text = new StringBuilder("（本文由AI写作替身根据提示生成）\n").append(title).append('\n');
        for (int i = 0; i < count; i++) {
            text.append(i % 3 == 0 ? "　　" : "")
                    .append(String.format(frames[(seed + i * 3) % frames.length], phrases.get(i % phrases.size())))
                    .append(i % 3 == 2 || i == count - 1 ? "\n" : "");
        }
        return text.append("　　总之，围绕“").append(title).append("”，以上几点还要在今后继续思考和实践。").toString();
    }

    private static List<String> phrases(String text) {
        List<String> phrases = new ArrayList<>();
        for (String phrase : text.split("[，。！？；：、,.!?;:\\s\"“”‘’（）()《》【】\\[\\]]+")) {
            if (phrase.length() >= 2 && !phrases.contains(phrase)) {
                phrases.add(phrase);
            }
        }
        return phrases;
    }

    /** The sample articles whose tag the keyword contains, or else the general ones (empty tag), paged. */
    private Reply searchWrite(Map<String, String> f) {
        String keyword = f.getOrDefault("keyword", "");
        List<JsonElement> hits = new ArrayList<>();
        for (JsonElement sample : data.getAsJsonArray("samples")) {
            if (!str(sample, "tag").isEmpty() && keyword.contains(str(sample, "tag"))) {
                hits.add(sample);
            }
        }
        if (hits.isEmpty()) {
            for (JsonElement sample : data.getAsJsonArray("samples")) {
                if (str(sample, "tag").isEmpty()) {
                    hits.add(sample);
                }
            }
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonElement sample : slice(hits, f.get("page_index"), f.get("page_size"))) {
            Map<String, Object> article = map("title", str(sample, "title"), "content", str(sample, "content"));
            rows.add(map("taskId", str(sample, "id"),
                    "resultJson", GSON.toJson(map("code", "0", "data", map("result", List.of(article))))));
        }
        return json("code", "0", "msg", "", "total", hits.size(), "rows", rows);
    }

    private Reply page(String name) {
        JsonElement page = data.getAsJsonObject("pages").get(name);
        String title = page == null ? "页面不存在" : str(page, "title");
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + title + "</title></head><body><h2>" + title + "</h2>" + (page == null ? "" : str(page, "body"))
                + "</body></html>";
        return new Reply(page == null ? 404 : 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8), Map.of());
    }

    /** The page as Word opens it: one html element with the Word namespaces, a utf-8 meta, the head and the body. */
    static String toDoc(String html) {
        Matcher head = Pattern.compile("(?is)<head(\\s[^>]*)?>(.*?)</head>").matcher(html);
        String headInner = head.find() ? head.group(2) : "";
        String bodyInner = html.replaceAll("(?is)<head(\\s[^>]*)?>.*?</head>", "")
                .replaceAll("(?is)<!DOCTYPE[^>]*>|</?(html|body)(\\s[^>]*)?>", "");
        if (!headInner.toLowerCase().contains("charset")) {
            headInner = "<meta charset=\"utf-8\">" + headInner;
        }
        return "<html xmlns:o=\"urn:schemas-microsoft-com:office:office\" xmlns:w=\"urn:schemas-microsoft-com:office:word\""
                + " xmlns=\"http://www.w3.org/TR/REC-html40\"><head>" + headInner + "</head><body>" + bodyInner + "</body></html>";
    }

    /** Fills fields and files from an urlencoded or multipart/form-data body. */
    private static void parseForm(String contentType, byte[] body, Map<String, String> fields, Map<String, byte[]> files) {
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType == null ? "" : contentType);
        if (contentType != null && contentType.startsWith("multipart/") && boundary.find()) {
            // ISO-8859-1 maps each byte to one char and back, so the parts can be cut as text.
            for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote("--" + boundary.group(1)))) {
                int split = part.indexOf("\r\n\r\n");
                Matcher name = Pattern.compile("(?i)(?:^|[;\\s])name=\"([^\"]*)\"").matcher(split < 0 ? "" : part.substring(0, split));
                if (!name.find()) {
                    continue;
                }
                String content = part.substring(split + 4);
                byte[] bytes = (content.endsWith("\r\n") ? content.substring(0, content.length() - 2) : content)
                        .getBytes(StandardCharsets.ISO_8859_1);
                if (part.substring(0, split).contains("filename=")) {
                    files.put(name.group(1), bytes);
                } else {
                    fields.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
                }
            }
        } else if (body.length > 0) {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                String[] kv = pair.split("=", 2);
                fields.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
    }

    private static <T> List<T> slice(List<T> items, String index, String size) {
        int perPage = index == null || size == null ? items.size() : Math.max(1, Integer.parseInt(size));
        int from = index == null || size == null ? 0 : (Math.max(1, Integer.parseInt(index)) - 1) * perPage;
        return new ArrayList<>(items.subList(Math.min(from, items.size()), Math.min(from + perPage, items.size())));
    }

    private static Reply json(Object... keysAndValues) {
        return new Reply(200, "application/json; charset=utf-8",
                GSON.toJson(map(keysAndValues)).getBytes(StandardCharsets.UTF_8), Map.of());
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static String str(JsonElement object, String key) {
        JsonElement value = object.getAsJsonObject().get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static String cut(String s, int max) {
        return s.length() > max ? s.substring(0, max) : s;
    }

    private synchronized long nextNumber() {
        return ++lastId;
    }

    private String newId(String prefix) {
        return prefix + nextNumber();
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Thread daemon(Runnable r) {
        Thread thread = new Thread(r, "backend-standin");
        thread.setDaemon(true);
        return thread;
    }

    private record Reply(int status, String type, byte[] body, Map<String, String> headers) {
    }

    private final class User {
        final String name;
        String userType = "0";
        String endDate = "";
        final Map<String, UserFunction> functions = new HashMap<>();

        User(String name) {
            this.name = name;
        }

        UserFunction function(String productCode) {
            return functions.computeIfAbsent(productCode, code -> new UserFunction(nextNumber()));
        }

        boolean isVip() {
            return "1".equals(userType) && !endDate.isEmpty() && LocalDateTime.parse(endDate, TIME).isAfter(LocalDateTime.now());
        }
    }

    private static final class UserFunction {
        final long id;
        long maxNum;
        long useNum;

        UserFunction(long id) {
            this.id = id;
        }
    }

    private static final class Job {
        final String title;
        String content;

        Job(String title) {
            this.title = title;
        }
    }

    /** Serialized as a feedback-list row; imei is not sent. */
    private static final class Feedback {
        final transient String imei;
        final String phone;
        final String createTime;
        final String opinion;
        String reply = "";

        Feedback(String imei, String phone, String createTime, String opinion) {
            this.imei = imei;
            this.phone = phone;
            this.createTime = createTime;
            this.opinion = opinion;
        }
    }
}
