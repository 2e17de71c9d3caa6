/*
 * Base activity for the picker screens. On KitKat and later it makes the status bar translucent,
 * and in all cases it has SystemBarTintManager paint the status bar area colorPrimary; subclasses
 * recolor it through systemBarTint. It also reports page resume and pause to Umeng analytics, and
 * offers a permission check and a styled toast.
 */
package cn.fennoto.company.picview.ui;

import android.annotation.TargetApi;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import cn.fennoto.company.R;
import cn.fennoto.company.fragment.BaseDialogFragment;
import cn.fennoto.company.picview.view.SystemBarTintManager;
import cn.fennoto.company.utils.ToastUtil;

import com.umeng.analytics.MobclickAgent;

/**
 * 图片选择基类
 */
public class ImageBaseActivity extends AppCompatActivity implements BaseDialogFragment.OnActionListener {
    /**
     * Created in onCreate, so subclasses may use it only after calling super.onCreate.
     */
    protected SystemBarTintManager systemBarTint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The translucent flag exists only from KitKat, so older versions skip it.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus(true);
        }
        systemBarTint = new SystemBarTintManager(this);
        systemBarTint.setStatusBarTintEnabled(true);
        systemBarTint.setStatusBarTintResource(R.color.colorPrimary);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        // Sets or clears only the FLAG_TRANSLUCENT_STATUS bit, leaving the other window flags as
        // they were.
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    /**
     * True only when the permission is granted; a denied permission gives false.
     */
    public boolean hasPermission(@NonNull String permission) {
        return (ActivityCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Uses ToastUtil with the Lite_Animation_Toast style instead of a plain Toast.
     */
    public void showToast(String str) {
        ToastUtil.makeText(this, str, Toast.LENGTH_SHORT, R.style.Lite_Animation_Toast).show();
    }

    /**
     * Empty, so dialog actions are ignored unless a subclass overrides this.
     */
    @Override
    public void onAction(Bundle args, String action) {

    }

    @Override
    public void onResume() {
        super.onResume();
        //友盟统计界面展示方法
       MobclickAgent.onResume(this);
    }

    /**
     * Paired with MobclickAgent.onResume, so the analytics page time ends when the screen pauses.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
