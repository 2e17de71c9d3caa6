/*
 * Validates an expense form read from a ForgetPasswordView and submits it under the given form id.
 * Category and price must be non-empty, and the note is required unless the type equals "fix".
 */
package cn.fennoto.company.presenter;

import android.text.TextUtils;

import cn.fennoto.company.model.FormPresenter;
import cn.fennoto.company.view.ForgetPasswordView;

import java.util.HashMap;
import java.util.Map;

public class ExpensePresenter extends BasePresenter<ForgetPasswordView> {
    ForgetPasswordView view;
    FormPresenter model;

    public ExpensePresenter(ForgetPasswordView view) {
        this.view = view;
        model = new FormPresenter(view);
    }

    public void submitExpense(String formId) {

        // The view's getters carry the expense fields: getPhone gives the category, getCode the
        // price, getConfirmPassword the type and getPassword the note.
        String category = view.getPhone();
        if (TextUtils.isEmpty(category)) {
            view.showMessage("请选择费用类型");
            return;
        }

        String price = view.getCode();
        if (TextUtils.isEmpty(price)) {
            view.showMessage("请输入金额");
            return;
        }

        String type = view.getConfirmPassword();
        String extraDesc = view.getPassword();
        // 非"fix"类型时备注必填
        if (!TextUtils.equals("fix", type)) {
            if (TextUtils.isEmpty(extraDesc)) {
                view.showMessage("请填写备注");
                return;
            }
        }

        Map<String, String> map = new HashMap<String, String>();
        map.put("price", price);
        map.put("small_cat", category);
        // For type "fix" the note may be empty or null and is still put under extra_desc.
        map.put("extra_desc", extraDesc);
        map.put("type", type);
        model.submitForm(formId, map);
    }

}
