/*
 * Runs a complaint form: five required text fields plus a grid of up to three photos, which are
 * posted as one multipart request. mListPhoto backs the photo grid. Each entry is either a chosen
 * photo (flag 2, with a file path) or the add-photo placeholder (flag 1, empty path), and the
 * placeholder is only ever kept at the end. Taps on the grid open the image selector or remove a
 * photo, and onActivityResult merges the picked paths back in. The commit button checks the fields
 * and hands the photo files to commitCommet, which shows the server's verdict as a toast and
 * closes the host activity on success.
 */
package com.selroza.my.ui.feedback;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selroza.commonui.adapter.DealsellPhotoAdapter;
import com.selroza.commonui.base.BaseDataBindingLazyFragment;
import com.selroza.commonui.bean.DealsellPhotoBean;
import com.selroza.commonui.common.EventCenter;
import com.selroza.my.R;
import com.selroza.my.databinding.FragmentReportComplaintsBinding;
import com.box.httpserver.network.API;
import com.box.persistence.mmkv.SharedPreferenceImpl;
import com.box.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.imageselector.utils.ImageSelector;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReportComplaintsFragment extends BaseDataBindingLazyFragment<FragmentReportComplaintsBinding> {
    private List<DealsellPhotoBean> mListPhoto = new ArrayList<>();
    private RecyclerView recyclerPhoto;
    private DealsellPhotoAdapter adapterPhoto;
    private final int MAX_PHOTO = 3;
    private int REQUEST_CODE = 11;

    @Override
    protected int setContentView() {
        return R.layout.fragment_report_complaints;
    }

    @Override
    protected void lazyLoad() {
        // The grid starts with only the placeholder cell, so the user first sees a single add
        // button.
        mListPhoto.add(new DealsellPhotoBean(1, ""));

        mBinding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fields are checked in this fixed order and only the first empty one is reported,
                // so nothing is sent until all five have text.
                if (TextUtils.isEmpty(mBinding.etHe.getText().toString())) {
                    ToastUtil.toast(mActivity, "投诉对象不能为空");
                } else if (TextUtils.isEmpty(mBinding.etHimContact.getText().toString())) {
                    ToastUtil.toast(mActivity, "举报人联系方式不能为空");
                } else if (TextUtils.isEmpty(mBinding.etMe.getText().toString())) {
                    ToastUtil.toast(mActivity, "举报人不能为空");
                } else if (TextUtils.isEmpty(mBinding.etContent.getText().toString())) {
                    ToastUtil.toast(mActivity, "举报内容不能为空");
                } else if (TextUtils.isEmpty(mBinding.etMeContact.getText().toString())) {
                    ToastUtil.toast(mActivity, "投诉人qq号不能为空");
                } else {
                    // Photos always sit before the trailing placeholder, so indices 0 to
                    // photoCount-1 are exactly the chosen photos; for example, two photos plus the
                    // placeholder give files[0] and files[1].
                    int photoCount = getPhotoCount();
                    File[] files = new File[photoCount];
                    for (int i = 0; i < photoCount; i++) {
                        files[i] = new File(mListPhoto.get(i).getPath());
                    }
                    commitCommet(files);
                }
            }
        });

        adapterPhoto = new DealsellPhotoAdapter(R.layout.item_deal_sell_photo, mListPhoto);
        recyclerPhoto = (RecyclerView) findViewById(R.id.recycler_photo);
        recyclerPhoto.setAdapter(adapterPhoto);
        recyclerPhoto.setLayoutManager(new GridLayoutManager(mActivity, 3));
        adapterPhoto.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.image_photo) {
                    // Only the placeholder cell opens the selector; tapping an existing photo does
                    // nothing.
                    if (mListPhoto.get(position).getFlag() == 1) {
                        if (getMaxSelectCount() < 1) {
                            Toast.makeText(mActivity, "已经超出最大选择图片数", Toast.LENGTH_SHORT).show();
                        } else {
                            ImageSelector.builder()
                                    .useCamera(true) // 设置是否使用拍照
                                    .setSingle(false)  //设置是否单选
                                    .setMaxSelectCount(getMaxSelectCount()) // 图片的最大选择数量
                                    .canPreview(true) //是否可以预览图片
                                    .start(ReportComplaintsFragment.this, REQUEST_CODE); // 打开相册
                        }
                    }
                } else if (id == R.id.image_delete) {
                    // After a photo is removed, a placeholder is appended only if the new last
                    // cell is a photo; this restores the add button when the grid was full with
                    // three photos and avoids a second one otherwise.
                    if (mListPhoto.get(position).getFlag() == 2) {
                        mListPhoto.remove(position);
                        if (mListPhoto.get(mListPhoto.size() - 1).getFlag() != 1) {
                            mListPhoto.add(new DealsellPhotoBean(1, ""));
                        }
                        adapterPhoto.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Free photo slots: MAX_PHOTO minus the number of flag-2 entries, ranging from 3 down to 0.
     */
    private int getMaxSelectCount() {
        return MAX_PHOTO - getPhotoCount();
    }

    /**
     * Counts only flag-2 entries, so the placeholder never counts as a photo.
     */
    private int getPhotoCount() {
        int count = 0;
        for (int i = 0; i < mListPhoto.size(); i++) {
            if (mListPhoto.get(i).getFlag() == 2) {
                count++;
            }
        }
        return count;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    /**
     * 提交举报
     */
    public void commitCommet(File[] tempFiles) {
        showLoadingDialog("加载中...");

        //举报图片
        MultipartBody.Part[] qcImg = new MultipartBody.Part[tempFiles.length];
        int i = 0;
        for (File file : tempFiles) {
            // Every file becomes a part under the same form name "report_image[]", so the server
            // receives them as one array; with no photos the array is empty and only the text
            // fields are sent.
            RequestBody req = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            qcImg[i] = MultipartBody.Part.createFormData("report_image[]", file.getName(), req);
            i++;
        }

        // The texts are read again at send time and passed with the stored user id; the contact
        // field etMeContact goes before etContent here, which differs from the order in which they
        // are checked.
        API.Retrofit().reportComplaint(
                mBinding.etHe.getText().toString(),
                mBinding.etHimContact.getText().toString(),
                mBinding.etMe.getText().toString(),
                mBinding.etMeContact.getText().toString(),
                mBinding.etContent.getText().toString(),
                SharedPreferenceImpl.getUid(), qcImg).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                dismissLoadingDialog();
                // A missing response or an empty body is shown as a failed report, without reading
                // any JSON.
                if (null == response || null == response.body()) {
                    ToastUtil.toast(mActivity, "举报失败");
                } else {
                    String body = response.body();
                    try {
                        JSONObject jsonObject = new JSONObject(body);
                        // Only field "a" equal to "1" counts as success, and otherwise "b" holds
                        // the message. A missing key throws JSONException and counts as a failure.
                        if (jsonObject.getString("a").equals("1")) {
                            ToastUtil.toast(mActivity, "投诉成功，请在我的投诉中查看处理结果~");
                            // On success the whole host activity is closed, not just this
                            // fragment.
                            mActivity.finish();
                        } else {
                            ToastUtil.toast(mActivity, "举报失败：" + jsonObject.getString("b"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastUtil.toast(mActivity, "举报失败");
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                dismissLoadingDialog();
                ToastUtil.toast(mActivity, "请求失败");
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for this fragment's own request code that carry data are handled.
        if (requestCode == REQUEST_CODE && data != null) {
            // Get the result list of select image paths
            ArrayList<String> pathList = data.getStringArrayListExtra("select_result");
            // The trailing placeholder is taken out first so the new photos are appended in front
            // of where it will be re-added.
            if (mListPhoto.get(mListPhoto.size() - 1).getFlag() == 1) {
                mListPhoto.remove(mListPhoto.size() - 1);
            }
            for (String imagePath : pathList) {
                mListPhoto.add(new DealsellPhotoBean(2, imagePath));
            }

            // A placeholder is re-added only while there are fewer than three cells; for example
            // one photo plus two picked makes three photos and no add button, while one plus one
            // makes two photos and a placeholder.
            if(mListPhoto.size()<3){
                mListPhoto.add(new DealsellPhotoBean(1, ""));
            }

            adapterPhoto.notifyDataSetChanged();
        }
    }
}
