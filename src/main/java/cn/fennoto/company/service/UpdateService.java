package cn.fennoto.company.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import cn.fennoto.company.R;
import cn.fennoto.company.utils.LogUtils;
import cn.fennoto.company.utils.StorageUtil;
import cn.fennoto.company.utils.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the new APK from the "url" extra (SystemSettingActivity's update dialog) into the
 * app's cache folder on a worker thread, then opens the system installer for it through the app's
 * file provider.
 */
public class UpdateService extends IntentService {

    /**
     * The authority of the file provider declared in the manifest.
     */
    private static final String FILE_PROVIDER = "cn.fennoto.company.provider";

    public UpdateService() {
        super("UpdateService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String url = intent.getStringExtra("url");
        File apk = new File(StorageUtil.getCacheDirectory(), "update.apk");
        try {
            download(url, apk);
        } catch (Exception e) {
            LogUtils.logError("update", "下载失败 " + e.getMessage());
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.makeText(getApplicationContext(), "下载失败", Toast.LENGTH_SHORT, R.style.Lite_Animation_Toast).show();
                }
            });
            return;
        }
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.setDataAndType(FileProvider.getUriForFile(this, FILE_PROVIDER, apk), "application/vnd.android.package-archive");
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(install);
    }

    /**
     * Writes the body at url to file; a reply other than 2xx is an error.
     */
    private void download(String url, File file) throws IOException {
        Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
        try {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            InputStream in = response.body().byteStream();
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } finally {
                out.close();
            }
        } finally {
            response.close();
        }
    }
}
