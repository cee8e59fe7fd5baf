/*
 * The routes of the shop server stand-in (see ShopServer), grouped by area. Each answers from the
 * seed and the state in ShopServer.db; field names follow the app's models (com.ad.pet.models).
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static shopserver.ShopServer.d;
import static shopserver.ShopServer.fail;
import static shopserver.ShopServer.img;
import static shopserver.ShopServer.money;
import static shopserver.ShopServer.now;
import static shopserver.ShopServer.page;
import static shopserver.ShopServer.s;

/**
 * Registers the shop server's request handlers and answers each one from ShopServer.db, reading
 * the seed and changing the stored users, carts, orders, appointments, favourites, messages and
 * logs in place. register runs the area methods, which only put lambdas into ShopServer.routes,
 * keyed by "api:" names or request paths. Handlers share the helpers below: cart lines feed
 * totals, totals feed order creation, and orders pass from "0" to "1" through paid, to "4" through
 * receive or to "5" through close, each step adding an event and a message. Errors are thrown as
 * fail(code, text): 10002 bad input, 10007 duplicate, 10009 missing or not the caller's, 10010 a
 * state that forbids the action.
 */
class ShopRoutes {

    /**
     * The server whose routes map, db and helpers every handler here reads and changes; ShopRoutes
     * keeps no state of its own.
     */
    private final ShopServer s;

    ShopRoutes(ShopServer s) {
        this.s = s;
    }

    private void on(String key, ShopServer.Route r) {
        s.routes.put(key, r);
    }

    /** One route under several keys (the app reaches some operations by two paths). */
    private void on(String[] keys, ShopServer.Route r) {
        for (String k : keys) on(k, r);
    }

    /**
     * Each area method only adds lambdas to ShopServer.routes and reads nothing from the db
     * itself, so this can run before any request arrives; the db is read only when a handler is
     * called.
     */
    void register() {
        account();
        pets();
        home();
        catalog();
        cart();
        orders();
        pay();
        stores();
        collects();
        articles();
        messages();
        balance();
        regions();
        misc();
    }

    // ---- users, tokens, codes ----

    private void account() {
        // The scene defaults to "sms"; the code sent here is the one s.checkCode later compares in
        // register, third_bind_mobile and forgot_password, which pass only the phone and the code.
        on("api:common.sms/send_mobile_sms", r -> {
            s.sendCode(phone(r.need("phone")), r.p("scene", "sms"));
            return new JsonObject();
        });
        on("/app/user/forgot_password", r -> {
            s.sendCode(email(r.need("email")), "email");
            return new JsonObject();
        });
        // Checks run in this order: phone and password shape (10002), then the code, then the
        // duplicate phone (10007), so a registered phone still needs a valid code to get 10007.
        // The new user is stored, given any push ids and logged in, and userView returns the
        // token.
        on("api:user.index/register", r -> {
            String tel = phone(r.need("user_tel"));
            String pwd = password(r.p("user_password"));
            s.checkCode(tel, r.need("sms_code"));
            if (s.find("users", "user_tel", tel) != null) throw fail("10007", "this phone is already registered");
            JsonObject u = newUser(tel, "", pwd, "");
            jpush(u, r);
            return userView(u, s.login(u));
        });
        // E-mail sign-up needs no code; share_code ties the new user to an inviter (an unknown
        // code fails inside newUser), and gender defaults to "0".
        on("/app/user/register", r -> {
            String mail = email(r.need("email"));
            String pwd = password(r.p("user_password"));
            if (s.find("users", "email", mail) != null) throw fail("10007", "this e-mail is already registered");
            JsonObject u = newUser("", mail, pwd, r.p("share_code"));
            u.addProperty("sex", r.p("gender", "0"));
            return userView(u, s.login(u));
        });
        // A missing user and a wrong password give the same 10008 answer; push ids sent with the
        // login replace the stored ones.
        on("api:user.index/login", r -> {
            JsonObject u = s.find("users", "user_tel", r.need("user_tel"));
            if (u == null || !s(u, "user_password").equals(r.need("user_password"))) {
                throw fail("10008", "wrong phone or password");
            }
            jpush(u, r);
            return userView(u, s.login(u));
        });
        on("/app/user/login", r -> {
            JsonObject u = s.find("users", "email", r.need("email"));
            if (u == null || !s(u, "user_password").equals(r.need("user_password"))) {
                throw fail("10008", "wrong e-mail or password");
            }
            return userView(u, s.login(u));
        });
        // A known openid logs straight in and gets a token; an unknown one answers only
        // is_bind_mobile 0 with no token, and third_bind_mobile then creates or links the user.
        on("api:user.index/is_bind_mobile", r -> {
            JsonObject u = s.find("users", "wx_openid", r.need("wx_openid"));
            if (u == null) return s.o("is_bind_mobile", 0);
            jpush(u, r);
            return userView(u, s.login(u));
        });
        // After the code passes, an account already holding this phone gets the openid attached;
        // otherwise a new user is made, which needs a password of at least 6 characters. Nick name
        // and avatar replace the stored ones only when sent.
        on("api:user.index/third_bind_mobile", r -> {
            String tel = phone(r.need("user_tel"));
            String openid = r.need("wx_openid");
            s.checkCode(tel, r.need("sms_code"));
            JsonObject u = s.find("users", "user_tel", tel);
            if (u == null) u = newUser(tel, "", password(r.p("user_password")), "");
            u.addProperty("wx_openid", openid);
            u.addProperty("wx_unionid", r.p("wx_unionid"));
            if (!r.p("nick_name").isEmpty()) u.addProperty("nick_name", r.p("nick_name"));
            if (!r.p("user_headimg").isEmpty()) u.addProperty("user_headimg", r.p("user_headimg"));
            jpush(u, r);
            return userView(u, s.login(u));
        });
        // The account must exist before the new password and the code are checked, so an unknown
        // phone fails first, and a bad password fails before the code is looked at.
        on("api:user.index/forgot_password", r -> {
            String tel = r.need("user_tel");
            JsonObject u = s.need("users", "user_tel", tel);
            String pwd = password(r.p("user_password"));
            s.checkCode(tel, r.need("sms_code"));
            u.addProperty("user_password", pwd);
            return new JsonObject();
        });
        // old_user_password is read with p(), so an empty value matches only a stored password
        // that is also empty.
        on("api:user.index/edit_passwd", r -> {
            JsonObject u = s.user(r);
            if (!s(u, "user_password").equals(r.p("old_user_password"))) throw fail("10008", "wrong old password");
            u.addProperty("user_password", password(r.p("new_user_password")));
            return new JsonObject();
        });
        // s.user(r) is called for its token check; its result is unused. Dropping the token from
        // db.tokens makes later check_token and check_login calls report is_valid 0.
        on("api:user.index/loginout", r -> {
            s.user(r);
            s.db.getAsJsonObject("tokens").remove(r.token());
            return new JsonObject();
        });
        // Two token checks: check_token goes through s.optUser with the request, while check_login
        // looks the "token" parameter up in db.tokens directly.
        on("api:user.index/check_token", r -> s.o("is_valid", s.optUser(r) == null ? 0 : 1));
        on("/api/passport/check_login", r -> s.o("is_valid", s.db.getAsJsonObject("tokens").has(r.p("token")) ? 1 : 0));
        on("api:user.index/edit_jiguang_info", r -> {
            jpush(s.user(r), r);
            return new JsonObject();
        });
        on("api:user.index/get_personal_center_info", r -> account(s.user(r)));
        // A changed phone must be well formed and unused by anyone else (10007); sending the
        // current phone skips both checks. Only non-empty fields are copied, so a field can't be
        // cleared here, and the empty array is the success answer.
        on("api:user.index/updateuserinfo", r -> {
            JsonObject u = s.user(r);
            if (!r.p("user_tel").isEmpty() && !r.p("user_tel").equals(s(u, "user_tel"))) {
                String tel = phone(r.p("user_tel"));
                if (s.find("users", "user_tel", tel) != null) throw fail("10007", "this phone is already registered");
            }
            for (String k : new String[]{"user_headimg", "user_name", "nick_name", "sex", "birthday", "user_tel"}) {
                if (!r.p(k).isEmpty()) u.addProperty(k, r.p(k));
            }
            return new JsonArray();
        });
        on("api:user.index/feedback", r -> {
            JsonObject u = s.user(r);
            s.arr("feedback").add(s.o("uid", s(u, "id"), "text", r.need("text"), "time", now()));
            return new JsonObject();
        });
        on("api:upload.oss/upload_base", r -> s.saveUpload(r.need("file_path"), r.p("file_type")));
        on("api:common.sms/about_as", r -> {
            JsonObject a = s.db.getAsJsonObject("about");
            return s.o("logo", img(s(a, "logo")), "web_phone", s(a, "web_phone"), "title", s(a, "title"), "text", s(a, "text"),
                    "help", s.db.get("help"));
        });
    }

    /**
     * Creates and stores a user with the next "user" id; the seed new_user_gift becomes the
     * starting red envelope. A non-empty share code must belong to an existing user (10002
     * otherwise), whose id is saved as invited_by and later counted by the share routes. user_name
     * is the phone, or the e-mail when there is no phone.
     */
    private JsonObject newUser(String tel, String mail, String pwd, String shareCode) {
        String id = s.nextId("user");
        JsonObject inviter = shareCode.isEmpty() ? null : s.find("users", "share_code", shareCode);
        if (!shareCode.isEmpty() && inviter == null) throw fail("10002", "unknown invite code");
        JsonObject u = s.o("id", Integer.parseInt(id), "user_tel", tel, "email", mail, "user_password", pwd,
                "user_name", tel.isEmpty() ? mail : tel, "nick_name", "user" + id, "user_headimg", "", "sex", "0",
                "birthday", "", "point", 0, "member_level", "0", "balance", 0.0,
                "red_envelope", d(s.db, "new_user_gift"), "wx_openid", "", "reg_time", now());
        if (inviter != null) u.addProperty("invited_by", s(inviter, "id"));
        s.arr("users").add(u);
        return u;
    }

    /**
     * Copies the push registration id and device only when sent, so a login without them keeps the
     * values from an earlier one.
     */
    private void jpush(JsonObject u, ShopServer.Req r) {
        if (!r.p("registration_id").isEmpty()) u.addProperty("registration_id", r.p("registration_id"));
        if (!r.p("registration_device").isEmpty()) u.addProperty("registration_device", r.p("registration_device"));
    }

    /**
     * The login answer around the new token: is_new_user is 1 while the user has no orders,
     * is_bind_mobile 1 once a phone is set, cart_num the total quantity in the cart, and
     * set_password "0" for an empty stored password.
     */
    private JsonObject userView(JsonObject u, String token) {
        boolean fresh = s.mine("orders", u).isEmpty();
        return s.o("id", s(u, "id"), "u_id", s(u, "id"), "token", token, "user_name", s(u, "user_name"),
                "nick_name", s(u, "nick_name"), "user_headimg", img(s(u, "user_headimg")), "user_tel", s(u, "user_tel"),
                "is_bind_mobile", s(u, "user_tel").isEmpty() ? 0 : 1, "is_valid", 1, "is_new_user", fresh ? 1 : 0,
                "cart_num", cartNum(u), "set_password", s(u, "user_password").isEmpty() ? "0" : "1");
    }

    /**
     * The profile page: every pet in display form, and coupon_num counting only coupons whose used
     * field is still empty.
     */
    private JsonObject account(JsonObject u) {
        JsonArray pets = new JsonArray();
        for (JsonObject p : s.mine("pets", u)) pets.add(pet(p));
        int coupons = 0;
        for (JsonObject c : s.mine("ucoupons", u)) if (s(c, "used").isEmpty()) coupons++;
        return s.o("user_name", s(u, "user_name"), "nick_name", s(u, "nick_name"), "user_headimg", img(s(u, "user_headimg")),
                "user_tel", s(u, "user_tel"), "sex", num(s(u, "sex")), "birthday", s(u, "birthday"), "point", num(s(u, "point")),
                "member_level", num(s(u, "member_level")), "coupon_num", coupons, "pet_headimg_list", pets);
    }

    /**
     * Accepts 6 to 15 digits and nothing else: "12345678" passes, while "+1 555" fails with 10002
     * because of the plus and the space.
     */
    static String phone(String tel) {
        if (!tel.matches("\\d{6,15}")) throw fail("10002", "invalid phone number");
        return tel;
    }

