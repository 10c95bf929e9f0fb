/*
 * Lets a logged-in user post a review of the game named by the "gid" extra. The review has text,
 * typed or filled from four quick-comment tabs, a star rating held at one or more, and up to three
 * photos picked through ImageSelector after a storage-permission check. mListPhoto drives the
 * photo grid: flag 2 entries are chosen photos, and a flag 1 "add" tile sits at the end only while
 * fewer than three photos are chosen. Sending builds a multipart Retrofit call; on success it
 * posts a sticky EventCenter with code 90 and closes.
 */
package com.selroza.home.ui.game_detail;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.selroza.commonui.adapter.DealsellPhotoAdapter;
import com.selroza.commonui.base.BaseDataBindingActivity;
import com.selroza.commonui.bean.DealsellPhotoBean;
import com.selroza.commonui.common.EventCenter;
import com.selroza.commonui.common.arouter.ARouterUtils;
import com.selroza.commonui.dialog.DialogUtil;
import com.selroza.commonui.myinterface.ICallBack;
import com.selroza.commonui.ui.WebPayActivity;
import com.selroza.commonui.view.CustomGridLayoutManager;
import com.selroza.home.R;
import com.selroza.home.databinding.ActivityWritecommentsBinding;
import com.box.httpserver.network.API;
import com.box.persistence.AppInfoUtil;
import com.box.persistence.mmkv.SharedPreferenceImpl;
import com.box.util.LogUtils;
import com.box.util.PermissionPageManagement;
import com.box.util.StatusBarUtil;
import com.box.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.imageselector.utils.ImageSelector;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WriteCommentsActivity extends BaseDataBindingActivity<ActivityWritecommentsBinding> implements View.OnClickListener {

    private String gid;
    private EditText etContent;
    private Button btnSend;
    private ImageView iv_back;
    private List<DealsellPhotoBean> mListPhoto;
    private DealsellPhotoAdapter adapterPhoto;
    private RecyclerView recyclerPhoto;
    /**
     * Caps the number of chosen photos and also sets the grid's column count.
     */
    private final int MAX_PHOTO = 3;
    /**
     * Request code passed to ImageSelector and matched again in onActivityResult.
     */
    private int REQUEST_CODE = 11;


    /**
     * Selects only the tapped quick tab and puts its preset text into the content box. Any other
     * view, such as the content box passed in by the text watcher, clears all four tabs and leaves
     * the text alone. Because setText fires the watcher added in initView, the selection that
     * remains is worked out again there.
     */
    private void selectQuickComment(View v) {
        int id = v.getId();
        if (id == R.id.tv_quick1) {
            mBinding.tvQuick1.setSelected(true);
            mBinding.tvQuick2.setSelected(false);
            mBinding.tvQuick3.setSelected(false);
            mBinding.tvQuick4.setSelected(false);
            etContent.setText("不错的游戏，这个游戏非常好玩，推荐体验下！");
        } else if (id == R.id.tv_quick2) {
            mBinding.tvQuick2.setSelected(true);
            mBinding.tvQuick1.setSelected(false);
            mBinding.tvQuick3.setSelected(false);
            mBinding.tvQuick4.setSelected(false);
            etContent.setText("画质精美，操作流畅，剧情新颖，首充当老大!");
        } else if (id == R.id.tv_quick3) {
            mBinding.tvQuick3.setSelected(true);
            mBinding.tvQuick1.setSelected(false);
            mBinding.tvQuick2.setSelected(false);
            mBinding.tvQuick4.setSelected(false);
            etContent.setText("看介绍很好玩的样子，而且福利力度很大，值得一赞！");
        } else if (id == R.id.tv_quick4) {
            mBinding.tvQuick4.setSelected(true);
            mBinding.tvQuick1.setSelected(false);
            mBinding.tvQuick2.setSelected(false);
            mBinding.tvQuick3.setSelected(false);
            etContent.setText("画质清晰，任务设计合理，是个消磨时间的好地方!");
        } else {
            mBinding.tvQuick1.setSelected(false);
            mBinding.tvQuick2.setSelected(false);
            mBinding.tvQuick3.setSelected(false);
            mBinding.tvQuick4.setSelected(false);
        }
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_writecomments;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
    }

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarColorAlpha02f(this, R.color.common_white);
        etContent = (EditText) findViewById(R.id.writecomments_content);
        btnSend = (Button) findViewById(R.id.writecomments_send);
        btnSend.setOnClickListener(this);
        gid = getIntent().getStringExtra("gid");
        mListPhoto = new ArrayList<DealsellPhotoBean>();
        // The list starts with just the flag 1 add tile, so the grid first shows one tile and
        // getPhotoCount returns 0.
        mListPhoto.add(new DealsellPhotoBean(1, ""));
        adapterPhoto = new DealsellPhotoAdapter(R.layout.item_deal_sell_photo, mListPhoto);

        recyclerPhoto = (RecyclerView) findViewById(R.id.recycler_photo);
        recyclerPhoto.setAdapter(adapterPhoto);
        // The grid has MAX_PHOTO columns, so three photos fill one row.
        recyclerPhoto.setLayoutManager(new CustomGridLayoutManager(this ,MAX_PHOTO));
        iv_back = findViewById(R.id.tv_back);
        iv_back.setOnClickListener(this);

        etContent.setEnabled(true);
        etContent.setCursorVisible(true);
        etContent.setText("");
        etContent.setTextColor(getResources().getColor(R.color.common_black));
        etContent.setHint(getResources().getString(R.string.comments_hint));

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher removes itself while it runs so that no change it makes can call it
                // again; it is added back at the end.
                etContent.removeTextChangedListener(this);
                // Passing the content box, whose id matches no tab, clears every tab first.
                selectQuickComment(etContent);
                // Then the tab whose trimmed label text equals the whole content is selected
                // again; any other text leaves all tabs clear.
                if(etContent.getText().toString().equals(mBinding.tvQuick1.getText().toString().trim())) {
                    mBinding.tvQuick1.setSelected(true);
                } else if(etContent.getText().toString().equals(mBinding.tvQuick2.getText().toString().trim())) {
                    mBinding.tvQuick2.setSelected(true);
                } else if(etContent.getText().toString().equals(mBinding.tvQuick3.getText().toString().trim())) {
                    mBinding.tvQuick3.setSelected(true);
                } else if(etContent.getText().toString().equals(mBinding.tvQuick4.getText().toString().trim())) {
                    mBinding.tvQuick4.setSelected(true);
                }
                etContent.addTextChangedListener(this);
            }

        });
        btnSend.setEnabled(true);
        adapterPhoto.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, final View view, final int position) {
                // Each tile tap, whether add or delete, first checks read access to external
                // storage, and the action itself runs only in onGuarantee.
                HiPermission.create(WriteCommentsActivity.this)
                        .checkSinglePermission(Manifest.permission.READ_EXTERNAL_STORAGE, new PermissionCallback() {
                            @Override
                            public void onClose() {
                                LogUtils.d("onClose");
                            }

                            @Override
                            public void onDeny(String permission, int position) {
                                LogUtils.d("onDeny");
                                // On denial a dialog offers to open the app's system settings
                                // page; cancel does nothing.
                                DialogUtil.popupWarmPromptDialog(context, false, false, "请先授权读取相册权限", "是否到设置中授权读取相册权限", "去授权", "取消", new ICallBack() {
                                    @Override
                                    public void onOkClick() {
                                        PermissionPageManagement.goToSetting((Activity) context);
                                    }

                                    @Override
                                    public void onCancel() {
                                    }
                                });
                            }

                            @Override
                            public void onGuarantee(String permission, int permissionPosition) {
                                LogUtils.d("onGuarantee");
                                int id = view.getId();
                                if (id == R.id.image_photo) {
                                    // Only the flag 1 add tile opens the picker; tapping the image
                                    // of a chosen photo does nothing.
                                    if (mListPhoto.get(position).getFlag() == 1) {
                                        // The room left also caps the picker's selection: with 2
                                        // photos chosen, 3 - 2 = 1 more can be picked.
                                        if (getMaxSelectCount() < 1) {
                                            Toast.makeText(context, "已经超出最大选择图片数", Toast.LENGTH_SHORT).show();
                                        } else {
                                            ImageSelector.builder()
                                                    .useCamera(true)
                                                    .setSingle(false)
                                                    .setMaxSelectCount(getMaxSelectCount())
                                                    .canPreview(true)
                                                    .start((Activity)context, REQUEST_CODE);
                                        }
                                    }
                                } else if (id == R.id.image_delete) {
                                    // Delete acts only on chosen photos, never on the add tile.
                                    if (mListPhoto.get(position).getFlag() == 2) {
                                        mListPhoto.remove(position);
                                        // After removal, an add tile is appended unless the list
                                        // already ends with one. Deleting one of three photos
                                        // leaves two photos and no tile, so a tile is added and
                                        // the list has three entries.
                                        if (mListPhoto.get(mListPhoto.size() - 1).getFlag() != 1) {
                                            mListPhoto.add(new DealsellPhotoBean(1, ""));
                                        }
                                        adapterPhoto.notifyDataSetChanged();
                                    }
                                }
                            }

                            @Override
                            public void onFinish() {
                            }
                        });
            }
        });
        mBinding.rating.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Keeps the rating at one star or more; any change below 1 is set back to 1.0.
                if(ratingBar.getRating()<1) {
                    mBinding.rating.setRating(1.0f);
                }
            }
        });
        mBinding.tvQuick1.setOnClickListener(this);
        mBinding.tvQuick2.setOnClickListener(this);
        mBinding.tvQuick3.setOnClickListener(this);
        mBinding.tvQuick4.setOnClickListener(this);
        mBinding.btnCommentRule.setOnClickListener(this);
    }

    /**
     * Remaining photo slots; 0 once three photos are chosen.
     */
    private int getMaxSelectCount() {
        return MAX_PHOTO - getPhotoCount();
    }

    /**
     * Counts only flag 2 entries, so the add tile is never counted.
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
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.writecomments_send) {
            // Without a login, the send tap opens the login route and nothing is sent.
            if (AppInfoUtil.isLogined) {
                sendComments();
            } else {
                ARouterUtils.navigation("/my/LoginActivity");
            }
        } else if (id == R.id.tv_back) {
            finish();
        } else if (id == R.id.tv_quick1 || id == R.id.tv_quick2 || id == R.id.tv_quick3 || id == R.id.tv_quick4) {
            selectQuickComment(view);
        } else if (id == R.id.btn_comment_rule) {
            // Opens the comment rules page in WebPayActivity with a title and a "normal" pay type.
            Intent intent = new Intent(context, WebPayActivity.class);
            intent.putExtra("url", "http://app.example/app/welcome2/dianp");
            intent.putExtra("title", "点评规则");
            intent.putExtra("pay_type", "normal");
            startActivity(intent);
        }
    }

    private void sendComments() {
        String content = etContent.getText().toString().trim();
        // The content is trimmed first, so text that is only whitespace is rejected with a toast
        // and no request is made.
        if ("".equals(content)) {
            ToastUtil.toast(context, "文章内容不能为空");
        } else {
            // Uses the first getPhotoCount entries as files. This depends on the order kept by
            // onActivityResult and the delete handler: chosen photos come first and the add tile,
            // if present, is last.
            File[] pictures = new File[getPhotoCount()];
            for (int i = 0; i < pictures.length; i++) {
                pictures[i] = new File(mListPhoto.get(i).getPath());
            }
            commitCommet(gid, content, pictures);
        }
    }

    /**
     * 用户评论
     */
    public void commitCommet(String gid, String content, File[] pictures) {
        showLoadingDialog("加载中...");
        // Builds one multipart part per file, each under the field name "personal_image[]" and
        // named by its file name; with no photos the array is empty.
        MultipartBody.Part[] parts = new MultipartBody.Part[pictures.length];
        int i = 0;
        for (File file : pictures) {
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            parts[i] = MultipartBody.Part.createFormData("personal_image[]", file.getName(), requestFile);
            i++;
        }
        // The score is on a ten-point scale. The star rating is cut to whole stars and then
        // doubled, so 3.5 stars gives 3 and then 6; it is sent as a string.
        int score = ((int)mBinding.rating.getRating())*2;
        // Sends the stored uid, the app id and the user's login name from AppInfoUtil along with
        // gid, content, score and the photo parts.
        Call<String> call = API.Retrofit().commitComment(gid, SharedPreferenceImpl.getUid(), "0", content, AppInfoUtil.getAppId(context), AppInfoUtil.getUserInfo().getUser_login(), "0", score+"", parts);
        call.enqueue(new Callback<String>() {

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // The loading dialog is closed before any result is handled, on both the response
                // path and the failure path.
                dismissLoadingDialog();
                if (response != null && response.body() != null) {
                    String str = response.body();
                    try {
                        JSONObject jRet = new JSONObject(str);

                        // A "code" of "1" means success; any other code shows the server's "msg".
                        // A missing key throws JSONException, which is caught below.
                        if (jRet.getString("code").equals("1")) {
                            ToastUtil.toast(context, "评论发布成功！");
                            // Posted sticky, so a subscriber that registers later still gets event
                            // 90.
                            EventBus.getDefault().postSticky(new EventCenter(90));
                            finish();
                        } else {
                            ToastUtil.toast(context, "评论发布失败：" + jRet.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastUtil.toast(context, "发表评论失败");
                    }
                } else {
                    ToastUtil.toast(context, "发表评论失败");
                    return;
                }
                // The screen stays open after a failure code or a body that does not parse as
                // JSON, so the typed comment and photos are kept.
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                dismissLoadingDialog();
                // A transport failure only shows a network toast; the screen and its input stay as
                // they are.
                ToastUtil.toast(context, "您的网络太差了，请换个好一点的网络环境再试吧");
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and a non-null intent decide whether the photo list is updated.
        if (requestCode == REQUEST_CODE && data != null) {
            // "select_result" holds the paths of the chosen images.
            ArrayList<String> images = data.getStringArrayListExtra("select_result");

            // Removes the trailing add tile before appending, so the new photos stay ahead of it.
            if (mListPhoto.get(mListPhoto.size() - 1).getFlag() == 1) {
                mListPhoto.remove(mListPhoto.size() - 1);
            }
            for (String string : images) {
                mListPhoto.add(new DealsellPhotoBean(2, string));
            }
            // The add tile comes back only while there are fewer than three entries. One existing
            // photo plus one new one gives size 2, so the tile is added; three photos give size 3
            // and no tile.
            if (mListPhoto.size() < MAX_PHOTO) {
                mListPhoto.add(new DealsellPhotoBean(1, ""));
            }
            adapterPhoto.notifyDataSetChanged();
        }
    }
}
