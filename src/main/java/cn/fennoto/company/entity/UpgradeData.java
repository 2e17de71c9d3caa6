package cn.fennoto.company.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The newest app version the server offers, where to download it and what it changes.
 */
public class UpgradeData implements Serializable {
    public String version;
    @SerializedName("download_url")
    public String downloadUrl;
    public String desc;

    public String getVersion() {
        return version;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getDesc() {
        return desc;
    }
}
