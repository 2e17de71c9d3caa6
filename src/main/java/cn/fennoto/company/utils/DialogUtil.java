/*
 * Builds and shows the app's confirmation dialogs, nearly all through
 * ConfirmDialogFragment.Builder, which receives a title, content, button labels (each paired with
 * an integer code) and the caller's listener. Every ConfirmDialogFragment is shown on the
 * activity's support fragment manager under the shared ConfirmDialogFragment.TAG, so the passed
 * Context must be an AppCompatActivity. Some dialogs also attach a Bundle of extras or extra
 * content text. The photo chooser differs: it builds a BottomPhotoDialog on a plain Activity and
 * hands it back to the caller.
 */
package cn.fennoto.company.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import cn.fennoto.company.R;
import cn.fennoto.company.entity.BrokerageDataModel;
import cn.fennoto.company.entity.PartsDataModel;
import cn.fennoto.company.fragment.ConfirmDialogFragment;
import cn.fennoto.company.widget.BottomPhotoDialog;

import java.util.List;

/**
 * 弹框工具类
 */

public class DialogUtil {

    /**
     * APP彈框--有取消更新按钮
     */
    public static void showUpdateDialog(Context context, String content, ConfirmDialogFragment.OnDialogButtonListener listener) {
        // Two buttons: the positive label is paired with code 1 and the negative with code 0; the
        // listener receives the clicks.
        ConfirmDialogFragment mConfirmDialogFragment = new ConfirmDialogFragment.Builder(context)
                .setTitle("更新")
                .setContent(content)
                .setPositiveButton("立即更新", 1)
                .setNegativeButton("暂不升级", 0)
                .setListener(listener)
                .build();

        // The cast throws ClassCastException if context is not an AppCompatActivity, for example
        // an application context.
        mConfirmDialogFragment.show(((AppCompatActivity) context).getSupportFragmentManager(), ConfirmDialogFragment.TAG);
    }

    /**
     * 版本强制更新
     */
    public static void showForceUpdateDialog(Context context, String content, ConfirmDialogFragment.OnDialogButtonListener listener) {
        // Both extras are the string "1", not booleans, so code that reads them back must compare
        // strings.
        Bundle bundle = new Bundle();
        bundle.putString("is_force", "1");
        bundle.putString("back_exit", "1");
        // Unlike the optional update dialog, this one has no negative button, and it is built with
        // setDismissOnPositive, setCanceledOnTouchOutside and setDismissOnBack all set to false.
        ConfirmDialogFragment mConfirmDialogFragment = new ConfirmDialogFragment.Builder(context)
                .setTitle("更新版本")
                .setContent(content)
                .setExtras(bundle)
                .setPositiveButton("立即更新", 2)
                .setDismissOnPositive(false)
                .setCanceledOnTouchOutside(false)
                .setDismissOnBack(false)
                .setListener(listener)
                .build();

        mConfirmDialogFragment.show(((AppCompatActivity) context).getSupportFragmentManager(), ConfirmDialogFragment.TAG);
    }
    /**
     * 退出登录
     */
    public static void showLogoutDialog(Context context, ConfirmDialogFragment.OnDialogButtonListener listener) {
        // The negative button is set before the positive one here; the button codes are 0 and 2.
        ConfirmDialogFragment mConfirmDialogFragment = new ConfirmDialogFragment.Builder(context)
                .setTitle("系统提示")
                .setContent("是否退出登录？")
                .setNegativeButton("取消", 0)
                .setPositiveButton("退出", 2)
                .setListener(listener)
                .build();

        mConfirmDialogFragment.show(((AppCompatActivity) context).getSupportFragmentManager(), ConfirmDialogFragment.TAG);
    }
    /**
     * 选择照片
     */
    public static BottomPhotoDialog showPhotoDialog(Activity context, BottomPhotoDialog.ItemSelectListener listener,List<String> choiceStr){
        // The dialog is created even when the activity is finishing.
        BottomPhotoDialog myDialog = new BottomPhotoDialog(context,R.style.BottomPhotoDialog,listener,choiceStr);
        // Showing a dialog on a finishing Activity can fail with a window error, so show is
        // skipped then.
        if (!context.isFinishing()){
            myDialog.show();
        }
        // The instance is returned unshown in that case, so callers can still dismiss or reuse it.
        return myDialog;
    }

