/*
 * Lets a user write a review for the game whose id arrives as the "gid" intent extra, rate it with
 * stars, attach up to three photos and submit it. initView wires the views; the photo grid is
 * driven by mListPhoto, where picked images carry flag 2 and an add-photo tile carries flag 1 and
 * is kept after them. The image picker is launched from the grid and returns through
 * onActivityResult. Four quick-comment chips fill the text box, and a text watcher keeps the chip
 * highlight in step with the text. Sending goes from onClick to sendComments and then
 * commitCommet, which uploads a multipart request and closes the screen only when the server
 * returns code "1".
 */
package com.box.aiqu5536.activity.main.GameDetail;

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

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseDataBindingActivity;
import com.box.aiqu5536.activity.function.PtbCoinCash.JZWebPayActivity;
import com.box.aiqu5536.activity.function.login.LoginActivity;
import com.box.aiqu5536.adapter.deal.DealsellPhotoAdapter;
import com.box.aiqu5536.databinding.ActivityWritecommentsBinding;
import com.box.aiqu5536.domain.DealsellPhotoBean;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.network.API;
import com.box.aiqu5536.persistence.AppInfoUtil;
import com.box.aiqu5536.persistence.SharedPreferenceUtil;
import com.box.aiqu5536.util.SkipUtil;
import com.box.aiqu5536.util.ToastUtil;
import com.box.aiqu5536.view.CustomGridLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.imageselector.utils.ImageSelector;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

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

    private RecyclerView recyclerPhoto;
    private DealsellPhotoAdapter adapterPhoto;
    private List<DealsellPhotoBean> mListPhoto;
    /**
     * Cap on attached photos; getMaxSelectCount and onActivityResult both measure against it.
     */
    private final int MAX_PHOTO = 3;
    /**
     * Ties the picker launch in the grid listener to the result check in onActivityResult.
     */
    private int REQUEST_CODE = 11;

    private EditText etContent;
    private Button btnSend;
    /**
     * Sent as the first argument of the upload; it is null if the launching intent had no "gid"
     * extra.
     */
    private String gid;
    private ImageView iv_back;

    /**
     * Highlights the tapped chip, clears the other three and writes that chip's preset text. Any
     * other view, such as the EditText passed from the text watcher, falls to the default branch,
     * which clears all four. setText here fires the text watcher, so the final highlight is
     * decided there.
     */
    private void selectQuickComment(View view) {
        switch (view.getId()) {
            case R.id.tv_quick1:
                mBinding.tvQuick1.setSelected(true);
                mBinding.tvQuick2.setSelected(false);
                mBinding.tvQuick3.setSelected(false);
                mBinding.tvQuick4.setSelected(false);
                etContent.setText("不错的游戏，这个游戏非常好玩，推荐体验下！");
                break;
            case R.id.tv_quick2:
                mBinding.tvQuick2.setSelected(true);
                mBinding.tvQuick1.setSelected(false);
                mBinding.tvQuick3.setSelected(false);
                mBinding.tvQuick4.setSelected(false);
                etContent.setText("画质精美，操作流畅，剧情新颖，首充当老大!");
                break;
            case R.id.tv_quick3:
                mBinding.tvQuick3.setSelected(true);
                mBinding.tvQuick1.setSelected(false);
                mBinding.tvQuick2.setSelected(false);
                mBinding.tvQuick4.setSelected(false);
                etContent.setText("看介绍很好玩的样子，而且福利力度很大，值得一赞！");
                break;
            case R.id.tv_quick4:
                mBinding.tvQuick4.setSelected(true);
                mBinding.tvQuick1.setSelected(false);
                mBinding.tvQuick2.setSelected(false);
                mBinding.tvQuick3.setSelected(false);
                etContent.setText("画质清晰，任务设计合理，是个消磨时间的好地方!");
                break;
            default:
                mBinding.tvQuick1.setSelected(false);
                mBinding.tvQuick2.setSelected(false);
                mBinding.tvQuick3.setSelected(false);
                mBinding.tvQuick4.setSelected(false);
                break;
        }
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected void initView() {
        etContent = (EditText) findViewById(R.id.writecomments_content);
        btnSend = (Button) findViewById(R.id.writecomments_send);
        btnSend.setOnClickListener(this);
        gid = getIntent().getStringExtra("gid");

        mListPhoto = new ArrayList<>();
        // The list starts with only the add tile (flag 1, empty path), so the grid first shows a
        // single add button.
        mListPhoto.add(new DealsellPhotoBean(1, ""));
        adapterPhoto = new DealsellPhotoAdapter(R.layout.item_deal_sell_photo, mListPhoto);
        recyclerPhoto = (RecyclerView) findViewById(R.id.recycler_photo);
        recyclerPhoto.setAdapter(adapterPhoto);
        recyclerPhoto.setLayoutManager(new CustomGridLayoutManager(this, 3));
        iv_back = (ImageView) findViewById(R.id.tv_back);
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
                //解除监听器，以免循环监听
                etContent.removeTextChangedListener(this);
                // Clears every chip, then highlights only a chip whose trimmed label equals the
                // untrimmed text exactly. A chip tapped a moment ago stays highlighted only if its
                // label text matches the preset text it wrote.
                selectQuickComment(etContent);

                if (etContent.getText().toString().equals(mBinding.tvQuick1.getText().toString().trim())) {
                    mBinding.tvQuick1.setSelected(true);
                } else if (etContent.getText().toString().equals(mBinding.tvQuick2.getText().toString().trim())) {
                    mBinding.tvQuick2.setSelected(true);
                } else if (etContent.getText().toString().equals(mBinding.tvQuick3.getText().toString().trim())) {
                    mBinding.tvQuick3.setSelected(true);
                } else if (etContent.getText().toString().equals(mBinding.tvQuick4.getText().toString().trim())) {
                    mBinding.tvQuick4.setSelected(true);
                }

                //重新设置监听器
                etContent.addTextChangedListener(this);
            }
        });
        btnSend.setEnabled(true);

        adapterPhoto.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.image_delete:
                        // Only photo tiles can be deleted. After removal an add tile is appended
                        // if the last entry is not one already. For example, [p1, p2, p3] with p2
                        // deleted becomes [p1, p3, add].
                        if (mListPhoto.get(position).getFlag() == 2) {
                            mListPhoto.remove(position);
                            if (mListPhoto.get(mListPhoto.size() - 1).getFlag() != 1) {
                                //最后一张停留在添加图片的地方
                                mListPhoto.add(new DealsellPhotoBean(1, ""));
                            }
                            adapterPhoto.notifyDataSetChanged();
                        }
                        break;
                    case R.id.image_photo:
                        // Only the add tile opens the picker, limited to the remaining slots. With
                        // one photo attached, getMaxSelectCount gives 3 - 1 = 2.
                        if (mListPhoto.get(position).getFlag() == 1) {
                            // Reached when three photos are already attached.
                            if (getMaxSelectCount() < 1) {
                                Toast.makeText(context, "已经超出最大选择图片数", Toast.LENGTH_SHORT).show();
                            } else {
                                ImageSelector.builder()
                                        .useCamera(true)
                                        .setSingle(false)
                                        .setMaxSelectCount(getMaxSelectCount())
                                        .canPreview(true)
                                        .start((Activity) context, REQUEST_CODE);
                            }
                        }
                }
            }
        });
        mBinding.rating.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                // Any change below one star is pushed back to one, so the submitted score is at
                // least 2.
                if (ratingBar.getRating() < 1) {
                    //设置RatingBar的星星数
                    mBinding.rating.setRating(1);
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
     * Remaining slots are MAX_PHOTO minus the number of flag-2 entries, so the add tile is never
     * counted.
     */
    private int getMaxSelectCount() {
        int photoCount = getPhotoCount();
        return MAX_PHOTO - photoCount;
    }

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
    protected int getLayoutView() {
        return R.layout.activity_writecomments;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.writecomments_send:
                // A user who is not logged in is sent to the login screen instead, and the typed
                // text stays in place.
                if (AppInfoUtil.isLogined) {
                    sendComments();
                } else {
                    SkipUtil.skip(this, LoginActivity.class);
                }
                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_quick1:
            case R.id.tv_quick2:
            case R.id.tv_quick3:
            case R.id.tv_quick4:
                selectQuickComment(v);
                //给edittext赋值
                break;
            case R.id.btn_comment_rule:
                // Opens the review-rules web page in JZWebPayActivity, with a title and the
                // "normal" pay_type.
                Intent intent = new Intent(context, JZWebPayActivity.class);
                intent.putExtra("url", "http://rules.example/app/welcome2/dianp");
                intent.putExtra("title", "点评规则");
                intent.putExtra("pay_type", "normal");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    private void sendComments() {

        // Trimmed first, so text made only of spaces is refused like empty text.
        String commitComment = etContent.getText().toString().trim();
        if ("".equals(commitComment)) {
            ToastUtil.toast(context, "文章内容不能为空");
        } else {
            int photoCount = getPhotoCount();
            File[] commentImages = new File[photoCount];
            // Takes the first photoCount entries as photos. This relies on the add tile always
            // sitting after the photos, which the delete handler and onActivityResult both keep.
            for (int i = 0; i < photoCount; i++) {
                commentImages[i] = new File(mListPhoto.get(i).getPath());
            }
            commitCommet(gid, commitComment, commentImages);

        }
    }

    public void commitCommet(String id, String comment_content, File[] personal_images) {
        showLoadingDialog("加载中...");
        // Each file becomes its own part under the same field name "personal_image[]". With no
        // photos the array is empty and only the text fields are sent.
        MultipartBody.Part[] files = new MultipartBody.Part[personal_images.length];
        int count = 0;
        for (File file : personal_images) {
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            files[count] = MultipartBody.Part.createFormData("personal_image[]", file.getName(), requestFile);
            count++;
        }
        // The cast drops any fractional star, and the value is doubled before sending. For
        // example, 3.5 stars becomes 3 and is sent as "6".
        int rating = (int) mBinding.rating.getRating();
        API.Retrofit().commitComment(
                id,
                SharedPreferenceUtil.getUid(),
                "0",
                comment_content,
                AppInfoUtil.getAppId(),
                AppInfoUtil.getUserInfo().getUser_login(),
                "0",
                "" + (rating * 2),
                files
        ).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Dismissed before any branch, so the loading dialog closes whatever the response
                // holds.
                dismissLoadingDialog();
                if (response == null) {
                    ToastUtil.toast(context, "发表评论失败");
                } else {
                    String result = response.body();
                    if (result == null) {
                        ToastUtil.toast(context, "发表评论失败");
                        return;
                    }
                    try {
                        JSONObject mainObject = new JSONObject(result);
                        // getString throws JSONException when "code" or "msg" is missing; the
                        // catch below turns that into a failure toast.
                        String code = mainObject.getString("code");
                        if (code.equals("1")) {
                            ToastUtil.toast(context, "评论发布成功！");
                            // Posted as sticky so that a subscriber registering after this screen
                            // finishes still receives event 90.
                            EventBus.getDefault().postSticky(new EventCenter<String>(90));
                            finish();
                        } else {
                            ToastUtil.toast(context, "评论发布失败：" + mainObject.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastUtil.toast(context, "发表评论失败");
                    }
                    // The screen stays open after a failure code or a body that does not parse as
                    // JSON, so the typed comment and photos are kept.
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Network errors end here; the screen stays open with its content.
                dismissLoadingDialog();
                ToastUtil.toast(context, "请求失败");
            }

        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and a non-null intent are checked, so any returned data is
        // accepted whatever the result code.
        if (requestCode == REQUEST_CODE && data != null) {
            ArrayList<String> selectImages = data.getStringArrayListExtra("select_result");

            // The trailing add tile is removed first so that new photos follow the existing ones.
            if (mListPhoto.get(mListPhoto.size() - 1).getFlag() == 1) {
                mListPhoto.remove(mListPhoto.size() - 1);
            }
            for (String path : selectImages) {
                mListPhoto.add(new DealsellPhotoBean(2, path));
            }
            // The add tile comes back only while fewer than three entries exist. For example, one
            // existing photo plus two new ones makes three entries, so no tile is added.
            if (mListPhoto.size() < MAX_PHOTO) {
                mListPhoto.add(new DealsellPhotoBean(1, ""));
            }
            adapterPhoto.notifyDataSetChanged();
        }
    }

}
