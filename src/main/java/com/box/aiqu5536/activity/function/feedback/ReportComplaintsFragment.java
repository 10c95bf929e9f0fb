/*
 * Collects a complaint report with up to three attached photos and uploads it as one multipart
 * request. The photo grid is backed by mListPhoto: entries with flag 2 are chosen image paths, and
 * one flag-1 entry at the end is the add-photo tile. Tapping the tile launches the image selector,
 * onActivityResult appends the returned paths, and the delete handler removes them. On commit the
 * text fields are validated, the flag-2 paths become files, and commitCommet sends them with the
 * text fields and the stored uid.
 */
package com.box.aiqu5536.activity.function.feedback;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseDataBindingLazyFragment;
import com.box.aiqu5536.adapter.deal.DealsellPhotoAdapter;
import com.box.aiqu5536.databinding.FragmentReportComplaintsBinding;
import com.box.aiqu5536.domain.DealsellPhotoBean;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.network.API;
import com.box.aiqu5536.persistence.SharedPreferenceUtil;
import com.box.aiqu5536.util.ToastUtil;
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

    /**
     * Photo entries come first and at most one flag-1 add tile sits at the end. getPhotoCount and
     * the file loop in the commit handler both depend on that order.
     */
    private List<DealsellPhotoBean> mListPhoto = new ArrayList<>();
    private DealsellPhotoAdapter adapterPhoto;
    private RecyclerView recyclerPhoto;
    /**
     * Only flag-2 entries count against this limit, so the add tile never uses up one of the three
     * slots.
     */
    private final int MAX_PHOTO = 3;
    /**
     * Tags the selector launch so onActivityResult can tell its result apart from other requests.
     */
    private int REQUEST_CODE = 11;

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_report_complaints;
    }

    @Override
    protected void lazyLoad() {
        // Seeds the grid with just the add tile, so an untouched form shows one tappable slot and
        // no photos.
        mListPhoto.add(new DealsellPhotoBean(1,""));
        mBinding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The five fields are checked in this order, and the first empty one stops the
                // submit with its own toast. Only TextUtils.isEmpty is used, so a value made of
                // spaces passes.
                if(TextUtils.isEmpty(mBinding.etHe.getText().toString())){
                    ToastUtil.toast(mActivity,"投诉对象不能为空");
                    return;
                }
                if(TextUtils.isEmpty(mBinding.etHimContact.getText().toString())){
                    ToastUtil.toast(mActivity,"举报人联系方式不能为空");
                    return;
                }
                if(TextUtils.isEmpty(mBinding.etMe.getText().toString())){
                    ToastUtil.toast(mActivity,"举报人不能为空");
                    return;
                }
                if(TextUtils.isEmpty(mBinding.etContent.getText().toString())){
                    ToastUtil.toast(mActivity,"举报内容不能为空");
                    return;
                }
                if(TextUtils.isEmpty(mBinding.etMeContact.getText().toString())){
                    ToastUtil.toast(mActivity,"投诉人qq号不能为空");
                    return;
                }
                // Reads the first size entries as photos, which holds because photos precede the
                // add tile. With no photos the array is empty and the report is sent without
                // images.
                int size = getPhotoCount();
                File[] files = new File[size];
                for(int i = 0; i< size; i++){
                    files[i] = new File(mListPhoto.get(i).getPath());
                }
               commitCommet(files);

            }
        });


        adapterPhoto = new DealsellPhotoAdapter(R.layout.item_deal_sell_photo, mListPhoto);
        recyclerPhoto = (RecyclerView) findViewById(R.id.recycler_photo);
        recyclerPhoto.setAdapter(adapterPhoto);
        // Three columns match MAX_PHOTO, so three photos fill exactly one row.
        recyclerPhoto.setLayoutManager(new GridLayoutManager(mActivity,3));
        adapterPhoto.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.image_delete : {
                        // Only photo entries can be deleted; tapping delete on the add tile does
                        // nothing.
                        if (mListPhoto.get(position).getFlag() == 2) {
                            mListPhoto.remove(position);
                            // After deleting from a full grid of three photos, the last entry is a
                            // photo, so the add tile is restored. If the tile was already there,
                            // it is not added twice.
                            if (mListPhoto.get(mListPhoto.size() - 1).getFlag() != 1) {
                                //添加一个上传按钮
                                mListPhoto.add(new DealsellPhotoBean(1,""));
                            }
                            adapterPhoto.notifyDataSetChanged();
                        }
                    }
                    break;

                    case R.id.image_photo:
                    if (mListPhoto.get(position).getFlag() == 1) {
                        // Passing the remaining count as the selector's limit keeps the grid total
                        // at MAX_PHOTO. For example, with two photos chosen, 3 - 2 = 1, so only
                        // one more image can be picked.
                        if(getMaxSelectCount() < 1) {
                            Toast.makeText(mActivity, "已经超出最大选择图片数", Toast.LENGTH_SHORT).show();
                        } else {
                            //照片最多可选3张
                            ImageSelector.builder().useCamera(true).setSingle(false).setMaxSelectCount(getMaxSelectCount()).canPreview(true).start(mActivity, REQUEST_CODE);
                }}
                    break;
                }
            }
        });



    }

    private int getMaxSelectCount(){
        // For example, with one photo added this returns 2, and it reaches 0 once three are added.
        return MAX_PHOTO - getPhotoCount();
    }

    /**
     * 获取已经添加的图片数量
     */
    private int getPhotoCount(){
        // Counts flag-2 entries instead of using the list size, because the add tile may or may
        // not be present.
        int count = 0;
        for (int i = 0; i< mListPhoto.size(); i++){
            if(mListPhoto.get(i).getFlag() == 2){
                count++;
            }
        }
        return count;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and a non-null intent are checked; the result code is not looked
        // at.
        if(requestCode == REQUEST_CODE){
            if (data != null) {
                ArrayList<String> images = data.getStringArrayListExtra("select_result");
                // The add tile is removed before appending, so new photos go in front of where it
                // is re-added and the photos-first order holds.
                if(mListPhoto.get(mListPhoto.size() - 1).getFlag() == 1){
                    mListPhoto.remove(mListPhoto.size() - 1);
                }
                for(String path:images){
                    mListPhoto.add(new DealsellPhotoBean(2, path));
                }
                // With the tile removed, the list holds only photos, so its size equals the photo
                // count. With two photos the tile comes back; with three it stays off and no more
                // can be picked.
                if(mListPhoto.size() < MAX_PHOTO) {
                    mListPhoto.add(new DealsellPhotoBean(1, ""));
                }
                adapterPhoto.notifyDataSetChanged();
            }
        }
    }

    /*
    投诉上传
     */
    public void commitCommet(File[] files) {
        showLoadingDialog("加载中...");
        // Builds one part per file, in grid order, all under the same report_image[] field so the
        // server receives them as an array. Each part carries the file's own name.
        MultipartBody.Part[] parts = new MultipartBody.Part[files.length];
        int i = 0;
        for (File file : files) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);

            //添加到part
            parts[i] = MultipartBody.Part.createFormData("report_image[]", file.getName(), requestBody);
            i++;
        }

        // Sends the form fields in this fixed order along with the stored uid. The call runs
        // asynchronously, and each callback begins by dismissing the loading dialog.
        API.Retrofit().reportComplaint(mBinding.etHe.getText().toString(),mBinding.etHimContact.getText().toString(),
                mBinding.etMe.getText().toString(),mBinding.etMeContact.getText().toString(),mBinding.etContent.getText().toString(),SharedPreferenceUtil.getUid(),parts)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        // Dismissed before any branch, so every outcome clears the dialog shown at
                        // the start of commitCommet.
                        dismissLoadingDialog();
                        if (response==null){
                            ToastUtil.toast(mActivity,"举报失败");
                            return;
                        }
                        String resp = response.body();
                        if (resp == null){
                            ToastUtil.toast(mActivity,"举报失败");
                            return;
                        }
                        try {
                            JSONObject json = new JSONObject(resp);
                            // The server's reply is read as field "a" equal to "1" for success,
                            // with field "b" holding the failure message. Unparseable bodies are
                            // logged and reported as a failure.
                            if(json.getString("a").equals("1")){
                                ToastUtil.toast(mActivity,"投诉成功，请在我的投诉中查看处理结果~");
                                // Closing the host activity on success leaves no form to submit
                                // again.
                                mActivity.finish();

                            }else {
                                ToastUtil.toast(mActivity,"举报失败："+json.getString("b"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtil.toast(mActivity,"举报失败");
                        }

                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        dismissLoadingDialog();
                        // Network or conversion failures end here with a generic toast, and the
                        // form stays filled so it can be sent again.
                        ToastUtil.toast(mActivity,"请求失败");
                    }
                });

    }
}
