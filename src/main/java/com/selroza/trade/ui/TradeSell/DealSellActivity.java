/*
 * Lists a game sub-account for sale, or edits an existing listing when an id extra is present.
 * initView wires the views and the photo grid, then either shows a notice for a new listing or
 * loads the old listing through requestGameDetail. That listing's pictures are downloaded on a
 * worker thread and handed to mHandler, which adds them to the grid. The price watcher keeps
 * inputPrice and earningPTB in step, and the sell button runs commitListenerImpl's checks, then
 * asks for a verification code. requestDealSell submits through the presenter, answered in
 * onSuccess/onError, or through the modify request with its own callback. mInSubmitProcess blocks
 * a second submission until one of those answers arrives.
 */
package com.selroza.trade.ui.TradeSell;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selroza.commonui.adapter.DealsellPhotoAdapter;
import com.selroza.commonui.base.BaseActivity;
import com.selroza.commonui.bean.DealsellPhotoBean;
import com.selroza.commonui.common.EventCenter;
import com.selroza.commonui.common.arouter.ARouterUtils;
import com.selroza.commonui.dialog.DialogUtil;
import com.selroza.commonui.myinterface.ICallBack;
import com.selroza.trade.R;
import com.selroza.trade.callback.DealSellCallback;
import com.selroza.trade.dialog.TradeDialogUtil;
import com.selroza.trade.net.TradeOkHttpImpl;
import com.selroza.trade.net.TradePresenterImpl;
import com.selroza.trade.net.bean.DealChangeResult;
import com.box.httpserver.network.OkHttpClientManager;
import com.box.httpserver.rxjava.mvp.domain.CodeDataMsgResult;
import com.box.httpserver.rxjava.mvp.result.view.DecorView;
import com.box.persistence.AppInfoUtil;
import com.box.persistence.mmkv.SharedPreferenceImpl;
import com.box.util.AppUtil;
import com.box.util.LogUtils;
import com.box.util.PermissionPageManagement;
import com.box.util.StatusBarUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.imageselector.utils.ImageSelector;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements DecorView so the presenter attached in initView reports submit results back through
 * onSuccess and onError.
 */
public class DealSellActivity extends BaseActivity implements View.OnClickListener, DecorView {
    /**
     * Intent extra key for the listing id; startSelfModify writes the same key as a literal, and a
     * non-empty value switches the screen into edit mode.
     */
    private static final String ID = "id";
    private ImageView imageLeft;
    private TextView activityTitle;
    private ConstraintLayout selectGame;
    private ConstraintLayout selectXiaohao;
    private TextView showGame;
    private TextView showXiaohao;
    private ConstraintLayout selectDevice;
    private TextView showDevice;
    private Button btn_accept;
    private Button btn_reject;
    private Button image_upload;
    private Button image_kefu_upload;
    private TextView tv_tip;
    private ConstraintLayout dealTitle;
    private RelativeLayout dealDes;
    private EditText gameZone;
    private EditText sellPrice;
    private EditText input_title;
    private EditText input_pwd;
    private EditText showDes;
    private Button btnSell;
    private TextView showEarnings;
    /**
     * Payout shown to the seller and submitted with the listing; recomputed on each price edit,
     * but in edit mode replaced by the server's gathering value.
     */
    private int earningPTB;
    /**
     * Price after the watcher's clamping: empty text gives 0 and any entry below 5 becomes 5, so
     * commitListenerImpl's minimum of 6 rejects every entry from 0 to 5.
     */
    private int inputPrice;

    private PopupWindow popupWindow;

    private TextView textViewPop1;
    private TextView textViewPop2;

    /**
     * Grid data: selected photos (flag 2) first, then at most one add-slot (flag 1) at the end;
     * the slot is dropped once six photos are held. Several methods insert before or remove the
     * last element and rely on this order.
     */
    private List<DealsellPhotoBean> mListPhoto;
    private RecyclerView recyclerViewPhoto;
    private DealsellPhotoAdapter adapterPhoto;
    /**
     * getMaxSelectCount hands the remaining room to the image picker, e.g. four photos held leaves
     * 2.
     */
    private final int MAX_PHOTO = 6;//photo最大个数
    private FragmentManager fragmentManager;

