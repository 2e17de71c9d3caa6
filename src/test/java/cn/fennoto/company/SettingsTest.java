/*
 * Exercises the settings screen for a loaded merchant. Tapping rows opens their screens, the
 * confirm dialog logs out or starts the update download, and the password and fee-mode screens
 * save through the server. tapRow finds a row by its title or its logout button's text,
 * pressDialog clicks a button in the ConfirmDialogFragment found by its tag, and nextScreen pops
 * the next started intent. login calls ApiClient directly, so a password change is checked against
 * the server rather than against the screen.
 */
package cn.fennoto.company;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import cn.fennoto.company.activity.AboutActivity;
import cn.fennoto.company.activity.PaymentPatternActivity;
import cn.fennoto.company.activity.PwdUpdActivity;
import cn.fennoto.company.activity.SystemSettingActivity;
import cn.fennoto.company.application.GApplication;
import cn.fennoto.company.entity.ApiLogin;
import cn.fennoto.company.fragment.ConfirmDialogFragment;
import cn.fennoto.company.net.api2.ApiClient;
import cn.fennoto.company.service.UpdateService;
import cn.fennoto.company.utils.StorageUtil;
import rx.Observer;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J35: settings, the password change, the fee mode, the upgrade check and download, logout. */
public class SettingsTest extends JobTestBase {

    private SystemSettingActivity settings() throws Exception {
        SystemSettingActivity settings = Robolectric.buildActivity(SystemSettingActivity.class).setup().get();
        // settle lets the screen's loading finish, so the rows exist before tapRow reads them.
        settle();
        return settings;
    }

    /** Taps the settings row with this title (its item, or the logout button). */
    private void tapRow(Activity settings, String title) {
        ViewGroup list = (ViewGroup) settings.findViewById(R.id.recyclerview_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            // contentEquals compares the title with the TextView's CharSequence directly; a row
            // matches on its item title first, then on its logout button's text.
            if (title.contentEquals(((TextView) row.findViewById(R.id.textview_title)).getText())) {
                row.findViewById(R.id.linearlayout_item).performClick();
                return;
            }
            if (title.contentEquals(((TextView) row.findViewById(R.id.button_logout)).getText())) {
                row.findViewById(R.id.button_logout).performClick();
                return;
            }
        }
        // Listing the screen's texts in the error shows which titles were present when no row
        // matched.
        throw new AssertionError("no row " + title + " in " + texts(settings));
    }

    private void pressDialog(SystemSettingActivity settings, int button) throws Exception {
        // The dialog fragment is shown through the fragment manager, so settling first lets it
        // attach before it is looked up by ConfirmDialogFragment.TAG; the settle afterwards lets
        // the click's work run.
        settle();
        DialogFragment dialog = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag(ConfirmDialogFragment.TAG);
        dialog.getDialog().findViewById(button).performClick();
        settle();
    }

    private String nextScreen(Activity activity) {
        // getNextStartedActivity removes the intent, so each call reports only the screen started
        // since the previous call.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void settingsRowsOpenTheirScreensAndLogoutClearsTheSession() throws Exception {
        WalletTest.loadMerchant(this, MERCHANT);
        SystemSettingActivity settings = settings();
        tapRow(settings, "修改密码");
        assertEquals(PwdUpdActivity.class.getName(), nextScreen(settings));
        tapRow(settings, "支付模式");
        assertEquals(PaymentPatternActivity.class.getName(), nextScreen(settings));
        tapRow(settings, "关于");
        assertEquals(AboutActivity.class.getName(), nextScreen(settings));
        // The About screen shows the version text V1.0.
        assertTrue(texts(Robolectric.buildActivity(AboutActivity.class).setup().get()).contains("V1.0"));

        tapRow(settings, "退出应用");
        // Confirming logout ends the screen with RESULT_OK and clears the stored token and the
        // in-app flag.
        pressDialog(settings, R.id.button_positive);
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        assertTrue(settings.isFinishing());
        assertEquals("", GApplication.getInstance().getDataStore().getAccessToken());
        assertFalse(GApplication.getInstance().getDataStore().isInApp());
    }

