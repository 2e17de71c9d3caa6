/*
 * Builds a recharge request map holding a fixed description and detail, the amount string and the
 * payment type, then routes it to one of two model calls chosen by the type.
 */
package cn.fennoto.company.presenter;

import android.app.Activity;

import cn.fennoto.company.view.RechargeView;

import java.util.HashMap;
import java.util.Map;

public class RechargePresenter extends BasePresenter<RechargeView> {
    private static final String TYPE_ALIPAY = "alipay";
    private static final String TYPE_WECHAT = "wechat";

    private Activity activity;
    private cn.fennoto.company.model.RechargePresenter model;
    private RechargeView view;

    public RechargePresenter(Activity activity, RechargeView view) {
        this.model = new cn.fennoto.company.model.RechargePresenter(view);
        this.activity = activity;
        this.view = view;
    }

    public void pay(String type, String yuan) {
        Map<String, String> map = new HashMap<>();
        map.put("desc", "示例商户充值");
        map.put("detail", "示例商户充值");
        // The amount is passed through exactly as given, with no parsing or range check.
        map.put("amount", yuan);
        map.put("biz_type", type);

        // Only the two type constants match: alipay goes to submitRecharge, wechat to
        // loadRecharge, and any other value, including null, sends nothing.
        if (TYPE_ALIPAY.equals(type)) {
            model.submitRecharge(map);
        } else if (TYPE_WECHAT.equals(type)) {
            model.loadRecharge(map);
        }
    }

}
