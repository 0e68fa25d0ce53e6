/*
 * Replacement of the app's backend (stubs/, not the real server): a small HTTP server for the
 * services the app's tasks, uploads and update check call, and the push socket SocketService
 * reads. State is kept in memory, seeded from data.json beside this file; each answer is computed
 * from the request and that state. Answers are JSON objects whose "data" holds the payload, or
 * "0" where the app expects a failure.
 *
 * Alone (see README): main(httpPort, pushPort), defaults 8080 and 8888; the app is
 * pointed at it with -Dposter.server=http://127.0.0.1:PORT -Dposter.push.host=127.0.0.1
 * -Dposter.push.port=PORT.
 */
package posterserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.zip.GZIPOutputStream;

import javax.imageio.ImageIO;

/**
 * Keeps users, tasks, messages and money records as mutable JsonObjects in lists built by the
 * constructor, which sets each task's start to a day back and its end from its day count; once
 * start has bound both loopback ports, requests are answered against that state. handle routes
 * each HTTP exchange by path prefix: uploads go to upload, image and package paths to file, the
 * update check to the version object, and service calls, decoded from a URL-encoded form, to
 * service, where an unknown name gives a 404 and a RuntimeException a 500. service and upload are
 * synchronized on the server, so task ownership and balances change one request at a time;
 * accepting or refusing a task moves its owner between 0 and a user id. URLs handed out are built
 * from base, which start sets, so service calls made before start put the text "null" in front of
 * them. The push side keeps one writer per user id read from its socket, and notifyUser and
 * addMessage write event lines through it.
 */
public class PosterServer {

    static final long DAY = 24L * 3600 * 1000;
    static final int PAGE_SIZE = 5;

    public final JsonObject data;
    final List<JsonObject> users = new ArrayList<>();
    final List<JsonObject> tasks = new ArrayList<>();
    final List<JsonObject> messages = new ArrayList<>();
    final List<JsonObject> records = new ArrayList<>();
    /** Codes sent by SMS, by phone. */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** Stored files (uploads and served images), by name. */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** Open push connections, by user id. */
    public final Map<Integer, PrintWriter> pushClients = new ConcurrentHashMap<>();
    final List<Socket> pushSockets = new CopyOnWriteArrayList<>();
    final Random random = new Random();
    HttpServer http;
    ServerSocket push;
    String base;

