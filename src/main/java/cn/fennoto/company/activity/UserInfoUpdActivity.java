/*
 * Screen for editing a merchant's stored profile: company details, region, merchant and business
 * type, support, after-sales and return contacts, produce categories and an avatar. initViews
 * builds the category grid, asks the MerchantRegisterPresenter for the types and prefills fields
 * from the application's login info. Region pickers, the type dialogs and the photo flow (capture
 * or gallery, then crop, then upload) all report back through onActivityResult or dialog callbacks
 * into plain fields. The presenter later reads those fields and the trimmed text inputs through
 * the UserInfoView getters when submit runs. selectedProduceTypes is shared by the prefill, the
 * checkbox callback and getProduceTypes.
 */
package cn.fennoto.company.activity;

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
import cn.fennoto.company.presenter.BasePresenter;
import cn.fennoto.company.presenter.MerchantRegisterPresenter;
import cn.fennoto.company.view.UserInfoView;
import cn.fennoto.company.entity.ApiLogin;
import cn.fennoto.company.entity.ImageUploadData;
import cn.fennoto.company.entity.ProduceType;
import cn.fennoto.company.entity.ProduceTypesDataModel;
import cn.fennoto.company.net.api2.ApiClient;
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

/**
 * User Info Update Activity
 */
public class UserInfoUpdActivity extends BaseMvpActivity implements UserInfoView, ProduceTypeRecyclerViewHolder.ProduceTypeListener {
    @BindView(R.id.gtitlebar_title)
    GTitleBar gtitlebarTitle;
    @BindView(R.id.edit_input_name)
    EditText editInputName;
    @BindView(R.id.edit_input_username)
    EditText editInputUsername;
    @BindView(R.id.edit_input_phone)
    EditText editInputPhone;
    @BindView(R.id.edit_input_biz_license)
    EditText editInputBizLicense;
    @BindView(R.id.textview_area)
    TextView textviewArea;
    @BindView(R.id.edit_input_address)
    EditText editInputAddress;
    @BindView(R.id.textview_mer_type)
    TextView textviewMerType;
    @BindView(R.id.textview_biz_type)
    TextView textviewBizType;
    @BindView(R.id.button_submit)
    Button buttonSubmit;

    /**
     * The request codes here and below must stay distinct, because onActivityResult tells the
     * returning screens apart only by this value.
     */
    private static final int REQUEST_AREA = 10001;
    @BindView(R.id.recyclerview_tags)
    RecyclerView recyclerviewTags;
    @BindView(R.id.imageview_user_pic)
    ImageView imageviewUserPic;
    @BindView(R.id.linearlayout_pic)
    LinearLayout linearlayoutPic;
    @BindView(R.id.edit_input_sellers_name)
    EditText editInputSellersName;
    @BindView(R.id.edit_input_sellers_phone)
    EditText editInputSellersPhone;
    @BindView(R.id.edit_input_support_name)
    EditText editInputSupportName;
    @BindView(R.id.edit_input_support)
    EditText editInputSupport;
    @BindView(R.id.edit_input_back_pieces_name)
    EditText editInputBackPiecesName;
    @BindView(R.id.edit_input_back_pieces_phone)
    EditText editInputBackPiecesPhone;
    @BindView(R.id.textview_back_pieces_area)
    TextView textviewBackPiecesArea;
    @BindView(R.id.edit_input_back_pieces_address)
    EditText editInputBackPiecesAddress;

    /**
     * The region and type values are kept as fields, not read from the widgets, because the
     * getters return them directly. They are set by fillUserInfo, the region results or the type
     * dialogs, and stay null if none of these ran.
     */
    String province;
    String city;
    String district;
    String merType;
    String bizType;
    String backPiecesProvince;
    String backPiecesCity;
    String backPiecesDistrict;
    private final static int REQUEST_GALLERY = 0;
    private final static int REQUEST_CAPTURE = 1;
    private final static int REQUEST_CROP = 2;
    private static final int REQUEST_BACK_PIECES_AREA = 10002;

    ProduceTypesRecyclerAdapter produceTypesAdapter;

    /**
     * Keyed by category id. The prefill stores the id as the value, while onCheckChanged stores
     * the name.
     */
    HashMap<String, String> selectedProduceTypes = new HashMap<>();//选中生产品类ID列表(id, name)

    final boolean isKitKatOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;

    @Override
    public void onResultOk() {
    }