    /**
     * 电话
     */
    public static void showCallDialog(Context context, ConfirmDialogFragment.OnDialogButtonListener listener) {
        ConfirmDialogFragment mConfirmDialogFragment = new ConfirmDialogFragment.Builder(context)
                .setTitle("打电话")
                .setContent("点击确定后，将拨通商家电话，请注意接听。")
                .setPositiveButton("确定",2)
                .setNegativeButton("取消", 0)
                .setListener(listener)
                .build();

        mConfirmDialogFragment.show(((AppCompatActivity) context).getSupportFragmentManager(), ConfirmDialogFragment.TAG);
    }
    /**
     *  确定费用
     */
    public static void showFeeConfirmDialog(Context context,BrokerageDataModel model, ConfirmDialogFragment.OnDialogButtonListener listener) {
        // model must be non-null: its fee total and brokerage are concatenated into the
        // description line, and the positive button uses code 3.
        ConfirmDialogFragment mConfirmDialogFragment = new ConfirmDialogFragment.Builder(context)
                .setTitle("系统提示")
                .setContent("完成前，请确认费用，如果对于费用有异议，请取消操作并联系示例客服解决。")
                .setContentDesc("总费用：" + model.getFeeAll()+"， 含佣金："+model.getBrokerage())
                .setPositiveButton("确定", 3)
                .setNegativeButton("取消", 0)
                .setListener(listener)
                .build();

        mConfirmDialogFragment.show(((AppCompatActivity) context).getSupportFragmentManager(), ConfirmDialogFragment.TAG);
    }/**
     * 中止配件
     */
    public static void showStopPartsDialog(Context context,PartsDataModel model,int pos, ConfirmDialogFragment.OnDialogButtonListener listener) {

        // The model and its list position travel in the dialog's extras, which gives the listener
        // access to the item being stopped.
        Bundle bundle = new Bundle();
        bundle.putSerializable("model", model);
        bundle.putInt("pos", pos);
        ConfirmDialogFragment mConfirmDialogFragment = new ConfirmDialogFragment.Builder(context)
                .setTitle("提示")
                .setContent("您确认要中止该配件流程吗？")
                .setPositiveButton("确定", 1)
                .setNegativeButton("取消", 0)
                .setExtras(bundle)
                .setListener(listener)
                .build();

        mConfirmDialogFragment.show(((AppCompatActivity) context).getSupportFragmentManager(), ConfirmDialogFragment.TAG);
    }
    /**
     * 寄件地址
     */

    public static void showPickupAddressDialog(Context context,String content, ConfirmDialogFragment.OnDialogButtonListener listener) {
        // A single button with code 0 and content aligned left, suited to multi-line address text.
        ConfirmDialogFragment mConfirmDialogFragment = new ConfirmDialogFragment.Builder(context)
                .setTitle("寄件地址")
                .setContent(content)
                .setContentGravity("left")
                .setPositiveButton("我知道了", 0)
                .setListener(listener)
                .build();

        mConfirmDialogFragment.show(((AppCompatActivity) context).getSupportFragmentManager(), ConfirmDialogFragment.TAG);
    }/**
     * 去充值
     */
    public static void showRechargeDialog(Context context, String content, ConfirmDialogFragment.OnDialogButtonListener listener) {
        // The caller's message goes into the content and a fixed recharge prompt into the
        // description.
        ConfirmDialogFragment mConfirmDialogFragment = new ConfirmDialogFragment.Builder(context)
                .setTitle("提示")
                .setContent(content)
                .setContentDesc("现在去充值吗？")
                .setContentGravity("left")
                .setPositiveButton("去充值", 1)
                .setNegativeButton("取消", 0)
                .setListener(listener)
                .build();

        mConfirmDialogFragment.show(((AppCompatActivity) context).getSupportFragmentManager(), ConfirmDialogFragment.TAG);
    }
}
