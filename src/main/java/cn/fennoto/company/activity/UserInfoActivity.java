/*
 * Merchant registration form that collects company, contact, region, merchant and business type,
 * product tag, avatar and return-address input, and exposes each value through the UserInfoView
 * getters for a MerchantRegisterPresenter. initViews asks the presenter for product types, which
 * are shown in a two-column tag grid; checking a tag updates selectedTags. The region pickers and
 * the avatar flow use startActivityForResult, and onActivityResult routes by request code: a
 * camera or gallery image goes to startCrop, and the crop result is scaled, saved and uploaded
 * before the avatar is reloaded. Leaving by the title bar or the Back key runs logout and
 * finishes, and a successful submit opens AuditActivity.
 */
package cn.fennoto.company.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.adapter.ProduceTypesRecyclerAdapter;
import cn.fennoto.company.entity.ApiLogin;
import cn.fennoto.company.entity.ImageUploadData;
import cn.fennoto.company.entity.ProduceType;
import cn.fennoto.company.presenter.BasePresenter;
import cn.fennoto.company.presenter.MerchantRegisterPresenter;
import cn.fennoto.company.view.UserInfoView;
import cn.fennoto.company.net.api2.ApiClient;
import cn.fennoto.company.storage.AppPreferences;
import cn.fennoto.company.utils.BitmapUtils;
import cn.fennoto.company.utils.DensityUtils;
import cn.fennoto.company.utils.DialogUtil;
import cn.fennoto.company.utils.ImageFileUtils;
import cn.fennoto.company.utils.ImageLoader;
import cn.fennoto.company.viewholder.ProduceTypeRecyclerViewHolder;
import cn.fennoto.company.widget.BottomPhotoDialog;
import cn.fennoto.company.widget.GTitleBar;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observer;

public class UserInfoActivity extends BaseMvpActivity implements UserInfoView, ProduceTypeRecyclerViewHolder.ProduceTypeListener {

    /**
     * Request codes tell onActivityResult which launched activity is returning, so each value must
     * be unique.
     */
    private static final int REQUEST_GALLERY = 0;
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_CROP = 2;
    private static final int REQUEST_AREA = 10001;
    private static final int REQUEST_BACK_PIECES_AREA = 10002;

    @BindView(R.id.gtitlebar_title)
    GTitleBar gtitlebarTitle;
    @BindView(R.id.imageview_user_pic)
    ImageView imageviewUserPic;
    @BindView(R.id.linearlayout_pic)
    LinearLayout linearlayoutPic;
    @BindView(R.id.edit_input_name)
    EditText editInputName;
    @BindView(R.id.edit_input_phone)
    EditText editInputPhone;
    @BindView(R.id.edit_input_username)
    EditText editInputUsername;
    @BindView(R.id.edit_input_biz_license)
    EditText editInputBizLicense;
    @BindView(R.id.textview_area)
    TextView textviewArea;
    @BindView(R.id.edit_input_address)
    EditText editInputAddress;
    @BindView(R.id.recyclerview_tags)
    RecyclerView recyclerviewTags;
    @BindView(R.id.edit_input_support_name)
    EditText editInputSupportName;
    @BindView(R.id.edit_input_support)
    EditText editInputSupport;
    @BindView(R.id.edit_input_sellers_name)
    EditText editInputSellersName;
    @BindView(R.id.edit_input_sellers_phone)
    EditText editInputSellersPhone;
    @BindView(R.id.textview_mer_type)
    TextView textviewMerType;
    @BindView(R.id.textview_biz_type)
    TextView textviewBizType;
    @BindView(R.id.button_submit)
    Button buttonSubmit;
    @BindView(R.id.edit_input_back_pieces_name)
    EditText editInputBackPiecesName;
    @BindView(R.id.edit_input_back_pieces_phone)
    EditText editInputBackPiecesPhone;
    @BindView(R.id.textview_back_pieces_area)
    TextView textviewBackPiecesArea;
    @BindView(R.id.edit_input_back_pieces_address)
    EditText editInputBackPiecesAddress;

    /**
     * Region parts of the business address. They stay null until RegionSelectActivity returns, and
     * the getters return them unchanged, so a submit before picking a region hands back null.
     */
    String regionProvince;
    String regionCity;
    String regionArea;

    /**
     * Region parts of the return address, filled only from the REQUEST_BACK_PIECES_AREA result.
     */
    String backRegionProvince;
    String backRegionCity;
    String backRegionArea;

    /**
     * Hold the chosen label text itself, not a list index. They are null until the user picks from
     * the bottom dialog.
     */
    String merType;
    String bizType;

    ProduceTypesRecyclerAdapter produceTypesAdapter;

