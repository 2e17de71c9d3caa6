/*
 * Validates a rating form from a ReleaseOptionsView and sends it to the model under the order id.
 * It also loads the review template through loadKeyValues. The star count must be positive. The
 * note and the tags are optional and are added only when present.
 */
package cn.fennoto.company.presenter;

import android.text.TextUtils;

import cn.fennoto.company.model.KeyValuePresenter;
import cn.fennoto.company.view.ReleaseOptionsView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReviewPresenter extends BasePresenter<ReleaseOptionsView> {
    ReleaseOptionsView view;

    KeyValuePresenter model;

    public ReviewPresenter(ReleaseOptionsView view) {
        this.view = view;
        model = new KeyValuePresenter(view);
    }

    public void submitReview(String orderId) {

        float stars = view.getAmount();
        if (stars <= 0.0F) {
            view.showMessage("请评价星级");
            return;
        }

        Map<String, String> map = new HashMap<String, String>();
        // String.valueOf on the float gives text such as "4.5" or "3.0".
        map.put("stars", String.valueOf(stars));

        String unit = view.getUnit();
        if (!TextUtils.isEmpty(unit)) {
            map.put("other_content", unit);
        }

        List<String> tags = view.getTags();
        if (tags != null && tags.size() > 0) {
            // 标签以逗号拼接，去掉末尾的逗号
            String content = "";
            for (String tag : tags) {
                content = content + tag + ",";
            }
            // Example: tags ["fast","polite"] build "fast,polite,", and the substring drops the
            // last comma. The size check above keeps content non-empty here.
            map.put("content", content.substring(0, content.length() - 1));
        }
        model.rateOrder(orderId, map);
    }

    public void loadReviewTemplate() {
        model.loadKeyValues();
    }

}