    @Override
    public BasePresenter initBinding() {
        // The presenter returned here becomes the presenter that initViews and onClick cast back
        // to MerchantRegisterPresenter.
        return initContent();
    }


    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_user_info);
    }

    public MerchantRegisterPresenter initContent() {
        return new MerchantRegisterPresenter(this);
    }

    @Override
    public void initListeners() {
        gtitlebarTitle.setOnLeftClickListener(this);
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
        // The adapter must exist before loadTypes and fillUserInfo run, because fillUserInfo
        // passes the current selections to it.
        gtitlebarTitle.setHeaderTitle("修改资料");
        // Two columns, matching the two-per-row height math in calcTagsHeight.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerviewTags.setLayoutManager(gridLayoutManager);
        produceTypesAdapter = new ProduceTypesRecyclerAdapter(context, this);
        recyclerviewTags.setAdapter(produceTypesAdapter);
        // Nested scrolling is turned off, and showProduceTypes gives the list a fixed height that
        // fits all rows.
        recyclerviewTags.setNestedScrollingEnabled(false);
        ((MerchantRegisterPresenter) presenter).loadTypes();
        fillUserInfo();
    }

    public void fillUserInfo() {
        // Prefill runs only when the data store reports in-app and login info exists; otherwise
        // every field stays empty and the region and type fields stay null.
        if (application.getDataStore().isInApp() && application.loginInfo != null) {
            // The header time is appended as a query string. Changing it after an upload changes
            // the URL the loader receives.
            ImageLoader.getInstance().loadCircleImage(context, imageviewUserPic, application.loginInfo.getLogo() + "?" + application.getDataStore().getHeaderTime());
            editInputName.setText(application.loginInfo.getName());
            editInputUsername.setText(application.loginInfo.getUsername());
            editInputPhone.setText(application.loginInfo.getPhone());
            editInputBizLicense.setText(application.loginInfo.getBizLicense());
            province = application.loginInfo.getProvince();
            city = application.loginInfo.getCity();
            district = application.loginInfo.getDistrict();
            // Parts are joined with single spaces. A null part shows as the text "null", for
            // example "null null null" when no region is stored.
            textviewArea.setText(province + " " + city + " " + district);
            editInputAddress.setText(application.loginInfo.getAddress());
            merType = application.loginInfo.getMerType();
            textviewMerType.setText(merType);
            bizType = application.loginInfo.getBizType();
            textviewBizType.setText(bizType);
            editInputSupportName.setText(application.loginInfo.getTechName());
            editInputSupport.setText(application.loginInfo.getTechPhone());
            editInputSellersName.setText(application.loginInfo.getAtersaleName());
            editInputSellersPhone.setText(application.loginInfo.getAtersalePhone());
            editInputBackPiecesName.setText(application.loginInfo.getBackpartName());
            editInputBackPiecesPhone.setText(application.loginInfo.getBackpartPhone());
            backPiecesProvince = application.loginInfo.getBackpartProvince();
            backPiecesCity = application.loginInfo.getBackpartCity();
            backPiecesDistrict = application.loginInfo.getBackpartDistrict();
            textviewBackPiecesArea.setText(backPiecesProvince + " " + backPiecesCity + " " + backPiecesDistrict);
            editInputBackPiecesAddress.setText(application.loginInfo.getBackpartAddress());
            // Cleared first so that refilling never keeps selections from an earlier call.
            selectedProduceTypes.clear();
            if (application.loginInfo.getProduceTypes() != null && application.loginInfo.getProduceTypes().size() > 0) {
                for (ProduceTypesDataModel produceTypesDataModel : application.loginInfo.getProduceTypes()) {
                    // Id is used as both key and value. setSelections is only called when at least
                    // one type exists.
                    selectedProduceTypes.put(produceTypesDataModel.getId(), produceTypesDataModel.getId());
                }
                produceTypesAdapter.setSelections(selectedProduceTypes);
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.button_submit:
                ((MerchantRegisterPresenter) presenter).submit("2");
                break;
            case R.id.textview_area:
                // Both region rows open the same picker; only the request code decides which set
                // of fields the result fills.
                startActivityForResult(new Intent(this, RegionSelectActivity.class), REQUEST_AREA);
                break;
            case R.id.textview_back_pieces_area:
                startActivityForResult(new Intent(this, RegionSelectActivity.class), REQUEST_BACK_PIECES_AREA);
                break;
            case R.id.textview_mer_type:
                List<String> merTypes = new ArrayList<>();
                merTypes.add("厂家");
                merTypes.add("经销商");
                DialogUtil.showPhotoDialog(this, new BottomPhotoDialog.ItemSelectListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Positions follow the order of the list built above: 0 is the first entry
                        // and 1 the second. Any other position leaves merType unchanged, but the
                        // text is still reset to it.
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
                }, merTypes);
                break;
            case R.id.textview_biz_type:
                List<String> bizTypes = new ArrayList<>();
                bizTypes.add("电商销售");
                bizTypes.add("线下销售");
                bizTypes.add("线上+线下");
                DialogUtil.showPhotoDialog(this, new BottomPhotoDialog.ItemSelectListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Same mapping for three entries, with positions 0 to 2 following the list
                        // order.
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
                }, bizTypes);
                break;
            case R.id.linearlayout_pic:
                List<String> photo = new ArrayList<>();
                photo.add("拍照");
                photo.add("相册");
                DialogUtil.showPhotoDialog(this, new BottomPhotoDialog.ItemSelectListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent;
                        switch (position) {
                            case 0:
                                //拍照
                                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                startActivityForResult(intent, REQUEST_CAPTURE);
                                break;
                            case 1:
                                //相册
                                intent = new Intent();
                                intent.setType("image/*");
                                intent.setAction(Intent.ACTION_GET_CONTENT);
                                startActivityForResult(intent, REQUEST_GALLERY);
                                break;
                        }
                    }
                }, photo);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored entirely, so no field changes when the user
        // backs out of a picker.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 如果是直接从相册获取
                case REQUEST_GALLERY:
                    if (data != null) {
                        Uri uri = data.getData();
                        ImageFileUtils.getImagePath(application, uri);
                        // The gallery URI goes straight to cropping; cropImage converts it to a
                        // file path itself on newer SDKs.
                        cropImage(uri);
                    }
                    break;

                // 如果是调用相机拍照时
                case REQUEST_CAPTURE:
                    if (data != null) {
                        Bundle extras = data.getExtras();
                        if (extras != null) {
                            Bitmap bitmap = extras.getParcelable("data");
                            // The thumbnail is written to storage so that cropping has a URI to
                            // work on.
                            Uri uri = BitmapUtils.saveBitmap(context, bitmap, "temp");
                            cropImage(uri);
                        }
                    }
                    break;

                // 如果是裁剪后的图片
                case REQUEST_CROP:
                    if (data != null) {
                        Bundle extras = data.getExtras();
                        if (extras != null) {
                            Bitmap bitmap = extras.getParcelable("data");
                            // The crop returns its bitmap inline because of "return-data". It is
                            // scaled with a 500 bound and saved before uploadAvatar runs, since
                            // the upload reads a file from disk rather than this bitmap.
                            Bitmap bm = BitmapUtils.scaleBitmap(bitmap, 500);
                            BitmapUtils.saveBitmap(context, bm, "temp");
                            uploadAvatar();
                        }
                    }
                    break;
                case REQUEST_AREA:
                    // The region picker returns three extras; region_area is stored as the
                    // district.
                    province = data.getStringExtra("region_province");
                    city = data.getStringExtra("region_city");
                    district = data.getStringExtra("region_area");
                    textviewArea.setText(province + " " + city + " " + district);
                    break;
                case REQUEST_BACK_PIECES_AREA:
                    backPiecesProvince = data.getStringExtra("region_province");
                    backPiecesCity = data.getStringExtra("region_city");
                    backPiecesDistrict = data.getStringExtra("region_area");
                    textviewBackPiecesArea.setText(backPiecesProvince + " " + backPiecesCity + " " + backPiecesDistrict);
                    break;
            }
        }
    }

    /**
     * 剪辑图片
     */
    public void cropImage(Uri uri) {
        if (uri == null) {
            Log.i("tag", "The uri is not exist.");
        } else {
            // Sends the implicit crop action; the result comes back as REQUEST_CROP.
            Intent intent = new Intent("com.android.camera.action.CROP");
            // From SDK 19 the picked URI is turned into a real file path and handed over as a file
            // URI. Earlier versions pass the URI through unchanged.
            if (Build.VERSION.SDK_INT >= 19) {
                String path = ImageFileUtils.getImagePath(context, uri);
                intent.setDataAndType(Uri.fromFile(new File(path)), "image/*");
            } else {
                intent.setDataAndType(uri, "image/*");
            }

            intent.putExtra("crop", "true");
            // Aspect 1:1 with 200 by 200 output gives a square image. Setting "return-data" makes
            // the cropper put the bitmap in the result's "data" extra.
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            intent.putExtra("outputX", 200);
            intent.putExtra("outputY", 200);
            intent.putExtra("return-data", true);
            startActivityForResult(intent, REQUEST_CROP);
        }
    }

    @Override
    public void showProduceTypes(List<ProduceType> produceTypesList) {
        // The cast requires the RecyclerView's parent to be a LinearLayout; otherwise a
        // ClassCastException is thrown.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) recyclerviewTags.getLayoutParams();
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        // The height is set before the data arrives, so the grid opens at full size inside the
        // scrolling page.
        layoutParams.height = calcTagsHeight(produceTypesList);
        recyclerviewTags.setLayoutParams(layoutParams);
        produceTypesAdapter.setProduceTypes(produceTypesList);
    }

    @Override
    public String getCompanyName() {
        // Each text getter returns the field's trimmed text, so an input of only spaces comes back
        // as an empty string.
        return editInputName.getText().toString().trim();
    }

    @Override
    public String getPhone() {
        return editInputPhone.getText().toString().trim();
    }

    @Override
    public String getContactName() {
        // The contact name is read from the username input.
        return editInputUsername.getText().toString().trim();
    }

    @Override
    public String getBusinessLicense() {
        return editInputBizLicense.getText().toString().trim();
    }

    @Override
    public String getProvince() {
        return province;
    }

    @Override
    public String getCity() {
        return city;
    }

    @Override
    public String getDistrict() {
        return district;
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
        if (selectedProduceTypes != null && selectedProduceTypes.size() > 0) {
            String ids = "";
            for (String id : selectedProduceTypes.keySet()) {
                ids += selectedProduceTypes.get(id) + ",";
            }
            return ids.substring(0, ids.length() - 1);
        }
        return null;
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
        return backPiecesProvince;
    }

    @Override
    public String getReturnCity() {
        return backPiecesCity;
    }

    @Override
    public String getReturnDistrict() {
        return backPiecesDistrict;
    }

    @Override
    public String getReturnAddress() {
        return editInputBackPiecesAddress.getText().toString().trim();
    }

    @Override
    public void showLoginResult(String message, ApiLogin data) {
        // The message and data from the presenter are not used. RESULT_OK is set for the caller,
        // but the screen stays open.
        showMessageToast("修改成功！");
        setResult(RESULT_OK);
    }

    /**
     * Returns the grid height in pixels at 66 dp per row of two, rounding odd counts up. For
     * example, 4 types give 2 * 66 = 132 dp, 5 types give 2 * 66 + 66 = 198 dp, and null or empty
     * gives 0.
     */
    public int calcTagsHeight(List<ProduceType> types) {
        int height = 0;

        if (types != null && types.size() > 0) {
            if (types.size() % 2 == 0) {
                height = (types.size() / 2) * 66;
            } else {
                height = (types.size() / 2) * 66 + 66;
            }
        }

        return DensityUtils.dp2px(context, height);
    }

    @Override
    public void onCheckChanged(boolean isChecked, String id, String name) {
        // Checking adds or overwrites the entry for the id; unchecking removes it, and removing an
        // absent id has no effect.
        if (isChecked) {
            selectedProduceTypes.put(id, name);
        } else {
            selectedProduceTypes.remove(id);
        }
    }

    public void uploadAvatar() {
        // Uploads the file at a fixed path under external storage as a single multipart part; if
        // no file exists there, the upload has nothing to send.
        Map<String, RequestBody> params = new HashMap<>();
        String imagePath = Environment.getExternalStorageDirectory().getPath().toString() + "/temp/avator.png";
        RequestBody imagePart = RequestBody.create(MediaType.parse("multipart/form-data"), new File(imagePath));
        // The key closes the part-name quote and appends a filename attribute, so that when used
        // as a multipart part name it carries the file path as the filename.
        String key = "file\"; filename=\"" + imagePath;
        params.put(key, imagePart);
        ApiClient.getInstance().uploadImages(params, new Observer<List<ImageUploadData>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failed upload only shows a toast; the stored logo and header time stay as they
                // were.
                showMessageToast("头像上传失败");
            }

            @Override
            public void onNext(List<ImageUploadData> imageUploadDatas) {
                onImagesUploaded(imageUploadDatas);
            }

            public void onImagesUploaded(List<ImageUploadData> imageUploadDatas) {
                application.getDataStore().getHeaderTime();
                // A new timestamp makes the avatar URL different from any earlier one, so the
                // refreshed image is not taken for the previous address.
                String timestamp = System.currentTimeMillis() + "";
                application.getDataStore().setHeaderTime(timestamp);
                // Only the first returned entry is used; its medium thumbnail becomes the stored
                // logo.
                application.loginInfo.setLogo(imageUploadDatas.get(0).getMedium_thumb());
                refreshAvatar();
            }
        });
    }

    public void refreshAvatar() {
        // RESULT_OK is set so the caller sees a change even if the form is never submitted. The
        // image is then reloaded with the updated logo and header time.
        setResult(RESULT_OK);
        ImageLoader.getInstance().loadCircleImage(context, imageviewUserPic, application.loginInfo.getLogo() + "?" + application.getDataStore().getHeaderTime());
    }
}