    /**
     * Set when a verification code is confirmed and cleared by every result path, so a second
     * confirm while a request is in flight sends nothing.
     */
    private boolean mInSubmitProcess = false;
    private AlertDialog yzmDialog;

    private String gameId;
    private String xiaohaoId;
    private String zone;
    private TextView tv_total;
    /**
     * 0 means the seller uploads screenshots here; 1 means screenshots go to customer service
     * later, which hides the grid and skips the three-photo minimum.
     */
    private int is_sc = 0;

    /**
     * Opens the screen in edit mode for the listing with the given id; initView then loads that
     * listing's details.
     */
    public static void startSelfModify(Context context, String id) {
        Intent intent = new Intent(context, DealSellActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }


    /**
     * Created on the thread that builds the activity, so paths posted from the picture-download
     * thread are handled there, where the list and adapter are changed.
     */
    Handler mHandler = new Handler() {
        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 100:
                    // A downloaded picture path is inserted just before the trailing add-slot; if
                    // that makes seven entries the slot is removed, e.g. five photos plus slot
                    // becomes six photos. Ignored once six photos are held.
                    if (getPhotoCount() < MAX_PHOTO) {
                        mListPhoto.add(mListPhoto.size() - 1, new DealsellPhotoBean(2, msg.obj.toString()));
                        if (mListPhoto.size() > MAX_PHOTO) {
                            mListPhoto.remove(mListPhoto.size() - 1);
                        }
                        adapterPhoto.notifyDataSetChanged();
                    }
                    break;
                case 1000:
                    // Expects a map with result and resultStatus keys; only the status string
                    // "9000" shows the success toast and closes the screen.
                    Map<String, String> result = (Map<String, String>) msg.obj;
                    String resultInfo = result.get("result");
                    String resultStatus = result.get("resultStatus");
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(context, "支付成功", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(context, "支付失败", Toast.LENGTH_SHORT).show();
                    }
            }
        }
    };

    @Override
    protected int getLayoutView() {
        return R.layout.activity_deal_sell;
    }

    @Override
    protected void initView() {
        // A user who is not logged in is sent to the login screen and this activity is finished.
        if (!AppInfoUtil.isLogined) {
            ARouterUtils.navigation("/my/LoginActivity");
            finish();
        }
        StatusBarUtil.setStatusBarColorAlpha02f(((Activity) context), R.color.common_white);
        // The presenter reports submit results back to this activity through onSuccess and
        // onError.
        tradePresenter = new TradePresenterImpl();
        tradePresenter.attach(this);

        fragmentManager = getSupportFragmentManager();
        activityTitle = findViewById(R.id.toolbar_title);
        activityTitle.setText("我要卖号");
        imageLeft = findViewById(R.id.toolbar_image_left);
        imageLeft.setOnClickListener(this);
        selectGame = (ConstraintLayout) findViewById(R.id.select_game_root);
        selectGame.setOnClickListener(this);
        selectXiaohao = (ConstraintLayout) findViewById(R.id.select_xiaohao_root);
        selectXiaohao.setOnClickListener(this);
        showGame = findViewById(R.id.show_game);
        showXiaohao = findViewById(R.id.show_xiaohao);
        selectDevice = (ConstraintLayout) findViewById(R.id.select_device_root);
        showDevice = findViewById(R.id.text_device);
        selectDevice.setOnClickListener(this);
        btn_accept = findViewById(R.id.btn_accept);
        btn_accept.setOnClickListener(this);
        btn_reject = findViewById(R.id.btn_reject);
        btn_reject.setOnClickListener(this);
        image_upload = findViewById(R.id.image_upload);
        image_upload.setOnClickListener(this);
        // Starts in self-upload mode, matching is_sc's initial 0.
        image_upload.setSelected(true);
        image_kefu_upload = findViewById(R.id.image_kefu_upload);
        image_kefu_upload.setOnClickListener(this);
        tv_tip = findViewById(R.id.tv_tip);
        tv_total = findViewById(R.id.tv_total);
        input_title = findViewById(R.id.input_title);
        dealTitle = (ConstraintLayout) findViewById(R.id.title_root);
        dealTitle.setOnClickListener(this);
        dealDes = (RelativeLayout) findViewById(R.id.description_root);
        dealDes.setOnClickListener(this);
        input_pwd = findViewById(R.id.input_pwd);
        showDes = findViewById(R.id.des_show);
        showEarnings = findViewById(R.id.show_earnings);
        gameZone = findViewById(R.id.input_zone);
        sellPrice = findViewById(R.id.input_price);
        sellPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Parses the text as an int and raises anything below 5 to 5 before recomputing
                // the payout; the field keeps what was typed, so typing 3 shows 3 while inputPrice
                // holds 5.
                if (s.length() > 0) {
                    inputPrice = Integer.parseInt(s.toString());
                    if (inputPrice < 5) {
                        inputPrice = 5;
                    }
                    inputPriceContentChanged(inputPrice);
                } else {
                    // An empty field sets both price and payout to 0.
                    inputPrice = 0;
                    inputPriceContentChanged(0);
                }
            }
        });
        btnSell = findViewById(R.id.btn_sell);
        btnSell.setOnClickListener(this);
        mListPhoto = new ArrayList<>();
        // The grid starts with just the add-slot.
        mListPhoto.add(new DealsellPhotoBean(1, ""));
        adapterPhoto = new DealsellPhotoAdapter(R.layout.item_deal_sell_photo, mListPhoto);
        adapterPhoto.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Every grid tap first checks read-storage permission; the tap is acted on only in
                // onGuarantee, while a denial offers to open the app's settings page.
                HiPermission.create(DealSellActivity.this)
                    .checkSinglePermission(Manifest.permission.READ_EXTERNAL_STORAGE, new PermissionCallback() {
                        @Override
                        public void onClose() {
                            LogUtils.d("onClose");
                        }

                        @Override
                        public void onFinish() {

                        }

                        @Override
                        public void onDeny(String permission, int index) {
                            LogUtils.d("onDeny");
                            DialogUtil.popupWarmPromptDialog(context, false, false, "请先授权读取相册权限", "是否到设置中授权读取相册权限", "去授权", "取消", new ICallBack() {
                                @Override
                                public void onOkClick() {
                                    PermissionPageManagement.goToSetting(((Activity) context));
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                        }

                        @Override
                        public void onGuarantee(String permission, int index) {
                            LogUtils.d("onGuarantee");

                            int viewId = view.getId();
                            if (viewId == R.id.image_photo) {
                                // Only the add-slot opens the picker, limited to the free room and
                                // refused when six photos are held; results come back in
                                // onActivityResult under REQUEST_CODE.
                                if (mListPhoto.get(position).getFlag() == 1) {
                                    if (getMaxSelectCount() < 1) {
                                        Toast.makeText(DealSellActivity.this, "已经超出最大选择图片数", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    ImageSelector.builder()
                                            .useCamera(true) // 设置是否使用拍照
                                            .setSingle(false)  //设置是否单选
                                            .setMaxSelectCount(getMaxSelectCount()) // 图片的最大选择数量
                                            .canPreview(true) //是否可以预览图片
                                            .start((Activity) context, REQUEST_CODE);
                                }
                            } else if (viewId == R.id.image_delete) {
                                // Removes a photo and restores an add-slot if the list no longer
                                // ends in one, e.g. deleting one of six photos leaves five plus
                                // the slot.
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
        });
        recyclerViewPhoto = (RecyclerView) findViewById(R.id.recycler_photo);
        recyclerViewPhoto.setAdapter(adapterPhoto);
        // Three columns, so six photos fill two rows.
        recyclerViewPhoto.setLayoutManager(new GridLayoutManager(this, 3));
        oldId = getIntent().getStringExtra(ID);
        // No id or an empty one means a new listing and the notice dialog; otherwise the existing
        // listing is loaded for editing.
        if (oldId == null || oldId.equals("")) {
            oldId = "";
            DialogDealSellNotice.showDialog(getSupportFragmentManager());
        } else {
            requestGameDetail(oldId);
        }
        inputDesListenerImpl();
        // Reads these extras after the detail request has started; the detail response overwrites
        // gameId and xiaohaoId whenever it arrives.
        getTrumpetData();
    }

    /**
     * Takes game, sub-account and hint text from the starting screen's extras; a missing id stays
     * null, which commitListenerImpl rejects as empty.
     */
    private void getTrumpetData() {
        gameId = getIntent().getStringExtra("gameid");
        xiaohaoId = getIntent().getStringExtra("trumpetid");
        showGame.setText(getIntent().getStringExtra("gamename"));
        showXiaohao.setText(getIntent().getStringExtra("trumpetname"));
        tv_total.setText(getIntent().getStringExtra("hint"));
    }

    /**
     * Filled by an event with code 220 and sent with either kind of submission; stays empty if no
     * such event arrives.
     */
    private String addBuyId = "";
    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }
    @Override
    protected void onEventComming(EventCenter eventCenter) {
        if (eventCenter.getEventCode() == 220){
            addBuyId = (String) eventCenter.data;
        }
    }

    /**
     * Loads an existing listing into the form; both callbacks close the loading dialog, and an
     * error leaves the form as it was.
     */
    private void requestGameDetail(String oldId) {
        showLoadingDialog("加载中...");
        TradeOkHttpImpl.getInstance().requestTradeChange(SharedPreferenceImpl.getUid(), oldId, new OkHttpClientManager.ResultCallback<DealChangeResult>() {

            @Override
            public void onError(Request request, Exception exception) {
                dismissLoadingDialog();
            }

            @Override
            public void onResponse(DealChangeResult response) {
                dismissLoadingDialog();
                gameId = response.getData().getGid();
                xiaohaoId = response.getData().getXiaohao_id();
                showGame.setText(response.getData().getGamename());
                showXiaohao.setText(response.getData().getNickname());
                showDevice.setText(response.getData().getDevicetype());
                gameZone.setText(response.getData().getServer());
                // Server amounts arrive as decimal strings and are truncated, e.g. "99.9" gives
                // 99.
                inputPrice = (int) Float.parseFloat(response.getData().getPrices());
                // Setting the text fires the price watcher, which recomputes earningPTB; the next
                // line then replaces it with the server's figure, so this order keeps the server
                // payout.
                sellPrice.setText(inputPrice + "");
                earningPTB = (int) Float.parseFloat(response.getData().getGathering());
                showEarnings.setText("出售可得：" + earningPTB + "余额");
                input_title.setText(response.getData().getTitle());
                // Kept in des as well, since validation and submission read des rather than the
                // view.
                des = response.getData().getDescribe();
                showDes.setText(des);
                input_pwd.setText(response.getData().getSecondary_code());
                // Glide's downloadOnly(...).get() blocks until the file is ready, so the pictures
                // are fetched on a separate thread and each finished path is posted to mHandler.
                new Thread() {
                    @Override
                    public void run() {
                        for (DealChangeResult.DataBean.PicBean bean : response.getData().getPic()) {
                            File file;
                            String url = bean.getUrl();
                            // The local name is the URL part after the last slash, so two URLs
                            // ending in the same name share one cache file.
                            String filename = url.substring(url.lastIndexOf("/") + 1);
                            try {
                                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                                    file = Glide.with(context).load(url).downloadOnly(100, 100).get();
                                    // Copies go to a dealimg folder under external storage,
                                    // created on first use; these local paths are what
                                    // requestDealSell later uploads.
                                    String cacheFilePath = Environment.getExternalStorageDirectory().getCanonicalPath() + "/dealimg";
                                    File localCachePath = new File(cacheFilePath);
                                    if (!localCachePath.exists()) {
                                        localCachePath.mkdirs();
                                    }
                                    String cacheFile = cacheFilePath + "/" + filename;
                                    File localCacheFile = new File(cacheFile);
                                    // Opening the stream creates or empties the target file before
                                    // AppUtil.copy fills it.
                                    FileOutputStream fileOutputStream = new FileOutputStream(localCacheFile);
                                    fileOutputStream.flush();
                                    fileOutputStream.close();
                                    AppUtil.copy(file, localCacheFile);
                                    Message message = new Message();
                                    message.what = 100;
                                    message.obj = cacheFile;
                                    mHandler.sendMessage(message);
                                } else {
                                    Toast.makeText(DealSellActivity.this, "SD卡不存在或者不可读写", Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }.start();
            }
        });
    }

    /**
     * The fee is 5% of the price with a minimum of 5, and the payout never goes below 0: 100 gives
     * 95, 200 gives 190, 6 gives 1, 5 gives 0.
     */
    private void inputPriceContentChanged(int inputPrice) {
        double price = inputPrice;
        double fee = 0.05 * price;
        double earnings = price - Math.max(fee, 5.0);
        if (earnings < 0) {
            earnings = 0;
        }
        earningPTB = (int) Math.floor(earnings * 1.0);
        showEarnings.setText("出售可得：" + String.valueOf(earningPTB) + "余额");
    }

    /**
     * Builds a fresh two-option popup on each tap of the device row; choosing an option writes its
     * label to showDevice, whose text is submitted as the device type.
     */
    private void selectDeviceListenerImpl() {
        View popupViewDevice = LayoutInflater.from(this).inflate(R.layout.layout_deal_pop_device, null);
        textViewPop1 = (TextView) popupViewDevice.findViewById(R.id.text_pop_1);
        textViewPop2 = (TextView) popupViewDevice.findViewById(R.id.text_pop_2);
        textViewPop1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                showDevice.setText("安卓");
            }
        });

        textViewPop2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                showDevice.setText("苹果");
            }
        });

        try {
            popupWindow = new PopupWindow(popupViewDevice, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            //设置获取焦点
            popupWindow.setFocusable(true);
            //点击外部区域可关闭
            popupWindow.setOutsideTouchable(true);
            //设置背景
            ColorDrawable dw = new ColorDrawable(getResources().getColor(R.color.half_transparent));
            popupWindow.setBackgroundDrawable(dw);
            //获取控件在屏幕中的位置，返回的数组分别为控件左顶点的 x、y 的值
            int[] location = new int[2];
            showDevice.getLocationOnScreen(location);
            popupWindow.setAnimationStyle(R.style.style_pop_animation);
            //使屏幕变为半透明
            backgroundAlpha(0.5f);
            popupWindow.showAsDropDown(showDevice);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    popupWindow = null;
                    backgroundAlpha(1f);
                }
            });


            // Highlights the option matching the current text; any other text, including empty,
            // highlights the second option.
            if (showDevice.getText().toString().equals("安卓")) {
                textViewPop1.setTextColor(getResources().getColor(R.color.new_primary_color));
                textViewPop2.setTextColor(getResources().getColor(R.color.common_text_gray_l));
            } else {
                textViewPop1.setTextColor(getResources().getColor(R.color.common_text_gray_l));
                textViewPop2.setTextColor(getResources().getColor(R.color.new_primary_color));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 屏幕透明度0.0-1.0 1表示完全不透明
     */
    private void backgroundAlpha(float bgAlpha) {

        // The window's attributes are read, changed and passed back to setAttributes so the new
        // alpha takes effect.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * Description kept in step with showDes by inputDesListenerImpl; validated and submitted from
     * here.
     */
    private String des = "";
    /**
     * Set to 1 by the accept button and 0 by the reject button; passed only with new listings, not
     * with the modify request.
     */
    private int is_hj = 0;

    private void inputDesListenerImpl() {
        showDes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                des = showDes.getText().toString();
            }
        });
    }

    /**
     * Checks run in order and the first failure shows its toast and stops: game, sub-account,
     * zone, price of at least 6, title, description, photo count, then a bound mobile number. Only
     * when all pass is the code dialog shown.
     */
    private void commitListenerImpl() {
        if (TextUtils.isEmpty(gameId)) {
            Toast.makeText(this, "请选择游戏", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(xiaohaoId)) {
            Toast.makeText(this, "请选择小号", Toast.LENGTH_SHORT).show();
            return;
        }
        zone = gameZone.getText().toString();
        if (zone.length() < 1) {
            Toast.makeText(this, "请填写游戏区服", Toast.LENGTH_SHORT).show();
            return;
        }
        if (inputPrice < 6) {
            Toast.makeText(this, "不低于6元", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(input_title.getText().toString())) {
            Toast.makeText(this, "请设置标题", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(des)) {
            Toast.makeText(this, "请填写描述", Toast.LENGTH_SHORT).show();
            return;
        }
        // The list size counts the trailing add-slot, so three photos plus the slot gives 4 and
        // passes; in customer-service mode (is_sc 1) the minimum does not apply.
        if (mListPhoto.size()<4&&is_sc==0){
            Toast.makeText(this, "游戏截图不少于3张", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mListPhoto.size()>7){
            Toast.makeText(this, "游戏截图不多于6张", Toast.LENGTH_SHORT).show();
            return;
        }

        // Without a bound mobile number the user is offered the bind-phone screen instead of the
        // code dialog.
        if (TextUtils.isEmpty(AppInfoUtil.getUserInfo().getMobile())) {
            DialogUtil.popupWarmPromptDialog(context, false, false, "温馨提示", "请绑定手机号后再出售哦！", "现在绑定", "取消", new ICallBack() {
                @Override
                public void onOkClick() {
                    ARouterUtils.navigation("/my/BindPhoneActivity");
                }

                @Override
                public void onCancel() {

                }
            });
            return;
        }
        showMessageDialog();
    }

    //弹出验证码输入框
    private void showMessageDialog() {
        // Confirming closes the dialog and submits with the first value passed back (tag[0]) as
        // the code; the flag turns repeated confirms into no-ops until a result clears it.
        yzmDialog = TradeDialogUtil.showDealSellYzmDialog(context, AppInfoUtil.getUserInfo().getMobile(), new DialogUtil.CommentBack() {
            @Override
            public void onOkClick(String... tag) {
                if (yzmDialog != null && yzmDialog.isShowing()) {
                    yzmDialog.dismiss();
                }
                if (!mInSubmitProcess) {
                    mInSubmitProcess = true;
                    requestDealSell(tag[0]);
                }
            }
        });
    }

    private TradePresenterImpl tradePresenter;
    /**
     * Empty for a new listing; otherwise the id of the listing being edited, which selects the
     * modify request in requestDealSell.
     */
    private String oldId = "";

    //提交请求
    private void requestDealSell(String yzm) {
        // Only the first getPhotoCount entries become files, which holds because photos always
        // precede the add-slot; in customer-service mode the count is 0 and the array is empty.
        int photoCount = getPhotoCount();
        File[] photos = new File[photoCount];
        for (int i = 0; i < photoCount; i++) {
            photos[i] = new File(mListPhoto.get(i).getPath());
        }
        // Used only by the modify request; a new listing's result comes back through onSuccess or
        // onError instead.
        DealSellCallback callback = new DealSellCallback() {
            @Override
            public void success(CodeDataMsgResult result) {
                mInSubmitProcess = false;
                dismissLoadingDialog();
                // A positive code counts as success: a sticky EventCenter with code 20 is posted
                // and the screen closes. The server message is shown either way.
                if (Integer.parseInt(result.getCode()) > 0) {
                    EventBus.getDefault().postSticky(new EventCenter(20));
                    finish();
                }
                Toast.makeText(DealSellActivity.this, result.getMsg(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void failure(String message) {
                mInSubmitProcess = false;
                dismissLoadingDialog();
                Toast.makeText(DealSellActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        };
        showLoadingDialog("加载中...");
        // A new listing goes through the presenter with is_hj and is_sc; an edit goes straight to
        // the modify request with oldId and the callback above.
        if (oldId.equals("")) {
            tradePresenter.submitTransaction(gameId, xiaohaoId, SharedPreferenceImpl.getUid(),
                    showDevice.getText().toString(), String.valueOf(inputPrice),
                    String.valueOf(earningPTB), input_title.getText().toString(), des, input_pwd.getText().toString(), zone
                    , "6", yzm, addBuyId,is_hj,is_sc, photos);
        } else {
            TradeOkHttpImpl.getInstance().dealSellModify(gameId, xiaohaoId, SharedPreferenceImpl.getUid(), showDevice.getText().toString(), String.valueOf(inputPrice)
                    , String.valueOf(earningPTB), input_title.getText().toString(), des, input_pwd.getText().toString(), zone, yzm, oldId, addBuyId, photos, callback);
        }
    }

    /**
     * Counts only real photos (flag 2), so the add-slot never counts toward the limit of six.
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

    private int getMaxSelectCount() {
        return MAX_PHOTO - getPhotoCount();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.select_device_root) {//选择设备型号
            selectDeviceListenerImpl();
        } else if (id == R.id.toolbar_image_left) {
            finish();
        } else if (id == R.id.btn_sell) {
            commitListenerImpl();
        } else if (id == R.id.btn_accept) {
            // Accept and reject work as a two-way toggle: the chosen button gets the highlight
            // colour, the other is greyed, and is_hj records the choice.
            btn_reject.setBackgroundResource(R.drawable.green_bg11);
            btn_accept.setBackgroundResource(R.drawable.bg_reject_price);
            btn_accept.setTextColor(Color.parseColor("#2abfb5"));
            btn_reject.setTextColor(Color.parseColor("#8B8A8A"));
            is_hj = 1;
        } else if (id == R.id.btn_reject) {
            btn_accept.setBackgroundResource(R.drawable.green_bg11);
            btn_reject.setBackgroundResource(R.drawable.bg_reject_price);
            btn_reject.setTextColor(Color.parseColor("#2abfb5"));
            btn_accept.setTextColor(Color.parseColor("#8B8A8A"));
            is_hj = 0;
        } else if (id == R.id.image_upload) {
            is_sc = 0;
            image_upload.setSelected(true);
            image_kefu_upload.setSelected(false);
            recyclerViewPhoto.setVisibility(View.VISIBLE);
            tv_tip.setText("请上传3-5张真实截图,充分展示小号特色,装备道具等,若审核时发现截图作假,可能面临封号惩罚哦。");
        } else if (id == R.id.image_kefu_upload) {
            // Switching to customer-service mode discards any chosen photos and leaves only the
            // add-slot, so nothing is uploaded; switching back does not restore them.
            is_sc = 1;
            image_upload.setSelected(false);
            image_kefu_upload.setSelected(true);
            recyclerViewPhoto.setVisibility(View.GONE);
            mListPhoto.clear();
            mListPhoto.add(new DealsellPhotoBean(1, ""));
            adapterPhoto.notifyDataSetChanged();
            tv_tip.setText("无法上传截图时选择此选项，上架后将游戏截图发送至客服，客服将会审核后为您上传游戏截图。");
        } else if (id == R.id.tv_customer_qq) {
            Uri uri = Uri.parse("https://service.example/pages/customer-service.html");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    private int REQUEST_CODE = 11;
    private int REQUEST_CODE_SELECT_GAME = 111;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results remove the trailing slot, append each chosen path, and re-add the slot
        // while fewer than six entries remain, e.g. two photos plus three picked gives five plus
        // the slot. A null data Intent changes nothing.
        if (requestCode == REQUEST_CODE) {
            if (data == null) {
                return;
            }
            List<String> list = data.getStringArrayListExtra("select_result");
            if (mListPhoto.get(mListPhoto.size() - 1).getFlag() == 1) {
                mListPhoto.remove(mListPhoto.size() - 1);
            }
            for (String string : list) {
                mListPhoto.add(new DealsellPhotoBean(2, string));
            }
            if (mListPhoto.size() < 6) {
                mListPhoto.add(new DealsellPhotoBean(1, ""));
            }
            adapterPhoto.notifyDataSetChanged();
        }else if(requestCode == REQUEST_CODE_SELECT_GAME&&resultCode==612){
            gameId = data.getStringExtra("gameid");
            xiaohaoId = data.getStringExtra("xiaohaoid");
            showGame.setText(data.getStringExtra("gamename"));
            showXiaohao.setText(data.getStringExtra("xiaohaoname"));
            tv_total.setText(data.getStringExtra("total")+"元");
        }
    }

    @Override
    protected void onDestroy() {
        // Drops pending picture messages so none touches the list after the screen is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onSuccess(int type, Object object) {
        // Only type 350 is handled: the flag is cleared, a sticky EventCenter with code 20 is
        // posted, and the screen closes with a success toast.
        if (type == 350) {
            mInSubmitProcess = false;
            dismissLoadingDialog();
            EventBus.getDefault().postSticky(new EventCenter(20));
            finish();
            Toast.makeText(this, "出售成功", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(int type, String message) {
        // Any presenter error clears the submit flag so the user can confirm a code again, then
        // shows the message.
        mInSubmitProcess = false;
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        dismissLoadingDialog();
    }
}
