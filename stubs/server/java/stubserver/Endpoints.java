/*
 * Every endpoint the merchant app calls is registered here through register(), which has to run
 * before the server answers anything, and each one reads the form through Call and reads or
 * changes the JSON rows that StubServer keeps in memory. The view builders deep-copy a row before
 * adding display text, so what they drop or add never touches the stored data. Frozen money and
 * agreed fees are not stored but worked out again from an order's state and its fee list on each
 * call. For that reason cancel and confirm read frozen(o) before they change the state.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubserver.StubServer.Call;
import static stubserver.StubServer.Fail;
import static stubserver.StubServer.array;
import static stubserver.StubServer.copy;
import static stubserver.StubServer.find;
import static stubserver.StubServer.insert;
import static stubserver.StubServer.money;
import static stubserver.StubServer.now;
import static stubserver.StubServer.num;
import static stubserver.StubServer.page;
import static stubserver.StubServer.rows;
import static stubserver.StubServer.time;
import static stubserver.StubServer.s;
import static stubserver.StubServer.table;

/**
 * The backend replacement, with StubServer: the endpoints of the app's ApiService, each doing its
 * work on the in-memory data of StubServer.
 * Order states: 5 draft, 10 published, 20 accepted, 30 booked, 40-45 in service, 50 awaiting the
 * merchant's confirmation, 60 done, 99 cancelled. Publishing freezes the order's price from the
 * merchant's available money, an agreed fee freezes its amount too, confirming settles the frozen
 * sum as a bill, and cancelling gives it back.
 */
class Endpoints {
    private static final Random RANDOM = new Random();
    private static final String[] ORDER_FIELDS = {"order_type", "biz_type", "is_urgent", "urgent_fee", "big_cat",
            "big_cat_id", "middle_cat", "middle_cat_id", "small_cat", "product", "product_id", "install_cnt",
            "fix_fee", "install_fee", "order_desc", "province", "city", "district", "address", "user_name",
            "user_mobile", "is_inspect", "is_fix"};
    private static final String[] MERCHANT_FIELDS = {"name", "phone", "username", "logo", "merchant_logo",
            "biz_license", "province", "city", "district", "address", "mer_type", "biz_type", "description",
            "tech_name", "tech_phone", "atersale_name", "atersale_phone", "backpart_name", "backpart_phone",
            "backpart_province", "backpart_city", "backpart_district", "backpart_address"};
    /** The states an insured order's part can move to from each state (the actions the parts screen offers). */
    private static final String INSURED_PART_MOVES = "0=2 4 -1,2=3 -3,3=-3,4=-3,5=1 -3";
    private static final String[] BACKPART_FIELDS = {"backpart_name", "backpart_phone", "backpart_province",
            "backpart_city", "backpart_district", "backpart_address"};