    /**
     * Checked product tags, keyed by tag id with the tag name as value. Because it is keyed by id,
     * checking the same tag twice keeps a single entry.
     */
    HashMap<String, String> selectedTags = new HashMap<>();

    /**
     * The presenter built here receives this activity as its view. The inherited presenter field
     * is later cast back to MerchantRegisterPresenter.
     */
    @Override
    public BasePresenter initBinding() {
        return initContent();
    }

    public MerchantRegisterPresenter initContent() {
        return new MerchantRegisterPresenter(this);
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_user_info);
    }

    @Override
    public void initListeners() {
        // The left title button logs out before closing, so leaving this form returns toward login
        // instead of keeping the session.
        gtitlebarTitle.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logout();
                finish();
            }
        });
        buttonSubmit.setOnClickListener(this);
        textviewArea.setOnClickListener(this);
        textviewMerType.setOnClickListener(this);
        textviewBizType.setOnClickListener(this);
        buttonSubmit.setOnClickListener(this);
        linearlayoutPic.setOnClickListener(this);
        textviewBackPiecesArea.setOnClickListener(this);
    }

    @Override
    public void initViews() {

        // Two columns. computeTagsHeight assumes the same count when it sizes the grid.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerviewTags.setLayoutManager(layoutManager);

        produceTypesAdapter = new ProduceTypesRecyclerAdapter(context, this);
        recyclerviewTags.setAdapter(produceTypesAdapter);

        // The grid does not scroll on its own; showProduceTypes gives it a fixed height large
        // enough for every row.
        recyclerviewTags.setNestedScrollingEnabled(false);

        ((MerchantRegisterPresenter) presenter).loadTypes();
    }

    @Override
    public void onResultOk() {

    }

    @Override
    public void onClick(View v) {
        // The base class gets the click first; the ids below are handled here afterwards.
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.button_submit) {
            // 提交信息
            ((MerchantRegisterPresenter) presenter).submit("1");
        } else if (id ==R.id.textview_area) {
            // 选择地址
            Intent intent = new Intent(UserInfoActivity.this, RegionSelectActivity.class);
            startActivityForResult(intent, REQUEST_AREA);
        } else if (id ==R.id.textview_back_pieces_area) {
            // 选择退件地址
            Intent intent = new Intent(UserInfoActivity.this, RegionSelectActivity.class);
            startActivityForResult(intent, REQUEST_BACK_PIECES_AREA);
        } else if (id ==R.id.textview_mer_type) {
            // 选择类型
            List<String> items = new ArrayList();
            items.add("厂家");
            items.add("经销商");
            DialogUtil.showPhotoDialog(this, new BottomPhotoDialog.ItemSelectListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                    // The dialog position maps to a label. A position outside the listed cases
                    // leaves merType unchanged but still refreshes the text.
                    switch (position) {
                        case 0:
                            merType = "厂家";
                            break;
                        case 1:
                            merType = "经销商";
                            break;
                    }
                    textviewMerType.setText(merType);
                }
            }, items);

        } else if (id ==R.id.textview_biz_type) {
            // 选择类型
            List<String> items = new ArrayList();
            items.add("电商销售");
            items.add("线下销售");
            items.add("线上+线下");
            DialogUtil.showPhotoDialog(this, new BottomPhotoDialog.ItemSelectListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                    switch (position) {
                        case 0:
                            bizType = "电商销售";
                            break;
                        case 1:
                            bizType = "线下销售";
                            break;
                        case 2:
                            bizType = "线上+线下";
                            break;
                    }
                    textviewBizType.setText(bizType);
                }
            }, items);

        } else if (id == R.id.linearlayout_pic) {
            // 选择照片
            List<String> items = new ArrayList();
            items.add("拍照");
            items.add("相册");
            DialogUtil.showPhotoDialog(this, new BottomPhotoDialog.ItemSelectListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                    switch (position) {
                        case 0:
                            // No output file is given, so the camera returns only a small bitmap
                            // in the "data" extra, which the REQUEST_CAMERA branch reads.
                            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            startActivityForResult(cameraIntent, REQUEST_CAMERA);
                            break;
                        case 1:
                            Intent intent = new Intent();
                            intent.setType("image/*");//设置要打开的文件类型为图片
                            intent.setAction(Intent.ACTION_GET_CONTENT);//action为Intent.ACTION_GET_CONTENT
                            //启动Activity，并根据请求码进行后续操作
                            startActivityForResult(intent, REQUEST_GALLERY);
                            break;
                    }
                }
            }, items);
        }
    }

    /**
     * 监听返回按钮，退回登录页面
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed (the method returns true) after logout and finish. Every other key goes
        // to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            logout();
            finish();
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CAMERA:
                    if (null != data) {
                        Bundle extras = data.getExtras();
                        if (extras != null) {
                            /* 取得Bitmap */
                            Bitmap bm = (Bitmap) extras.getParcelable("data");
                            // The thumbnail is written to a file so that the crop screen can open
                            // it by Uri.
                            Uri uri = BitmapUtils.saveBitmap(context, bm, "temp");
                            startCrop(uri);
                        }
                    }
                    break;
                case REQUEST_GALLERY: //调用相册后返回
                    if (data != null) {
                        Uri uri = data.getData();
                        startCrop(uri);
                    }
                    break;
                case REQUEST_CROP: //裁剪后返回
                    if (data != null) {
                        Bundle extras = data.getExtras();
                        if (extras != null) {
                            Bitmap bitmap = extras.getParcelable("data");
                            // Because startCrop asks for return-data, the crop comes back as an
                            // in-memory bitmap of the requested 200 by 200. It is scaled with a
                            // limit of 500, saved, and then uploadAvatar uploads the file at its
                            // own fixed path.
                            bitmap = BitmapUtils.scaleBitmap(bitmap, 500);
                            BitmapUtils.saveBitmap(context, bitmap, "temp");
                            // 上传头像
                            uploadAvatar();
                        }
                    }
                    break;
                case REQUEST_AREA:
                    // RegionSelectActivity returns the three region parts under these extra keys.
                    // The label joins them with spaces, for example "A B C".
                    regionProvince = data.getStringExtra("region_province");
                    regionCity = data.getStringExtra("region_city");
                    regionArea = data.getStringExtra("region_area");
                    textviewArea.setText(regionProvince + " " + regionCity + " " + regionArea);
                    break;
                case REQUEST_BACK_PIECES_AREA:
                    backRegionProvince = data.getStringExtra("region_province");
                    backRegionCity = data.getStringExtra("region_city");
                    backRegionArea = data.getStringExtra("region_area");
                    textviewBackPiecesArea.setText(backRegionProvince + " " + backRegionCity + " " + backRegionArea);
                    break;
            }
        }
    }

    public void startCrop(Uri uri) {
        if (uri == null) {
            Log.i("tag", "The uri is not exist.");
        } else {
            // Generic crop intent. On API 19 and above the incoming Uri is resolved to a file path
            // through ImageFileUtils and reopened as a file Uri; older versions pass the Uri as it
            // is.
            Intent intent = new Intent("com.android.camera.action.CROP");
            if (Build.VERSION.SDK_INT >= 19) {
                String path = ImageFileUtils.getImagePath(context, uri);
                intent.setDataAndType(Uri.fromFile(new File(path)), "image/*");
            } else {
                intent.setDataAndType(uri, "image/*");
            }
            // A 1:1 crop box, a 200 by 200 output, and the bitmap returned inline under "data",
            // which the REQUEST_CROP branch reads.
            intent.putExtra("crop", "true");
            intent.putExtra("aspectX", 1);// 裁剪框比例
            intent.putExtra("aspectY", 1);
            intent.putExtra("outputX", 200);// 输出图片大小
            intent.putExtra("outputY", 200);
            intent.putExtra("return-data", true);
            startActivityForResult(intent, REQUEST_CROP);
        }
    }

    /**
     * Does anything only when the application requires login. It then clears the token and the
     * in-app flag, opens LoginActivity and marks the result OK, leaving finish to the caller.
     */
    public void logout() {
        if (application.loginRequired) {
            AppPreferences.getInstance(context).setAccessToken("");
            AppPreferences.getInstance(context).setInApp(false);
            startActivity(new Intent(context, LoginActivity.class));
            setResult(Activity.RESULT_OK);
        }

    }

    @Override
    public void showProduceTypes(List<ProduceType> types) {
        // The cast requires the grid's parent to be a LinearLayout. The height comes from the row
        // count so that the non-scrolling grid shows every tag.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) recyclerviewTags.getLayoutParams();
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.height = computeTagsHeight(types);
        recyclerviewTags.setLayoutParams(lp);

        produceTypesAdapter.setProduceTypes(types);

    }


    @Override
    public String getCompanyName() {
        return editInputName.getText().toString().trim();
    }

    @Override
    public String getPhone() {
        return editInputPhone.getText().toString().trim();
    }

    @Override
    public String getContactName() {
        return editInputUsername.getText().toString().trim();
    }

    @Override
    public String getBusinessLicense() {
        return editInputBizLicense.getText().toString().trim();
    }

    @Override
    public String getProvince() {
        return regionProvince;
    }

    @Override
    public String getCity() {
        return regionCity;
    }

    @Override
    public String getDistrict() {
        return regionArea;
    }

    @Override
    public String getAddress() {
        return editInputAddress.getText().toString().trim();
    }

    @Override
    public String getMerchantType() {
        return merType;
    }

    @Override
    public String getBusinessType() {
        return bizType;
    }

    @Override
    public String getProduceTypes() {
        // Returns null when nothing is checked. Otherwise it joins the map's values, which are the
        // tag names stored by onCheckChanged, with commas and drops the trailing comma. For
        // example, {"3":"Tea","7":"Rice"} gives "Tea,Rice" or "Rice,Tea", following HashMap
        // iteration order.
        String tagIds = null;
        if (selectedTags != null && selectedTags.size() > 0) {
            String tagIdsTemp = "";
            for (String key : selectedTags.keySet()) {
                tagIdsTemp += selectedTags.get(key) + ",";
            }
            tagIds = tagIdsTemp.substring(0, tagIdsTemp.length() - 1);
        }
        return tagIds;
    }

    @Override
    public String getTechName() {
        return editInputSupportName.getText().toString().trim();
    }

    @Override
    public String getTechPhone() {
        return editInputSupport.getText().toString().trim();
    }

    @Override
    public String getAfterSalesName() {
        return editInputSellersName.getText().toString().trim();
    }

    @Override
    public String getAfterSalesPhone() {
        return editInputSellersPhone.getText().toString().trim();
    }

    @Override
    public String getReturnContactName() {
        return editInputBackPiecesName.getText().toString().trim();
    }

    @Override
    public String getReturnContactPhone() {
        return editInputBackPiecesPhone.getText().toString().trim();
    }

    @Override
    public String getReturnProvince() {
        return backRegionProvince;
    }

    @Override
    public String getReturnCity() {
        return backRegionCity;
    }

    @Override
    public String getReturnDistrict() {
        return backRegionArea;
    }

    @Override
    public String getReturnAddress() {
        return editInputBackPiecesAddress.getText().toString().trim();
    }

    @Override
    public void showLoginResult(String memberType, ApiLogin login) {
        // Called after a successful submit: it reports OK to the caller, moves on to the audit
        // screen and closes this form.
        setResult(Activity.RESULT_OK);
        startActivity(new Intent(this, AuditActivity.class));
        finish();
    }

    public int computeTagsHeight(List<ProduceType> types) {
        // Rows are the item count divided by two, rounded up, at 66dp each. For example, 5 types
        // give 3 rows and dp2px(198), while null or an empty list gives height 0.
        int rows = 0;
        if (types != null && types.size() > 0) {
            if (types.size() % 2 == 0) {
                rows = types.size() / 2;
            } else {
                rows = types.size() / 2 + 1;
            }
        }
        return DensityUtils.dp2px(context, 66 * rows);
    }

    @Override
    public void onCheckChanged(boolean isChecked, String id, String name) {
        // Unchecking removes by id; removing an id that is not present does nothing.
        if (isChecked) {
            selectedTags.put(id, name);
        } else {
            selectedTags.remove(id);
        }
    }

    public void uploadAvatar() {
        Map<String, RequestBody> params = new HashMap<>();
        // The upload always reads this fixed file under external storage, whatever the crop step
        // saved.
        final String filePath = Environment.getExternalStorageDirectory().getPath().toString() + "/temp/avator.png";
        File file = new File(filePath);
        RequestBody requestFile;
        requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The map key carries a filename parameter, so when it is written into the part's
        // Content-Disposition header the part is sent as a file named after filePath.
        params.put("file\"; filename=\"" + filePath, requestFile);

        ApiClient.getInstance().uploadImages(params, new Observer() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showMessageToast("头像上传失败");
            }

            @Override
            public void onNext(Object o) {
                // The upload observer receives a plain Object, cast here to the list of upload
                // results.
                onUploaded((List<ImageUploadData>) o);
            }

            public void onUploaded(List<ImageUploadData> result) {
                application.getDataStore().getHeaderTime();
                long currentTime = System.currentTimeMillis();
                // A fresh millisecond timestamp is stored as the header time, and the first
                // result's medium thumbnail becomes the account logo.
                String headerTime = String.valueOf(currentTime);
                application.getDataStore().setHeaderTime(headerTime);
                application.loginInfo.setLogo(result.get(0).getMedium_thumb());
                refreshAvatar();

            }
        });
    }

    public void refreshAvatar() {
        // The stored timestamp is appended as a query string, so each upload gives a new URL and a
        // loader that caches by URL fetches the new image instead of the old one.
        ImageLoader.getInstance().loadCircleImage(context, imageviewUserPic,
                application.loginInfo.getLogo() + "?" + application.getDataStore().getHeaderTime());
    }
}