    public PosterServer() {
        data = JsonParser.parseReader(new InputStreamReader(
                PosterServer.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        long now = System.currentTimeMillis();
        for (JsonElement e : data.getAsJsonArray("users")) users.add(e.getAsJsonObject());
        for (JsonElement e : data.getAsJsonArray("tasks")) {
            JsonObject t = e.getAsJsonObject();
            long days = t.remove("days").getAsLong();
            t.addProperty("sTime", String.valueOf(now - DAY));
            t.addProperty("eTime", String.valueOf(now + days * DAY));
            t.addProperty("owner", 0);
            t.add("sss5", new JsonArray());
            tasks.add(t);
        }
        for (JsonElement e : data.getAsJsonArray("messages")) {
            JsonObject m = e.getAsJsonObject();
            m.addProperty("addTime", String.valueOf(now));
            messages.add(m);
        }
        for (JsonElement e : data.getAsJsonArray("records")) {
            JsonObject r = e.getAsJsonObject();
            r.addProperty("addTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(now)));
            records.add(r);
        }
    }

    /** Starts on the given ports (0: a free one) of this machine. */
    public PosterServer start(int httpPort, int pushPort) throws IOException {
        InetAddress local = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(local, httpPort), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        push = new ServerSocket(pushPort, 50, local);
        Thread acceptor = new Thread(this::acceptPush, "push");
        acceptor.setDaemon(true);
        acceptor.start();
        return this;
    }

    public int httpPort() {
        return http.getAddress().getPort();
    }

    public int pushPort() {
        return push.getLocalPort();
    }

    public void stop() {
        http.stop(0);
        try {
            push.close();
        } catch (IOException ignored) {
        }
    }

    public static void main(String[] args) throws IOException {
        PosterServer server = new PosterServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                args.length > 1 ? Integer.parseInt(args[1]) : 8888);
        System.out.println("poster server on " + server.base + ", push port " + server.pushPort());
    }

    // ---- push socket: the app writes its user id every ten seconds; events go out as one line.

    void acceptPush() {
        while (!push.isClosed()) {
            try {
                Socket socket = push.accept();
                pushSockets.add(socket);
                Thread reader = new Thread(() -> readPush(socket), "push-client");
                reader.setDaemon(true);
                reader.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    void readPush(Socket socket) {
        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            PrintWriter out = new PrintWriter(socket.getOutputStream(), true);
            String line;
            while ((line = in.readLine()) != null) {
                int id = Integer.parseInt(line.trim());
                if (id != 0) pushClients.put(id, out);
            }
        } catch (IOException | NumberFormatException ignored) {
        }
    }

    /** Drops every push connection at once (a reset, as a crashed server leaves it). */
    public void dropPushClients() throws IOException {
        pushClients.clear();
        for (Socket socket : pushSockets) {
            socket.setSoLinger(true, 0);
            socket.close();
        }
        pushSockets.clear();
    }

    /** Sends a push line to a connected user: 1 for an order event, 2 for a message. */
    public boolean notifyUser(int userId, int event) {
        PrintWriter out = pushClients.get(userId);
        if (out == null) return false;
        out.println(event);
        return !out.checkError();
    }

    /** Adds a message for a user and tells the user's app. */
    public synchronized void addMessage(int userId, String title, String text) {
        JsonObject m = new JsonObject();
        m.addProperty("userId", userId);
        m.addProperty("title", title);
        m.addProperty("neiRong", text);
        m.addProperty("addTime", String.valueOf(System.currentTimeMillis()));
        messages.add(m);
        notifyUser(userId, 2);
    }

    // ---- HTTP

    void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        try {
            if (path.startsWith("/AppServer/upload/")) {
                reply(ex, 200, upload(path.substring("/AppServer/upload/".length()), type, body), "text/plain");
            } else if (path.startsWith("/AppServer/img/") || path.startsWith("/poster/apk/")) {
                byte[] file = file(path.substring(path.lastIndexOf('/') + 1));
                String accepted = ex.getRequestHeaders().getFirst("Accept-Encoding");
                if (file != null && accepted != null && accepted.contains("gzip")) {
                    ByteArrayOutputStream zipped = new ByteArrayOutputStream();
                    try (GZIPOutputStream gzip = new GZIPOutputStream(zipped)) {
                        gzip.write(file);
                    }
                    file = zipped.toByteArray();
                    ex.getResponseHeaders().set("Content-Encoding", "gzip");
                }
                if (file == null) reply(ex, 404, new byte[0], "text/plain");
                else reply(ex, 200, file, path.endsWith(".apk") ? "application/vnd.android.package-archive" : "image/png");
            } else if (path.equals("/poster/services/GengXin/app")) {
                JsonObject v = data.getAsJsonObject("version");
                JsonObject answer = new JsonObject();
                answer.addProperty("versionCode", v.get("versionCode").getAsInt());
                answer.addProperty("updateMessage", v.get("updateMessage").getAsString());
                answer.addProperty("url", base + "/poster/apk/" + v.get("file").getAsString());
                reply(ex, 200, answer.toString().getBytes(StandardCharsets.UTF_8), "application/json");
            } else if (path.startsWith("/AppServer/services/")) {
                Map<String, String> p = form(new String(body, StandardCharsets.UTF_8));
                JsonElement answer = service(path.substring("/AppServer/services/".length()), p);
                if (answer == null) {
                    reply(ex, 404, new byte[0], "text/plain");
                    return;
                }
                JsonObject o = new JsonObject();
                o.add("data", answer);
                reply(ex, 200, o.toString().getBytes(StandardCharsets.UTF_8), "application/json");
            } else {
                reply(ex, 404, new byte[0], "text/plain");
            }
        } catch (RuntimeException e) {
            reply(ex, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8), "text/plain");
        }
    }

    public synchronized JsonElement service(String name, Map<String, String> p) {
        switch (name) {
            case "SxLogin/loginapp": {
                JsonObject u = userByPhone(p.get("phone"));
                return u == null ? zero() : list(publicUser(u));
            }
            case "LoginSMS/sms": {
                String phone = p.get("phone");
                if (phone == null || !phone.matches("1\\d{10}")) return text("手机号码格式不正确");
                String code = String.format("%06d", random.nextInt(1000000));
                smsCodes.put(phone, code);
                return text(code);
            }
            case "SxLogin/SxAdd": {
                String phone = p.get("phone");
                if (phone == null || !phone.matches("1\\d{10}") || userByPhone(phone) != null) return zero();
                JsonObject u = new JsonObject();
                int id = 1;
                for (JsonObject o : users) id = Math.max(id, o.get("id").getAsInt() + 1);
                u.addProperty("id", id);
                u.addProperty("telephone", phone);
                for (String k : new String[]{"nick", "bornDate", "province", "city", "area", "alipay"}) u.addProperty(k, "");
                u.addProperty("friendNum", 0);
                u.addProperty("sex", 1);
                u.addProperty("userPrice", 1.0);
                u.addProperty("balance", 0.0);
                u.addProperty("frozen", 0.0);
                u.addProperty("inviteCode", p.getOrDefault("InviteCode", ""));
                users.add(u);
                return text("1");
            }
            case "SxLogin/Perfect": {
                JsonObject form = JsonParser.parseString(p.get("UserXiangQing")).getAsJsonObject();
                JsonObject u = user(form.get("mId").getAsString());
                if (u == null || !form.has("mName")) return zero();
                u.addProperty("nick", form.get("mName").getAsString());
                u.addProperty("bornDate", form.get("mDate").getAsString());
                u.addProperty("sex", form.get("mSex").getAsInt());
                u.addProperty("friendNum", form.get("mFriendNumber").getAsInt());
                String[] area = form.get("mArea").getAsString().split("-");
                u.addProperty("province", area[0]);
                u.addProperty("city", area.length > 1 ? area[1] : "");
                u.addProperty("area", area.length > 2 ? area[2] : "");
                u.add("profile", form);
                return list(publicUser(u));
            }
            case "AboutTask/YES": {
                JsonArray a = new JsonArray();
                for (JsonObject t : tasks) if (t.get("owner").getAsInt() == 0 && !expired(t)) a.add(item(t));
                return a;
            }
            case "AboutTask/NO":
            case "AboutTask/MyTask": {
                int uid = Integer.parseInt(p.get("uid"));
                JsonArray a = new JsonArray();
                for (JsonObject t : tasks) if (t.get("owner").getAsInt() == uid) a.add(item(t));
                return a;
            }
            case "AboutTask/Task": {
                JsonObject t = task(p.get("MissId"));
                if (t == null) return zero();
                int owner = t.get("owner").getAsInt();
                if (expired(t) || (owner != 0 && owner != Integer.parseInt(p.get("UserId")))) return text("233");
                return list(detail(t));
            }
            case "AboutTask/Task2_1": {
                JsonObject t = task(p.get("MissId"));
                return t == null ? zero() : list(detail(t));
            }
            case "AboutTask/Task2_2": {
                JsonObject t = task(p.get("MissId"));
                JsonObject u = user(p.get("UserId"));
                if (t == null || u == null) return zero();
                int owner = t.get("owner").getAsInt();
                int uid = u.get("id").getAsInt();
                if (expired(t) || (owner != 0 && owner != uid)) return text("233");
                t.addProperty("owner", uid);
                if (t.get("status").getAsInt() == 1) t.addProperty("status", 2);
                t.addProperty("userType", 2);
                notifyUser(uid, 1);
                return text("1");
            }
            case "AboutTask/Refuse": {
                JsonObject t = task(p.get("MissId"));
                if (t == null) return zero();
                int owner = t.get("owner").getAsInt();
                if (owner != 0 && owner != Integer.parseInt(p.get("UserId"))) return zero();
                t.addProperty("owner", 0);
                if (t.get("status").getAsInt() == 2) t.addProperty("status", 1);
                t.addProperty("userType", 1);
                return text("1");
            }
            case "SxLogin/TimeContrast": {
                JsonObject u = user(p.get("UserId"));
                if (u == null) return zero();
                long last = u.has("friendTime") ? u.get("friendTime").getAsLong() : 0;
                return System.currentTimeMillis() - last > 30 * DAY ? text("1") : zero();
            }
            case "SxLogin/UpdateFriendNumber": {
                JsonObject u = user(p.get("UserId"));
                String n = p.get("FriendNumber");
                if (u == null || n == null || !n.matches("\\d+")) return zero();
                u.addProperty("friendNum", Integer.parseInt(n));
                u.addProperty("friendTime", System.currentTimeMillis());
                return text("1");
            }
            case "SxLogin/findUserLog": {
                JsonArray a = new JsonArray();
                for (JsonObject r : records) if (r.get("userId").getAsString().equals(p.get("UserId"))) a.add(r);
                return a;
            }
            case "SxLogin/AddAlipay": {
                JsonObject u = user(p.get("UserId"));
                String account = p.get("Alipay");
                if (u == null || account == null || account.isEmpty()) return zero();
                u.addProperty("alipay", account);
                return text("1");
            }
            case "SxLogin/appPrice": {
                JsonObject u = user(p.get("UserId"));
                if (u == null) return zero();
                JsonArray a = new JsonArray();
                a.add(String.valueOf(u.get("balance").getAsDouble()));
                a.add(u.get("alipay").getAsString());
                a.add(String.valueOf(u.get("frozen").getAsDouble()));
                return a;
            }
            case "SxLogin/AddMyXiaoXi": {
                JsonArray a = new JsonArray();
                for (JsonObject m : messages) if (m.get("userId").getAsString().equals(p.get("UserId"))) a.add(m);
                return a;
            }
            case "SxLogin/appNewCash": {
                JsonObject u = user(p.get("UserId"));
                double amount;
                try {
                    amount = Double.parseDouble(p.get("price"));
                } catch (RuntimeException e) {
                    return zero();
                }
                if (u == null || amount <= 0 || amount > u.get("balance").getAsDouble() || u.get("alipay").getAsString().isEmpty()) return zero();
                u.addProperty("balance", u.get("balance").getAsDouble() - amount);
                u.addProperty("frozen", u.get("frozen").getAsDouble() + amount);
                JsonObject r = new JsonObject();
                r.addProperty("userId", u.get("id").getAsInt());
                r.addProperty("prie", amount);
                r.addProperty("payType", 1);
                r.addProperty("addTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
                records.add(r);
                return text("1");
            }
            case "AboutAppPublic/FindAllTop10Public": {
                int page = Integer.parseInt(p.get("page"));
                String city = p.getOrDefault("adress", "");
                List<JsonObject> found = new ArrayList<>();
                boolean anyCity = true;
                for (JsonElement e : data.getAsJsonArray("top")) if (e.getAsJsonObject().get("city").getAsString().equals(city)) anyCity = false;
                for (JsonElement e : data.getAsJsonArray("top")) {
                    JsonObject o = e.getAsJsonObject().deepCopy();
                    if (anyCity || o.get("city").getAsString().equals(city)) {
                        o.addProperty("imgSSSS", base + "/AppServer/img/" + o.get("imgSSSS").getAsString());
                        found.add(o);
                    }
                }
                JsonArray a = new JsonArray();
                for (int i = page * PAGE_SIZE; i < Math.min(found.size(), (page + 1) * PAGE_SIZE); i++) a.add(found.get(i));
                return a;
            }
            case "AppImg/AppImg1": {
                JsonArray a = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("banners")) a.add(base + "/AppServer/img/" + e.getAsString());
                return a;
            }
            default:
                return null;
        }
    }

    /** Stores the uploaded files; a task's photos show in the fields its screen reads. */
    synchronized byte[] upload(String kind, String contentType, byte[] body) {
        Map<String, String> fields = new HashMap<>();
        List<String> names = new ArrayList<>();
        for (Map.Entry<String, byte[]> part : multipart(contentType, body, fields).entrySet()) {
            String name = System.nanoTime() + "_" + part.getKey();
            files.put(name, part.getValue());
            names.add(base + "/AppServer/img/" + name);
        }
        JsonObject user = user(fields.get("UserId"));
        if (names.isEmpty() || user == null) return "上传失败".getBytes(StandardCharsets.UTF_8);
        JsonObject t = task(fields.get("MissId"));
        if (t != null && t.get("owner").getAsInt() != user.get("id").getAsInt()) {
            return "请先接受任务".getBytes(StandardCharsets.UTF_8);
        }
        switch (kind) {
            case "UserImg":
            case "FriendImg":
                user.addProperty(kind, names.get(0));
                break;
            case "AppDownImg":
                if (t == null) return "任务不存在".getBytes(StandardCharsets.UTF_8);
                t.addProperty("sss2", names.get(0));
                break;
            case "BackAppDownImg":
                if (t == null) return "任务不存在".getBytes(StandardCharsets.UTF_8);
                for (String n : names) t.getAsJsonArray("sss5").add(n);
                break;
            case "MissImg":
                if (t == null) return "任务不存在".getBytes(StandardCharsets.UTF_8);
                if (t.has("sss2")) {
                    t.addProperty("sss3", names.get(0));
                    t.addProperty("status", 5);
                } else {
                    t.addProperty("sss2", names.get(0));
                }
                break;
            default:
                return "上传失败".getBytes(StandardCharsets.UTF_8);
        }
        return "1".getBytes(StandardCharsets.UTF_8);
    }

    byte[] file(String name) {
        byte[] f = files.get(name);
        if (f != null) return f;
        if (name.equals(data.getAsJsonObject("version").get("file").getAsString())) {
            // The update package served here is 64 KiB of pseudo-random bytes seeded from the file
            // name's hash, so the same name gives the same bytes on every run, but unlike a real
            // update download it is not an installable package.
            byte[] apk = new byte[64 * 1024];
            new Random(name.hashCode()).nextBytes(apk);
            return apk;
        }
        if (!name.endsWith(".png")) return null;
        // a seeded picture: one solid colour, taken from its name
        BufferedImage image = new BufferedImage(80, 80, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.6f, 0.9f);
        for (int x = 0; x < 80; x++) for (int y = 0; y < 80; y++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            return null;
        }
        return out.toByteArray();
    }

    // ---- state helpers

    JsonObject userByPhone(String phone) {
        for (JsonObject u : users) if (u.get("telephone").getAsString().equals(phone)) return u;
        return null;
    }

    JsonObject user(String id) {
        for (JsonObject u : users) if (u.get("id").getAsString().equals(id)) return u;
        return null;
    }

    JsonObject task(String id) {
        for (JsonObject t : tasks) if (t.get("id").getAsString().equals(id)) return t;
        return null;
    }

    boolean expired(JsonObject t) {
        return Long.parseLong(t.get("eTime").getAsString()) < System.currentTimeMillis();
    }

    JsonObject publicUser(JsonObject u) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "telephone", "nick", "bornDate", "friendNum", "sex", "province", "city", "area", "userPrice"}) {
            o.add(k, u.get(k));
        }
        return o;
    }

    JsonObject item(JsonObject t) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "title", "sTime", "eTime", "difficultyNumber", "fixedPrice", "status", "userType"}) o.add(k, t.get(k));
        return o;
    }

    JsonObject detail(JsonObject t) {
        JsonObject o = t.deepCopy();
        o.remove("owner");
        // a task's screen shows status 1 for a done task (both proofs in), 0 otherwise
        o.addProperty("status", t.get("status").getAsInt() == 5 ? 1 : 0);
        JsonArray done = new JsonArray();
        for (JsonElement e : t.getAsJsonArray("sss1")) done.add(base + "/AppServer/img/" + e.getAsString());
        o.add("sss1", done);
        if (!t.get("sss4").getAsString().isEmpty()) o.addProperty("sss4", base + "/AppServer/img/" + t.get("sss4").getAsString());
        return o;
    }

    static JsonArray list(JsonObject o) {
        JsonArray a = new JsonArray();
        a.add(o);
        return a;
    }

    static JsonElement text(String s) {
        return new Gson().toJsonTree(s);
    }

    static JsonElement zero() {
        return text("0");
    }

    // ---- wire helpers

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    static void reply(HttpExchange ex, int status, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type + (type.startsWith("text") || type.endsWith("json") ? "; charset=UTF-8" : ""));
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            OutputStream out = ex.getResponseBody();
            out.write(body);
            out.close();
        }
        ex.close();
    }

    static Map<String, String> form(String body) {
        Map<String, String> map = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            try {
                map.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (IOException e) {
                throw new IllegalArgumentException(e);
            }
        }
        return map;
    }

    /** Splits a multipart/form-data body: text fields go into fields, files are returned by name. */
    static Map<String, byte[]> multipart(String contentType, byte[] body, Map<String, String> fields) {
        Map<String, byte[]> parts = new LinkedHashMap<>();
        if (contentType == null || !contentType.contains("boundary=")) return parts;
        String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "").split(";")[0].trim();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int next = indexOf(body, delimiter, start);
            if (next < 0) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            String name = attribute(headers, "name");
            String filename = attribute(headers, "filename");
            if (filename != null) parts.put(filename, content);
            else if (name != null) fields.put(name, new String(content, StandardCharsets.UTF_8));
            pos = next;
        }
        return parts;
    }

    static String attribute(String headers, String key) {
        int i = headers.indexOf(" " + key + "=\"");
        if (i < 0) i = headers.indexOf(";" + key + "=\"");
        if (i < 0) return null;
        int start = i + key.length() + 3;
        return headers.substring(start, headers.indexOf('"', start));
    }

    static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }
}