    static void register() {
        // ------------------------------------------------ account (no token needed under auth/)
        on("POST", "api/v1/auth/sms", c -> {
            String mobile = c.need("mobile", "请输入手机号");
            boolean known = find("merchants", "mobile", mobile) != null;
            if ("register".equals(c.p("type")) && known) throw new Fail("该手机号已注册");
            if (!"register".equals(c.p("type")) && !known) throw new Fail("该手机号未注册");
            StubServer.issueSms(mobile, String.valueOf(100000 + RANDOM.nextInt(900000)));
            return new JsonArray();
        });
        on("POST", "api/v1/auth/login", c -> {
            JsonObject m = find("merchants", "mobile", c.need("mobile", "请输入手机号"));
            if ("code".equals(c.p("type"))) {
                if (m == null) throw new Fail("该手机号未注册");
                StubServer.checkSms(c.p("mobile"), c.p("code"));
            } else if (m == null || !s(m, "password").equals(c.need("password", "请输入密码"))) {
                throw new Fail("手机号或密码错误");
            }
            if ("1".equals(s(m, "is_locked")) || "-1".equals(s(m, "state"))) throw new Fail("您账号被锁定,请联系星河平台");
            copy(c, m, "device_id", "device_os");
            StubServer.issueToken(m);
            return merchantView(m);
        });
        on("POST", "api/v1/auth/register", c -> {
            String mobile = c.need("mobile", "请输入手机号");
            if (find("merchants", "mobile", mobile) != null) throw new Fail("该手机号已注册");
            String password = c.need("password", "请输入密码");
            StubServer.checkSms(mobile, c.p("code"));
            JsonObject m = new JsonObject();
            m.addProperty("mobile", mobile);
            m.addProperty("username", mobile);
            m.addProperty("password", password);
            m.addProperty("state", "0");
            m.addProperty("is_locked", "0");
            m.addProperty("is_old", "0");
            m.addProperty("is_dealer", "0");
            m.addProperty("available", "0.00");
            m.addProperty("mode_status", "merchant");
            m.add("produce_types", new JsonArray());
            copy(c, m, "device_id", "device_os");
            insert(table("merchants"), m);
            StubServer.issueToken(m);
            return merchantView(m);
        });
        on("POST", "api/v1/auth/repwd", c -> {
            JsonObject m = find("merchants", "mobile", c.need("mobile", "请输入手机号"));
            if (m == null) throw new Fail("该手机号未注册");
            String password = c.need("password", "请输入新密码");
            StubServer.checkSms(c.p("mobile"), c.p("code"));
            m.addProperty("password", password);
            return new JsonArray();
        });
        on("GET", "api/v1/auth/dist", c -> rows("regions", "parent_id", c.p("top_id").isEmpty() ? "0" : c.p("top_id")));
        on("GET", "api/v1/auth/upgrade", c -> db().get("upgrade"));
        on("GET", "api/v1/auth/descurl", c -> {
            JsonObject out = new JsonObject();
            out.addProperty("merchantRegister", s(settings(), "merchantRegister"));
            out.addProperty("merchantRecharge", s(settings(), "merchantRecharge"));
            return out;
        });

        // ------------------------------------------------ the merchant
        on("GET", "api/v1/show/merchant", c -> merchantView(c.me));
        on("POST", "api/v1/set/merchant", c -> {
            saveMerchant(c);
            // The first merchant-info form (or one sent again after a refusal) waits for the platform's audit.
            if ("0".equals(s(c.me, "state")) || "3".equals(s(c.me, "state"))) c.me.addProperty("state", "1");
            return merchantView(c.me);
        });
        on("POST", "api/v1/save/merchant", c -> {
            saveMerchant(c);
            return merchantView(c.me);
        });
        on("POST", "api/v1/merchant/repwd", c -> {
            String password = c.need("password", "请输入新密码");
            StubServer.checkSms(c.p("mobile").isEmpty() ? s(c.me, "mobile") : c.p("mobile"), c.p("code"));
            c.me.addProperty("password", password);
            return merchantView(c.me);
        });
        on("POST", "api/v1/merchant/appinfo", c -> {
            copy(c, c.me, "device_id", "device_os", "device_ver", "app_ver");
            return new JsonArray();
        });
        on("PUT", "api/v1/mode/status", c -> {
            c.me.addProperty("mode_status", c.need("mode_status", "请选择模式"));
            return new JsonObject();
        });
        on("POST", "api/v1/produce/types", c -> {
            c.me.add("produce_types", idList(c.p("produce_types")));
            return new JsonObject();
        });
        on("POST", "api/v1/feedback", c -> {
            JsonObject f = new JsonObject();
            f.addProperty("merchant_id", id(c.me));
            f.addProperty("content", c.need("content", "请输入反馈内容"));
            insert(table("feedback"), f);
            return new JsonObject();
        });
        on("GET", "api/v1/part/{}/address", c -> {
            JsonObject out = new JsonObject();
            out.addProperty("id", id(c.me));
            for (String k : BACKPART_FIELDS) out.addProperty(k, s(c.me, k));
            return out;
        });
        on("POST", "api/v1/part/{}/address", c -> {
            copy(c, c.me, BACKPART_FIELDS);
            return new JsonArray();
        });
        on("GET", "api/v2/home", c -> {
            List<JsonObject> orders = rows("orders", "merchant_id", id(c.me));
            int confirm = 0, fees = 0, parts = 0;
            for (JsonObject o : orders) {
                if ("50".equals(s(o, "state"))) confirm++;
                if (pending(o, "fees")) fees++;
                if (pending(o, "parts")) parts++;
            }
            int unread = unread(rows("order_msgs", "merchant_id", id(c.me)));
            double low = num(settings(), "low_balance");
            JsonObject out = new JsonObject();
            out.addProperty("order_all", String.valueOf(orders.size()));
            out.addProperty("order_confirm_cut", String.valueOf(confirm));
            out.addProperty("order_addfee_cut", String.valueOf(fees));
            out.addProperty("order_addpart_cut", String.valueOf(parts));
            out.addProperty("is_dealer", s(c.me, "is_dealer"));
            out.addProperty("message_state", unread > 0 ? "1" : "0");
            out.addProperty("amount_state", num(c.me, "available") < low ? 1 : 0);
            out.addProperty("alert_txt", "您的可用余额已不足" + (int) low + "元，请及时充值，以免影响工单发布");
            return out;
        });

        // ------------------------------------------------ lists of reference data
        on("GET", "api/v1/produce_types", c -> table("produce_types"));
        on("GET", "api/v2/categories", c -> {
            // The children of pid; the top level holds the merchant's own product types. `level` (0 big,
            // 1 middle, 2 small) keeps that level, and `type` (the order's service) keeps the small
            // categories that price it.
            String pid = c.p("pid").isEmpty() ? "0" : c.p("pid");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject cat : rows("categories", "parent_id", pid)) {
                if ("0".equals(pid) && find(array(c.me, "produce_types"), "id", s(cat, "id")) == null) continue;
                if (!c.p("level").isEmpty() && !c.p("level").equals(s(cat, "level"))) continue;
                if (!c.p("type").isEmpty() && "2".equals(s(cat, "level")) && !serves(cat, c.p("type"))) continue;
                out.add(cat);
            }
            return out;
        });
        // The fee types of an order (and their descriptions): the small categories under its middle category.
        on("GET", "api/v2/categories/{}/smalls", c -> feeTypes(c.order(0)));
        on("GET", "api/v1/categories/{}/smalls/desc", c -> feeTypes(c.order(0)));
        on("GET", "api/v2/products/{}", c -> page(rows("products", "merchant_id", id(c.me)), c.page()));
        on("GET", "api/v1/carousel", c -> rows("carousels", c.p("type").isEmpty() ? null : "type", c.p("type")));
        on("GET", "api/v1/comment/tags", c -> table("comment_tags"));
        on("GET", "api/v1/logistics/company", c -> table("express_companies"));
        on("GET", "api/v1/express", c -> {
            JsonElement traces = db().getAsJsonObject("express_traces").get(c.need("express_no", "请输入快递单号"));
            if (traces == null) throw new Fail("暂无物流信息");
            JsonObject out = new JsonObject();
            out.add("Traces", traces);
            return out;
        });
        on("POST", "api/v1/upload", Endpoints::upload);