    @Test
    public void anOpenDialogClosesWhenTheScreenIsRecreated() throws Exception {
        WalletTest.loadMerchant(this, MERCHANT);
        ActivityController<SystemSettingActivity> controller = Robolectric.buildActivity(SystemSettingActivity.class).setup();
        settle();
        tapRow(controller.get(), "退出应用");
        settle();
        // recreate rebuilds the activity while the logout dialog is open. Afterwards no dialog is
        // attached, the screen stays open and the token is untouched, so recreation neither keeps
        // the dialog nor confirms it.
        controller.recreate();
        settle();
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag(ConfirmDialogFragment.TAG));
        assertFalse(controller.get().isFinishing());
        assertFalse(GApplication.getInstance().getDataStore().getAccessToken().isEmpty());
    }

    @Test
    public void aDealerHasNoFeeModeRow() throws Exception {
        WalletTest.loadMerchant(this, DEALER);
        String shown = texts(settings());
        assertTrue(shown, shown.contains("修改密码") && shown.contains("退出应用"));
        // A dealer's settings lack the fee-mode row, 支付模式, that a merchant's settings have.
        assertFalse(shown, shown.contains("支付模式"));
    }

    @Test
    public void anUpgradeIsOfferedAndItsApkDownloadedForTheInstaller() throws Exception {
        WalletTest.loadMerchant(this, MERCHANT);
        SystemSettingActivity settings = settings();
        tapRow(settings, "应用更新");
        pressDialog(settings, R.id.button_positive);
        // Confirming the update starts UpdateService with the APK's url, not an activity.
        Intent download = shadowOf(settings).getNextStartedService();
        assertEquals(UpdateService.class.getName(), download.getComponent().getClassName());
        assertTrue(download.getStringExtra("url").endsWith("files/app.apk"));

        // The intent service is run in place with the same intent, so its download and install
        // request are done before the next line.
        Robolectric.buildIntentService(UpdateService.class, download).create().handleIntent();
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The download is saved as update.apk in the cache directory; a nonzero length shows that
        // bytes were written.
        assertTrue(new File(StorageUtil.getCacheDirectory(), "update.apk").length() > 0);
    }

    @Test
    public void thePasswordChangesWithTheSmsCodeAndAWrongCodeIsRefused() throws Exception {
        WalletTest.loadMerchant(this, MERCHANT);
        PwdUpdActivity pwd = Robolectric.buildActivity(PwdUpdActivity.class).setup().get();
        // The code before the tap may be null or left over from an earlier send; waiting for a
        // different non-null value makes the code read later the one this tap requested.
        String before = StubServer.lastSmsCode();
        pwd.findViewById(R.id.textview_send_code).performClick();
        waitUntil(() -> StubServer.lastSmsCode() != null && !StubServer.lastSmsCode().equals(before));
        // The code and password fields are compound views, so the real input is the edittext_input
        // inside each one.
        TextView code = (TextView) pwd.findViewById(R.id.edittext_code).findViewById(R.id.edittext_input);
        ((TextView) pwd.findViewById(R.id.edittext_password).findViewById(R.id.edittext_input)).setText("654321");

        // Whichever of 111111 and 222222 differs from the issued code gets typed, so this first
        // submit always uses a wrong code.
        code.setText(StubServer.lastSmsCode().equals("111111") ? "222222" : "111111");
        pwd.findViewById(R.id.button_reset_submit).performClick();
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pwd.isFinishing());

        code.setText(StubServer.lastSmsCode());
        pwd.findViewById(R.id.button_reset_submit).performClick();
        // Success finishes the screen, so the wait ends on isFinishing and the toast and result
        // code are read afterwards.
        waitUntil(pwd::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(pwd).getResultCode());
        // The old password is now refused by the server and the new one is accepted, which shows
        // the change was stored there.
        assertEquals(null, login("123456"));
        assertEquals(MERCHANT, login("654321"));
    }

    /** Logs in with the password through the app's client: the mobile on success, else null. */
    private String login(String password) throws Exception {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", MERCHANT);
        map.put("password", password);
        map.put("type", "pwd");
        // answer[0] holds the returned mobile and answer[1] marks that a callback ran, so an error
        // still ends the wait and leaves answer[0] null.
        final String[] answer = new String[2];
        ApiClient.getInstance().login(map, new Observer<ApiLogin>() {
            @Override public void onCompleted() { }
            @Override public void onError(Throwable e) { answer[1] = "failed"; }
            @Override public void onNext(ApiLogin info) { answer[0] = info.getMobile(); answer[1] = "ok"; }
        });
        waitUntil(() -> answer[1] != null);
        return answer[0];
    }

    @Test
    public void theFeeModeIsSavedOnTheServer() throws Exception {
        WalletTest.loadMerchant(this, MERCHANT);
        PaymentPatternActivity mode = Robolectric.buildActivity(PaymentPatternActivity.class).setup().get();
        // radio_btn_rengong starts checked; after radio_btn_tuoguan is chosen and saved, the
        // screen finishes with a toast.
        assertTrue(((android.widget.RadioButton) mode.findViewById(R.id.radio_btn_rengong)).isChecked());
        mode.findViewById(R.id.radio_btn_tuoguan).performClick();
        mode.findViewById(R.id.textview_save).performClick();
        waitUntil(mode::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // Reloading the merchant fetches it fresh from the server, where the saved mode now reads
        // system.
        assertEquals("system", WalletTest.loadMerchant(this, MERCHANT).getModeStatus());
    }
}
