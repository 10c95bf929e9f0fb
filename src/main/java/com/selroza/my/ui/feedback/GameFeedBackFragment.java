/*
 * Builds a game-feedback form. It has a game-name field with live search suggestions, the device
 * model, a locally generated numeric code, a feedback-type picker, a description field, a contact
 * field and up to three photos. lazyLoad wires every widget and then calls getReportType, whose
 * type names fill both the two-column grid (payWayList) and the flexbox chip list (typeAdapter); a
 * tap in either picker writes currentType. Photo picking goes through ImageSelector, and
 * onActivityResult merges the chosen paths into mListPhoto. commitCommet uploads the text fields
 * and the given files as multipart parts with Retrofit and closes the host activity once a
 * response arrives.
 */
package com.selroza.my.ui.feedback;

import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selroza.commonui.adapter.DealsellPhotoAdapter;
import com.selroza.commonui.adapter.SearchAdapter;
import com.selroza.commonui.base.LazyLoadFragment;
import com.selroza.commonui.bean.DealsellPhotoBean;
import com.selroza.commonui.common.EventCenter;
import com.selroza.my.R;
import com.selroza.my.adapter.ReportTypeAdapter;
import com.selroza.my.net.MyOkHttpImpl;
import com.box.httpserver.network.API;
import com.box.httpserver.network.OkHttpClientManager;
import com.box.httpserver.rxjava.mvp.domain.AllSearchResult;
import com.box.httpserver.rxjava.mvp.domain.PayWayResult;
import com.box.httpserver.rxjava.mvp.domain.ReportTypeResult;
import com.box.persistence.AppInfoUtil;
import com.box.persistence.mmkv.SharedPreferenceImpl;
import com.box.util.RxCaptcha;
import com.box.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GameFeedBackFragment extends LazyLoadFragment {

    /**
     * Backs the photo grid. Entries with flag 2 are chosen images; the entry with flag 1 is the
     * add button, kept last while fewer than MAX_PHOTO images are chosen.
     */
    private List<DealsellPhotoBean> mListPhoto;
    private DealsellPhotoAdapter adapterPhoto;
    private RecyclerView recyclerPhoto;
    /**
     * Also used as the photo grid's column count, so three cells fit in one row.
     */
    private final int MAX_PHOTO = 3;
    /**
     * Request code passed to ImageSelector.start and matched again in onActivityResult.
     */
    private int REQUEST_CODE = 10;
    private ReportTypeAdapter payWayAdapter;
    /**
     * Type entries for the two-column GridView. getB holds the type name, and getD is "1" for the
     * selected entry and "0" for the rest.
     */
    private List<PayWayResult.DataBean> payWayList = new ArrayList<>();
    @BindView(R.id.et_game_name)
    EditText gameNameEt;
    @BindView(R.id.tv_phone_type)
    TextView tvPhoneType;
    @BindView(R.id.tv_yzm)
    TextView tvYzm;
    @BindView(R.id.et_input_yzm)
    EditText yzmEt;
    @BindView(R.id.mgv)
    GridView mPayWayRv;
    @BindView(R.id.rv_type)
    RecyclerView rvType;
    @BindView(R.id.et_content)
    EditText contentEt;
    @BindView(R.id.et_me_contact)
    EditText meContactEt;


    private ReportFeedBackTypeAdapter typeAdapter;

    /**
     * Type name sent with the feedback. It is set to the first type when the list loads and
     * overwritten by a tap in either type picker.
     */
    private String currentType;
    /**
     * Cleared when a search result is picked, so the text change that pick causes does not start a
     * new search. It is reset to true after every non-empty change.
     */
    private boolean canShowRv = true;

    @Override
    protected int setContentView() {
        return R.layout.fragment_game_feed_back;
    }

    @Override
    protected void lazyLoad() {
        // The list starts with only the add button, so the grid first shows a single cell.
        mListPhoto = new ArrayList<>();
        // flag 1: add button, flag 2: selected photo
        mListPhoto.add(new DealsellPhotoBean(1, ""));
        adapterPhoto = new DealsellPhotoAdapter(R.layout.item_deal_sell_photo, mListPhoto);
        recyclerPhoto = findViewById(R.id.recycler_photo);
        recyclerPhoto.setAdapter(adapterPhoto);
        recyclerPhoto.setLayoutManager(new GridLayoutManager(mActivity, MAX_PHOTO));
        adapterPhoto.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int viewId = view.getId();
                if (viewId == R.id.image_photo) {//添加图片
                    // Only the add-button cell opens the picker; tapping the image of a chosen
                    // photo does nothing.
                    if (mListPhoto.get(position).getFlag() == 1) {
                        // getMaxSelectCount is MAX_PHOTO minus the chosen photos. With three
                        // chosen, 3 - 3 = 0 shows the limit toast; with one chosen, 3 - 1 = 2 lets
                        // the picker return up to two more.
                        if (getMaxSelectCount() < 1) {
                            Toast.makeText(mActivity, "已经超出最大选择图片数", Toast.LENGTH_SHORT).show();
                        } else {
                            ImageSelector.builder()
                                    .useCamera(true) // 设置是否使用拍照
                                    .setSingle(false)  //设置是否单选
                                    .setMaxSelectCount(getMaxSelectCount()) // 图片的最大选择数量
                                    .canPreview(true) //是否可以预览图片
                                    .start(mActivity, REQUEST_CODE); // 打开相册
                        }
                    }
                } else if (viewId == R.id.image_delete) {//删除图片
                    // Only a chosen photo can be removed. The add button is then appended again if
                    // the list no longer ends with one; for example, removing one of three photos
                    // leaves two photos plus the add cell.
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

        // payWayList starts empty; getReportType fills it later and refreshes this adapter.
        payWayAdapter = new ReportTypeAdapter(payWayList, mActivity);
        mPayWayRv.setAdapter(payWayAdapter);
        mPayWayRv.setNumColumns(2);
        payWayAdapter.notifyDataSetChanged();
        mPayWayRv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Marks the tapped entry "1" and every other entry "0", so exactly one grid entry
                // is selected, and copies the tapped name into currentType.
                for (int k = 0; k < payWayList.size(); k++) {
                    if (k == position) {
                        currentType = payWayList.get(position).getB();
                        payWayList.get(k).setD("1");
                    } else {
                        payWayList.get(k).setD("0");
                    }
                }
                payWayAdapter.notifyDataSetChanged();
            }
        });
        // Shows the same device model that commitCommet sends, plus a numeric code generated by
        // RxCaptcha.
        tvPhoneType.setText(Build.MODEL);
        tvYzm.setText(RxCaptcha.getInstance(RxCaptcha.TYPE.NUMBER).createCode());


        // Suggestion list under the game-name field. data is the adapter's backing list and is
        // refilled by each search response.
        RecyclerView recyclerView = findViewById(R.id.rv_game);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        List<AllSearchResult.ListsBean> data = new ArrayList<AllSearchResult.ListsBean>();
        SearchAdapter searchAdapter = new SearchAdapter(R.layout.item_search, data);
        searchAdapter.bindToRecyclerView(recyclerView);

        searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The flag is cleared before setText because setText fires afterTextChanged, and
                // the cleared flag makes that one call skip the search.
                canShowRv = false;
                recyclerView.setVisibility(View.GONE);
                gameNameEt.setText(data.get(position).getGamename());
            }
        });

        gameNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text hides the suggestions without searching.
                if (TextUtils.isEmpty(s.toString())) {
                    recyclerView.setVisibility(View.GONE);
                } else {
                    // skip the search once when the text was set by picking a result
                    if (canShowRv) {
                        // Searches by the typed text and the CPS name from AppInfoUtil. Errors are
                        // ignored and leave the current suggestions in place.
                        MyOkHttpImpl.getInstance()
                                .requestSearchUrl(
                                        s.toString(),
                                        AppInfoUtil.getCpsName(mActivity)
                                        , new OkHttpClientManager.ResultCallback<List<AllSearchResult.ListsBean>>() {
                                            @Override
                                            public void onError(Request request, Exception e) {
                                            }

                                            @Override
                                            public void onResponse(List<AllSearchResult.ListsBean> listsBeans) {
                                                // Old suggestions are cleared before the null check,
                                                // so a null response leaves an empty list. An empty
                                                // result also leaves the list empty without changing
                                                // its visibility.
                                                data.clear();
                                                searchAdapter.notifyDataSetChanged();
                                                if (listsBeans == null) {
                                                    return;
                                                }
                                                if (listsBeans.size() > 0) {
                                                    recyclerView.setVisibility(View.VISIBLE);
                                                    data.addAll(listsBeans);
                                                    searchAdapter.notifyDataSetChanged();
                                                }
                                            }
                                        });
                    }

                    // Runs whether or not a search was made, so only the single change right after
                    // a pick is skipped.
                    canShowRv = true;
                }

            }
        });

        // Chip-style type picker laid out by FlexboxLayoutManager; it starts empty and
        // getReportType fills it.
        typeAdapter = new ReportFeedBackTypeAdapter(new ArrayList<>());
        typeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Clears the first selected chip it finds and then selects the tapped one. Because
            // selection is kept single, one pass ending at the break is enough. currentType takes
            // the tapped name.
            for (int i = 0; i < typeAdapter.getItemCount(); i++) {
                if (typeAdapter.getItem(i).isSelect()) {
                    typeAdapter.getItem(i).setSelect(false);
                    typeAdapter.notifyItemChanged(i);
                    break;
                }
            }
            typeAdapter.getItem(position).setSelect(true);
            currentType = typeAdapter.getItem(position).getName();
            typeAdapter.notifyItemChanged(position);
        });

        FlexboxLayoutManager manager = new FlexboxLayoutManager(mActivity);
        rvType.setLayoutManager(manager);
        rvType.setAdapter(typeAdapter);

        getReportType();
    }

    /**
     * Fetches the type names. With status "1", each name becomes both a PayWayResult.DataBean for
     * the grid and a ReportTypeBean chip, and the name at index 0 is preselected in both and
     * stored in currentType. An error or a null response leaves both pickers empty and currentType
     * unset.
     */
    private void getReportType() {
        MyOkHttpImpl.getInstance()
                .getReportType(new OkHttpClientManager.ResultCallback<ReportTypeResult>() {

                    @Override
                    public void onError(Request request, Exception e) {

                    }

                    @Override
                    public void onResponse(ReportTypeResult response) {
                        if (response == null) {
                            return;
                        }
                        if ("1".equals(response.getA())) {
                            for (int i = 0; i < response.getC().size(); i++) {
                                PayWayResult.DataBean dataBean = new PayWayResult.DataBean();
                                dataBean.setB(response.getC().get(i));
                                if (i == 0) {
                                    currentType = dataBean.getB();
                                    dataBean.setD("1");
                                    typeAdapter.addData(new ReportTypeBean(response.getC().get(i), true));
                                } else {
                                    dataBean.setD("0");
                                    typeAdapter.addData(new ReportTypeBean(response.getC().get(i)));
                                }
                                payWayList.add(dataBean);
                            }
                            // Chips are refreshed by each addData call, while the grid is
                            // refreshed once here after the loop.
                            payWayAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Slots left for new photos, from 3 down to 0.
     */
    private int getMaxSelectCount() {
        return MAX_PHOTO - getPhotoCount();
    }

    /**
     * Counts only flag-2 entries, so the add button never counts toward the limit.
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

    /**
     * Uploads the form. Each file becomes a "report_image[]" multipart part named after the file,
     * sent together with the game name, device model, currentType, description, contact and user
     * id. A loading dialog covers the call and is dismissed on both response and failure. An empty
     * files array builds no image parts.
     */
    public void commitCommet(File[] files) {
        showLoadingDialog("加载中...");
        // i indexes parts in step with the for-each loop, so parts[k] holds the k-th file.
        int i = 0;
        MultipartBody.Part[] parts = new MultipartBody.Part[files.length];
        for (File file : files) {
            RequestBody image = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("report_image[]", file.getName(), image);
            parts[i] = part;
            i++;
        }
        Call<String> call = API.Retrofit().gameFeedback(gameNameEt.getText().toString()
                , Build.MODEL
                , currentType
                , contentEt.getText().toString()
                , meContactEt.getText().toString()
                , SharedPreferenceImpl.getUid()
                , parts);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                dismissLoadingDialog();
                if (response == null) {
                    ToastUtil.toast(mActivity,"反馈失败");
                    return;
                }
                // A null body becomes an empty string, which JSONObject rejects, so that case
                // lands in the catch.
                String bodyStr = response.body() == null ? "" : response.body();
                try {
                    JSONObject object = new JSONObject(bodyStr);
                    // The body carries a status in "a", where "1" means success; on any other
                    // status, the message in "b" is appended to the failure toast.
                    if (object.getString("a").equals("1")) {
                        ToastUtil.toast(mActivity,"反馈成功，请在我的举报和反馈中查看处理结果~");
                        mActivity.finish();
                    }else {
                        ToastUtil.toast(mActivity,"反馈失败："+object.getString("b"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Finishes the host activity after any response, whether it was accepted, rejected
                // or unparsable; only onFailure leaves the form open.
                mActivity.finish();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A request that never produced a response dismisses the dialog and leaves the
                // form open.
                dismissLoadingDialog();
                ToastUtil.toast(mActivity,"请求失败");
            }
        });

    }


    /**
     * Merges picker results into the grid. It drops the trailing add button, appends each returned
     * path as a flag-2 entry, and restores the add button only while the list holds fewer than
     * MAX_PHOTO entries. Example: one photo plus the add button, with two more picked, gives three
     * photos and no add button.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results with another request code, or with no Intent, leave the grid unchanged.
        if (requestCode == REQUEST_CODE && data != null) {
            // 选择的图片文件列表
            ArrayList<String> images = data.getStringArrayListExtra("select_result");
            if (mListPhoto.get(mListPhoto.size() - 1).getFlag() == 1) {
                //移除末尾的添加按钮
                mListPhoto.remove(mListPhoto.size() - 1);
            }
            for (String se : images) {
                mListPhoto.add(new DealsellPhotoBean(2, se));
            }
            if (mListPhoto.size() < MAX_PHOTO) {
                mListPhoto.add(new DealsellPhotoBean(1, ""));
            }
            adapterPhoto.notifyDataSetChanged();
        }

    }

    /**
     * Not bound to the event bus, so onEventComming does nothing.
     */
    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }


    /**
     * One chip in the type picker: a type name and whether it is the selected one.
     */
    class ReportTypeBean {
        private String name;
        private boolean isSelect;

        public ReportTypeBean(String name) {
            this.name = name;
            this.isSelect = false;
        }


        public ReportTypeBean(String name, boolean isSelect) {
            this.name = name;
            this.isSelect = isSelect;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }

    /**
     * Binds each ReportTypeBean to item_feed_back, setting the text and marking the view selected
     * when isSelect is true.
     */
    class ReportFeedBackTypeAdapter extends BaseQuickAdapter<ReportTypeBean, BaseViewHolder> {

        public ReportFeedBackTypeAdapter(List<ReportTypeBean> data) {
            super(R.layout.item_feed_back, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ReportTypeBean item) {
            helper.setText(R.id.tv, item.getName()).getView(R.id.tv).setSelected(item.isSelect());
        }
    }
}