        // ------------------------------------------------ work bench, search, frozen
        on("GET", "api/v1/merchant/{}/orders/?", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : rows("orders", "merchant_id", id(c.me))) {
                if (!c.p("state").isEmpty() && !c.p("state").equals(s(o, "state"))) continue;
                if ("1".equals(c.p("is_fee")) && !pending(o, "fees")) continue;
                if ("1".equals(c.p("is_add_part")) && !pending(o, "parts")) continue;
                if (!c.p("is_inspect").isEmpty() && !c.p("is_inspect").equals(s(o, "is_inspect"))) continue;
                if (!c.p("is_fix").isEmpty() && !c.p("is_fix").equals(s(o, "is_fix"))) continue;
                if (!s(o, "user_mobile").contains(c.p("user_mobile"))) continue;
                if (!s(o, "order_no").contains(c.p("order_no-lk"))) continue;
                String key = c.p("search");
                if (!(s(o, "order_no") + s(o, "user_name") + s(o, "user_mobile")).contains(key)) continue;
                out.add(orderView(o));
            }
            return page(out, c.page());
        });
        on("GET", "api/v1/merchant/freeze", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : rows("orders", "merchant_id", id(c.me))) {
                if (frozen(o) > 0) out.add(orderView(o));
            }
            return page(out, c.page());
        });

        // ------------------------------------------------ orders
        on("POST", "api/v1/orders", c -> {
            c.need("order_type", "请选择服务类型");
            c.need("biz_type", "请选择服务内容");
            JsonObject o = new JsonObject();
            o.addProperty("merchant_id", id(c.me));
            o.addProperty("state", "5");
            insert(table("orders"), o);
            o.addProperty("order_no", StubServer.orderNo(o));
            fillOrder(c, o);
            track(o, "商户", "商户创建订单");
            return orderView(o);
        });
        on("POST", "api/v1/orders/{}/edit", c -> {
            JsonObject o = c.order(0);
            if (!"5".equals(s(o, "state"))) throw new Fail("订单已发布，不能编辑");
            fillOrder(c, o);
            track(o, "商户", "商户编辑订单");
            return orderView(o);
        });
        on("GET", "api/v1/orders/{}", c -> orderView(c.order(0)));
        on("GET", "api/v1/orders/edit/{}", c -> orderView(c.order(0)));
        on("PUT", "api/v1/orders/{}/publish", c -> {
            JsonObject o = c.order(0);
            if (!"5".equals(s(o, "state"))) throw new Fail("订单已发布");
            freeze(c.me, price(o));
            o.addProperty("state", "10");
            o.addProperty("published_at", now());
            track(o, "商户", "商户发布订单");
            message(c.me, o, "订单已发布", "订单" + s(o, "order_no") + "已发布，等待师傅接单。");
            return orderView(o);
        });
        on("PUT", "api/v1/orders/{}/cancel", c -> {
            JsonObject o = c.order(0);
            // Before the service starts any order can be cancelled; an insured one (type 0) until it is done.
            int state = state(o);
            boolean early = state == 5 || state == 10 || state == 20;
            if (!early && !("0".equals(s(o, "order_type")) && state < 50)) throw new Fail("当前订单状态不能取消");
            double back = frozen(o);
            c.me.addProperty("available", money(num(c.me, "available") + back));
            o.addProperty("state", "99");
            o.addProperty("cancel_reason", c.p("cancel_reason"));
            track(o, "商户", "商户取消订单：" + c.p("cancel_reason"));
            message(c.me, o, "订单已取消", "订单" + s(o, "order_no") + "已取消，冻结的" + money(back) + "元已退回。");
            return new JsonObject();
        });
        on("PUT", "api/v1/orders/{}/confirm", c -> {
            JsonObject o = c.order(0);
            if (!"50".equals(s(o, "state"))) throw new Fail("当前订单状态不能确认");
            double total = frozen(o);
            o.addProperty("state", "60");
            o.addProperty("paid", money(total));
            JsonObject bill = new JsonObject();
            bill.addProperty("merchant_id", id(c.me));
            bill.addProperty("amount", money(-total));
            bill.addProperty("biz_type", "2");
            bill.addProperty("biz_comment", "订单结算");
            bill.addProperty("billable_id", id(o));
            bill.addProperty("order_no", s(o, "order_no"));
            bill.addProperty("state", "1");
            insert(table("bills"), bill);
            track(o, "商户", "商户确认完成");
            message(c.me, o, "订单已完成", "订单" + s(o, "order_no") + "已确认完成，结算" + money(total) + "元。");
            return orderView(o);
        });
        on("POST", "api/v1/orders/{}/comment", c -> {
            JsonObject o = c.order(0);
            if (!"60".equals(s(o, "state"))) throw new Fail("订单未完成，不能评价");
            if (o.has("comment")) throw new Fail("订单已评价");
            JsonObject comment = new JsonObject();
            comment.addProperty("order_id", id(o));
            comment.addProperty("stars", c.need("stars", "请选择评分"));
            JsonArray tags = new JsonArray();
            for (String t : c.p("content").split(",")) if (!t.trim().isEmpty()) tags.add(t.trim());
            comment.add("content", tags);
            comment.addProperty("other_content", c.p("other_content"));
            comment.addProperty("created_at", now());
            o.add("comment", comment);
            JsonObject t = track(o, "商户", "商户评价");
            t.addProperty("stars", Float.parseFloat(c.p("stars")));
            return new JsonObject();
        });
        on("GET", "api/v1/orders/{}/track", c -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement t : array(c.order(0), "tracks")) out.add(t);
            Collections.reverse(out);
            return out;
        });
        on("GET", "api/v1/orders/{}/call", c -> {
            // Asking for the call has the platform ring the merchant: the call joins the order's call records.
            JsonObject call = new JsonObject();
            call.addProperty("mobile", s(c.me, "mobile"));
            call.addProperty("created_at", now());
            array(c.order(0), "calls").add(call);
            return array(c.order(0), "calls");
        });
        on("GET", "api/v1/orders/{}/brokerage", c -> {
            JsonObject o = c.order(0);
            JsonObject out = new JsonObject();
            out.addProperty("fee_all", money(price(o) + agreedFees(o) + num(o, "merchant_brokerage")));
            out.addProperty("brokerage", money(num(o, "merchant_brokerage")));
            return out;
        });
        on("GET", "api/v1/orders/{}/conversid", c -> {
            JsonObject o = c.order(0);
            if (s(o, "worker_id").isEmpty()) throw new Fail("师傅尚未接单，暂不能沟通");
            if (s(o, "convers_id").isEmpty()) o.addProperty("convers_id", "conv-" + id(o));
            JsonObject out = new JsonObject();
            out.addProperty("convers_id", s(o, "convers_id"));
            return out;
        });
        on("POST", "api/orders/{}/leancloud", c -> {
            JsonObject o = c.order(0);
            for (Map.Entry<String, String> e : c.params.entrySet()) {
                if (e.getKey().startsWith("leancloud_") || e.getKey().equals("convers_id")) o.addProperty(e.getKey(), e.getValue());
            }
            return new JsonObject();
        });
        on("POST", "api/v1/convs/orderinfo", c -> {
            Map<String, JsonObject> out = new LinkedHashMap<>();
            for (String value : c.params.values()) {
                for (String conv : value.split(",")) {
                    JsonObject o = find("orders", "convers_id", conv.trim());
                    if (o != null && s(o, "merchant_id").equals(id(c.me))) out.put(conv.trim(), conversation(o));
                }
            }
            return out;
        });

        // ------------------------------------------------ fees
        on("POST", "api/v1/orders/{}/addFee", c -> {
            JsonObject o = c.order(0);
            if (state(o) < 10 || state(o) > 50) throw new Fail("当前订单状态不能追加费用");
            double fee = amount(c.need("price", "请输入费用"));
            freeze(c.me, fee);
            JsonObject f = new JsonObject();
            f.addProperty("order_id", id(o));
            f.addProperty("fee", money(fee));
            f.addProperty("merchant_fee", money(fee));
            f.addProperty("worker_fee", money(fee));
            f.addProperty("fee_type", "1");
            f.addProperty("small_cat", c.p("small_cat"));
            f.addProperty("fee_desc", c.p("small_cat"));
            f.addProperty("extra_desc", c.p("extra_desc"));
            f.addProperty("state", "1");
            f.addProperty("id", nextId("fees"));
            insert(array(o, "fees"), f);
            track(o, "商户", "商户追加费用" + money(fee) + "元");
            return new JsonArray();
        });
        on("PUT", "api/v1/orders/fee/{}/save", c -> {
            JsonObject o = null, f = null;
            for (JsonObject order : rows("orders", "merchant_id", id(c.me))) {
                JsonObject hit = find(array(order, "fees"), "id", c.path[0]);
                if (hit != null) {
                    o = order;
                    f = hit;
                }
            }
            if (f == null) throw new Fail("费用不存在");
            if (!"0".equals(s(f, "state"))) throw new Fail("该费用已处理");
            String state = c.need("state", "请选择审核结果");
            if ("1".equals(state)) freeze(c.me, num(f, "fee"));
            f.addProperty("state", state);
            track(o, "商户", ("1".equals(state) ? "商户同意追加费用" : "商户拒绝追加费用") + s(f, "fee") + "元");
            JsonObject out = new JsonObject();
            out.addProperty("count_fee", money(agreedFees(o)));
            out.addProperty("freeze_fee", money(frozen(o)));
            out.add("order_fee", feeView(f));
            return out;
        });
        on("GET", "api/v2/orders/{}/fees", c -> {
            JsonObject o = c.order(0);
            JsonArray list = new JsonArray();
            for (JsonElement f : array(o, "fees")) list.add(feeView(f.getAsJsonObject()));
            JsonObject out = new JsonObject();
            out.addProperty("count_fee", money(agreedFees(o)));
            out.addProperty("freeze_fee", money(frozen(o)));
            out.add("list", list);
            return out;
        });

        // ------------------------------------------------ parts
        Handler listParts = c -> {
            JsonObject o = c.order(0);
            JsonArray out = new JsonArray();
            for (JsonElement p : array(o, "parts")) out.add(partView(o, p.getAsJsonObject()));
            return out;
        };
        Handler addPart = c -> {
            JsonObject o = c.order(0);
            JsonObject p = new JsonObject();
            p.addProperty("order_id", id(o));
            p.addProperty("part_name", c.need("part_name", "请输入配件名称"));
            p.addProperty("name_txt", c.p("part_name"));
            p.addProperty("part_from", "0");
            p.addProperty("is_return", "0");
            p.addProperty("state", c.p("express_no").isEmpty() ? "1" : insured(o) ? "3" : "2");
            copy(c, p, "part_desc", "part_type", "part_price", "part_from", "express_name", "express_no", "is_return", "state");
            copy(c, p, BACKPART_FIELDS);
            p.addProperty("updated_at", now());
            p.addProperty("id", nextId("parts"));
            insert(array(o, "parts"), p);
            track(o, "商户", "商户添加配件：" + s(p, "part_name"), s(p, "express_name"), s(p, "express_no"));
            return partView(o, p);
        };
        Handler savePart = c -> {
            JsonObject o = null, p = null;
            for (JsonObject order : rows("orders", "merchant_id", id(c.me))) {
                JsonObject hit = find(array(order, "parts"), "id", c.path[0]);
                if (hit != null) {
                    o = order;
                    p = hit;
                }
            }
            if (p == null) throw new Fail("配件不存在");
            // On an insured order a part moves only by the actions its state offers.
            if (insured(o) && c.params.containsKey("state") && !(" " + pick(s(p, "state"), INSURED_PART_MOVES) + " ").contains(" " + c.p("state") + " ")) {
                throw new Fail("配件当前状态不能执行此操作");
            }
            copy(c, p, "state", "express_name", "express_no", "part_price", "pay_type", "is_return", "part_name", "part_desc");
            copy(c, p, BACKPART_FIELDS);
            p.addProperty("updated_at", now());
            track(o, "商户", "配件" + s(p, "part_name") + "：" + partState(o, s(p, "state")), s(p, "express_name"), s(p, "express_no"));
            return partView(o, p);
        };
        on("GET", "api/v1/orders/{}/parts", listParts);
        on("GET", "api/v2/orders/{}/parts", listParts);
        on("POST", "api/v1/orders/{}/parts", addPart);
        on("POST", "api/v2/orders/{}/parts", addPart);
        on("POST", "api/v1/part/{}/save", savePart);
        on("POST", "api/v2/part/{}/save", savePart);

        // ------------------------------------------------ messages
        on("GET", "api/v1/merchant/sysmsgs", c -> page(rows("sys_msgs", null, null), c.page()));
        on("GET", "api/v1/merchant/ordermsgs", c -> {
            JsonObject out = page(rows("order_msgs", "merchant_id", id(c.me)), c.page()).deepCopy();
            // Listing them reads them.
            for (JsonObject m : rows("order_msgs", "merchant_id", id(c.me))) m.addProperty("state", 1);
            return out;
        });
        on("GET", "api/v1/merchant/convs", c -> {
            JsonObject out = new JsonObject();
            out.addProperty("page", String.valueOf(c.page()));
            out.add("sys_msg_list", latest(rows("sys_msgs", null, null)));
            JsonObject om = latest(rows("order_msgs", "merchant_id", id(c.me)));
            if (om != null) {
                om = om.deepCopy();
                om.addProperty("mr_state", (int) num(om, "state"));
                JsonObject pivot = new JsonObject();
                pivot.addProperty("receiver_id", Long.parseLong(id(c.me)));
                pivot.addProperty("message_id", Long.parseLong(id(om)));
                om.add("pivot", pivot);
            }
            out.add("order_msg_list", om);
            List<JsonObject> convs = new ArrayList<>();
            for (JsonObject o : rows("orders", "merchant_id", id(c.me))) {
                if (s(o, "convers_id").isEmpty()) continue;
                JsonObject v = new JsonObject();
                v.addProperty("id", id(o));
                for (String k : new String[]{"order_id=id", "order_no", "merchant_id", "convers_id", "created_at",
                        "updated_at=created_at", "worker_id", "worker_name", "logo=worker_logo"}) {
                    String[] kv = k.split("=");
                    v.addProperty(kv[0], s(o, kv[kv.length - 1]));
                }
                v.addProperty("order_state_comment", stateText(s(o, "state")));
                v.addProperty("order_price", money(price(o)));
                v.addProperty("order_state", state(o));
                v.addProperty("unread_count", unread(rows("order_msgs", "order_id", id(o))));
                convs.add(v);
            }
            out.add("convs_list", page(convs, c.page()).get("list"));
            return out;
        });

        // ------------------------------------------------ money
        on("GET", "api/v1/merchant/bills", c -> page(rows("bills", "merchant_id", id(c.me)), c.page()));
        on("GET", "api/v1/merchant/recharges", c -> page(rows("recharges", "merchant_id", id(c.me)), c.page()));
        on("POST", "api/v1/merchant/recharge", c -> {
            double amount = amount(c.need("amount", "请输入充值金额"));
            String biz = c.need("biz_type", "请选择支付方式");
            JsonObject r = new JsonObject();
            r.addProperty("merchant_id", id(c.me));
            r.addProperty("amount", money(amount));
            r.addProperty("biz_type", biz);
            r.addProperty("recharge_resource", biz);
            r.addProperty("biz_comment", "账户充值");
            r.addProperty("order_no", "CZ" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
            // Nothing pays it: no payment app is here, so a recharge stays unpaid.
            r.addProperty("state", "0");
            insert(table("recharges"), r);
            // Alipay's app payment expects a signed order string with more parameters, such as the
            // app id and the method. This one carries only the trade number, the amount and the
            // subject, and it has no signature.
            if ("alipay".equals(biz)) {
                return "out_trade_no=" + s(r, "order_no") + "&total_amount=" + money(amount) + "&subject=" + c.p("desc");
            }
            JsonObject w = new JsonObject();
            w.addProperty("prepay_id", "wx" + s(r, "order_no"));
            w.addProperty("nonce_str", UUID.randomUUID().toString().replace("-", ""));
            // WeChat Pay's app payment needs a signature made with the merchant's key over these
            // fields. This stub puts fixed text here, so no payment can be started with it.
            w.addProperty("sign", "unsigned");
            w.addProperty("time_start", s(r, "order_no").substring(2));
            return w;
        });
    }

    private static void on(String method, String path, Handler handler) {
        StubServer.on(method, path, handler);
    }

    /** Same as StubServer.Handler, named here for the shared part handlers. */
    interface Handler extends StubServer.Handler {
    }

    // ------------------------------------------------ views: the stored rows plus what the app reads beside them

    static JsonObject merchantView(JsonObject m) {
        JsonObject v = m.deepCopy();
        v.remove("password");
        double frozen = 0;
        int doing = 0, month = 0;
        List<JsonObject> orders = rows("orders", "merchant_id", id(m));
        for (JsonObject o : orders) {
            frozen += frozen(o);
            if (state(o) >= 10 && state(o) <= 50) doing++;
            if (s(o, "created_at").startsWith(now().substring(0, 7))) month++;
        }
        v.addProperty("freeze", money(frozen));
        v.addProperty("available", money(num(m, "available")));
        v.addProperty("balance", money(num(m, "available") + frozen));
        v.addProperty("order_all", String.valueOf(orders.size()));
        v.addProperty("order_doing", String.valueOf(doing));
        v.addProperty("order_month", String.valueOf(month));
        v.addProperty("full_address", address(m, ""));
        v.addProperty("merchantRegister", s(settings(), "merchantRegister"));
        v.addProperty("merchantRecharge", s(settings(), "merchantRecharge"));
        v.addProperty("system_telephone", s(settings(), "system_telephone"));
        return v;
    }

    static JsonObject orderView(JsonObject o) {
        JsonObject v = o.deepCopy();
        v.remove("fees");
        v.remove("tracks");
        v.remove("calls");
        JsonObject m = find("merchants", "id", s(o, "merchant_id"));
        v.addProperty("state_txt", stateText(s(o, "state")));
        v.addProperty("order_type_txt", "0".equals(s(o, "order_type")) ? "保内" : "保外");
        String biz = pick(s(o, "biz_type"), "0=安装,1=维修,2=保养,3=清洗,4=送修");
        v.addProperty("biz_type_txt", biz);
        v.addProperty("is_urgent_txt", "1".equals(s(o, "is_urgent")) ? "是" : "否");
        v.addProperty("is_inspect_txt", "1".equals(s(o, "is_inspect")) ? "是" : "否");
        v.addProperty("is_fix_txt", "1".equals(s(o, "is_fix")) ? "是" : "否");
        v.addProperty("is_part_txt", array(o, "parts").size() > 0 ? "是" : "否");
        v.addProperty("install_fee_txt", s(o, "install_fee").isEmpty() ? "" : s(o, "install_fee") + "元");
        v.addProperty("price", money(price(o)));
        v.addProperty("freeze_fee", money(frozen(o)));
        v.addProperty("extra_fee", money(agreedFees(o)));
        double partFee = 0;
        JsonArray parts = new JsonArray();
        for (JsonElement p : array(o, "parts")) {
            partFee += num(p.getAsJsonObject(), "part_price");
            parts.add(partView(o, p.getAsJsonObject()));
        }
        v.add("parts", parts);
        v.addProperty("part_fee", money(partFee));
        v.addProperty("merchant_brokerage", money(num(o, "merchant_brokerage")));
        v.addProperty("area", s(o, "district"));
        v.addProperty("full_address", address(o, ""));
        v.addProperty("merchant_name", s(m, "name"));
        v.addProperty("merchant_tel", s(m, "phone").isEmpty() ? s(m, "mobile") : s(m, "phone"));
        v.addProperty("merchant_logo", s(m, "merchant_logo"));
        JsonArray feeList = new JsonArray();
        // The detail reads the first line as the order's total, the lines after it as its parts.
        feeList.add(feeLine("合计", price(o) + agreedFees(o)));
        feeList.add(feeLine("1".equals(s(o, "is_urgent")) ? biz + "费（含加急）" : biz + "费", price(o)));
        for (JsonElement f : array(o, "fees")) {
            if ("1".equals(s(f.getAsJsonObject(), "state"))) {
                feeList.add(feeLine(s(f.getAsJsonObject(), "fee_desc"), num(f.getAsJsonObject(), "fee")));
            }
        }
        v.add("fee_list", feeList);
        // The work-bench tag icons: 1 overdue (no worker a day after publishing), 2 a fee waits, 3 a part
        // request waits, 4 a returned part waits for receipt, 5 the work waits for confirmation, 6 urgent.
        JsonArray tags = new JsonArray();
        String dayAgo = time(System.currentTimeMillis() - 86400000L);
        if (state(o) == 10 && s(o, "published_at").compareTo(dayAgo) < 0) tags.add("1");
        if (pending(o, "fees")) tags.add("2");
        if (pending(o, "parts")) tags.add("3");
        if (find(array(o, "parts"), "state", "5") != null) tags.add("4");
        if (state(o) == 50) tags.add("5");
        if ("1".equals(s(o, "is_urgent"))) tags.add("6");
        v.add("tags", tags);
        return v;
    }

    static JsonObject feeView(JsonObject f) {
        JsonObject v = f.deepCopy();
        v.addProperty("fee_state_txt", pick(s(f, "state"), "0=待审核,1=已同意,-1=已拒绝"));
        v.addProperty("fee_type_txt", "1".equals(s(f, "fee_type")) ? "商户追加" : "师傅追加");
        return v;
    }

    static JsonObject partView(JsonObject o, JsonObject p) {
        JsonObject v = p.deepCopy();
        v.addProperty("part_state_txt", partState(o, s(p, "state")));
        v.addProperty("part_form_txt", "1".equals(s(p, "part_from")) ? "师傅自购" : "商户寄送");
        v.addProperty("express_txt", (s(p, "express_name") + " " + s(p, "express_no")).trim());
        v.addProperty("back_express_txt", (s(p, "back_express_name") + " " + s(p, "back_express_no")).trim());
        // A part is sent to where the order is served.
        v.addProperty("user", s(o, "user_name"));
        v.addProperty("phone", s(o, "user_mobile"));
        v.addProperty("address", address(o, ""));
        v.addProperty("back_user", s(p, "backpart_name"));
        v.addProperty("back_phone", s(p, "backpart_phone"));
        v.addProperty("back_address", address(p, "backpart_"));
        return v;
    }

    private static JsonObject conversation(JsonObject o) {
        JsonObject order = new JsonObject();
        order.addProperty("id", id(o));
        order.addProperty("order_no", s(o, "order_no"));
        order.addProperty("state", state(o));
        order.addProperty("state_txt", stateText(s(o, "state")));
        order.addProperty("merchant_type_txt", "0".equals(s(o, "order_type")) ? "保内" : "保外");
        JsonObject worker = new JsonObject();
        worker.addProperty("id", s(o, "worker_id"));
        worker.addProperty("name", s(o, "worker_name"));
        worker.addProperty("logo", s(o, "worker_logo"));
        JsonObject service = new JsonObject();
        service.addProperty("id", "0");
        service.addProperty("name", "平台客服");
        service.addProperty("logo", "{base}files/service.png");
        JsonObject out = new JsonObject();
        out.add("order", order);
        out.add("worker", worker);
        out.add("service", service);
        return out;
    }

    // ------------------------------------------------ rules

    static String stateText(String state) {
        return pick(state, "5=待发布,10=待接单,20=已接单,30=已预约,40=服务中,42=服务中,45=服务中,50=待确认,60=已完成,99=已取消");
    }

    /**
     * A part's state label. On an insured order: 0 the worker asks, 2 confirmed for the merchant to send,
     * 3 sent, 4 the worker's own part confirmed, 5 the old part sent back, 1 its receipt confirmed,
     * -1 refused, -3 stopped.
     */
    static String partState(JsonObject o, String state) {
        if (insured(o)) return pick(state, "0=待确认,2=待寄出,3=已寄出,4=已确认,5=已寄回,1=已收件,-1=已拒绝,-3=已终止");
        return pick(state, "0=待确认,1=已确认,-1=已拒绝,2=已寄出");
    }

    /** Province, city, district and address, each under the prefix (e.g. "backpart_"), joined. */
    static String address(JsonObject x, String prefix) {
        return s(x, prefix + "province") + s(x, prefix + "city") + s(x, prefix + "district") + s(x, prefix + "address");
    }

    /** How many of these messages are unread (state 0). */
    static int unread(List<JsonObject> msgs) {
        int unread = 0;
        for (JsonObject m : msgs) unread += num(m, "state") == 0 ? 1 : 0;
        return unread;
    }

    /** True for an insured order (保内), whose parts follow the insured flow. */
    static boolean insured(JsonObject o) {
        return "0".equals(s(o, "order_type"));
    }

    private static String pick(String key, String table) {
        for (String kv : table.split(",")) {
            if (kv.substring(0, kv.indexOf('=')).equals(key)) return kv.substring(kv.indexOf('=') + 1);
        }
        return "";
    }

    static int state(JsonObject o) {
        return (int) num(o, "state");
    }

    /** What publishing freezes: the repair fee or the unit fee times the count, plus the urgent fee when urgent. */
    static double price(JsonObject o) {
        double count = s(o, "install_cnt").isEmpty() ? 1 : num(o, "install_cnt");
        return num(o, "fix_fee") + num(o, "install_fee") * count + ("1".equals(s(o, "is_urgent")) ? num(o, "urgent_fee") : 0);
    }

    /** True when a small category prices this service (its biz_type lists them, e.g. "1,4" for the repair faults). */
    static boolean serves(JsonObject cat, String bizType) {
        return ("," + s(cat, "biz_type") + ",").contains("," + bizType + ",");
    }

    /** The small categories under the order's middle category that price its service, and the free-amount ones. */
    private static List<JsonObject> feeTypes(JsonObject o) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject cat : rows("categories", "parent_id", s(o, "middle_cat_id"))) {
            if (serves(cat, s(o, "biz_type")) || "other".equals(s(cat, "type"))) out.add(cat);
        }
        return out;
    }

    static double agreedFees(JsonObject o) {
        double sum = 0;
        for (JsonElement f : array(o, "fees")) {
            if ("1".equals(s(f.getAsJsonObject(), "state"))) sum += num(f.getAsJsonObject(), "fee");
        }
        return sum;
    }

    /** Money held for a published, unfinished order. */
    static double frozen(JsonObject o) {
        return state(o) >= 10 && state(o) <= 50 ? price(o) + agreedFees(o) : 0;
    }

    /** True when a fee or part (by list name) waits for the merchant. */
    static boolean pending(JsonObject o, String list) {
        return find(array(o, list), "state", "0") != null;
    }

    private static void freeze(JsonObject merchant, double amount) {
        if (num(merchant, "available") < amount) throw new Fail("可用余额不足，请先充值");
        merchant.addProperty("available", money(num(merchant, "available") - amount));
    }

    private static double amount(String text) {
        try {
            double v = Double.parseDouble(text);
            if (v > 0) return v;
        } catch (NumberFormatException e) {
            // falls through to the error below
        }
        throw new Fail("金额格式不正确");
    }

    private static void saveMerchant(Call c) {
        copy(c, c.me, MERCHANT_FIELDS);
        if (c.params.containsKey("produce_types")) c.me.add("produce_types", idList(c.p("produce_types")));
        c.me.addProperty("updated_at", now());
    }

    /** Order fields from the form; a category given by id also gets its name. */
    private static void fillOrder(Call c, JsonObject o) {
        copy(c, o, ORDER_FIELDS);
        for (String key : new String[]{"big_cat", "middle_cat"}) {
            JsonObject cat = find("categories", "id", s(o, key));
            if (cat != null) {
                o.addProperty(key + "_id", s(cat, "id"));
                o.addProperty(key, s(cat, "name"));
            }
        }
        // The form sends the big category by name: its id is the middle category's parent.
        JsonObject middle = find("categories", "id", s(o, "middle_cat_id"));
        if (middle != null) o.addProperty("big_cat_id", s(middle, "parent_id"));
        JsonObject product = find("products", "id", s(o, "product_id"));
        if (product != null && !c.params.containsKey("product")) {
            o.addProperty("product", s(product, "name") + " " + s(product, "product_version"));
        }
    }

    private static JsonObject track(JsonObject o, String who, String content) {
        return track(o, who, content, "", "");
    }

    private static JsonObject track(JsonObject o, String who, String content, String expressName, String expressNo) {
        JsonObject t = new JsonObject();
        t.addProperty("created_at", now());
        t.addProperty("user_type_txt", who);
        t.addProperty("content", content);
        if (!expressNo.isEmpty()) {
            t.addProperty("express_name", expressName);
            t.addProperty("express_no", expressNo);
        }
        array(o, "tracks").add(t);
        return t;
    }

    /** An order message to the merchant, unread, opening the order (push type 9). */
    private static void message(JsonObject merchant, JsonObject o, String title, String content) {
        JsonObject m = new JsonObject();
        m.addProperty("merchant_id", id(merchant));
        m.addProperty("title", title);
        m.addProperty("content", content);
        m.addProperty("order_id", id(o));
        m.addProperty("push_type", "9");
        m.addProperty("state", 0);
        insert(table("order_msgs"), m);
    }

    /** Stores the first file of a multipart upload under files/, describes it and makes it the merchant's logo. */
    private static Object upload(Call c) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(c.type);
        if (!b.find()) throw new Fail("请选择图片");
        String raw = new String(c.body, StandardCharsets.ISO_8859_1);
        String boundary = "--" + b.group(1);
        int head = raw.indexOf(boundary);
        int start = raw.indexOf("\r\n\r\n", head);
        int end = raw.indexOf("\r\n" + boundary, start);
        if (head < 0 || start < 0 || end < 0) throw new Fail("请选择图片");
        Matcher fn = Pattern.compile("filename=\"([^\"]*)\"").matcher(raw.substring(head, start));
        String original = fn.find() ? fn.group(1) : "image.png";
        String ext = original.contains(".") ? original.substring(original.lastIndexOf('.') + 1) : "png";
        String name = UUID.randomUUID().toString().replace("-", "") + "." + ext;
        byte[] bytes = raw.substring(start + 4, end).getBytes(StandardCharsets.ISO_8859_1);
        StubServer.storeFile(name, bytes);
        JsonObject f = new JsonObject();
        f.addProperty("filename", name);
        f.addProperty("file_ext", ext);
        f.addProperty("file_type", "image/" + ext);
        f.addProperty("file_size", String.valueOf(bytes.length));
        f.addProperty("relation_path", "{base}files/" + name);
        f.addProperty("medium_thumb", "{base}files/" + name);
        f.addProperty("small_thumb", "{base}files/" + name);
        f.addProperty("uploadable_type", "merchant");
        f.addProperty("uploadable_id", id(c.me));
        insert(table("uploads"), f);
        // An upload for the merchant (the app uploads only the merchant's avatar) becomes its logo.
        c.me.addProperty("logo", s(f, "medium_thumb"));
        c.me.addProperty("merchant_logo", s(f, "medium_thumb"));
        f.addProperty("updated_at", s(f, "created_at"));
        JsonArray out = new JsonArray();
        out.add(f);
        return out;
    }

    private static JsonObject latest(List<JsonObject> rows) {
        JsonArray list = page(rows, 1).getAsJsonArray("list");
        return list.size() == 0 ? null : list.get(0).getAsJsonObject();
    }

    private static JsonObject feeLine(String text, double fee) {
        JsonObject line = new JsonObject();
        line.addProperty("fee_txt", text);
        line.addProperty("fee", money(fee));
        return line;
    }

    private static JsonArray idList(String ids) {
        JsonArray out = new JsonArray();
        for (String id : ids.split(",")) {
            if (id.trim().isEmpty()) continue;
            JsonObject t = new JsonObject();
            t.addProperty("id", id.trim());
            out.add(t);
        }
        return out;
    }

    /** The next id of a fee or part: unique over all orders, as the save endpoints find them by id alone. */
    private static String nextId(String list) {
        int max = 0;
        for (JsonElement o : table("orders")) {
            for (JsonElement e : array(o.getAsJsonObject(), list)) max = Math.max(max, (int) num(e.getAsJsonObject(), "id"));
        }
        return String.valueOf(max + 1);
    }

    static String id(JsonObject row) {
        return s(row, "id");
    }

    private static JsonObject settings() {
        return db().getAsJsonObject("settings");
    }

    private static JsonObject db() {
        return StubServer.db();
    }
}