    static String email(String mail) {
        if (!mail.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail("10002", "invalid e-mail");
        return mail;
    }

    /**
     * Only the length is checked: "12345" fails with 10002, "123456" passes.
     */
    static String password(String pwd) {
        if (pwd.length() < 6) throw fail("10002", "password must have at least 6 characters");
        return pwd;
    }

    // ---- pets ----

    private void pets() {
        // Each top-level pet category with its seed children passed through unchanged as "child".
        on("api:user.pet/petcategory", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : s.all("pet_categories")) {
                out.add(s.o("category_id", s(c, "category_id"), "category_name", s(c, "category_name"), "child", c.get("children")));
            }
            return out;
        });
        on("api:user.pet/petcolor", r -> s.arr("pet_colors"));
        on("api:user.pet/petdetail", r -> pet(s.need("pets", "pet_id", r.need("pet_id"))));
        on("api:user.pet/delpet", r -> {
            s.arr("pets").remove(s.need("pets", "pet_id", r.need("pet_id")));
            return new JsonObject();
        });
        // pet_id empty or "0" creates a pet owned by the caller, with pet_name then required; any
        // other id must name one of the caller's own pets (10009). Afterwards only the non-empty
        // fields sent are copied, so an edit can leave fields out.
        on("api:user.pet/addupdatepet", r -> {
            JsonObject u = s.user(r);
            JsonObject p;
            if (r.p("pet_id").isEmpty() || "0".equals(r.p("pet_id"))) {
                p = s.o("pet_id", s.nextId("pet"), "uid", Integer.parseInt(s(u, "id")), "pet_name", r.need("pet_name"));
                s.arr("pets").add(p);
            } else {
                p = s.need("pets", "pet_id", r.p("pet_id"));
                if (!s(p, "uid").equals(s(u, "id"))) throw fail("10009", "not your pet");
            }
            for (String k : new String[]{"pet_headimg", "pet_name", "sex", "birthday", "category_id", "weight", "is_sterilisate", "color_id"}) {
                if (!r.p(k).isEmpty()) p.addProperty(k, r.p(k));
            }
            return new JsonArray();
        });
        // Pet corners are the stores, nearest first from the sent position, filtered by search
        // text and province, ten per page.
        on("api:user.pet/petcornlist", r -> {
            List<JsonObject> shops = storesNear(r.d("longitude", 0), r.d("latitude", 0), r.p("search"), r.p("province_id"), "");
            JsonArray out = new JsonArray();
            for (JsonObject st : page(shops, r.i("page", 1), 10)) {
                out.add(s.o("pet_corner_id", s(st, "shop_id"), "area_name", s(st, "shop_name"),
                        "pet_corner_address", s(st, "address"), "distance", s(st, "distance")));
            }
            return out;
        });
    }

    /**
     * Works on a copy, so the stored pet keeps its raw values while the answer gets the image
     * address, numeric sex and sterilised flags, and the category and colour names looked up in
     * the seed.
     */
    private JsonObject pet(JsonObject p) {
        JsonObject out = p.deepCopy();
        out.addProperty("pet_headimg", img(s(p, "pet_headimg")));
        out.addProperty("sex", num(s(p, "sex")));
        out.addProperty("is_sterilisate", num(s(p, "is_sterilisate")));
        out.addProperty("category_name", petCategoryName(s(p, "category_id")));
        out.addProperty("color_name", s(s.find("pet_colors", "color_id", s(p, "color_id")), "color_name"));
        return out;
    }

    /**
     * Looks through both levels of pet_categories: a top-level id gives its own name, a child id
     * the child's name, and an unknown id the empty string.
     */
    private String petCategoryName(String categoryId) {
        for (JsonObject c : s.all("pet_categories")) {
            if (s(c, "category_id").equals(categoryId)) return s(c, "category_name");
            for (JsonElement k : c.getAsJsonArray("children")) {
                if (s(k.getAsJsonObject(), "category_id").equals(categoryId)) return s(k.getAsJsonObject(), "category_name");
            }
        }
        return "";
    }

    // ---- home page ----

    private void home() {
        // Both keys give one answer. Each seed banner goes out twice, as a banner and as a member
        // advert; goods floors gather every floor's bottom then mid entries with type blanked;
        // each service becomes a type-4 advert linking to its service page; the popup is the only
        // home advert; shop_info is the nearest store, or null when there is none.
        on(new String[]{"api:home.index/get_home_info", "api:home.index/get_home_adv"}, r -> {
            JsonArray banners = new JsonArray();
            JsonArray advs = new JsonArray();
            for (JsonObject b : s.all("banners")) {
                banners.add(s.o("id", s(b, "id"), "img", img(s(b, "image")), "url", url(s(b, "url")), "type", b.get("type"), "param", s(b, "param")));
                advs.add(adv(b));
            }
            List<JsonObject> near = storesNear(r.d("longitude", 0), r.d("latitude", 0), "", "", "");
            JsonArray goodsFloors = new JsonArray();
            JsonArray serviceFloors = new JsonArray();
            for (JsonObject f : s.all("floors")) for (String part : new String[]{"bottom", "mid"}) for (JsonElement m : f.getAsJsonArray(part)) goodsFloors.add(adv(m.getAsJsonObject()));
            for (JsonElement g : goodsFloors) g.getAsJsonObject().addProperty("type", "");
            for (JsonObject sv : s.all("services")) {
                serviceFloors.add(s.o("adv_id", s(sv, "offservice_id"), "adv_type", 4, "adv_url", url("/#/service/" + s(sv, "offservice_id")), "adv_module", 0,
                        "adv_param", s(sv, "offservice_id"), "adv_image", img(s(sv, "pic")), "slide_sortl", 0, "type", ""));
            }
            JsonArray home = new JsonArray();
            JsonObject pop = s.db.getAsJsonObject("popup");  // the red-bag advert shown over the home tab
            home.add(s.o("adv_id", s(pop, "nav_id"), "adv_type", 1, "adv_url", url(s(pop, "nav_url")), "adv_image", img(s(pop, "nav_pic"))));
            return s.o("banner_list", banners, "member_adv_list", advs, "shop_adv_list", goodsFloors,
                    "service_adv_list", serviceFloors, "navigation_list", navs(), "home_adv_list", home,
                    "shop_info", near.isEmpty() ? null : store(near.get(0)));
        });
        // Cities are grouped by their initial; the TreeMap orders the groups alphabetically, "B"
        // before "S", while cities inside a group keep seed order.
        on("api:home.index/get_city_list", r -> {
            Map<String, JsonArray> byInitial = new java.util.TreeMap<>();
            for (JsonObject p : s.all("regions")) {
                for (JsonElement c : p.getAsJsonArray("cities")) {
                    JsonObject city = c.getAsJsonObject();
                    byInitial.computeIfAbsent(s(city, "initial"), k -> new JsonArray()).add(s.o("city_id", s(city, "id"),
                            "city_name", s(city, "name"), "province_id", s(p, "id"), "initial", s(city, "initial")));
                }
            }
            JsonArray out = new JsonArray();
            for (Map.Entry<String, JsonArray> e : byInitial.entrySet()) out.add(s.o("initial", e.getKey(), "list", e.getValue()));
            return out;
        });
        // Works on a copy so the stored popup keeps its raw picture name and relative link.
        on("/app/home/GetPopupImg", r -> {
            JsonObject p = s.db.getAsJsonObject("popup").deepCopy();
            p.addProperty("nav_pic", img(s(p, "nav_pic")));
            p.addProperty("nav_url", url(s(p, "nav_url")));
            return p;
        });
        on("/app/home/GetHomeAdv", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject b : s.all("banners")) out.add(adv(b));
            return s.o("list", out);
        });
        // A width above 0 asks for a sized variant: width 1080 and height 1920 turn image "boot"
        // into "boot_1080x1920" before img(); width 0 keeps the plain name.
        on("/app/home/GetBootPage", r -> {
            JsonObject b = s.db.getAsJsonObject("boot_page");
            String size = r.i("width", 0) > 0 ? "_" + r.i("width", 0) + "x" + r.i("height", 0) : "";
            return s.o("title", s(b, "title"), "is_native", b.get("is_native"), "picLink", img(s(b, "image") + size), "url", url(s(b, "url")));
        });
        on("/app/home/GetHomeFloorData", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject f : s.all("floors")) {
                JsonArray mid = new JsonArray();
                JsonArray bottom = new JsonArray();
                for (JsonElement m : f.getAsJsonArray("mid")) mid.add(adv(m.getAsJsonObject()));
                for (JsonElement m : f.getAsJsonArray("bottom")) bottom.add(adv(m.getAsJsonObject()));
                out.add(s.o("head", adv(f.getAsJsonObject("head")), "mid", mid, "bottom", bottom));
            }
            return s.o("list", out);
        });
        on("/app/home/GetNewHomeCategoryV2", r -> s.o("list", navs()));
        // is_show is 1 for guests and for users without orders; the list holds every goods item
        // whose original price is above its price.
        on("/app/home/GetHomeMid", r -> {
            JsonObject u = s.optUser(r);
            JsonArray l = new JsonArray();
            for (JsonObject g : discounted()) l.add(s.o("id", s(g, "id"), "img", img(s(g, "image")), "title", s(g, "name"), "price", money(d(g, "price"))));
            return s.o("is_show", u == null || s.mine("orders", u).isEmpty() ? 1 : 0, "list", l);
        });
        on("/app/sign/new_user_boon_product", r -> productList(discounted()));
        on("/app.php?/home/get_headline", r -> s.arr("headlines"));
        // One "Best sellers" block: all goods by sales, highest first, each with its discount
        // percentage and a goods page link.
        on("/app.php?/home/item_list", r -> {
            JsonArray items = new JsonArray();
            for (JsonObject g : byOrder(s.all("goods"), "sales", false)) {
                items.add(s.o("title", s(g, "name"), "pic_path", img(s(g, "image")), "price", money(d(g, "price")),
                        "org_price", money(d(g, "orig_price")), "discount", discount(g), "url", "/#/goods/" + s(g, "id"), "id", s(g, "id")));
            }
            JsonObject produce = s.o("title", "Best sellers", "img_url", img("best"), "search_url", "", "item_list", items);
            return s.o("list", produce);
        });
        on("/app.php?/home/get_category_info", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : s.all("service_categories")) {
                out.add(s.o("id", s(c, "category_id"), "column_id", s(c, "category_id"), "name", s(c, "category_name"),
                        "title", s(c, "category_name"), "image", img("zoom" + s(c, "category_id"))));
            }
            return out;
        });
        // The category id comes from category_id, else column_id; an unknown or missing id leaves
        // catName empty and lists every store, grouped by initial in alphabetical order.
        on("/app.php?/featured/get_store_category_list", r -> {
            Map<String, JsonArray> byInitial = new java.util.TreeMap<>();
            String cat = r.p("category_id", r.p("column_id"));
            String catName = s(s.find("service_categories", "category_id", cat), "category_name");
            for (JsonObject st : s.all("stores")) {
                if (!catName.isEmpty() && !catName.equals(s(st, "category"))) continue;
                byInitial.computeIfAbsent(s(st, "initial"), k -> new JsonArray()).add(s.o("store_id", s(st, "shop_id"),
                        "store_name", s(st, "shop_name"), "store_image", img(s(st, "avatar")), "initial", s(st, "initial")));
            }
            JsonArray out = new JsonArray();
            for (Map.Entry<String, JsonArray> e : byInitial.entrySet()) out.add(s.o("initial", e.getKey(), "stores_list", e.getValue()));
            return out;
        });
    }

    /**
     * Copies each navigation entry so the seed keeps its raw picture names and paths.
     */
    private JsonArray navs() {
        JsonArray out = new JsonArray();
        for (JsonObject n : s.all("navigation")) {
            JsonObject c = n.deepCopy();
            c.addProperty("nav_pic", img(s(n, "nav_pic")));
            c.addProperty("nav_url", url(s(n, "nav_url")));
            out.add(c);
        }
        return out;
    }

    /** A seed banner or floor entry as the app's VpPacket / Floor. */
    private JsonObject adv(JsonObject b) {
        // adv_id falls back to id when the entry has none, so banners and floor entries share this
        // shape.
        return s.o("adv_id", s(b, "adv_id").isEmpty() ? s(b, "id") : s(b, "adv_id"), "adv_type", b.get("type"),
                "adv_url", url(s(b, "url")), "adv_module", 0, "adv_param", s(b, "param"), "adv_image", img(s(b, "image")),
                "slide_sortl", 0, "type", s(b, "type"));
    }

    /** A site path as the full address the web views open. */
    static String url(String path) {
        // Relative paths get the server host in front, so "/#/goods/3" becomes HOST plus
        // "/#/goods/3"; anything not starting with '/' is returned unchanged.
        return path.startsWith("/") ? ShopServer.HOST + path : path;
    }

    // ---- catalog: categories, goods, search ----

    private void catalog() {
        // The two-level category tree; each child's name doubles as its search term.
        on("/app/category/new_get_tree_list", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : s.all("categories")) {
                JsonArray subs = new JsonArray();
                for (JsonElement k : c.getAsJsonArray("children")) {
                    JsonObject sub = k.getAsJsonObject();
                    subs.add(s.o("id", s(sub, "id"), "name", s(sub, "name"), "img", img(s(sub, "img")), "search_name", s(sub, "name")));
                }
                out.add(s.o("id", s(c, "id"), "name", s(c, "name"), "icon", img(s(c, "icon")), "sub_category_list", subs));
            }
            return s.o("list", out);
        });
        // Every second-level category, all flagged hot.
        on("/app/category/GetHotCategoryList", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : s.all("categories")) {
                for (JsonElement k : c.getAsJsonArray("children")) {
                    JsonObject sub = k.getAsJsonObject();
                    out.add(keyword(s(sub, "id"), s(sub, "name"), 1));
                }
            }
            return s.o("list", out);
        });
        // hotWords in rank order; positions 1 to 3 are marked hot, and each entry also carries
        // nav_id, nav_title, nav_type and nav_param built from its position and word.
        on("/app/search/main_search_words", r -> {
            JsonArray out = new JsonArray();
            int i = 0;
            for (String w : hotWords()) {
                JsonObject k = keyword(String.valueOf(++i), w, i <= 3 ? 1 : 0);
                k.addProperty("nav_id", String.valueOf(i));
                k.addProperty("nav_title", w);
                k.addProperty("nav_type", 0);
                k.addProperty("nav_param", w);
                out.add(k);
            }
            return s.o("list", out);
        });
        on("/app/search/top_search_words", r -> {
            JsonArray out = new JsonArray();
            int i = 0;
            for (String w : hotWords()) out.add(keyword(String.valueOf(++i), w, i <= 3 ? 1 : 0));
            return out;
        });
        // Matches pasted text against goods: lower-cased, it must contain a goods name or a
        // "/goods/<id>" link. The first match in seed order wins; no match gives 10009.
        on("/app.php?/taobao/detkl", r -> {
            String text = r.need("text").toLowerCase(Locale.ROOT);
            for (JsonObject g : s.all("goods")) {
                if (text.contains(s(g, "name").toLowerCase(Locale.ROOT)) || text.contains("/goods/" + s(g, "id"))) {
                    return keyword(s(g, "id"), s(g, "name"), 0);
                }
            }
            throw fail("10009", "no goods found in the text");
        });
        // Best sellers by sales, highest first, 20 per page unless limit is sent.
        on("/app/product/GetHomeProduct", r -> productList(page(byOrder(s.all("goods"), "sales", false), r.i("page", 1), r.i("limit", 20))));
        // category_id may be a first-level id, which search widens to all its children.
        on("/app/product/GetProductByCategory", r -> productList(page(search(r, r.need("category_id")), r.i("page", 1), r.i("limit", 20))));
        // A non-empty keyword is stored in searches, raising its rank in hotWords. The filters
        // come from all matches before paging: one category entry per distinct category, one
        // option value per distinct sku option (the shared seen set keeps them apart by the
        // "attr:" prefix), and two price ranges split at the floor of the middle price.
        on("/app/search/item", r -> {
            String kw = r.p("keyword");
            if (!kw.isEmpty()) s.arr("searches").add(kw);
            List<JsonObject> found = search(r, r.p("category_id"));
            JsonArray cats = new JsonArray();
            Set<String> seen = new HashSet<>();
            JsonArray values = new JsonArray();
            Set<String> attrs = chosenOptions(r);
            double lo = Double.MAX_VALUE;
            double hi = 0;
            for (JsonObject g : found) {
                if (seen.add(s(g, "category_id"))) cats.add(keyword(s(g, "category_id"), categoryName(s(g, "category_id")), 0));
                for (JsonElement k : g.getAsJsonArray("skus")) {
                    String opt = s(k.getAsJsonObject(), "option");
                    if (seen.add("attr:" + opt)) values.add(s.o("attr_value_id", opt, "name", opt, "is_selected", attrs.contains(opt) ? 1 : 0));
                }
                lo = Math.min(lo, d(g, "price"));
                hi = Math.max(hi, d(g, "price"));
            }
            JsonArray ranges = new JsonArray();
            if (!found.isEmpty()) {
                // E.g. prices from 12.5 to 40: mid is floor(26.25) = 26, giving ranges 12 to 26
                // and 26 to 40.
                double mid = Math.floor((lo + hi) / 2);
                ranges.add(s.o("start_price", money(Math.floor(lo)), "end_price", money(mid)));
                ranges.add(s.o("start_price", money(mid), "end_price", money(Math.ceil(hi))));
            }
            JsonArray attrList = new JsonArray();
            attrList.add(s.o("attr_id", "option", "name", "Option", "attr_value_list", values, "selected_attr", r.p("attr")));
            return s.o("category_id", r.p("category_id"), "page", String.valueOf(r.i("page", 1)), "attr", r.p("attr"),
                    "currency_symbol", "$", "category_list", cats, "currency_price_range", ranges, "attr_list", attrList,
                    "product_list", mallList(page(found, r.i("page", 1), r.i("limit", 20))), "float_cat", 0, "float_cat_price", "");
        });
        // Viewing records a track for a signed-in user: any earlier track of this product is
        // removed first, so each product appears once and the latest view is last. The rating is
        // the mean of the reviews to one decimal, 5, 4 and 4 giving "4.3"; related goods are the
        // others of the same category.
        on("/app/product/GetDetail", r -> {
            JsonObject g = goods(r.need("product_id"));
            JsonObject u = s.optUser(r);
            if (u != null) {
                for (JsonObject t : s.mine("tracks", u)) if (s(t, "product_id").equals(s(g, "id"))) s.arr("tracks").remove(t);
                s.arr("tracks").add(s.o("uid", s(u, "id"), "product_id", s(g, "id")));
            }
            List<JsonObject> reviews = reviews(s(g, "id"));
            double sum = 0;
            for (JsonObject rv : reviews) sum += d(rv, "rating");
            JsonArray images = new JsonArray();
            images.add(img(s(g, "image")));
            images.add(img(s(g, "image") + "_2"));
            List<JsonObject> related = new ArrayList<>();
            for (JsonObject o : s.all("goods")) {
                if (s(o, "category_id").equals(s(g, "category_id")) && o != g) related.add(o);
            }
            JsonObject st = s.find("stores", "shop_id", s(g, "store_id"));
            JsonObject out = s.o("store_id", s(g, "store_id"), "store_name", s(st, "shop_name"), "name", s(g, "name"),
                    "price", money(d(g, "price")), "orig_price", money(d(g, "orig_price")), "currency_abbr", "USD", "currency_symbol", "$",
                    "sales", s(g, "sales"), "discount", discount(g), "total_reviews", String.valueOf(reviews.size()),
                    "average_rating", reviews.isEmpty() ? "0" : String.format(Locale.US, "%.1f", sum / reviews.size()),
                    "return_red_price", money(d(g, "price") * 0.05), "source", 0, "stock", stock(g), "is_delete", 0,
                    "is_in_wishlist", u != null && fav(u, "product", s(g, "id")) != null ? 1 : 0,
                    "image", images, "skuMap", skuMap(g), "specification", g.get("specification"), "skuProps", skuProps(g),
                    "current_time", String.valueOf(System.currentTimeMillis() / 1000),
                    "is_event_product", d(g, "orig_price") > d(g, "price") ? "1" : "0", "is_newuser_product", "0",
                    "category_product_list", mallList(related), "after_discount_price_text", "$" + money(d(g, "price")),
                    "page_product_rate", reviews.size() == 1 ? "review" : "reviews", "page_product_transaction_recode", "Sales records: " + s(g, "sales") + " sold",
                    "share_product_url", url("/#/goods/" + s(g, "id")), "transport", shipping(1, d(g, "price")));
            return out;
        });
        // Reviews newest first, 10 per page unless size is sent; the product must exist.
        on("/app/product/getCommentList", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject rv : page(reviews(goods(r.need("product_id")).get("id").getAsString()), r.i("page", 1), r.i("size", 10))) {
                JsonObject v = rv.deepCopy();
                v.addProperty("country", "China");
                v.addProperty("country_image", img("flag_cn"));
                out.add(v);
            }
            return s.o("list", out);
        });
        // Sales history from goods orders that are neither unpaid ("0") nor closed ("5"): one row
        // per order item of this product, with the buyer's nick name masked, in the order of the
        // orders array.
        on("/app/product/getTransactionList", r -> {
            String id = s(goods(r.need("product_id")), "id");
            List<JsonObject> sold = new ArrayList<>();
            for (JsonObject o : s.all("orders")) {
                if (!"goods".equals(s(o, "type")) || "0".equals(s(o, "status")) || "5".equals(s(o, "status"))) continue;
                JsonObject u = s.find("users", "id", s(o, "uid"));
                for (JsonElement it : o.getAsJsonArray("items")) {
                    JsonObject i = it.getAsJsonObject();
                    if (!s(i, "goods_id").equals(id)) continue;
                    sold.add(s.o("user_name", mask(s(u, "nick_name")), "add_time", s(o, "pay_time"), "country", "China",
                            "country_image", img("flag_cn"), "quantity", s(i, "num"), "attr", s(i, "sku_name")));
                }
            }
            return s.o("list", page(sold, r.i("page", 1), r.i("size", 10)));
        });
        // Tracks are read from the end, so the most recently viewed product comes first.
        on("/app/track/get_track_product_list", r -> {
            List<JsonObject> seen = new ArrayList<>();
            List<JsonObject> tracks = s.mine("tracks", s.user(r));
            for (int i = tracks.size() - 1; i >= 0; i--) seen.add(goods(s(tracks.get(i), "product_id")));
            return s.o("product_list", mallList(seen));
        });
        // Every discounted item; the fields are swapped so discount holds the current price and
        // price the original one. time_left is the seconds until local midnight.
        on("/app/activity_rushbuy/get_product_list", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject g : discounted()) {
                JsonObject v = goodView(g, null);  // FlashBuyAdapter shows discount as the flash price, price as the price before
                v.add("discount", v.get("price"));
                v.add("price", v.get("orig_price"));
                out.add(v);
            }
            return s.o("list", out, "time_left", secondsToMidnight());
        });
    }

    /**
     * Seed hot words start at 0 and each stored search adds 1 to its lower-cased text, which can
     * bring in new words. The sort by count, highest first, is stable, so ties keep seed order and
     * then first-search order; at most 10 are returned. Seed [food, toys] with searches [toys,
     * toys, bed] ranks toys 2, bed 1, food 0.
     */
    private List<String> hotWords() {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonElement w : s.db.getAsJsonArray("hot_words")) counts.put(w.getAsString(), 0);
        for (JsonElement w : s.arr("searches")) counts.merge(w.getAsString().toLowerCase(Locale.ROOT), 1, Integer::sum);
        List<String> words = new ArrayList<>(counts.keySet());
        words.sort((a, b) -> counts.get(b) - counts.get(a));
        return words.subList(0, Math.min(10, words.size()));
    }

    /**
     * One shape for every keyword list: id is reused as category_id and name as title.
     */
    private JsonObject keyword(String id, String name, int hot) {
        return s.o("id", id, "category_id", id, "name", name, "title", name, "is_hot", hot);
    }

    /** Goods matching the request's keyword, category (first or second level), prices and options, sorted. */
    private List<JsonObject> search(ShopServer.Req r, String category) {
        String kw = r.p("keyword").toLowerCase(Locale.ROOT);
        double from = r.d("start_price", 0);
        double to = r.d("end_price", Double.MAX_VALUE);
        Set<String> attrs = chosenOptions(r);
        attrs.remove("");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : s.all("goods")) {
            String cat = s(g, "category_id");
            // A category matches a goods item directly or as the parent of its category, so a
            // first-level id returns all its children's goods.
            if (!category.isEmpty() && !category.equals(cat) && !category.equals(parentCategory(cat))) continue;
            // The keyword matches the goods name or its category's name, ignoring case.
            if (!kw.isEmpty() && !s(g, "name").toLowerCase(Locale.ROOT).contains(kw)
                    && !categoryName(cat).toLowerCase(Locale.ROOT).contains(kw)) continue;
            if (d(g, "price") < from || d(g, "price") > to) continue;
            // With options chosen, an item passes when any one of its skus carries one of them.
            if (!attrs.isEmpty()) {
                boolean any = false;
                for (JsonElement k : g.getAsJsonArray("skus")) any |= attrs.contains(s(k.getAsJsonObject(), "option"));
                if (!any) continue;
            }
            out.add(g);
        }
        // A sort containing "price" orders by price, one containing "sale" by sales, any other
        // non-empty value by id, and an empty one keeps seed order; the order is ascending unless
        // sort_order is "desc".
        String sort = r.p("sort");
        String key = sort.contains("price") ? "price" : sort.contains("sale") ? "sales" : sort.isEmpty() ? "" : "id";
        return key.isEmpty() ? out : byOrder(out, key, !"desc".equalsIgnoreCase(r.p("sort_order", "asc")));
    }

    /** The options of the app's attribute filter, "attrId:valueId" pairs joined by ';'. */
    private static Set<String> chosenOptions(ShopServer.Req r) {
        Set<String> out = new HashSet<>();
        // Keeps what follows the first colon: "1:red;1:blue" gives {red, blue}, a pair without a
        // colon is kept whole, and an empty attr gives {""}, which search removes.
        for (String pair : r.p("attr").split("[;,]")) out.add(pair.substring(pair.indexOf(':') + 1));
        return out;
    }

    /**
     * Sorts a copy by the numeric field, so the seed list keeps its order; List.sort is stable, so
     * equal values stay in their input order.
     */
    private static List<JsonObject> byOrder(List<JsonObject> l, String key, boolean asc) {
        List<JsonObject> out = new ArrayList<>(l);
        Comparator<JsonObject> c = Comparator.comparingDouble(o -> d(o, key));
        out.sort(asc ? c : c.reversed());
        return out;
    }

    /**
     * The first-level id owning a second-level id, or "" for a first-level or unknown id.
     */
    private String parentCategory(String id) {
        for (JsonObject c : s.all("categories")) {
            for (JsonElement k : c.getAsJsonArray("children")) if (s(k.getAsJsonObject(), "id").equals(id)) return s(c, "id");
        }
        return "";
    }

    /**
     * Looks through both category levels; unknown ids give "".
     */
    private String categoryName(String id) {
        for (JsonObject c : s.all("categories")) {
            if (s(c, "id").equals(id)) return s(c, "name");
            for (JsonElement k : c.getAsJsonArray("children")) if (s(k.getAsJsonObject(), "id").equals(id)) return s(k.getAsJsonObject(), "name");
        }
        return "";
    }

    private JsonObject goods(String id) {
        return s.need("goods", "id", id);
    }

    /**
     * Goods whose original price is above the price, in seed order.
     */
    private List<JsonObject> discounted() {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject g : s.all("goods")) if (d(g, "orig_price") > d(g, "price")) l.add(g);
        return l;
    }

    /**
     * add_product_review appends reviews, so inserting each match at the front puts the newest
     * first.
     */
    private List<JsonObject> reviews(String productId) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject rv : s.all("reviews")) if (s(rv, "product_id").equals(productId)) l.add(0, rv);
        return l;
    }

    /**
     * Total stock over all skus; mallList marks an item ended when this is 0.
     */
    private static int stock(JsonObject g) {
        int n = 0;
        for (JsonElement k : g.getAsJsonArray("skus")) n += k.getAsJsonObject().get("stock").getAsInt();
        return n;
    }

    /**
     * Percentage off, rounded: original 20 and price 15 give round(25.0), so "25"; no reduction
     * gives "".
     */
    private static String discount(JsonObject g) {
        double o = d(g, "orig_price");
        return o > d(g, "price") ? Math.round((1 - d(g, "price") / o) * 100) + "" : "";
    }

    private JsonObject productList(List<JsonObject> goods) {
        return s.o("currency_symbol", "$", "product_list", mallList(goods));
    }

    /**
     * The list-item shape every product list uses; return_red_price is 5% of the price, so 30
     * gives money(1.5).
     */
    private JsonArray mallList(List<JsonObject> goods) {
        JsonArray out = new JsonArray();
        for (JsonObject g : goods) {
            out.add(s.o("product_id", s(g, "id"), "name", s(g, "name"), "image", img(s(g, "image")), "price", money(d(g, "price")),
                    "orig_price", money(d(g, "orig_price")), "discount", discount(g), "sales", s(g, "sales"),
                    "return_red_price", money(d(g, "price") * 0.05), "after_discount_price_text", "$" + money(d(g, "price")),
                    "end", stock(g) == 0));
        }
        return out;
    }

    /**
     * One entry per sku, its stock sent as the bookable count.
     */
    private JsonArray skuMap(JsonObject g) {
        JsonArray out = new JsonArray();
        for (JsonElement k : g.getAsJsonArray("skus")) {
            JsonObject sku = k.getAsJsonObject();
            out.add(s.o("skuId", s(sku, "sku"), "sku_option", s(sku, "option"), "price", money(d(sku, "price")), "canBookCount", sku.get("stock")));
        }
        return out;
    }

    /**
     * A single property whose values are the skus' options, every value sharing the goods image.
     */
    private JsonArray skuProps(JsonObject g) {
        JsonArray values = new JsonArray();
        for (JsonElement k : g.getAsJsonArray("skus")) {
            JsonObject sku = k.getAsJsonObject();
            values.add(s.o("spec_value_name", s(sku, "option"), "imageUrl", img(s(g, "image")), "spec_value_id", s(sku, "sku"), "spec_id", s(g, "prop")));
        }
        JsonArray out = new JsonArray();
        out.add(s.o("prop", s(g, "prop"), "value", values));
        return out;
    }

    /**
     * An empty sku id picks the only sku of a single-sku item; otherwise skuId may be a sku id or
     * an option name. Anything else, including empty with several skus, fails with 10002.
     */
    private JsonObject sku(JsonObject g, String skuId) {
        JsonArray skus = g.getAsJsonArray("skus");
        if (skuId.isEmpty() && skus.size() == 1) return skus.get(0).getAsJsonObject();
        for (JsonElement k : skus) {
            JsonObject sku = k.getAsJsonObject();
            if (s(sku, "sku").equals(skuId) || s(sku, "option").equals(skuId)) return sku;
        }
        throw fail("10002", "choose a valid option");
    }

    /** A product (and, for a cart line, the line's quantity and option) as the app's cart.Good. */
    private JsonObject goodView(JsonObject g, JsonObject line) {
        // Without a cart line the first sku stands for the item, with quantity 1 and not selected.
        // orig_price never falls below the sku price, and price_reduced is the goods-level saving,
        // floored at 0.
        JsonObject sku = line == null ? g.getAsJsonArray("skus").get(0).getAsJsonObject() : sku(g, s(line, "sku"));
        JsonObject st = s.find("stores", "shop_id", s(g, "store_id"));
        return s.o("cart_id", line == null ? "" : s(line, "cart_id"), "product_id", s(g, "id"), "name", s(g, "name"),
                "product_name", s(g, "name"), "image", img(s(g, "image")), "img", img(s(g, "image")),
                "price", money(d(sku, "price")), "orig_price", money(Math.max(d(sku, "price"), d(g, "orig_price"))),
                "discount", discount(g), "price_reduced", money(Math.max(0, d(g, "orig_price") - d(g, "price"))),
                "quantity", line == null ? 1 : line.get("quantity").getAsInt(), "sku", s(sku, "sku"), "attr_option", s(sku, "option"),
                "stock", sku.get("stock"), "store_id", s(g, "store_id"), "store_name", s(st, "shop_name"),
                "is_select", line == null ? 0 : line.get("selected").getAsBoolean() ? 1 : 0,
                "skuMap", skuMap(g), "skuProps", skuProps(g), "sales", s(g, "sales"));
    }

    /**
     * Keeps the first and last character: "Bobby" gives "B***y", while a name of 2 characters or
     * fewer only gets a trailing star, "Al" giving "Al*".
     */
    private static String mask(String name) {
        return name.length() <= 2 ? name + "*" : name.charAt(0) + "***" + name.charAt(name.length() - 1);
    }

    /**
     * Moves to tomorrow at 00:00:00 local time; milliseconds are not reset, so they cancel out in
     * the difference. At 23:59:30 the answer is 30.
     */
    private static long secondsToMidnight() {
        Calendar c = Calendar.getInstance();
        long nowMs = c.getTimeInMillis();
        c.add(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        return (c.getTimeInMillis() - nowMs) / 1000;
    }

    // ---- cart ----

    private void cart() {
        // Lists every cart line, but the totals cover only the selected lines; money_saved is the
        // original total minus the price total.
        on("/app/cart/GetCartProduct", r -> {
            JsonObject u = s.user(r);
            JsonArray out = new JsonArray();
            for (JsonObject l : s.mine("cart", u)) out.add(goodView(goods(s(l, "product_id")), l));
            double[] t = totals(selected(u, ""));
            return s.o("list", out, "orig_total_price", money(t[1]), "money_saved", money(t[1] - t[0]), "sym", "$");
        });
        // An item already in the cart with the same sku gets its quantity raised instead of a new
        // line, and the stock check covers the combined amount: 2 in the cart plus 3 more against
        // stock 4 fails with 10010. New lines start selected, with store_id from the request or
        // the goods item.
        on("/app/cart/AddToCart", r -> {
            JsonObject u = s.user(r);
            JsonObject g = goods(r.need("product_id"));
            JsonObject sku = sku(g, r.p("sku"));
            int qty = r.i("quantity", 1);
            if (qty < 1) throw fail("10002", "quantity must be at least 1");
            JsonObject line = null;
            for (JsonObject l : s.mine("cart", u)) {
                if (s(l, "product_id").equals(s(g, "id")) && s(l, "sku").equals(s(sku, "sku"))) line = l;
            }
            int total = qty + (line == null ? 0 : line.get("quantity").getAsInt());
            if (total > sku.get("stock").getAsInt()) throw fail("10010", "not enough stock");
            if (line == null) {
                line = s.o("cart_id", s.nextId("cart"), "uid", s(u, "id"), "product_id", s(g, "id"), "sku", s(sku, "sku"),
                        "store_id", r.p("store_id", s(g, "store_id")), "selected", true);
                s.arr("cart").add(line);
            }
            line.addProperty("quantity", total);
            return s.o("cart_num", cartNum(u), "num", s.mine("cart", u).size());
        });
        // Every id must be one of the caller's lines (10009); empty entries in the list are
        // skipped.
        on("/app/cart/DeleteCartProduct", r -> {
            JsonObject u = s.user(r);
            for (JsonObject l : lines(u, r.need("cart_ids"))) s.arr("cart").remove(l);
            return s.o("cart_num", cartNum(u), "num", s.mine("cart", u).size());
        });
        on("/app/cart/GetUserCartProductNum", r -> {
            JsonObject u = s.user(r);
            return s.o("cart_num", cartNum(u), "num", s.mine("cart", u).size());
        });
        // Exactly the named lines become selected and every other line of the user is cleared; an
        // empty list clears all. num counts the selected lines, unlike the other cart routes,
        // where it counts all lines.
        on("/app/cart/UpdateSelectType", r -> {
            JsonObject u = s.user(r);
            List<JsonObject> chosen = lines(u, r.p("cart_ids"));
            for (JsonObject l : s.mine("cart", u)) l.addProperty("selected", chosen.contains(l));
            return s.o("cart_num", cartNum(u), "num", chosen.size());
        });
        // Only the first id in cart_id is used. The sku and quantity default to the line's own,
        // the quantity must lie between 1 and the sku's stock, and the answer totals the selected
        // lines.
        on("/app/cart/UpdateCart", r -> {
            JsonObject u = s.user(r);
            JsonObject l = lines(u, r.need("cart_id")).get(0);
            JsonObject g = goods(s(l, "product_id"));
            JsonObject sku = sku(g, r.p("sku", s(l, "sku")));
            int qty = r.i("quantity", l.get("quantity").getAsInt());
            if (qty < 1) throw fail("10002", "quantity must be at least 1");
            if (qty > sku.get("stock").getAsInt()) throw fail("10010", "not enough stock");
            l.addProperty("sku", s(sku, "sku"));
            l.addProperty("quantity", qty);
            return editNum(selected(u, ""));
        });
        // The named lines, or the selected ones when cart_ids is empty.
        on("/app/cart/GetCartPrice", r -> {
            JsonObject u = s.user(r);
            return editNum(selected(u, r.p("cart_ids")));
        });
        // Users without orders get new_user_gift off, capped at the total: a gift of 5 on a cart
        // of 3 gives 3 off and nothing to pay. balance_total adds balance and red envelope.
        on("/app/cart/NewGetCartProduct", r -> {
            JsonObject u = s.user(r);
            double[] t = totals(selected(u, r.p("cart_ids")));
            double gift = s.mine("orders", u).isEmpty() ? Math.min(d(s.db, "new_user_gift"), t[0]) : 0;
            return s.o("give_new_user_price_str", gift > 0 ? "New user: -$" + money(gift) : "",
                    "balance_total", money(d(u, "balance") + d(u, "red_envelope")),
                    "after_discount_price_text_bottom", "$" + money(t[0] - gift));
        });
        on("/app/shipping/get_shipping_data", r -> s.o("transport", shipping(r.i("quantity", 1), r.d("price", 0))));
        // Codes are upper-cased before lookup. A code the user already holds returns that coupon
        // again, used or not; otherwise a new user coupon is stored, valid from now until the
        // seed's number of days from today.
        on("/app.php?/ConfirmOrder/checkCouponCode", r -> {
            JsonObject u = s.user(r);
            JsonObject c = s.find("coupons", "code", r.need("code").toUpperCase(Locale.ROOT));
            if (c == null) throw fail("10009", "no such coupon code");
            for (JsonObject uc : s.mine("ucoupons", u)) if (s(uc, "code").equals(s(c, "code"))) return coupon(uc);
            Calendar end = Calendar.getInstance();
            end.add(Calendar.DAY_OF_MONTH, c.get("days").getAsInt());
            JsonObject uc = s.o("uc_id", s.nextId("ucoupon"), "uid", s(u, "id"), "code", s(c, "code"), "money", d(c, "money"),
                    "limit", d(c, "limit"), "receive", now(), "end", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(end.getTime()), "used", "");
            s.arr("ucoupons").add(uc);
            return coupon(uc);
        });
    }

    /**
     * coupon_end_type is "1" once the coupon is used and "0" while it is free.
     */
    private JsonObject coupon(JsonObject uc) {
        return s.o("uc_id", s(uc, "uc_id"), "uc_receive_time", s(uc, "receive"), "uc_sn", s(uc, "code"),
                "coupon_type_money", money(d(uc, "money")), "coupon_type_limit", money(d(uc, "limit")),
                "coupon_end_time", s(uc, "end"), "coupon_end_type", s(uc, "used").isEmpty() ? "0" : "1");
    }

    /**
     * Counts units, not lines: lines of 2 and 3 give 5.
     */
    private int cartNum(JsonObject u) {
        int n = 0;
        for (JsonObject l : s.mine("cart", u)) n += l.get("quantity").getAsInt();
        return n;
    }

    /** The user's cart lines named in a comma list of ids (10009 for one that isn't theirs). */
    private List<JsonObject> lines(JsonObject u, String ids) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : ids.split(",")) {
            if (id.trim().isEmpty()) continue;
            JsonObject l = s.find("cart", "cart_id", id.trim());
            if (l == null || !s(l, "uid").equals(s(u, "id"))) throw fail("10009", "no such cart line " + id);
            out.add(l);
        }
        return out;
    }

    /** The named lines, or the selected ones when no ids are given. */
    private List<JsonObject> selected(JsonObject u, String ids) {
        if (!ids.trim().isEmpty()) return lines(u, ids);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : s.mine("cart", u)) if (l.get("selected").getAsBoolean()) out.add(l);
        return out;
    }

    /** {price total, original total, item count} of cart lines. */
    private double[] totals(List<JsonObject> lines) {
        double[] t = new double[3];
        for (JsonObject l : lines) {
            JsonObject g = goods(s(l, "product_id"));
            JsonObject sku = sku(g, s(l, "sku"));
            // The original total uses the larger of sku price and goods original price: sku 12,
            // original 15 and quantity 2 add 24 to t[0], 30 to t[1] and 2 to t[2].
            int q = l.get("quantity").getAsInt();
            t[0] += d(sku, "price") * q;
            t[1] += Math.max(d(sku, "price"), d(g, "orig_price")) * q;
            t[2] += q;
        }
        return t;
    }

    /**
     * The free-shipping threshold is the highest free_over among the shipping ways: with 50 and 30
     * in the cart the notice says Add $ and money(20); at 50 or more it says free.
     */
    private JsonObject editNum(List<JsonObject> lines) {
        double[] t = totals(lines);
        double free = 0;
        for (JsonObject w : s.all("shipping")) free = Math.max(free, d(w, "free_over"));
        return s.o("total_product", String.valueOf((int) t[2]), "total_price", money(t[0]), "orig_total_price", money(t[1]),
                "money_saved", money(t[1] - t[0]), "currency_abbr", "USD", "currency_symbol", "$",
                "notice", t[0] >= free ? "Free standard shipping" : "Add $" + money(free - t[0]) + " for free standard shipping");
    }

    /**
     * One entry per shipping way with the freight for this quantity and price; a fee of 0 shows as
     * "Free".
     */
    private JsonArray shipping(int qty, double price) {
        JsonArray out = new JsonArray();
        for (JsonObject w : s.all("shipping")) {
            double fee = freight(w, qty, price);
            String text = fee == 0 ? "Free" : "$" + money(fee);
            out.add(s.o("transport_id", s(w, "transport_id"), "name", s(w, "name"), "text", s(w, "delivery_time"),
                    "freight_now", money(fee), "freight_now_text", text, "freight_usd", money(fee), "freight_usd_text", text,
                    "freight_txt", text, "delivery_time", s(w, "delivery_time"), "initial_fee", money(d(w, "initial_fee")),
                    "continue_fee", money(d(w, "continue_fee"))));
        }
        return out;
    }

    /**
     * A way with free_over above 0 ships free from that price up; otherwise the first unit costs
     * initial_fee and each further one continue_fee, so initial 5, continue 2 and quantity 3 give
     * 5 + 2 × 2 = 9.
     */
    private static double freight(JsonObject way, int qty, double price) {
        if (d(way, "free_over") > 0 && price >= d(way, "free_over")) return 0;
        return d(way, "initial_fee") + d(way, "continue_fee") * Math.max(0, qty - 1);
    }

    // ---- orders ----

    private void orders() {
        // Validates the cart lines, the caller's address, the shipping way (default "1"), each
        // line's stock and an optional user coupon, which must be the caller's, unused, and met by
        // the price total. Then stock drops, the lines leave the cart, the coupon is marked used,
        // the order is stored at status "0", and useBalance takes any balance or red envelope,
        // paying the order when nothing is left.
        on("/app/order/create", r -> {
            JsonObject u = s.user(r);
            List<JsonObject> lines = lines(u, r.need("cart_ids"));
            if (lines.isEmpty()) throw fail("10002", "cart_ids is required");
            JsonObject addr = s.find("addresses", "address_id", r.need("address_id"));
            if (addr == null || !s(addr, "uid").equals(s(u, "id"))) throw fail("10009", "no such address");
            JsonObject way = s.need("shipping", "transport_id", r.p("shipping_id", "1"));
            JsonArray items = new JsonArray();
            for (JsonObject l : lines) {
                JsonObject g = goods(s(l, "product_id"));
                JsonObject sku = sku(g, s(l, "sku"));
                int q = l.get("quantity").getAsInt();
                if (q > sku.get("stock").getAsInt()) throw fail("10010", s(g, "name") + ": not enough stock");
                items.add(s.o("order_goods_id", s.nextId("item"), "goods_id", s(g, "id"), "goods_name", s(g, "name"),
                        "sku_id", s(sku, "sku"), "sku_name", s(sku, "option"), "price", money(d(sku, "price")), "num", String.valueOf(q),
                        "image", s(g, "image"), "shop_id", s(g, "store_id")));
            }
            double[] t = totals(lines);
            double fee = freight(way, (int) t[2], t[0]);
            double off = 0;
            JsonObject uc = null;
            if (!r.p("user_coupon_id").isEmpty() && !"0".equals(r.p("user_coupon_id"))) {
                uc = s.find("ucoupons", "uc_id", r.p("user_coupon_id"));
                if (uc == null || !s(uc, "uid").equals(s(u, "id")) || !s(uc, "used").isEmpty()) throw fail("10009", "coupon not usable");
                if (t[0] < d(uc, "limit")) throw fail("10010", "order total below the coupon's limit");
                off = d(uc, "money");
            }
            for (JsonObject l : lines) {
                JsonObject sku = sku(goods(s(l, "product_id")), s(l, "sku"));
                sku.addProperty("stock", sku.get("stock").getAsInt() - l.get("quantity").getAsInt());
                s.arr("cart").remove(l);
            }
            if (uc != null) uc.addProperty("used", now());
            JsonObject o = s.o("order_id", s.nextId("order"), "type", "goods", "uid", s(u, "id"), "status", "0", "items", items,
                    "goods_money", t[0], "freight", fee, "coupon_money", off, "balance_pay", 0.0, "red_pay", 0.0,
                    "shipping_id", s(way, "transport_id"), "shipping_name", s(way, "name"), "address", addressView(addr),
                    "create_time", now(), "pay_time", "", "pay_method", "", "comment", "", "coupon_id", uc == null ? "" : s(uc, "uc_id"));
            // The order number is "P", the id and the last five digits of the clock in
            // milliseconds, so id 7 at a time ending 12345 gives "P712345". balance_sign hashes
            // order number and user id; the payment routes compare the sent sign with it.
            o.addProperty("order_no", "P" + s(o, "order_id") + System.currentTimeMillis() % 100000);
            o.addProperty("balance_sign", ShopServer.md5(s(o, "order_no") + ":" + s(u, "id")));
            s.arr("orders").add(o);
            // balance and red_envelope are either "1", meaning all the user holds, or an amount.
            useBalance(u, o, "1".equals(r.p("balance")) ? d(u, "balance") : r.d("balance", 0),
                    "1".equals(r.p("red_envelope")) ? d(u, "red_envelope") : r.d("red_envelope", 0));
            message(u, "2", "Order placed", "Order " + s(o, "order_no") + " was placed.");
            return payCompleted(o);
        });
        on("api:order.index/get_service_order_list", r -> orderList(r, "service"));
        on("api:order.index/get_goods_order_list", r -> orderList(r, "goods"));
        // Both detail keys share bigOrder; order() accepts an id or an order number of the
        // caller's.
        on(new String[]{"api:order.index/get_service_order_info", "api:order.index/get_goods_order_info"},
                r -> bigOrder(order(s.user(r), r.need("order_id"))));
        // Only status "0" can be cancelled; close returns stock, paid balance and red envelope and
        // frees the coupon.
        on("api:order.index/cancel", r -> {
            JsonObject u = s.user(r);
            JsonObject o = order(u, r.need("order_id"));
            if (!"0".equals(s(o, "status"))) throw fail("10010", "only unpaid orders can be cancelled");
            close(u, o);
            return new JsonObject();
        });
        // receive accepts status "1" or "2" and sets "4".
        on(new String[]{"api:order.index/confirm_receipt", "/app/my_order/confirm_receipt"}, r -> {
            JsonObject u = s.user(r);
            receive(u, order(u, r.need("order_id")));
            return new JsonObject();
        });
        // The order comes from order_id or, without it, from the order holding order_product_id.
        // Unpaid ("0") and closed ("5") orders can't be reviewed, each order item only once, and
        // the rating must be 1 to 5; the reviewer's nick name is stored masked.
        on("/app/my_order/add_product_review", r -> {
            JsonObject u = s.user(r);
            JsonObject o = r.p("order_id").isEmpty() ? orderOf(u, r.need("order_product_id")) : order(u, r.need("order_id"));
            if ("0".equals(s(o, "status")) || "5".equals(s(o, "status"))) throw fail("10010", "this order can't be reviewed");
            JsonObject item = item(o, r.p("order_product_id"), r.p("product_id"));
            if (s.find("reviews", "order_goods_id", s(item, "order_goods_id")) != null) throw fail("10010", "already reviewed");
            int rating = r.i("rating", 0);
            if (rating < 1 || rating > 5) throw fail("10002", "rating must be 1 to 5");
            s.arr("reviews").add(s.o("order_goods_id", s(item, "order_goods_id"), "product_id", s(item, "goods_id"),
                    "uid", s(u, "id"), "user_name", mask(s(u, "nick_name")), "rating", rating, "content", r.need("content"),
                    "image", r.p("image"), "add_time", now()));
            return new JsonObject();
        });
        // order_sn may be an order id or number; the comment replaces any earlier one.
        on("/app/pay/add_comment", r -> {
            JsonObject o = order(s.user(r), r.need("order_sn"));
            o.addProperty("comment", r.need("content"));
            return new JsonObject();
        });
        // Only status "0" or "1" allows a change. The order holds its own address object built by
        // addressView, so this edits that object and not the address book; consigner is first and
        // last name, trimmed.
        on("/app/my_order/change_order_detail_address", r -> {
            JsonObject o = order(s.user(r), r.need("order_id"));
            if (!"0".equals(s(o, "status")) && !"1".equals(s(o, "status"))) throw fail("10010", "the order has shipped");
            JsonObject a = o.getAsJsonObject("address");
            a.addProperty("consigner", (r.p("firstname") + " " + r.p("lastname")).trim());
            a.addProperty("mobile", phone(r.need("phone")));
            a.addProperty("address", r.need("address"));
            a.addProperty("province_name", r.p("state"));
            a.addProperty("city_name", r.p("city"));
            a.addProperty("postcode", r.p("postcode"));
            return new JsonObject();
        });
        // A parcel appears once a tracking number exists, which paid sets for goods orders;
        // is_change_address follows the same rule as change_order_detail_address.
        on("api:order.index/package_detail", r -> {
            JsonObject o = order(s.user(r), r.need("order_sn"));
            JsonArray parcels = new JsonArray();
            if (!s(o, "tracking").isEmpty()) {
                parcels.add(s.o("tracking_number_str", s(o, "tracking"), "shipping_query_website", url("/track/" + s(o, "tracking"))));
            }
            return s.o("order_id", s(o, "order_no"), "addtime", s(o, "create_time"), "paytime", s(o, "pay_time"),
                    "currency_abbr", "USD", "currency_symbol", "$", "payment_method", s(o, "pay_method"), "status", s(o, "status"),
                    "total", money(due(o)), "shipping_method", s(o, "shipping_name"), "parcel_data", parcels,
                    "is_change_address", "0".equals(s(o, "status")) || "1".equals(s(o, "status")) ? 1 : 0,
                    "product_list", items(o), "balance_sign", s(o, "balance_sign"), "time_left", timeLeft(o),
                    "shipping", s.o("status", s(o, "status"), "address", o.get("address")));
        });
        // pg_id is the order id or number; the tracking events are those event() recorded, or an
        // empty array before any.
        on("/app.php?/myAccount/OrderFeatured/wuliu_detail", r -> {
            JsonObject o = order(s.user(r), r.need("pg_id"));
            return s.o("shipping_method", s(o, "shipping_name"), "pg_code", r.p("pg_code", s(o, "tracking")),
                    "track_info", o.has("events") ? o.get("events") : new JsonArray());
        });
        // Order counts for statuses "0", "1", "2" and "4", plus the unread message count over all
        // categories.
        on("/app/account/get_column_red_dot", r -> {
            JsonObject u = s.user(r);
            JsonArray order = new JsonArray();
            for (String st : new String[]{"0", "1", "2", "4"}) {
                int n = 0;
                for (JsonObject o : s.mine("orders", u)) if (s(o, "status").equals(st)) n++;
                order.add(s.o("status", st, "num", n));
            }
            JsonArray head = new JsonArray();
            head.add(s.o("status", "message", "num", unread(u, "")));
            return s.o("order", order, "head", head);
        });
    }

    /**
     * The caller's orders of one type, newest first by putting each match at the front; an empty
     * status or one starting with "-" means all, 10 per page unless limit is sent.
     */
    private JsonArray orderList(ShopServer.Req r, String type) {
        JsonObject u = s.user(r);
        String st = r.p("order_status");
        // The order list screen names its states in words ("all", "unpaid", "paid"), the tabs by code.
        st = "all".equals(st) ? "" : "unpaid".equals(st) ? "0" : "paid".equals(st) ? "1" : st;
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : s.mine("orders", u)) {
            if (type.equals(s(o, "type")) && (st.isEmpty() || st.startsWith("-") || st.equals(s(o, "status")))) l.add(0, o);
        }
        JsonArray out = new JsonArray();
        for (JsonObject o : page(l, r.i("page", 1), r.i("limit", 10))) out.add(bigOrder(o));
        return out;
    }

    /** The user's order by id or by order number. */
    private JsonObject order(JsonObject u, String id) {
        JsonObject o = s.find("orders", "order_id", id);
        // Tried as order id first, then as order number; another user's order gives the same 10009
        // as a missing one.
        if (o == null) o = s.find("orders", "order_no", id);
        if (o == null || !s(o, "uid").equals(s(u, "id"))) throw fail("10009", "no such order");
        return o;
    }

    /** The user's order holding this order item (the comment screen knows only the item). */
    private JsonObject orderOf(JsonObject u, String itemId) {
        for (JsonObject o : s.mine("orders", u)) {
            for (JsonElement e : o.getAsJsonArray("items")) if (s(e.getAsJsonObject(), "order_goods_id").equals(itemId)) return o;
        }
        throw fail("10009", "no such order item");
    }

    /**
     * Matches the item id, or, when none is sent, the first item of that product.
     */
    private JsonObject item(JsonObject o, String itemId, String productId) {
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonObject i = e.getAsJsonObject();
            if (s(i, "order_goods_id").equals(itemId) || itemId.isEmpty() && s(i, "goods_id").equals(productId)) return i;
        }
        throw fail("10009", "no such item in the order");
    }

    /** What is left to pay. */
    private static double due(JsonObject o) {
        // Goods 40, freight 5, coupon 10 and balance 20 give 15; the result never drops below 0.
        return Math.max(0, d(o, "goods_money") + d(o, "freight") - d(o, "coupon_money") - d(o, "balance_pay") - d(o, "red_pay"));
    }

    /**
     * Unpaid orders count down 30 minutes from create_time: made at 10:00:00 and asked at 10:20:00
     * gives 600 seconds; other statuses and unreadable times give 0.
     */
    private static long timeLeft(JsonObject o) {
        if (!"0".equals(s(o, "status"))) return 0;
        try {
            long made = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(s(o, "create_time")).getTime();
            return Math.max(0, (made + 30 * 60 * 1000L - System.currentTimeMillis()) / 1000);
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    private JsonArray items(JsonObject o) {
        JsonArray out = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonObject i = e.getAsJsonObject();
            // Each item's total is price times quantity, so price 12.5 and num 2 give 25.
            double sum = d(i, "price") * Integer.parseInt(s(i, "num"));
            // The appointment is looked up per order, so every item of a service order carries the
            // same appointment id, status, date and time.
            JsonObject appoint = s.find("appoints", "order_id", s(o, "order_id"));
            out.add(s.o("order_goods_id", s(i, "order_goods_id"), "shop_id", s(i, "shop_id"), "goods_id", s(i, "goods_id"),
                    "goods_name", s(i, "goods_name"), "sku_id", s(i, "sku_id"), "sku_name", s(i, "sku_name"), "price", s(i, "price"),
                    "num", s(i, "num"), "pic_cover_big", img(s(i, "image")), "pic_cover_small", img(s(i, "image")),
                    "goods_money", money(sum), "offservice_name", s(i, "goods_name"), "offservice_money", money(sum),
                    "create_date", s(o, "create_time"), "appoint_id", s(appoint, "appoint_id"), "appoint_status", s(appoint, "status"),
                    "appoint_offservice_date", s(appoint, "date"), "appoint_offservice_time", s(appoint, "time"),
                    "appoint_money", money(sum)));
        }
        return out;
    }

    /** The order's time in Unix seconds, as the service order list reads it. */
    private static String stamp(JsonObject o) {
        try {
            // An unreadable create_time is passed on as it is.
            return String.valueOf(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(s(o, "create_time")).getTime() / 1000);
        } catch (java.text.ParseException e) {
            return s(o, "create_time");
        }
    }

    /**
     * Service orders carry their own shop_id; goods orders take the first item's shop. order_money
     * is goods plus freight less coupon, pay_money what is still due after balance and red
     * envelope, and the items go out under both list names.
     */
    private JsonObject bigOrder(JsonObject o) {
        JsonObject a = o.has("address") ? o.getAsJsonObject("address") : new JsonObject();
        JsonArray items = items(o);
        String shop = s(o, "shop_id").isEmpty() ? s(items.get(0).getAsJsonObject(), "shop_id") : s(o, "shop_id");
        JsonObject st = s.find("stores", "shop_id", shop);
        return s.o("order_id", s(o, "order_id"), "order_no", s(o, "order_no"), "order_status", s(o, "status"),
                "create_time", "service".equals(s(o, "type")) ? stamp(o) : s(o, "create_time"), "pay_time", s(o, "pay_time"),
                "goods_money", money(d(o, "goods_money")),
                "shipping_money", money(d(o, "freight")), "coupon_money", money(d(o, "coupon_money")),
                "order_money", money(d(o, "goods_money") + d(o, "freight") - d(o, "coupon_money")), "pay_money", money(due(o)),
                "shop_name", s(st, "shop_name"), "live_store_address", s(st, "address"), "live_store_tel", s(st, "phone"),
                "receiver_name", s(a, "consigner"), "receiver_mobile", s(a, "mobile"), "receiver_address", s(a, "address"),
                "province_name", s(a, "province_name"), "city_name", s(a, "city_name"), "district_name", s(a, "district_name"),
                "order_goods_list", items, "order_offservice_list", items, "balance_sign", s(o, "balance_sign"),
                "time_left", timeLeft(o));
    }

    /**
     * The receipt: total is before balance and red envelope, and the cash back shown is 5% of
     * goods less coupon, (40 − 10) × 0.05 = 1.5.
     */
    private JsonObject payCompleted(JsonObject o) {
        JsonArray desc = new JsonArray();
        for (String t : new String[]{"Order number: ", "Thank you for your order.", "We will ship it soon.",
                "You can follow it under My orders.", "Questions? Call " + s(s.db.getAsJsonObject("about"), "web_phone")}) desc.add(t);
        JsonArray cart = new JsonArray();
        for (String t : new String[]{"Cart", "Items", "Shipping", "Total: "}) cart.add(t);
        double back = (d(o, "goods_money") - d(o, "coupon_money")) * 0.05;
        return s.o("order_sn", s(o, "order_no"), "order_id", s(o, "order_id"),
                "total", money(d(o, "goods_money") + d(o, "freight") - d(o, "coupon_money")), "addtime", s(o, "create_time"),
                "paytime", s(o, "pay_time"), "currency_abbr", "USD", "currency_symbol", "$", "product_list", items(o),
                "balance_sign", s(o, "balance_sign"), "pop_head", "You get", "pop_price", "$" + money(back),
                "pop_foot", "back as red envelope", "shipping_name", s(o, "shipping_name"), "status", s(o, "status"),
                "lang", s.o("desc", desc, "shop_cart", cart));
    }

    /** Takes up to these amounts of balance and red envelope toward the order; pays it when nothing is left. */
    private void useBalance(JsonObject u, JsonObject o, double balance, double red) {
        if (balance < 0 || red < 0) throw fail("10002", "invalid amount");
        // Red envelope is used first, capped by what is asked, what the user holds and what is
        // due; the checks on the next line throw before anything changes, allowing 1e-9 for
        // rounding.
        double useRed = Math.min(Math.min(red, d(u, "red_envelope")), due(o));
        if (red > d(u, "red_envelope") + 1e-9 || balance > d(u, "balance") + 1e-9) throw fail("10010", "not enough balance");
        o.addProperty("red_pay", d(o, "red_pay") + useRed);
        // Balance covers only what the red envelope left: with 30 due, red 10 and balance 100
        // asked, 10 red and 20 balance are used.
        double useBal = Math.min(balance, due(o));
        o.addProperty("balance_pay", d(o, "balance_pay") + useBal);
        u.addProperty("red_envelope", d(u, "red_envelope") - useRed);
        u.addProperty("balance", d(u, "balance") - useBal);
        if (useBal > 0) log(u, "1", "Order payment", -useBal, s(o, "order_no"));
        if (useRed > 0) log(u, "2", "Order payment", -useRed, s(o, "order_no"));
        // Less than half a cent left counts as paid.
        if (due(o) < 0.005) paid(u, o, "balance");
    }

    /**
     * Moves the order to "1" and awards whole points for goods less coupon, 39.9 − 10 = 29.9
     * giving 29. Goods orders get tracking number "TN" plus the order number, and a linked
     * appointment becomes "1".
     */
    private void paid(JsonObject u, JsonObject o, String method) {
        o.addProperty("status", "1");
        o.addProperty("pay_time", now());
        o.addProperty("pay_method", method);
        int points = (int) (d(o, "goods_money") - d(o, "coupon_money"));
        u.addProperty("point", u.get("point").getAsInt() + points);
        log(u, "point", "Points for order " + s(o, "order_no"), points, s(o, "order_no"));
        event(o, "Paid");
        if ("goods".equals(s(o, "type"))) o.addProperty("tracking", "TN" + s(o, "order_no"));
        JsonObject a = s.find("appoints", "order_id", s(o, "order_id"));
        if (a != null) a.addProperty("status", "1");
        message(u, "2", "Payment received", "Order " + s(o, "order_no") + " is paid.");
    }

    /** Closes an order: stock back, balance and red envelope back, coupon free again. */
    private void close(JsonObject u, JsonObject o) {
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonObject i = e.getAsJsonObject();
            JsonObject g = s.find("goods", "id", s(i, "goods_id"));
            // The type check keeps service items from changing goods stock even when a service id
            // equals a goods id.
            if (g != null && "goods".equals(s(o, "type"))) {
                JsonObject sku = sku(g, s(i, "sku_id"));
                sku.addProperty("stock", sku.get("stock").getAsInt() + Integer.parseInt(s(i, "num")));
            }
        }
        refund(u, o);
        JsonObject uc = s.find("ucoupons", "uc_id", s(o, "coupon_id"));
        if (uc != null) uc.addProperty("used", "");
        // Status "5" is closed; the linked appointment becomes "9", which booked and slotsLeft
        // skip, freeing its slot.
        o.addProperty("status", "5");
        event(o, "Closed");
        JsonObject a = s.find("appoints", "order_id", s(o, "order_id"));
        if (a != null) a.addProperty("status", "9");
        message(u, "2", "Order closed", "Order " + s(o, "order_no") + " was closed.");
    }

    /**
     * Gives back what the order took from balance and red envelope and zeroes those fields, so
     * due() rises back to the full amount.
     */
    private void refund(JsonObject u, JsonObject o) {
        double bal = d(o, "balance_pay");
        double red = d(o, "red_pay");
        u.addProperty("balance", d(u, "balance") + bal);
        u.addProperty("red_envelope", d(u, "red_envelope") + red);
        if (bal > 0) log(u, "1", "Refund", bal, s(o, "order_no"));
        if (red > 0) log(u, "2", "Refund", red, s(o, "order_no"));
        o.addProperty("balance_pay", 0.0);
        o.addProperty("red_pay", 0.0);
    }

    /**
     * Only status "1" or "2" can be received; the order becomes "4" and a linked appointment "2".
     */
    private void receive(JsonObject u, JsonObject o) {
        if (!"1".equals(s(o, "status")) && !"2".equals(s(o, "status"))) throw fail("10010", "the order is not on its way");
        o.addProperty("status", "4");
        event(o, "Received");
        JsonObject a = s.find("appoints", "order_id", s(o, "order_id"));
        if (a != null) a.addProperty("status", "2");
        message(u, "2", "Order complete", "Order " + s(o, "order_no") + " is complete.");
    }

    /**
     * Creates the events list on first use. now() is split at positions 10 and 11 into date and
     * time, the same layout create_time is parsed with.
     */
    private void event(JsonObject o, String what) {
        if (!o.has("events")) o.add("events", new JsonArray());
        String t = now();
        o.getAsJsonArray("events").add(s.o("date", t.substring(0, 10), "time", t.substring(11), "info", what,
                "week", new SimpleDateFormat("EEE", Locale.US).format(new java.util.Date())));
    }

    // ---- payment ----

    private void pay() {
        // Every payment method, each priced at what is still due.
        on("/app/pay/get_method_list", r -> {
            JsonObject o = order(s.user(r), r.need("order_sn"));
            JsonArray l = new JsonArray();
            for (JsonObject m : s.all("pay_methods")) {
                l.add(s.o("pm_id", s(m, "pm_id"), "payment_method", s(m, "payment_method"), "desc", s(m, "desc"),
                        "currency_symbol", "$", "currency_abbr", "USD", "currency_total", money(due(o))));
            }
            return s.o("list", l, "total", money(due(o)), "currency_symbol", "$", "currency_abbr", "USD",
                    "order_sn", s(o, "order_no"), "balance_sign", s(o, "balance_sign"), "time_left", timeLeft(o));
        });
        // The order must be unpaid. pay_sign and amount are checked only when sent, the amount
        // within half a cent of what is due. A balance method pays the whole due from balance at
        // once, failing with 10010 when it is short; other methods get addresses under /pay/ for
        // their type.
        on("/app/pay/create", r -> {
            JsonObject u = s.user(r);
            JsonObject o = order(u, r.need("order_sn"));
            unpaid(o);
            JsonObject m = s.need("pay_methods", "pm_id", r.need("pm_id"));
            if (!r.p("pay_sign").isEmpty() && !r.p("pay_sign").equals(s(o, "balance_sign"))) throw fail("10004", "pay_sign error");
            if (!r.p("amount").isEmpty() && Math.abs(r.d("amount", -1) - due(o)) > 0.005) throw fail("10002", "amount does not match the order");
            if ("balance".equals(s(m, "type"))) {
                useBalance(u, o, due(o), 0);
                return s.o("pm_id", s(m, "pm_id"), "notify_url", "", "pay_url", url("/pay/result?order_sn=" + s(o, "order_no")));
            }
            return s.o("pm_id", s(m, "pm_id"), "notify_url", url("/pay/notify/" + s(m, "type")),
                    "pay_url", url("/pay/" + s(m, "type") + "?order_sn=" + s(o, "order_no") + "&amount=" + money(due(o))));
        });
        // Finds the order by id, else by order number, and builds payment parameters: a nonce from
        // the md5 of order number and nanosecond clock, the time in seconds, the prepay id "wx"
        // plus the order number, and an md5 sign over prepay id, nonce and time.
        on("api:order.pay/index", r -> {
            JsonObject o = s.find("orders", "order_id", r.need("order_id"));
            if (o == null) o = s.need("orders", "order_no", r.p("order_id"));
            unpaid(o);
            String type = r.p("payment_type", "2"); // the app's codes: 1 WeChat, 2 Alipay
            String nonce = ShopServer.md5(s(o, "order_no") + System.nanoTime()).substring(0, 16);
            String ts = String.valueOf(System.currentTimeMillis() / 1000);
            String prepay = "wx" + s(o, "order_no");
            String aliStr = "out_trade_no=" + s(o, "order_no") + "&total_amount=" + money(due(o)) + "&subject=Order " + s(o, "order_no");
            return s.o("order_id", s(o, "order_id"), "payment_type", type, "payType", type, "ali_pay_str", aliStr,
                    "appid", "shop-app", "partnerid", "shop-partner", "prepay_id", prepay, "packageq", "Sign=WXPay",
                    "nonce_str", nonce, "timestamp", ts, "sign", ShopServer.md5(prepay + nonce + ts),
                    "notifyUrl", url("/pay/notify/" + type), "result", "", "resultStatus", "");
        });
        // Applies up to the sent balance and red envelope amounts; to_pay is 0 when that settled
        // the order.
        on("/app/account/payment_balance", r -> {
            JsonObject u = s.user(r);
            JsonObject o = order(u, r.need("order_sn"));
            unpaid(o);
            if (!r.p("balance_sign").equals(s(o, "balance_sign"))) throw fail("10004", "balance_sign error");
            useBalance(u, o, r.d("balance", 0), r.d("red_envelope", 0));
            return s.o("to_pay", due(o) < 0.005 ? 0 : 1, "order_sn", s(o, "order_no"));
        });
        // Undoes the balance and red envelope taken from an unpaid order; to_pay is then the full
        // amount due.
        on("/app/account/return_balance", r -> {
            JsonObject u = s.user(r);
            JsonObject o = order(u, r.need("order_sn"));
            unpaid(o);
            if (!r.p("balance_sign").equals(s(o, "balance_sign"))) throw fail("10004", "balance_sign error");
            refund(u, o);
            return s.o("to_pay", money(due(o)), "order_sn", s(o, "order_no"));
        });
        on("/app/pay/completed", r -> {
            JsonObject o = order(s.user(r), r.need("order_sn"));
            if ("0".equals(s(o, "status")) || "5".equals(s(o, "status"))) throw fail("10010", "the order is not paid");
            return payCompleted(o);
        });
        // Cash back is 5% of goods less coupon, rounded to cents: 30 gives round(150) / 100 =
        // 1.50. It is credited once per order, marked by red_opened; later calls show the amount
        // again without paying it.
        on("/app/pay/new_pay_completed_open_red_envelope", r -> {
            JsonObject u = s.user(r);
            JsonObject o = order(u, r.need("order_sn"));
            if ("0".equals(s(o, "status")) || "5".equals(s(o, "status"))) throw fail("10010", "the order is not paid");
            double back = Math.round((d(o, "goods_money") - d(o, "coupon_money")) * 5) / 100.0;
            if (s(o, "red_opened").isEmpty()) {
                o.addProperty("red_opened", now());
                u.addProperty("red_envelope", d(u, "red_envelope") + back);
                log(u, "2", "Red envelope for order " + s(o, "order_no"), back, s(o, "order_no"));
            }
            return s.o("status", 1, "str_head", "You got", "price", money(back), "str_foot", "in red envelopes",
                    "url", url("/static/redpackage_use.html"), "str_button", "OK", "action_button", 0, "first_mark", 0);
        });
        // Takes the last order in the user's list that is neither unpaid nor closed and shows its
        // 5% cash back without crediting it.
        on("/app/account/get_user_buy_return", r -> {
            JsonObject u = s.user(r);
            JsonObject last = null;
            for (JsonObject o : s.mine("orders", u)) if (!"0".equals(s(o, "status")) && !"5".equals(s(o, "status"))) last = o;
            double back = last == null ? 0 : Math.round((d(last, "goods_money") - d(last, "coupon_money")) * 5) / 100.0;
            return s.o("order_sn", last == null ? "" : s(last, "order_no"), "pop_head", "Cash back", "pop_price", "$" + money(back),
                    "pop_foot", "goes to your red envelopes");
        });
    }

    /**
     * Status "0" is the only payable state; any other gives 10010.
     */
    private static void unpaid(JsonObject o) {
        if (!"0".equals(s(o, "status"))) throw fail("10010", "the order is not awaiting payment");
    }

    // ---- stores, services, appointments ----

    private void stores() {
        // Stores nearest first, filtered by keyword, province and city ("0" or empty means any),
        // 10 per page unless page_size is sent.
        on("api:shop.index/store_list", r -> {
            List<JsonObject> l = storesNear(r.d("longitude", 0), r.d("latitude", 0), r.p("keyword"), r.p("province_id"), r.p("city_id"));
            JsonArray out = new JsonArray();
            for (JsonObject st : page(l, r.i("page", 1), r.i("page_size", 10))) out.add(store(st));
            return out;
        });
        on("api:shop.index/store_detail", r -> store(s.need("stores", "shop_id", r.need("shop_id"))));
        on("api:shop.index/offservice_list", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject sv : s.all("services")) {
                if (r.p("category_id").isEmpty() || r.p("category_id").equals(s(sv, "category_id"))) out.add(serviceType(sv));
            }
            return out;
        });
        // is_fav only for a signed-in user; shop_phone comes from the optional shop_id. The
        // options go out three ways: the names as list, the values under one property, and sku_arr
        // with prices.
        on("api:shop.index/offservice_detail", r -> {
            JsonObject sv = s.need("services", "offservice_id", r.need("offservice_id"));
            JsonObject u = s.optUser(r);
            JsonArray titles = new JsonArray();
            for (JsonElement k : sv.getAsJsonArray("skus")) titles.add(s(k.getAsJsonObject(), "name"));
            JsonObject st = s.find("stores", "shop_id", r.p("shop_id"));
            JsonArray pics = new JsonArray();
            pics.add(img(s(sv, "pic")));
            JsonArray values = new JsonArray();
            for (JsonElement k : sv.getAsJsonArray("skus")) {
                JsonObject sku = k.getAsJsonObject();
                values.add(s.o("spec_value_name", s(sku, "name"), "imageUrl", img(s(sv, "pic")), "spec_value_id", s(sku, "sku_id"), "spec_id", s(sv, "prop")));
            }
            JsonArray spec = new JsonArray();
            spec.add(s.o("prop", s(sv, "prop"), "value", values));
            return s.o("offservice_id", s(sv, "offservice_id"), "offservice_name", s(sv, "offservice_name"), "picture_img", pics,
                    "price", money(minPrice(sv)), "description", s(sv, "description"),
                    "is_fav", u != null && fav(u, "service", s(sv, "offservice_id")) != null,
                    "shop_phone", s(st, "phone"), "list", titles, "offservice_spec_format", spec, "sku_arr", skus(sv));
        });
        on("api:shop.index/getoffservice_sku", r -> {
            JsonObject sv = s.need("services", "offservice_id", r.need("offservice_id"));
            // the app's "spec_id:spec_value_id" selection; none chosen yet gives the first option
            String attr = r.p("attr_str");
            for (JsonElement k : sv.getAsJsonArray("skus")) {
                JsonObject sku = k.getAsJsonObject();
                // A bare sku id or an option name also selects the sku.
                if (attr.isEmpty() || attr.equals(s(sku, "sku_id")) || attr.equals(s(sku, "name")) || attr.endsWith(":" + s(sku, "sku_id"))) {
                    return s.o("sku_id", s(sku, "sku_id"), "sku_name", s(sku, "name"), "price", money(d(sku, "price")), "picture", img(s(sv, "pic")));
                }
            }
            throw fail("10002", "choose a valid option");
        });
        // s.user(r) is called for its token check only. A voucher without offservice_id fits every
        // service; week_num 0 accepts every voucher, otherwise the voucher's weekdays must include
        // it. Validity runs from today for the seed's number of days.
        on("api:discounts.index/my_service_coupon_list", r -> {
            s.user(r);
            String sv = r.p("offservice_id");
            int week = r.i("week_num", 0);
            JsonArray out = new JsonArray();
            Calendar c = Calendar.getInstance();
            String start = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime());
            for (JsonObject v : s.all("service_coupons")) {
                if (!s(v, "offservice_id").isEmpty() && !sv.isEmpty() && !sv.equals(s(v, "offservice_id"))) continue;
                boolean day = week == 0;
                for (JsonElement w : v.getAsJsonArray("weekdays")) day |= w.getAsInt() == week;
                if (!day) continue;
                Calendar end = Calendar.getInstance();
                end.add(Calendar.DAY_OF_MONTH, v.get("days").getAsInt());
                // the app's discount is a rate (0.8 for 80%); these cash vouchers carry 0
                out.add(s.o("voucher_id", s(v, "voucher_id"), "voucher_name", s(v, "voucher_name"), "discount", "0",
                        "desc", d(v, "limit") > 0 ? "Orders over $" + money(d(v, "limit")) : "No minimum",
                        "start_time", start, "end_time", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(end.getTime())));
            }
            return s.o("list", out);
        });
        on("api:shop.index/shop_basic_info", r -> {
            JsonObject u = s.user(r);
            JsonObject st = s.need("stores", "shop_id", r.need("shop_id"));
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            Calendar c = Calendar.getInstance();
            try {
                if (!r.p("date").isEmpty()) c.setTime(f.parse(r.p("date")));
            } catch (java.text.ParseException e) {
                throw fail("10002", "date must be yyyy-MM-dd");
            }
            // the day's hourly slots from the store's opening hour; date_count 1 marks a booked slot
            String date = f.format(c.getTime());
            // The opening hour is the first two characters of workingtime, so one starting "09"
            // gives 9 and slot i is open + i o'clock; booked compares the time with ":00" added,
            // "09:00" checking "09:00:00".
            int open = Integer.parseInt(s(st, "workingtime").substring(0, 2));
            JsonArray days = new JsonArray();
            for (int i = 0; i < s.db.get("slots_per_day").getAsInt(); i++) {
                String time = String.format(Locale.US, "%02d:00", open + i);
                days.add(s.o("date", time, "year", date, "date_count", booked(s(st, "shop_id"), date, time + ":00") ? 1 : 0));
            }
            JsonArray pets = new JsonArray();
            for (JsonObject p : s.mine("pets", u)) pets.add(pet(p));
            return s.o("date_list", days, "pet_list", pets);
        });
        // Checks in order: the store offers the service's category, the sku exists, a slot is free
        // that day, the time isn't booked, the pet is the caller's when sent, the contact phone is
        // well formed, and a voucher fits this service and price. Then a service order at "0" is
        // stored, its voucher discount capped at the price, plus an appointment at "1".
        on("api:shop.index/shop_appointment", r -> {
            JsonObject u = s.user(r);
            JsonObject st = s.need("stores", "shop_id", r.need("shop_id"));
            JsonObject sv = s.need("services", "offservice_id", r.need("offservice_id"));
            if (!offers(st, s(sv, "category_id"))) throw fail("10009", "the store does not offer this service");
            JsonObject sku = null;
            for (JsonElement k : sv.getAsJsonArray("skus")) if (s(k.getAsJsonObject(), "sku_id").equals(r.need("offservice_sku_id"))) sku = k.getAsJsonObject();
            if (sku == null) throw fail("10002", "choose a valid option");
            String date = r.need("appoint_offservice_date");
            if (slotsLeft(s(st, "shop_id"), date) <= 0) throw fail("10010", "no free time on " + date);
            if (booked(s(st, "shop_id"), date, r.p("appoint_offservice_time"))) throw fail("10010", "this time is already booked");
            if (!r.p("pet_id").isEmpty()) {
                JsonObject p = s.find("pets", "pet_id", r.p("pet_id"));
                if (p == null || !s(p, "uid").equals(s(u, "id"))) throw fail("10009", "no such pet");
            }
            phone(r.need("contact_tel"));
            double off = 0;
            if (!r.p("voucher_id").isEmpty() && !"0".equals(r.p("voucher_id"))) {
                JsonObject v = s.need("service_coupons", "voucher_id", r.p("voucher_id"));
                if (!s(v, "offservice_id").isEmpty() && !s(v, "offservice_id").equals(s(sv, "offservice_id"))) throw fail("10010", "voucher not for this service");
                if (d(sku, "price") < d(v, "limit")) throw fail("10010", "price below the voucher's limit");
                off = d(v, "discount");
            }
            JsonArray items = new JsonArray();
            items.add(s.o("order_goods_id", s.nextId("item"), "goods_id", s(sv, "offservice_id"), "goods_name", s(sv, "offservice_name"),
                    "sku_id", s(sku, "sku_id"), "sku_name", s(sku, "name"), "price", money(d(sku, "price")), "num", "1",
                    "image", s(sv, "pic"), "shop_id", s(st, "shop_id")));
            JsonObject o = s.o("order_id", s.nextId("order"), "type", "service", "uid", s(u, "id"), "status", "0", "items", items,
                    "goods_money", d(sku, "price"), "freight", 0.0, "coupon_money", Math.min(off, d(sku, "price")), "balance_pay", 0.0,
                    "red_pay", 0.0, "shop_id", s(st, "shop_id"), "create_time", now(), "pay_time", "", "pay_method", "", "comment", r.p("memo"));
            // Service orders use "S" plus the id and the last five clock digits, like the "P"
            // goods numbers.
            o.addProperty("order_no", "S" + s(o, "order_id") + System.currentTimeMillis() % 100000);
            o.addProperty("balance_sign", ShopServer.md5(s(o, "order_no") + ":" + s(u, "id")));
            s.arr("orders").add(o);
            JsonObject a = s.o("appoint_id", s.nextId("appoint"), "uid", s(u, "id"), "order_id", s(o, "order_id"), "shop_id", s(st, "shop_id"),
                    "pet_id", r.p("pet_id"), "date", date, "time", r.p("appoint_offservice_time"), "status", "1",
                    "contact_name", r.need("contact_name"), "contact_tel", r.p("contact_tel"));
            s.arr("appoints").add(a);
            message(u, "2", "Appointment booked", s(sv, "offservice_name") + " at " + s(st, "shop_name") + " on " + date);
            JsonArray out = new JsonArray();
            out.add(s.o("order_id", s(o, "order_id"), "order_no", s(o, "order_no"), "appoint_id", s(a, "appoint_id"), "pay_money", money(due(o))));
            return out;
        });
        on("api:shop.index/appoint_list", r -> {
            JsonObject u = s.user(r);
            String st = r.p("appoint_status");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject a : s.mine("appoints", u)) {
                // The app's tabs: "0" all, "1" booked, "2" done (cancelled ones are "9").
                if (st.isEmpty() || st.startsWith("-") || "0".equals(st) || st.equals(s(a, "status"))) l.add(0, a);
            }
            JsonArray out = new JsonArray();
            // Each entry is the linked order's first item with the appointment's status laid over
            // it.
            for (JsonObject a : page(l, r.i("page", 1), r.i("limit", 10))) {
                JsonObject item = items(s.need("orders", "order_id", s(a, "order_id"))).get(0).getAsJsonObject();
                item.addProperty("appoint_status", s(a, "status"));
                out.add(item);
            }
            return out;
        });
        // Done ("2") and cancelled ("9") appointments can't be cancelled; otherwise the whole
        // order closes, which refunds and sets the appointment to "9".
        on("api:shop.index/appoint_cancel", r -> {
            JsonObject u = s.user(r);
            JsonObject a = s.find("appoints", "appoint_id", r.need("appoint_id"));
            if (a == null || !s(a, "uid").equals(s(u, "id"))) throw fail("10009", "no such appointment");
            if ("2".equals(s(a, "status")) || "9".equals(s(a, "status"))) throw fail("10010", "the appointment is over");
            close(u, s.need("orders", "order_id", s(a, "order_id")));
            return new JsonObject();
        });
        // Adding twice keeps one favourite; the service must exist, and the store id is stored as
        // sent. The answer is the text "1".
        on("api:shop.index/addservicefav", r -> {
            JsonObject u = s.user(r);
            s.need("services", "offservice_id", r.need("s_id"));
            if (fav(u, "service", r.p("s_id")) == null) {
                s.arr("favs").add(s.o("id", s.nextId("fav"), "uid", s(u, "id"), "type", "service", "target", r.p("s_id"), "shop_id", r.p("shop_id")));
            }
            return "1";
        });
        // Removing a missing favourite is not an error; the answer is the text "0".
        on("api:shop.index/cancelservicefav", r -> {
            JsonObject f = fav(s.user(r), "service", r.need("s_id"));
            if (f != null) s.arr("favs").remove(f);
            return "0";
        });
        // type "2" lists favourite services, anything else favourite products; store and article
        // favourites are left out.
        on("api:shop.index/fav_list", r -> {
            JsonObject u = s.user(r);
            JsonArray out = new JsonArray();
            boolean services = "2".equals(r.p("type"));
            for (JsonObject f : s.mine("favs", u)) {
                if ("service".equals(s(f, "type")) && services) {
                    JsonObject sv = s.need("services", "offservice_id", s(f, "target"));
                    out.add(s.o("goods_id", s(sv, "offservice_id"), "goods_name", s(sv, "offservice_name"), "offservice_name", s(sv, "offservice_name"),
                            "shop_id", s(f, "shop_id"), "price", money(minPrice(sv)), "offservice_money", money(minPrice(sv)),
                            "pic_cover_small", img(s(sv, "pic")), "pic_cover_big", img(s(sv, "pic")), "create_date", ""));
                } else if ("product".equals(s(f, "type")) && !services) {
                    JsonObject g = goods(s(f, "target"));
                    out.add(s.o("goods_id", s(g, "id"), "goods_name", s(g, "name"), "shop_id", s(g, "store_id"), "price", money(d(g, "price")),
                            "pic_cover_small", img(s(g, "image")), "pic_cover_big", img(s(g, "image")), "create_date", ""));
                }
            }
            return out;
        });
    }

    /**
     * A slot is taken by any non-cancelled appointment at the same store and date with exactly the
     * same time string.
     */
    private boolean booked(String shopId, String date, String time) {
        for (JsonObject a : s.all("appoints")) {
            if (s(a, "shop_id").equals(shopId) && s(a, "date").equals(date) && s(a, "time").equals(time) && !"9".equals(s(a, "status"))) return true;
        }
        return false;
    }

    /**
     * Daily capacity is slots_per_day minus the store's non-cancelled appointments that day,
     * whatever their times.
     */
    private int slotsLeft(String shopId, String date) {
        int used = 0;
        for (JsonObject a : s.all("appoints")) {
            if (s(a, "shop_id").equals(shopId) && s(a, "date").equals(date) && !"9".equals(s(a, "status"))) used++;
        }
        return s.db.get("slots_per_day").getAsInt() - used;
    }

    /** A store's page lists every service of the categories of its own services (offservice_list gets the category only). */
    private boolean offers(JsonObject st, String categoryId) {
        for (JsonElement e : st.getAsJsonArray("services")) if (s(s.need("services", "offservice_id", e.getAsString()), "category_id").equals(categoryId)) return true;
        return false;
    }

    /**
     * The cheapest sku price; a service without skus stays at Double.MAX_VALUE.
     */
    private static double minPrice(JsonObject sv) {
        double min = Double.MAX_VALUE;
        for (JsonElement k : sv.getAsJsonArray("skus")) min = Math.min(min, d(k.getAsJsonObject(), "price"));
        return min;
    }

    private JsonArray skus(JsonObject sv) {
        JsonArray out = new JsonArray();
        for (JsonElement k : sv.getAsJsonArray("skus")) {
            JsonObject sku = k.getAsJsonObject();
            out.add(s.o("sku_id", s(sku, "sku_id"), "sku_name", s(sku, "name"), "price", money(d(sku, "price"))));
        }
        return out;
    }

    private JsonObject serviceType(JsonObject sv) {
        return s.o("offservice_id", s(sv, "offservice_id"), "offservice_name", s(sv, "offservice_name"),
                "pic_cover_small", img(s(sv, "pic")), "sku_arr", skus(sv), "price", money(minPrice(sv)));
    }

    /** Stores matching a keyword and region, nearest first, each with its distance from the point. */
    private List<JsonObject> storesNear(double lng, double lat, String keyword, String province, String city) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject st : s.all("stores")) {
            if (!keyword.isEmpty() && !s(st, "shop_name").toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT))
                    && !s(st, "address").toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT))) continue;
            if (!province.isEmpty() && !"0".equals(province) && !province.equals(s(st, "province_id"))) continue;
            if (!city.isEmpty() && !"0".equals(city) && !city.equals(s(st, "city_id"))) continue;
            JsonObject c = st.deepCopy();
            // Both coordinates 0 means no position: distance 0 for sorting and "" for display.
            double km = lng == 0 && lat == 0 ? 0 : km(lat, lng, d(st, "latitude"), d(st, "longitude"));
            c.addProperty("km", km);
            // Metres, rounded: 1.2345 km gives "1235".
            c.addProperty("distance", lng == 0 && lat == 0 ? "" : String.valueOf(Math.round(km * 1000)));
            out.add(c);
        }
        // The sort is stable, so without a position the stores keep seed order.
        out.sort(Comparator.comparingDouble(o -> d(o, "km")));
        return out;
    }

    /**
     * Haversine distance; 12742 is twice an Earth radius of 6371 km.
     */
    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double p = Math.PI / 180;
        double a = 0.5 - Math.cos((lat2 - lat1) * p) / 2 + Math.cos(lat1 * p) * Math.cos(lat2 * p) * (1 - Math.cos((lng2 - lng1) * p)) / 2;
        return 12742 * Math.asin(Math.sqrt(a));
    }

    /**
     * Service names and their distinct categories come from the store's service ids; province_id
     * also goes out under the key privoince_id, and distance is set only on storesNear's copies.
     */
    private JsonObject store(JsonObject st) {
        JsonArray services = new JsonArray();
        JsonArray cats = new JsonArray();
        Set<String> seen = new HashSet<>();
        for (JsonElement e : st.getAsJsonArray("services")) {
            JsonObject sv = s.need("services", "offservice_id", e.getAsString());
            services.add(s(sv, "offservice_name"));
            JsonObject c = s.find("service_categories", "category_id", s(sv, "category_id"));
            if (seen.add(s(c, "category_id"))) cats.add(s.o("category_id", s(c, "category_id"), "category_name", s(c, "category_name")));
        }
        JsonArray pics = new JsonArray();
        pics.add(img(s(st, "avatar") + "_front"));
        return s.o("shop_id", s(st, "shop_id"), "shop_name", s(st, "shop_name"), "shop_avatar", img(s(st, "avatar")),
                "picture_img", pics, "live_store_address", s(st, "address"), "live_store_tel", s(st, "phone"), "shop_phone", s(st, "phone"),
                "shop_workingtime", s(st, "workingtime"), "province_id", s(st, "province_id"), "privoince_id", s(st, "province_id"),
                "city_id", s(st, "city_id"), "city_name", regionName(s(st, "city_id")), "longitude", s(st, "longitude"),
                "latitude", s(st, "latitude"), "latitude_longitude", s(st, "latitude") + "," + s(st, "longitude"),
                "distance", s(st, "distance"), "is_redecorate", 0, "category_list", cats, "list", services);
    }

    // ---- collections ----

    private void collects() {
        // type "2", "store" or "shop" means a store, anything else a product; the target must
        // exist, and a repeat add keeps one entry. num counts all of the user's favourites of
        // every type.
        on("/app/my_wishlist/add", r -> {
            JsonObject u = s.user(r);
            String type = favType(r.p("type"));
            String id = r.need("collect_id");
            if ("store".equals(type)) s.need("stores", "shop_id", id);
            else goods(id);
            if (fav(u, type, id) == null) s.arr("favs").add(s.o("id", s.nextId("fav"), "uid", s(u, "id"), "type", type, "target", id));
            return s.o("num", s.mine("favs", u).size());
        });
        // Unlike the service and article routes, removing a missing favourite here fails with
        // 10009.
        on("/app/my_wishlist/del", r -> {
            JsonObject u = s.user(r);
            JsonObject f = fav(u, favType(r.p("type")), r.need("collect_id"));
            if (f == null) throw fail("10009", "not in your collection");
            s.arr("favs").remove(f);
            return s.o("num", s.mine("favs", u).size());
        });
        on("/app.php?/myAccount/Collect/store_list", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject f : s.mine("favs", s.user(r))) {
                if (!"store".equals(s(f, "type"))) continue;
                JsonObject st = s.need("stores", "shop_id", s(f, "target"));
                out.add(s.o("id", s(f, "id"), "store_id", s(st, "shop_id"), "storename", s(st, "shop_name"), "storeimage", img(s(st, "avatar")),
                        "storeurl", url("/#/store/" + s(st, "shop_id"))));
            }
            return s.o("list", out);
        });
        // Removes by favourite id, which must be the caller's.
        on("/app.php?/myAccount/Collect/store_del", r -> {
            JsonObject u = s.user(r);
            JsonObject f = s.find("favs", "id", r.need("id"));
            if (f == null || !s(f, "uid").equals(s(u, "id"))) throw fail("10009", "not in your collection");
            s.arr("favs").remove(f);
            return s.o("num", s.mine("favs", u).size());
        });
    }

    private static String favType(String t) {
        return "2".equals(t) || "store".equals(t) || "shop".equals(t) ? "store" : "product";
    }

    /**
     * The user's first favourite with this type and target, or null.
     */
    private JsonObject fav(JsonObject u, String type, String target) {
        for (JsonObject f : s.mine("favs", u)) if (s(f, "type").equals(type) && s(f, "target").equals(target)) return f;
        return null;
    }

    // ---- articles ----

    private void articles() {
        // class_id empty or "0" lists all, ten per page; a signed-in caller gets their own up and
        // is_fav flags.
        on("api:article.index/list", r -> {
            JsonObject u = s.optUser(r);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject a : s.all("articles")) {
                if (r.p("class_id").isEmpty() || "0".equals(r.p("class_id")) || r.p("class_id").equals(s(a, "class_id"))) l.add(a);
            }
            return bigArticle(u, page(l, r.i("page", 1), 10));
        });
        on("api:article.index/memberfav", r -> {
            JsonObject u = s.user(r);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject f : s.mine("favs", u)) if ("article".equals(s(f, "type"))) l.add(s.need("articles", "article_id", s(f, "target")));
            return bigArticle(u, page(l, r.i("page", 1), 10));
        });
        on("api:article.index/addarticlefav", r -> {
            JsonObject u = s.user(r);
            JsonObject a = s.need("articles", "article_id", r.need("article_id"));
            if (fav(u, "article", s(a, "article_id")) == null) {
                s.arr("favs").add(s.o("id", s.nextId("fav"), "uid", s(u, "id"), "type", "article", "target", s(a, "article_id")));
            }
            return new JsonObject();
        });
        on("api:article.index/cancelarticlefav", r -> {
            JsonObject f = fav(s.user(r), "article", r.need("article_id"));
            if (f != null) s.arr("favs").remove(f);
            return new JsonObject();
        });
        // A like is kept once per user and article; the answer is the new like count as text.
        on("api:article.index/addarticlezan", r -> {
            JsonObject u = s.user(r);
            JsonObject a = s.need("articles", "article_id", r.need("article_id"));
            if (like(u, s(a, "article_id")) == null) s.arr("likes").add(s.o("uid", s(u, "id"), "article_id", s(a, "article_id")));
            return String.valueOf(likes(s(a, "article_id")));
        });
        // Unliking without a like is allowed; the count uses article_id as sent.
        on("api:article.index/cancelarticlezan", r -> {
            JsonObject u = s.user(r);
            JsonObject l = like(u, r.need("article_id"));
            if (l != null) s.arr("likes").remove(l);
            return String.valueOf(likes(r.p("article_id")));
        });
        // Guests may comment and their uid is stored empty; the answer is the article's comment
        // count.
        on("api:article.index/articlecomment", r -> {
            JsonObject a = s.need("articles", "article_id", r.need("article_id"));
            JsonObject u = s.optUser(r);
            s.arr("comments").add(s.o("article_id", s(a, "article_id"), "uid", u == null ? "" : s(u, "id"), "text", r.need("text"), "time", now()));
            return s.o("num", comments(s(a, "article_id")));
        });
    }

    private JsonObject like(JsonObject u, String articleId) {
        for (JsonObject l : s.mine("likes", u)) if (s(l, "article_id").equals(articleId)) return l;
        return null;
    }

    private int likes(String articleId) {
        int n = 0;
        for (JsonObject l : s.all("likes")) if (s(l, "article_id").equals(articleId)) n++;
        return n;
    }

    private int comments(String articleId) {
        int n = 0;
        for (JsonObject c : s.all("comments")) if (s(c, "article_id").equals(articleId)) n++;
        return n;
    }

    /**
     * Each article's comment and like counts are recounted over all comments and likes; data and
     * data1 carry the same list.
     */
    private JsonObject bigArticle(JsonObject u, List<JsonObject> l) {
        JsonArray data = new JsonArray();
        for (JsonObject a : l) {
            String id = s(a, "article_id");
            data.add(s.o("id", id, "article_id", id, "class_id", s(a, "class_id"), "title", s(a, "title"), "author", s(a, "author"),
                    "avator", img("author" + s(a, "class_id")), "image", img(s(a, "image")), "content", s(a, "content"),
                    "click", s(a, "click"), "create_time", s(a, "create_time"), "comment_count", String.valueOf(comments(id)),
                    "up_count", String.valueOf(likes(id)), "up", u != null && like(u, id) != null,
                    "is_fav", u != null && fav(u, "article", id) != null, "h5_url", url("/article/" + id + ".html")));
        }
        return s.o("data", data, "data1", data);
    }

    // ---- messages ----

    private void messages() {
        // Per category: the unread count and the newest visible message's title and time.
        on("/app/message/get_category_list", r -> {
            JsonObject u = s.user(r);
            JsonArray out = new JsonArray();
            for (JsonObject c : s.all("message_categories")) {
                List<JsonObject> l = inbox(u, s(c, "cid"));
                JsonObject last = l.isEmpty() ? null : l.get(0);
                out.add(s.o("cid", s(c, "cid"), "name", s(c, "name"), "img", img(s(c, "img")), "num", unread(u, s(c, "cid")),
                        "last_msg", s(last, "title"), "last_time", s(last, "addtime")));
            }
            return out;
        });
        on("/app/message/get_msg_list", r -> {
            JsonObject u = s.user(r);
            JsonArray out = new JsonArray();
            for (JsonObject m : inbox(u, r.need("cid"))) {
                JsonObject v = m.deepCopy();
                v.remove("uid");
                v.addProperty("read", isRead(u, s(m, "id")) ? 1 : 0);
                v.addProperty("img", img(s(s.find("message_categories", "cid", s(m, "cid")), "img")));
                v.addProperty("location_url", url(s(m, "location_url")));
                v.addProperty("expire", 0);
                out.add(v);
            }
            return s.o("list", out);
        });
        // With id, marks one message; otherwise every message of cid, where "all" means every
        // category. Answers the total unread count.
        on("/app/message/is_read", r -> {
            JsonObject u = s.user(r);
            if (!r.p("id").isEmpty()) {
                mark(u, message(u, r.p("id")), "read");
            } else {
                String cid = r.need("cid");
                for (JsonObject m : inbox(u, "all".equals(cid) ? "" : cid)) mark(u, m, "read");
            }
            return s.o("num", unread(u, ""));
        });
        on("/app/message/is_del", r -> {
            JsonObject u = s.user(r);
            mark(u, message(u, r.need("id")), "del");
            return s.o("num", unread(u, ""));
        });
        on("/app/message/get_unread_total", r -> s.o("num", unread(s.user(r), "")));
    }

    /**
     * Stores a message with the next "message" id for one user, stamped to the minute, and returns
     * it so callers can add fields such as location_url.
     */
    private JsonObject message(JsonObject u, String cid, String title, String text) {
        JsonObject m = s.o("id", s.nextId("message"), "uid", Integer.parseInt(s(u, "id")), "cid", cid, "title", title,
                "content", text, "addtime", now().substring(0, 16));
        s.arr("messages").add(m);
        return m;
    }

    /** The user's messages of a category (all categories for ""), newest first, deleted ones left out. */
    private List<JsonObject> inbox(JsonObject u, String cid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : s.all("messages")) {
            // uid "0" marks a message seen by every user; a message is hidden once db.read holds
            // "<uid>:del:<id>".
            if (("0".equals(s(m, "uid")) || s(m, "uid").equals(s(u, "id"))) && (cid.isEmpty() || cid.equals(s(m, "cid")))
                    && !s.db.getAsJsonObject("read").has(s(u, "id") + ":del:" + s(m, "id"))) out.add(0, m);
        }
        return out;
    }

    /**
     * Only messages visible to the user can be found, so a deleted or foreign id gives 10009.
     */
    private JsonObject message(JsonObject u, String id) {
        for (JsonObject m : inbox(u, "")) if (s(m, "id").equals(id)) return m;
        throw fail("10009", "no such message");
    }

    private boolean isRead(JsonObject u, String id) {
        return s.db.getAsJsonObject("read").has(s(u, "id") + ":read:" + id);
    }

    /**
     * Flags live in db.read keyed "<uid>:<flag>:<message id>" with the time as value; marking
     * twice only updates the time.
     */
    private void mark(JsonObject u, JsonObject m, String flag) {
        s.db.getAsJsonObject("read").addProperty(s(u, "id") + ":" + flag + ":" + s(m, "id"), now());
    }

    /**
     * Unread visible messages; cid "" counts every category.
     */
    private int unread(JsonObject u, String cid) {
        int n = 0;
        for (JsonObject m : inbox(u, cid)) if (!isRead(u, s(m, "id"))) n++;
        return n;
    }

    // ---- balance, red envelopes, withdrawals, recharge, sign-in, sharing ----

    private void balance() {
        on("/app/account/get_user_balance", r -> {
            JsonObject u = s.user(r);
            double bal = d(u, "balance");
            double red = d(u, "red_envelope");
            return s.o("balance", money(bal), "red_envelope", money(red), "red_envelope_available", money(red),
                    "balance_red_envelope", money(0), "usd_symbol", "$", "usd_abbr", "USD", "currency_balance", money(bal),
                    "currency_red_envelope", money(red), "currency_red_envelope_available", money(red),
                    "currency_balance_red_envelope", money(0), "currency_symbol", "$", "currency_abbr", "USD");
        });
        // Without cid every log except points, with cid only that kind, "1" for balance and "2"
        // for red envelope; newest first.
        on("/app/account/get_transaction_log", r -> {
            JsonObject u = s.user(r);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject g : s.mine("logs", u)) if (r.p("cid").isEmpty() ? !"point".equals(s(g, "cid")) : r.p("cid").equals(s(g, "cid"))) l.add(0, g);
            JsonArray out = new JsonArray();
            for (JsonObject g : page(l, r.i("page", 1), r.i("limit", 20))) {
                // Positive amounts get a "+"; negative ones carry their own sign.
                out.add(s.o("id", s(g, "id"), "title", s(g, "title"), "amount", (d(g, "amount") > 0 ? "+" : "") + money(d(g, "amount")),
                        "note", s(g, "title"), "order_sn", s(g, "order_sn"), "pm_id", s(g, "cid"), "addtime", s(g, "addtime")));
            }
            return s.o("list", out);
        });
        // Rebuilds running point totals backwards from the current total: with 120 now and logs
        // +50 then +30, the start is 120 − 80 = 40, giving rows 40 to 90 and 90 to 120, sent in
        // reverse.
        on("/app.php?/myAccount/Point/log_list", r -> {
            JsonObject u = s.user(r);
            JsonArray out = new JsonArray();
            int before = 0;
            List<JsonObject> points = new ArrayList<>();
            for (JsonObject g : s.mine("logs", u)) if ("point".equals(s(g, "cid"))) points.add(g);
            int total = u.get("point").getAsInt();
            for (JsonObject g : points) before += (int) d(g, "amount");
            before = total - before;
            JsonArray rows = new JsonArray();
            for (JsonObject g : points) {
                int after = before + (int) d(g, "amount");
                rows.add(s.o("spendlog_point_before", before, "spendlog_point_after", after, "spendlog_note", s(g, "title"),
                        "spendlog_addtime", s(g, "addtime")));
                before = after;
            }
            for (int i = rows.size() - 1; i >= 0; i--) out.add(rows.get(i));
            return s.o("list", out);
        });
        // Sums every withdrawal of every user, with masked nick names for the scrolling text.
        on("/app/withdraw/GetCurrentTotalWithdrawal", r -> {
            double total = 0;
            JsonArray times = new JsonArray();
            JsonArray texts = new JsonArray();
            for (JsonObject w : s.all("withdrawals")) {
                total += d(w, "amount");
                times.add(s(w, "time"));
                texts.add(mask(s(s.find("users", "id", s(w, "uid")), "nick_name")) + " withdrew $" + money(d(w, "amount")));
            }
            return s.o("lang", s.o("current_now_data", now().substring(0, 10), "current_total_withdrawal", "$" + money(total),
                    "referring_notice", "Invite friends to earn more"), "roll_text", s.o("time", times, "text", texts));
        });
        on("/app/withdraw/GetUserWithdrawWindow", r -> {
            JsonObject u = s.user(r);
            return s.o("total_withdraw_balance", money(d(u, "balance")), "usd_symbol", "$", "withdraw_type_list", s.arr("withdraw_types"),
                    "lang", s.o("withdraw", "Withdraw", "total_withdraw_balance", "Balance", "withdraw_amount", "Amount",
                            "withdraw_requirement", "At least $" + money(d(s.db, "withdraw_min")), "select_withdraw_type", "Choose a way",
                            "enter_withdraw_account_no", "Account number", "enter_withdraw_account_name", "Account name"));
        });
        // The amount must be at least withdraw_min and within balance. Balance drops at once, the
        // withdrawal is stored as "pending", and the log entry also sends a balance message.
        on("/app/withdraw/AddUserWithdraw", r -> {
            JsonObject u = s.user(r);
            s.need("withdraw_types", "type", r.need("type"));
            String no = r.need("account_no");
            String name = r.need("account_name");
            double amount = r.d("withdraw_amount", -1);
            if (amount < d(s.db, "withdraw_min")) throw fail("10002", "withdraw at least $" + money(d(s.db, "withdraw_min")));
            if (amount > d(u, "balance") + 1e-9) throw fail("10010", "not enough balance");
            u.addProperty("balance", d(u, "balance") - amount);
            s.arr("withdrawals").add(s.o("id", s.nextId("withdraw"), "uid", s(u, "id"), "type", r.p("type"), "account_no", no,
                    "account_name", name, "amount", amount, "time", now(), "status", "pending"));
            log(u, "1", "Withdrawal", -amount, "");
            return s.o("to_pay", money(d(u, "balance")));
        });
        on("/app.php?/pay/channel_list", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : s.all("recharge_channels")) {
                JsonObject v = c.deepCopy();
                v.addProperty("icon", img(s(c, "icon")));
                out.add(v);
            }
            return s.o("list", out);
        });
        // Records a recharge log marked "unpaid" and returns payment parameters; the balance is
        // not changed here.
        on("/user/pay", r -> {
            JsonObject u = s.user(r);
            double value = r.d("payvalue", 0);
            if (value <= 0) throw fail("10002", "payvalue must be positive");
            String type = r.need("paytype");
            JsonObject ch = s.need("recharge_channels", "type", type);
            String sn = "R" + s.nextId("recharge");
            s.arr("logs").add(s.o("id", s.nextId("log"), "uid", s(u, "id"), "cid", "recharge", "title", "Recharge via " + s(ch, "name"),
                    "amount", value, "order_sn", sn, "addtime", now(), "status", "unpaid"));
            String nonce = ShopServer.md5(sn + System.nanoTime()).substring(0, 16);
            String ts = String.valueOf(System.currentTimeMillis() / 1000);
            return s.o("order_sn", sn, "payvalue", money(value), "paytype", type,
                    "orderInfo", "out_trade_no=" + sn + "&total_amount=" + money(value) + "&subject=Recharge",
                    "appid", "shop-app", "partnerid", "shop-partner", "prepayid", "wx" + sn, "package", "Sign=WXPay",
                    "noncestr", nonce, "timestamp", ts, "sign", ShopServer.md5(sn + nonce + ts));
        });
        on("/app/sign/check_is_sign", r -> signCheck(s.user(r)));
        // Once per calendar day, judged by the date part of now(); the reward goes to the red
        // envelope.
        on("/app/sign/day_sign", r -> {
            JsonObject u = s.user(r);
            if (signedToday(u)) throw fail("10010", "already signed in today");
            s.arr("signs").add(s.o("uid", s(u, "id"), "date", now().substring(0, 10)));
            double reward = d(s.db, "sign_reward");
            u.addProperty("red_envelope", d(u, "red_envelope") + reward);
            log(u, "2", "Daily sign-in", reward, "");
            return signCheck(u);
        });
        // Pops only for a signed-in user who hasn't signed in today.
        on("/app/sign/check_is_sign_home", r -> {
            JsonObject u = s.optUser(r);
            return pop(u != null && !signedToday(u), "Sign in today for", d(s.db, "sign_reward"), "Sign in");
        });
        // Pops only for guests.
        on("/app/sign/register_sign_home", r -> pop(s.optUser(r) == null, "New users get", d(s.db, "new_user_gift"), "Register"));
        on("/app/share/app_share_h5_url", r -> {
            JsonObject u = s.user(r);
            return s.o("status", 1, "share_code", shareCode(u), "url", url("/share.html?code=" + shareCode(u)),
                    "str_head", "Invite friends", "price", money(1), "str_foot", "for each friend who joins");
        });
        // Friends are users whose invited_by is the caller's id, each listed at money(1);
        // price_total is their count in dollars.
        on("/app/share/app_share_friend_data", r -> {
            JsonObject u = s.user(r);
            shareCode(u);
            JsonArray friends = new JsonArray();
            for (JsonObject f : s.all("users")) {
                if (s(f, "invited_by").equals(s(u, "id"))) {
                    friends.add(s.o("user_name", mask(s(f, "nick_name")), "price", money(1), "time", s(f, "reg_time")));
                }
            }
            return s.o("price_total", money(friends.size()), "user_total", String.valueOf(friends.size()), "list", friends, "pid_list", new JsonArray());
        });
        on("/app/share/app_share_product_data", r -> {
            JsonObject u = s.user(r);
            int friends = 0;
            for (JsonObject f : s.all("users")) if (s(f, "invited_by").equals(s(u, "id"))) friends++;
            JsonArray goods = new JsonArray();
            for (JsonObject g : byOrder(s.all("goods"), "sales", false)) {
                goods.add(s.o("id", s(g, "id"), "name", s(g, "name"), "image", img(s(g, "image")), "product_price", money(d(g, "price"))));
            }
            return s.o("price_total", money(friends), "user_total", String.valueOf(friends), "list", new JsonArray(), "pid_list", goods);
        });
    }

    /**
     * Created on first use as "S" plus the user id, so user 12 gets "S12"; newUser matches share
     * codes against this field.
     */
    private String shareCode(JsonObject u) {
        if (s(u, "share_code").isEmpty()) u.addProperty("share_code", "S" + s(u, "id"));
        return s(u, "share_code");
    }

    /**
     * Compares with the date part of now(), the same form day_sign stores.
     */
    private boolean signedToday(JsonObject u) {
        for (JsonObject g : s.mine("signs", u)) if (s(g, "date").equals(now().substring(0, 10))) return true;
        return false;
    }

    /**
     * first_mark is 1 for users with at most one sign-in.
     */
    private JsonObject signCheck(JsonObject u) {
        boolean done = signedToday(u);
        return s.o("status", done ? 0 : 1, "str_head", done ? "Signed in today" : "Sign in today for", "price", money(d(s.db, "sign_reward")),
                "str_foot", "in red envelopes", "str_button", done ? "Done" : "Sign in", "action_button", done ? 0 : 1,
                "first_mark", s.mine("signs", u).size() <= 1 ? 1 : 0, "url", url("/static/redpackage_use.html"));
    }

    private JsonObject pop(boolean show, String head, double price, String button) {
        return s.o("is_pop", show ? 1 : 0, "price_head", head, "price_foot", "in red envelopes", "str_symbol", "$",
                "str_head", head, "str_price", money(price), "str_end", "in red envelopes", "button_str", button);
    }

    /**
     * Appends a log with the next "log" id and a signed amount, negative for spending; cid is "1"
     * for balance, "2" for red envelope, or "point".
     */
    private void log(JsonObject u, String cid, String title, double amount, String sn) {
        s.arr("logs").add(s.o("id", s.nextId("log"), "uid", s(u, "id"), "cid", cid, "title", title, "amount", amount,
                "order_sn", sn, "addtime", now()));
        // A balance change is told in a system message whose link opens the transaction records.
        if ("1".equals(cid)) message(u, "1", title, money(amount)).addProperty("location_url", "AccountBalanceChange");
    }

    // ---- regions, addresses, countries ----

    private void regions() {
        // The whole province, city and district tree.
        on("api:user.address/get_region_list", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : s.all("regions")) {
                JsonArray cities = new JsonArray();
                for (JsonElement c : p.getAsJsonArray("cities")) {
                    JsonObject city = c.getAsJsonObject();
                    JsonArray ds = new JsonArray();
                    for (JsonElement d : city.getAsJsonArray("districts")) {
                        ds.add(s.o("district_id", s(d.getAsJsonObject(), "id"), "district_name", s(d.getAsJsonObject(), "name")));
                    }
                    cities.add(s.o("city_id", s(city, "id"), "city_name", s(city, "name"), "child", ds));
                }
                out.add(s.o("province_id", s(p, "id"), "province_name", s(p, "name"), "child", cities));
            }
            return out;
        });
        on("api:user.address/get_address_list", r -> {
            JsonArray out = new JsonArray();
            // Addresses in storage order, 100 per page unless limit is sent.
            for (JsonObject a : page(s.mine("addresses", s.user(r)), r.i("page", 1), r.i("limit", 100))) out.add(addressView(a));
            return out;
        });
        // The address is stored before defaults runs, so defaults sees it among the user's
        // addresses and a first address becomes the default.
        on("api:user.address/add_address", r -> {
            JsonObject u = s.user(r);
            JsonObject a = s.o("address_id", s.nextId("address"), "uid", s(u, "id"));
            fillAddress(u, a, r);
            s.arr("addresses").add(a);
            defaults(u, a, r);
            return s.o("address_id", s(a, "address_id"));
        });
        on("api:user.address/save_address", r -> {
            JsonObject u = s.user(r);
            JsonObject a = address(u, r.need("address_id"));
            fillAddress(u, a, r);
            defaults(u, a, r);
            return s.o("address_id", s(a, "address_id"));
        });
        // Deleting the default makes the first remaining address the default.
        on("api:user.address/del_address", r -> {
            JsonObject u = s.user(r);
            JsonObject a = address(u, r.need("address_id"));
            s.arr("addresses").remove(a);
            List<JsonObject> left = s.mine("addresses", u);
            if (a.get("is_default").getAsInt() == 1 && !left.isEmpty()) left.get(0).addProperty("is_default", 1);
            return new JsonObject();
        });
        // Countries grouped by continent, the groups in order of first appearance.
        on(new String[]{"/app.php?/confirmOrder/getCountryList", "/app.php?/Deliver/getCountryList"}, r -> {
            Map<String, JsonArray> byContinent = new LinkedHashMap<>();
            for (JsonObject c : s.all("countries")) {
                byContinent.computeIfAbsent(s(c, "continent"), k -> new JsonArray()).add(s.o("id", s(c, "id"), "name", s(c, "name"),
                        "country_id", s(c, "id"), "country_name", s(c, "name")));
            }
            JsonArray out = new JsonArray();
            for (Map.Entry<String, JsonArray> e : byContinent.entrySet()) out.add(s.o("name", e.getKey(), "list", e.getValue()));
            return out;
        });
        on("/app.php?/common/get_country_list", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : s.all("countries")) out.add(s.o("id", s(c, "id"), "name", s(c, "name")));
            return out;
        });
        on("/app.php?/confirmOrder/getHistoryCountryList", r -> s.mine("ship_countries", s.user(r)));
        // Adding a country the user already has returns the existing entry.
        on("/app.php?/confirmOrder/addAddress", r -> {
            JsonObject u = s.user(r);
            JsonObject c = s.need("countries", "id", r.need("country_id"));
            for (JsonObject h : s.mine("ship_countries", u)) if (s(h, "area_id").equals(s(c, "id"))) return h;
            JsonObject h = s.o("u_a_id", s.nextId("ship_country"), "uid", s(u, "id"), "u_a_country", s(c, "name"), "d_e_name", s(c, "name"),
                    "area_id", s(c, "id"), "u_a_userId", s(u, "id"), "u_a_userName", s(u, "nick_name"));
            s.arr("ship_countries").add(h);
            return h;
        });
    }

    private JsonObject address(JsonObject u, String id) {
        JsonObject a = s.find("addresses", "address_id", id);
        if (a == null || !s(a, "uid").equals(s(u, "id"))) throw fail("10009", "no such address");
        return a;
    }

    /**
     * Province, city and optional district must nest in the region tree, each failing with 10002
     * otherwise; these lookups run before anything is written.
     */
    private void fillAddress(JsonObject u, JsonObject a, ShopServer.Req r) {
        JsonObject p = s.need("regions", "id", r.need("province"));
        JsonObject city = child(p.getAsJsonArray("cities"), r.need("city"), "city");
        JsonObject dist = r.p("district").isEmpty() ? null : child(city.getAsJsonArray("districts"), r.p("district"), "district");
        a.addProperty("consigner", r.need("consigner"));
        a.addProperty("mobile", phone(r.need("mobile")));
        a.addProperty("province", s(p, "id"));
        a.addProperty("city", s(city, "id"));
        a.addProperty("district", s(dist, "id"));
        a.addProperty("address", r.need("address"));
        a.addProperty("label", r.i("label", 0));
    }

    private static JsonObject child(JsonArray l, String id, String what) {
        for (JsonElement e : l) if (s(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        throw fail("10002", "no such " + what + " " + id);
    }

    /** The first address, or one sent with is_default=1, becomes the only default. */
    private void defaults(JsonObject u, JsonObject a, ShopServer.Req r) {
        List<JsonObject> all = s.mine("addresses", u);
        // With addresses A (default) and B: saving B with is_default 1 makes B the only default,
        // saving A with 0 moves the default to B, and saving B with no flag leaves both as they
        // are.
        boolean def = "1".equals(r.p("is_default")) || all.size() == 1;
        if (def) for (JsonObject o : all) o.addProperty("is_default", o == a ? 1 : 0);
        else if (!a.has("is_default")) a.addProperty("is_default", 0);
        else if ("0".equals(r.p("is_default")) && a.get("is_default").getAsInt() == 1 && all.size() > 1) {
            a.addProperty("is_default", 0);
            for (JsonObject o : all) if (o != a) {
                o.addProperty("is_default", 1);
                break;
            }
        }
    }

    /**
     * The order keeps this view as its address, with region names resolved at that moment.
     */
    private JsonObject addressView(JsonObject a) {
        return s.o("id", s(a, "address_id"), "address_id", s(a, "address_id"), "consigner", s(a, "consigner"), "mobile", s(a, "mobile"),
                "province", s(a, "province"), "city", s(a, "city"), "district", s(a, "district"),
                "province_name", regionName(s(a, "province")), "city_name", regionName(s(a, "city")),
                "district_name", regionName(s(a, "district")), "address", s(a, "address"), "label", a.get("label").getAsInt(),
                "is_default", a.has("is_default") ? a.get("is_default").getAsInt() : 0);
    }

    /**
     * Finds an id at any level of the region tree; unknown ids give "".
     */
    private String regionName(String id) {
        for (JsonObject p : s.all("regions")) {
            if (s(p, "id").equals(id)) return s(p, "name");
            for (JsonElement c : p.getAsJsonArray("cities")) {
                JsonObject city = c.getAsJsonObject();
                if (s(city, "id").equals(id)) return s(city, "name");
                for (JsonElement d : city.getAsJsonArray("districts")) if (s(d.getAsJsonObject(), "id").equals(id)) return s(d.getAsJsonObject(), "name");
            }
        }
        return "";
    }

    // ---- the rest: currencies, upgrade, push id ----

    private void misc() {
        on("/app/currency/getcurrencylist", r -> s.o("list", s.arr("currencies")));
        // Offers the update when the stored version is greater, part by part; force_update applies
        // only then.
        on("/app/version/upgrade", r -> {
            JsonObject up = s.db.getAsJsonObject("upgrade");
            boolean newer = compare(s(up, "version_number"), r.p("version_number", "0")) > 0;
            return s.o("is_update", newer ? 1 : 0, "force_update", newer ? up.get("force_update").getAsInt() : 0,
                    "version_number", s(up, "version_number"), "desc", s(up, "desc"), "size", s(up, "size"),
                    "update_url", ShopServer.HOST + "/download/" + s(up, "file"));
        });
    }

    /**
     * Compares dot-separated parts as numbers, padding the shorter with 0: "1.10" beats "1.9"
     * because 10 > 9, and "1.2" equals "1.2.0".
     */
    private static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? num(x[i]) : 0;
            int q = i < y.length ? num(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    /**
     * Drops every non-digit before parsing, so "v2" gives 2; an empty or too long result gives 0.
     */
    private static int num(String v) {
        try {
            return Integer.parseInt(v.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
