// A stand-in for the Caldadex driver API server (Constants.BASE_API_URL), used to run and test the
// app here, where the company's server cannot be had. It serves the endpoints of AppService under
// /api/v1/driver/ on a free loopback port, keeping real state in memory (issued codes, tokens,
// drivers, cargos, loads, cities) seeded from /driverapi/seed.json, and computes every answer from
// the request. Answers use the BaseResponse envelope; refusals are HTTP error codes with an
// ErrorResponse body whose msgText holds the reason.
package driverapi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DriverApiServer {
    private static final String PREFIX = "/api/v1/driver/";
    private static final int PAGE_SIZE = 10;
    private static final int OTP_SECONDS = 120;
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** A refusal: the HTTP code and the reason the app shows (msgText's first line). */
    private static final class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String reason) {
            super(reason);
            this.code = code;
        }
    }

    private final HttpServer http;
    private final ExecutorService pool;
    private final SecureRandom random = new SecureRandom();

    // State, guarded by this. Seeded rows are JsonObjects in the seed's own shape.
    private final Map<Integer, JsonObject> provinces = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> cities = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> vehicleTypes = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> owners = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> cargos = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> loads = new LinkedHashMap<>();
    private final Map<String, JsonObject> drivers = new LinkedHashMap<>(); // by mobile
    private final Map<String, String> lastCodes = new HashMap<>();         // mobile -> last code issued
    private final Map<String, Long> codeExpiry = new HashMap<>();          // mobile -> expiry of an unused code
    private final Map<String, String> tokens = new HashMap<>();            // access token -> mobile
    private int nextDriverId = 1;
    private int nextLoadId = 1;

    private DriverApiServer() throws IOException {
        JsonObject seed;
        try (InputStream in = DriverApiServer.class.getResourceAsStream("/driverapi/seed.json")) {
            if (in == null) throw new IOException("/driverapi/seed.json is not on the classpath");
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        index(seed, "provinces", provinces);
        index(seed, "cities", cities);
        index(seed, "vehicle_types", vehicleTypes);
        index(seed, "owners", owners);
        index(seed, "cargos", cargos);
        index(seed, "loads", loads);
        for (JsonElement e : seed.getAsJsonArray("drivers")) {
            JsonObject d = e.getAsJsonObject();
            drivers.put(d.get("mobile").getAsString(), d);
            nextDriverId = Math.max(nextDriverId, d.get("id").getAsInt() + 1);
        }
        for (int id : loads.keySet()) nextLoadId = Math.max(nextLoadId, id + 1);

        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "driverapi");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
    }

    private static void index(JsonObject seed, String key, Map<Integer, JsonObject> into) {
        for (JsonElement e : seed.getAsJsonArray(key)) {
            JsonObject o = e.getAsJsonObject();
            into.put(o.get("id").getAsInt(), o);
        }
    }

    /** Starts a server on a free port of 127.0.0.1, with the seed state. */
    public static DriverApiServer start() throws IOException {
        DriverApiServer server = new DriverApiServer();
        server.http.start();
        return server;
    }

    /** The base URL the app's Retrofit should use, ending in a slash. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + PREFIX;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last OTP issued for that mobile, or null if none was asked for. */
    public synchronized String lastCode(String mobile) {
        return lastCodes.get(mobile);
    }

    public static void main(String[] args) throws IOException {
        DriverApiServer server = start();
        System.out.println("stand-in driver API at " + server.url());
        System.out.println("seeded driver: 09120000000 (ask for a code; it is printed here)");
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        JsonObject out;
        try {
            String path = ex.getRequestURI().getPath();
            if (!path.startsWith(PREFIX)) throw new Refusal(404, "آدرس درخواستی یافت نشد");
            String route = path.substring(PREFIX.length());
            while (route.endsWith("/")) route = route.substring(0, route.length() - 1);
            JsonObject body = readBody(ex);
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            JsonElement result;
            synchronized (this) {
                result = route(ex.getRequestMethod(), route, body, auth);
            }
            out = new JsonObject();
            out.addProperty("success", true);
            out.addProperty("msg", "عملیات با موفقیت انجام شد");
            out.add("msgText", strings("عملیات با موفقیت انجام شد"));
            out.addProperty("status", 200);
            out.add("body", result);
        } catch (Refusal r) {
            code = r.code;
            out = refusal(r.getMessage());
        } catch (RuntimeException e) {
            code = 500;
            out = refusal("خطای داخلی سرور: " + e);
            e.printStackTrace();
        }
        byte[] bytes = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static JsonObject refusal(String reason) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("message", reason);
        o.add("msgText", strings(reason));
        return o;
    }

    private static JsonObject readBody(HttpExchange ex) throws IOException {
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return new JsonObject();
        try {
            JsonElement e = JsonParser.parseString(text);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (JsonParseException e) {
            throw new Refusal(400, "بدنه درخواست JSON معتبر نیست");
        }
    }

    private JsonElement route(String method, String route, JsonObject body, String auth) {
        String shape = route;
        int id = 0;
        int slash = route.lastIndexOf('/');
        if (slash > 0 && route.substring(slash + 1).matches("\\d{1,9}")) {
            id = Integer.parseInt(route.substring(slash + 1));
            shape = route.substring(0, slash) + "/{id}";
        }
        String wanted = switch (shape) {
            case "auth/otp/request", "auth/otp/submit", "auth/logout", "profile/me", "cargos",
                 "cargos/cancel/{id}", "cargos/loads/my", "cargos/loads/request/{id}",
                 "cargos/loads/claim_arrival/{id}", "cities/search" -> "POST";
            case "profile/vehicle/types", "profile/vehicle/my", "cargos/show/{id}" -> "GET";
            case "profile/update", "profile/vehicle/update" -> "PATCH";
            case "cargos/loads/cancel/{id}" -> "DELETE";
            default -> throw new Refusal(404, "آدرس درخواستی یافت نشد");
        };
        if (!wanted.equals(method)) throw new Refusal(405, "این متد برای این آدرس پشتیبانی نمی‌شود");
        if (shape.equals("auth/otp/request")) return requestOtp(body);
        if (shape.equals("auth/otp/submit")) return submitOtp(body);

        String token = auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : null;
        if (token == null || token.isEmpty()) {
            // the splash asks for the vehicle types before anyone has logged in
            if (shape.equals("profile/vehicle/types")) return vehicleTypesPage();
            throw new Refusal(401, "ابتدا وارد حساب کاربری خود شوید");
        }
        String mobile = tokens.get(token);
        if (mobile == null) throw new Refusal(401, "نشست شما منقضی شده است؛ دوباره وارد شوید");
        JsonObject driver = drivers.get(mobile);

        return switch (shape) {
            case "auth/logout" -> {
                tokens.remove(token);
                yield JsonNull.INSTANCE;
            }
            case "profile/me" -> profile(driver);
            case "profile/update" -> updateProfile(driver, body);
            case "profile/vehicle/types" -> vehicleTypesPage();
            case "profile/vehicle/my" -> vehicle(driver);
            case "profile/vehicle/update" -> updateVehicle(driver, body);
            case "cargos" -> pendingCargos(body);
            case "cargos/show/{id}" -> cargoJson(cargo(id));
            case "cargos/loads/request/{id}" -> requestLoad(driver, id);
            case "cargos/loads/my" -> myLoads(driver, body);
            case "cargos/loads/cancel/{id}" -> cancel(driverLoad(driver, id));
            case "cargos/loads/claim_arrival/{id}" -> claimArrival(driverLoad(driver, id));
            case "cargos/cancel/{id}" -> cancelByCargo(driver, id);
            case "cities/search" -> searchCities(body);
            default -> throw new IllegalStateException(shape);
        };
    }

    // ---- auth ----

    private JsonElement requestOtp(JsonObject body) {
        String mobile = validMobile(body);
        String code = String.valueOf(1000 + random.nextInt(9000));
        lastCodes.put(mobile, code);
        codeExpiry.put(mobile, System.currentTimeMillis() + OTP_SECONDS * 1000L);
        System.out.println("stand-in: OTP for " + mobile + " is " + code);
        JsonObject o = new JsonObject();
        o.addProperty("otp_expires_in", OTP_SECONDS);
        return o;
    }

    private JsonElement submitOtp(JsonObject body) {
        String mobile = validMobile(body);
        String otp = str(body, "otp");
        if (otp == null || otp.isBlank()) throw new Refusal(422, "کد تایید را وارد کنید");
        Long expiry = codeExpiry.get(mobile);
        if (expiry == null) throw new Refusal(422, "ابتدا کد تایید را درخواست کنید");
        if (System.currentTimeMillis() > expiry) {
            codeExpiry.remove(mobile);
            throw new Refusal(422, "کد تایید منقضی شده است؛ دوباره درخواست کنید");
        }
        if (!otp.trim().equals(lastCodes.get(mobile))) throw new Refusal(422, "کد وارد شده صحیح نیست");
        codeExpiry.remove(mobile);

        String action = "login";
        if (!drivers.containsKey(mobile)) {
            action = "register";
            JsonObject d = new JsonObject();
            d.addProperty("id", nextDriverId++);
            d.addProperty("mobile", mobile);
            for (String k : new String[] {"first_name", "last_name", "national_code", "card_number", "iban",
                    "vehicle_plate_number", "vehicle_smart_code"}) {
                d.add(k, JsonNull.INSTANCE);
            }
            d.add("vehicle_type_id", JsonNull.INSTANCE);
            d.addProperty("is_active", 1);
            d.addProperty("is_verified", 0);
            d.addProperty("status", "registered");
            d.addProperty("profile_initiated_log", 0);
            d.addProperty("profile_completed_log", 0);
            drivers.put(mobile, d);
        }
        byte[] raw = new byte[24];
        random.nextBytes(raw);
        StringBuilder token = new StringBuilder();
        for (byte b : raw) token.append(String.format("%02x", b));
        tokens.put(token.toString(), mobile);

        JsonObject o = new JsonObject();
        o.addProperty("access_token", token.toString());
        o.addProperty("token_type", "Bearer");
        o.addProperty("action", action);
        return o;
    }

    private static String validMobile(JsonObject body) {
        String mobile = str(body, "mobile");
        if (mobile == null || !mobile.trim().matches("09\\d{9}")) {
            throw new Refusal(422, "شماره موبایل معتبر نیست");
        }
        return mobile.trim();
    }

    // ---- profile and vehicle ----

    private JsonObject profile(JsonObject driver) {
        JsonObject p = driver.deepCopy();
        JsonObject type = vehicleType(driver);
        p.remove("vehicle_type_id");
        p.add("otp", JsonNull.INSTANCE);
        p.add("otp_expires_at", JsonNull.INSTANCE);
        p.addProperty("vehicle_type", type == null ? null : type.get("title").getAsString());
        p.add("vehicle", type == null ? JsonNull.INSTANCE : type.deepCopy());
        return p;
    }

    private JsonElement updateProfile(JsonObject driver, JsonObject body) {
        String first = required(body, "first_name", "نام");
        String last = required(body, "last_name", "نام خانوادگی");
        String nationalCode = required(body, "national_code", "کد ملی");
        if (!nationalCode.matches("\\d{10}")) throw new Refusal(422, "کد ملی باید ۱۰ رقم باشد");
        driver.addProperty("first_name", first);
        driver.addProperty("last_name", last);
        driver.addProperty("national_code", nationalCode);
        for (String k : new String[] {"card_number", "iban"}) {
            if (body.has(k)) {
                String v = str(body, k);
                driver.addProperty(k, v == null || v.isBlank() ? null : v.trim());
            }
        }
        driver.addProperty("profile_initiated_log", 1);
        driver.addProperty("profile_completed_log", 1);
        return profile(driver);
    }

    private JsonObject vehicleType(JsonObject driver) {
        JsonElement id = driver.get("vehicle_type_id");
        return id == null || id.isJsonNull() ? null : vehicleTypes.get(id.getAsInt());
    }

    private JsonElement vehicleTypesPage() {
        return page(new ArrayList<>(vehicleTypes.values()), 1, Integer.MAX_VALUE);
    }

    /** The driver's Vehicle, or null when the driver has not entered one yet. */
    private JsonElement vehicle(JsonObject driver) {
        JsonObject type = vehicleType(driver);
        if (type == null && str(driver, "vehicle_plate_number") == null) return JsonNull.INSTANCE;
        JsonObject v = new JsonObject();
        v.add("vehicle_plate_number", driver.get("vehicle_plate_number"));
        v.add("vehicle_smart_code", driver.get("vehicle_smart_code"));
        v.addProperty("vehicle_type", type == null ? null : type.get("title").getAsString());
        return v;
    }

    private JsonElement updateVehicle(JsonObject driver, JsonObject body) {
        String plate = required(body, "vehicle_plate_number", "شماره پلاک");
        String smartCode = required(body, "vehicle_smart_code", "کد هوشمند");
        Integer typeId = integer(body, "vehicle_type_id");
        if (typeId == null) throw new Refusal(422, "وارد کردن نوع وسیله نقلیه الزامی است");
        if (!vehicleTypes.containsKey(typeId)) throw new Refusal(422, "نوع وسیله نقلیه معتبر نیست");
        driver.addProperty("vehicle_plate_number", plate);
        driver.addProperty("vehicle_smart_code", smartCode);
        driver.addProperty("vehicle_type_id", typeId);
        return vehicle(driver);
    }

    // ---- cargos and loads ----

    private JsonObject cargo(int id) {
        JsonObject c = cargos.get(id);
        if (c == null) throw new Refusal(404, "بار مورد نظر یافت نشد");
        return c;
    }

    private JsonObject cargoJson(JsonObject c) {
        JsonObject j = c.deepCopy();
        JsonArray types = new JsonArray();
        for (JsonElement t : c.getAsJsonArray("vehicle_type_ids")) {
            JsonObject type = vehicleTypes.get(t.getAsInt());
            if (type != null) types.add(type.deepCopy());
        }
        j.add("vehicle_types", types);
        j.addProperty("from", cities.get(c.get("from_city_id").getAsInt()).get("title").getAsString());
        j.addProperty("to", cities.get(c.get("to_city_id").getAsInt()).get("title").getAsString());
        JsonObject owner = owners.get(c.get("user_id").getAsInt());
        j.add("user", owner == null ? JsonNull.INSTANCE : owner.deepCopy());
        return j;
    }

    private JsonElement pendingCargos(JsonObject body) {
        int page = pageNumber(body);
        Integer from = integer(body, "from_city_id");
        Integer to = integer(body, "to_city_id");
        List<Integer> types = new ArrayList<>();
        JsonElement ids = body.get("vehicle_type_ids");
        if (ids != null && ids.isJsonArray()) {
            try {
                for (JsonElement e : ids.getAsJsonArray()) types.add(e.getAsInt());
            } catch (RuntimeException e) {
                throw new Refusal(422, "شناسه‌های نوع وسیله نقلیه باید عدد باشند");
            }
        }
        LocalDate start = date(str(body, "to_be_started_at"));
        LocalDate finish = date(str(body, "to_be_finished_at"));

        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : cargos.values()) {
            if (!"pending".equals(str(c, "status"))) continue;
            if (from != null && from != c.get("from_city_id").getAsInt()) continue;
            if (to != null && to != c.get("to_city_id").getAsInt()) continue;
            if (!types.isEmpty()) {
                boolean any = false;
                for (JsonElement t : c.getAsJsonArray("vehicle_type_ids")) any |= types.contains(t.getAsInt());
                if (!any) continue;
            }
            if (start != null && date(str(c, "to_be_started_at")).isBefore(start)) continue;
            if (finish != null && date(str(c, "to_be_finished_at")).isAfter(finish)) continue;
            found.add(cargoJson(c));
        }
        found.sort(Comparator.comparingInt((JsonObject c) -> c.get("id").getAsInt()).reversed());
        return page(found, page, PAGE_SIZE);
    }

    private boolean live(JsonObject load) {
        String s = str(load, "status");
        return !"canceled".equals(s) && !"ended".equals(s);
    }

    private JsonElement requestLoad(JsonObject driver, int cargoId) {
        JsonObject c = cargo(cargoId);
        int driverId = driver.get("id").getAsInt();
        for (JsonObject l : loads.values()) {
            if (l.get("driver_id").getAsInt() == driverId && l.get("cargo_id").getAsInt() == cargoId && live(l)) {
                throw new Refusal(409, "شما قبلا برای این بار درخواست داده‌اید");
            }
        }
        if (!"pending".equals(str(c, "status"))) throw new Refusal(409, "این بار دیگر قابل درخواست نیست");
        JsonObject l = new JsonObject();
        l.addProperty("id", nextLoadId++);
        l.addProperty("cargo_id", cargoId);
        l.addProperty("driver_id", driverId);
        l.addProperty("status", "requested");
        loads.put(l.get("id").getAsInt(), l);
        return JsonNull.INSTANCE;
    }

    private JsonObject loadJson(JsonObject l) {
        JsonObject c = cargos.get(l.get("cargo_id").getAsInt());
        JsonObject j = new JsonObject();
        j.add("id", l.get("id"));
        j.add("cargo_id", l.get("cargo_id"));
        j.add("driver_id", l.get("driver_id"));
        j.add("status", l.get("status"));
        j.add("declaration_code", c.get("declaration_code"));
        j.add("to_be_started_at", c.get("to_be_started_at"));
        j.add("to_be_finished_at", c.get("to_be_finished_at"));
        j.add("cargo", cargoJson(c));
        return j;
    }

    private JsonElement myLoads(JsonObject driver, JsonObject body) {
        int driverId = driver.get("id").getAsInt();
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject l : loads.values()) {
            if (l.get("driver_id").getAsInt() == driverId) mine.add(loadJson(l));
        }
        mine.sort(Comparator.comparingInt((JsonObject l) -> l.get("id").getAsInt()).reversed());
        return page(mine, pageNumber(body), PAGE_SIZE);
    }

    private JsonObject driverLoad(JsonObject driver, int loadId) {
        JsonObject l = loads.get(loadId);
        if (l == null || l.get("driver_id").getAsInt() != driver.get("id").getAsInt()) {
            throw new Refusal(404, "بار مورد نظر یافت نشد");
        }
        return l;
    }

    private JsonElement cancel(JsonObject load) {
        String s = str(load, "status");
        if (!"requested".equals(s) && !"pending".equals(s)) {
            throw new Refusal(409, "این بار در وضعیت فعلی قابل لغو نیست");
        }
        load.addProperty("status", "canceled");
        return JsonNull.INSTANCE;
    }

    private JsonElement claimArrival(JsonObject load) {
        if (!"in_progress".equals(str(load, "status"))) {
            throw new Refusal(409, "اعلام رسیدن فقط برای بار در حال انجام ممکن است");
        }
        load.addProperty("status", "ended");
        return JsonNull.INSTANCE;
    }

    private JsonElement cancelByCargo(JsonObject driver, int cargoId) {
        int driverId = driver.get("id").getAsInt();
        JsonObject found = null;
        for (JsonObject l : loads.values()) {
            if (l.get("driver_id").getAsInt() == driverId && l.get("cargo_id").getAsInt() == cargoId && live(l)) found = l;
        }
        if (found == null) throw new Refusal(404, "درخواستی برای این بار ندارید");
        return cancel(found);
    }

    // ---- cities ----

    private JsonElement searchCities(JsonObject body) {
        String term = str(body, "term");
        term = term == null ? "" : persian(term.trim());
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : cities.values()) {
            if (!persian(str(c, "title")).contains(term)) continue;
            JsonObject j = new JsonObject();
            j.add("id", c.get("id"));
            j.add("title", c.get("title"));
            j.add("province", provinces.get(c.get("province_id").getAsInt()).deepCopy());
            found.add(j);
        }
        return page(found, pageNumber(body), PAGE_SIZE);
    }

    /** Arabic yeh and kaf, as some keyboards type them, are read as the Persian letters. */
    private static String persian(String s) {
        return s.replace('\u064A', '\u06CC').replace('\u0643', '\u06A9');
    }

    // ---- small helpers ----

    private static JsonObject page(List<JsonObject> all, int page, int size) {
        JsonArray data = new JsonArray();
        long from = (long) (page - 1) * size;
        for (long i = from; i < Math.min(all.size(), from + size); i++) data.add(all.get((int) i));
        JsonObject o = new JsonObject();
        o.addProperty("current_page", page);
        o.add("data", data);
        return o;
    }

    private static int pageNumber(JsonObject body) {
        Integer page = integer(body, "page");
        return page == null || page < 1 ? 1 : page;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return null;
        if (!e.isJsonPrimitive()) throw new Refusal(422, "مقدار " + key + " معتبر نیست");
        return e.getAsString();
    }

    private static String required(JsonObject body, String key, String label) {
        String v = str(body, key);
        if (v == null || v.isBlank()) throw new Refusal(422, "وارد کردن " + label + " الزامی است");
        return v.trim();
    }

    private static Integer integer(JsonObject body, String key) {
        String v = str(body, key);
        if (v == null || v.isBlank()) return null;
        try {
            return Integer.valueOf(v.trim());
        } catch (NumberFormatException e) {
            throw new Refusal(422, "مقدار " + key + " باید عدد باشد");
        }
    }

    /** Reads a Gregorian "yyyy-m-d" (or yyyy/mm/dd, with an optional time after it); null if absent. */
    private static LocalDate date(String text) {
        if (text == null || text.isBlank()) return null;
        String[] p = text.trim().split("[-/ T]");
        try {
            return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
        } catch (RuntimeException e) { // NumberFormatException, ArrayIndexOutOfBounds, DateTimeException
            throw new Refusal(422, "تاریخ " + text + " معتبر نیست");
        }
    }

    private static JsonArray strings(String... lines) {
        JsonArray a = new JsonArray();
        for (String s : lines) a.add(s);
        return a;
    }
}
