/*
 * Runs the form for listing an account for sale. The seller picks a game and sub-account, device,
 * zone, price, title, description, secondary password, counter-offer choice and screenshots, then
 * submits after a verification-code dialog. initView wires the views, then either loads an
 * existing listing by id (edit mode) or shows a notice dialog (new listing). The price watcher
 * keeps inputPrice and earningPTB in step with the price field; commitListenerImpl validates the
 * form, showMessageDialog collects the code, and requestDealSell sends everything through the
 * presenter for new listings or GetDataImpl for edits. mListPhoto is shared by the grid adapter,
 * the picker result, the background download thread (via mHandler) and the submit step.
 */
package com.box.aiqu5536.activity.deal.TradeSell;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selroza.commonui.myinterface.ICallBack;
import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseActivity;
import com.box.aiqu5536.activity.function.CustomerService.ServiceActivity;
import com.box.aiqu5536.activity.function.UserCenter.BindPhoneActivity;
import com.box.aiqu5536.adapter.deal.DealsellPhotoAdapter;
import com.box.aiqu5536.domain.CodeDataMsgResult;
import com.box.aiqu5536.domain.DealChangeResult;
import com.box.aiqu5536.domain.DealsellPhotoBean;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.network.GetDataImpl;
import com.box.aiqu5536.network.NetWork;
import com.box.aiqu5536.network.OkHttpClientManager;
import com.box.aiqu5536.persistence.AppInfoUtil;
import com.box.aiqu5536.persistence.SharedPreferenceUtil;
import com.box.aiqu5536.rxjava.mvp.presenter.AccountPresenterImpl;
import com.box.aiqu5536.rxjava.mvp.result.view.DecorView;
import com.box.aiqu5536.util.DialogUtil;
import com.box.aiqu5536.util.SkipUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.imageselector.utils.ImageSelector;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

/**
 * As a DecorView it receives the presenter's results for new listings through onSuccess and
 * onError; edits report through a local callback instead.
 */
public class DealSellActivity extends BaseActivity implements View.OnClickListener, DecorView {

    /**
     * Intent extra key for the listing id; startSelfModify writes it and initView reads it.
     */
    private static final String ID = "id";

    private ConstraintLayout selectGame;
    private ConstraintLayout selectXiaohao;
    private TextView showXiaohao;
    private TextView showGame;

    private AccountPresenterImpl accountPresenter;

    private ConstraintLayout selectDevice;
    private TextView showDevice;
    private TextView textViewPop1;
    private TextView textViewPop2;
    private PopupWindow popupWindow;

    private TextView showEarnings;
    private EditText showDes;
    private EditText gameZone;
    private ImageView imageLeft;
    private TextView activityTitle;

    /**
     * Last accepted price in whole units; the watcher raises typed values below 5 to 5, and an
     * empty field gives 0.
     */
    private int inputPrice;
    /**
     * Seller's take, computed by inputPriceContentChanged or loaded from the server, and sent as
     * the second money value on submit.
     */
    private int earningPTB;
    /**
     * Mirrors the description box through the watcher set in inputDesListenerImpl, so validation
     * and submission read this field rather than the EditText.
     */
    private String des = "";
    private String gameId;
    private String xiaohaoId;
    private String zone;
    private Button btnSell;
    private EditText sellPrice;
    private EditText input_pwd;

    private EditText input_title;//交易标题
    private ConstraintLayout dealTitle;
    private RelativeLayout dealDes;
    private Button image_upload;
    private Button image_kefu_upload;
    private TextView tv_total;
    private TextView tv_tip;
    private Button btn_reject;
    private Button btn_accept;

    private int is_sc = 0;//0是上传截图，1是客服代上传
    private int is_hj = 0;//1是接受还价，0是拒绝还价
    private RecyclerView recyclerViewPhoto;
    private DealsellPhotoAdapter adapterPhoto;
    /**
     * Grid data: flag 2 entries hold a picked image path, and a flag 1 entry with an empty path is
     * the add tile, kept last when present. requestDealSell takes the first getPhotoCount()
     * entries as files, so picked entries must stay ahead of the tile.
     */
    private List<DealsellPhotoBean> mListPhoto;
    /**
     * Upper bound on picked photos; getMaxSelectCount and the download handler both measure
     * against it.
     */
    private final int MAX_PHOTO = 6;

    /**
     * Image picker request code, matched in onActivityResult.
     */
    private int REQUEST_CODE = 11;
    /**
     * Matched in onActivityResult only together with result code 612.
     */
    private int REQUEST_CODE_SELECT_GAME = 111;

    //修改已有交易时的交易id，为空表示新上架
    private String oldId = "";

    //还价事件传入的id
    private String addBuyId = "";

    /**
     * Opens this screen in edit mode; a non-empty id makes initView fetch the listing and routes
     * submission to dealSellModify.
     */
    public static void startSelfModify(Context context, String id) {
        Intent intent = new Intent(context, DealSellActivity.class);
        intent.putExtra(ID, id);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        if (!AppInfoUtil.isLogined) {
            SkipUtil.gotoLogin(DealSellActivity.this);
            finish();
        }

        this.setToolBarColor(R.color.common_white);

        // The presenter reports back through this activity's onSuccess and onError.
        accountPresenter = new AccountPresenterImpl();
        accountPresenter.attach(this);

        fragmentManager = getSupportFragmentManager();
        activityTitle = findViewById(R.id.toolbar_title);
        activityTitle.setText("我要卖号");

        imageLeft = findViewById(R.id.toolbar_image_left);
        imageLeft.setOnClickListener(this);

        selectGame = findViewById(R.id.select_game_root);
        selectGame.setOnClickListener(this);

        selectXiaohao = findViewById(R.id.select_xiaohao_root);
        selectXiaohao.setOnClickListener(this);

        showGame = findViewById(R.id.show_game);

        showXiaohao = findViewById(R.id.show_xiaohao);

        selectDevice = findViewById(R.id.select_device_root);
        showDevice = findViewById(R.id.text_device);
        selectDevice.setOnClickListener(this);
        //接受还价
        btn_accept = findViewById(R.id.btn_accept);
        btn_accept.setOnClickListener(this);
        //拒绝还价
        btn_reject = findViewById(R.id.btn_reject);
        btn_reject.setOnClickListener(this);

        //上传截图
        image_upload = findViewById(R.id.image_upload);
        image_upload.setOnClickListener(this);
        // Starts in screenshot-upload mode, matching the default is_sc of 0.
        image_upload.setSelected(true);
        //客服代上传
        image_kefu_upload = findViewById(R.id.image_kefu_upload);
        image_kefu_upload.setOnClickListener(this);

        //文字提示
        tv_tip = findViewById(R.id.tv_tip);
        tv_total = findViewById(R.id.tv_total);
        //交易标题
        input_title = findViewById(R.id.input_title);
        //标题点击
        dealTitle = findViewById(R.id.title_root);
        dealTitle.setOnClickListener(this);
        //描述点击
        dealDes = findViewById(R.id.description_root);
        dealDes.setOnClickListener(this);
        //二级密码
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
            public void afterTextChanged(Editable editable) {
                // Parses the whole text as an int. Values below 5 are raised to 5 in inputPrice
                // only, while the field keeps what was typed; e.g. typing 3 stores 5, which the
                // commit check still rejects as below 6.
                if (editable.length() > 0) {
                    inputPrice = Integer.parseInt(editable.toString());
                    if (inputPrice < 5) {
                        inputPrice = 5;
                    }
                    inputPriceContentChanged(inputPrice);
                } else {
                    // Clearing the field resets the price to 0, which shows earnings of 0.
                    inputPrice = 0;
                    inputPriceContentChanged(0);
                }
            }
        });

        btnSell = findViewById(R.id.btn_sell);
        btnSell.setOnClickListener(this);

        mListPhoto = new ArrayList<>();
        // The grid starts with only the add tile.
        mListPhoto.add(new DealsellPhotoBean(1, ""));
        adapterPhoto = new DealsellPhotoAdapter(R.layout.item_deal_sell_photo, mListPhoto);
        adapterPhoto.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.image_photo:
                        // Only the add tile opens the picker, and it allows no more than the free
                        // slots; e.g. with 4 photos picked, 2 remain.
                        if (mListPhoto.get(position).getFlag() == 1) {
                            if (getMaxSelectCount() < 1) {
                                Toast.makeText(DealSellActivity.this, "已经超出最大选择图片数", Toast.LENGTH_SHORT).show();
                            } else {
                                ImageSelector.builder()
                                        .useCamera(true) // 设置是否使用拍照
                                        .setSingle(false)  //设置是否单选
                                        .setMaxSelectCount(getMaxSelectCount()) // 图片的最大选择数量
                                        .canPreview(true) //是否可以预览图片
                                        .start((Activity) context, REQUEST_CODE); // 打开相册
                            }
                        }
                        break;
                    case R.id.image_delete:
                        // Removes a picked photo, then appends an add tile if the new last entry
                        // is not already one; e.g. removing one photo from six with no tile
                        // restores the tile.
                        if (mListPhoto.get(position).getFlag() == 2) {
                            mListPhoto.remove(position);
                            if (mListPhoto.get(mListPhoto.size() - 1).getFlag() != 1) {
                                mListPhoto.add(new DealsellPhotoBean(1, ""));
                            }
                            adapterPhoto.notifyDataSetChanged();
                        }
                        break;
                }
            }
        });
        recyclerViewPhoto = findViewById(R.id.recycler_photo);
        recyclerViewPhoto.setAdapter(adapterPhoto);
        // Shows the photos in three columns.
        recyclerViewPhoto.setLayoutManager(new GridLayoutManager(this, 3));

        oldId = getIntent().getStringExtra(ID);
        // A non-empty id means edit mode; a missing extra is set to "" so the later oldId.equals
        // check selects the new-listing path.
        if (oldId != null && oldId.equals("") == false) {
            requestGameDetail(oldId);
        } else {
            oldId = "";
            DialogDealSellNotice.showDialog(getSupportFragmentManager());
        }

        // Keeps des in sync with the description box from here on.
        inputDesListenerImpl();
        //读取传入的游戏和小号数据
        getTrumpetData();
    }

    /**
     * Fills game, sub-account and hint from the launching intent's extras, each null when not
     * supplied. If the edit-mode detail response arrives after this, it replaces gameId, xiaohaoId
     * and both labels.
     */
    private void getTrumpetData() {
        gameId = getIntent().getStringExtra("gameid");
        xiaohaoId = getIntent().getStringExtra("trumpetid");
        showGame.setText(getIntent().getStringExtra("gamename"));
        showXiaohao.setText(getIntent().getStringExtra("trumpetname"));
        tv_total.setText(getIntent().getStringExtra("hint"));
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
        //还价了
        if (eventCenter.getEventCode() == 220) {
            // The stored id is sent with either kind of submission; a later event with this code
            // replaces it.
            addBuyId = (String) eventCenter.data;
        }
    }

    /**
     * Loads an existing listing into the form. Scalar fields are set at once, then screenshots are
     * downloaded on a background thread and handed to the grid through mHandler. On error only the
     * loading dialog is closed, leaving the form as it was.
     */
    private void requestGameDetail(String mid) {
        showLoadingDialog("加载中...");
        NetWork.getInstance().requestTradeChange(SharedPreferenceUtil.getUid(), mid, new OkHttpClientManager.ResultCallback<DealChangeResult>() {
            @Override
            public void onError(Request request, Exception e) {
                dismissLoadingDialog();
            }

            @Override
            public void onResponse(final DealChangeResult response) {
                dismissLoadingDialog();

                // Server ids replace any that came in through intent extras.
                gameId = response.getData().getGid();
                xiaohaoId = response.getData().getXiaohao_id();

                showGame.setText(response.getData().getGamename());
                showXiaohao.setText(response.getData().getNickname());
                showDevice.setText(response.getData().getDevicetype());
                gameZone.setText(response.getData().getServer());

                // Prices arrive as decimal strings and are cut to whole units, e.g. "12.80"
                // becomes 12; setText also fires the price watcher, which recomputes earningPTB
                // from 12.
                inputPrice = (int) Float.parseFloat(response.getData().getPrices());
                sellPrice.setText(inputPrice + "");

                // Runs after the setText above, so the server's figure replaces the one the
                // watcher just computed.
                earningPTB = (int) Float.parseFloat(response.getData().getGathering());
                showEarnings.setText("出售可得：" + earningPTB + "余额");

                input_title.setText(response.getData().getTitle());
                //描述
                des = response.getData().getDescribe();
                showDes.setText(des);
                //二级密码
                input_pwd.setText(response.getData().getSecondary_code());

                //获取图片 response.getData().getPic()
                new Thread() {
                    public void run() {
                        // Pictures are fetched one at a time; an exception for one is printed and
                        // the loop moves on to the next.
                        for (DealChangeResult.DataBean.PicBean picBean : response.getData().getPic()) {
                            String imageUrl = picBean.getUrl();
                            // The file name is the part after the last slash, e.g. "a/b/shot1.png"
                            // gives "shot1.png".
                            String imagePath = imageUrl.substring(imageUrl.lastIndexOf("/") + 1);
                            try {
                                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                                    // The blocking get is allowed here because this runs off the
                                    // main thread.
                                    File source = Glide.with(context)
                                            .load(imageUrl)
                                            .downloadOnly(100, 100)
                                            .get();
                                    String path = Environment.getExternalStorageDirectory().getCanonicalPath() + "/dealimg";
                                    File dir = new File(path);
                                    if (!dir.exists()) {
                                        dir.mkdirs();
                                    }

                                    String fileName = path + "/" + imagePath;
                                    File file = new File(fileName);
                                    // Opening and closing the stream creates the target file, or
                                    // empties an existing one, before the copy fills it.
                                    FileOutputStream out = new FileOutputStream(file);
                                    out.flush();
                                    out.close();
                                    SkipUtil.copy(source, file);

                                    //给界面发送消息
                                    Message msg = new Message();
                                    // The grid is changed only on the main thread; mHandler case
                                    // 100 inserts this path.
                                    msg.what = 100;
                                    msg.obj = fileName;
                                    mHandler.sendMessage(msg);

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
     * The fee is 5% of the price with a floor of 5, and earnings are the rest rounded down, never
     * below 0. E.g. 200 gives a fee of 10 and 190; 50 gives 2.5, raised to 5, and 45; 5 gives 0.
     */
    private void inputPriceContentChanged(int totalMoney) {
        double deductionMoney = totalMoney * 0.05;
        if (deductionMoney < 5) {
            deductionMoney = 5;
        }
        double earningMoney = totalMoney - deductionMoney;
        if (earningMoney < 0) {
            earningMoney = 0;
        }
        earningMoney = earningMoney * 1.0;

        earningPTB = (int) Math.floor(earningMoney);

        showEarnings.setText("出售可得：" + String.valueOf(earningPTB) + "余额");
    }

    /**
     * Builds a new drop-down below the device label on each tap; picking an option writes its text
     * into showDevice, which is sent as the device type on submit.
     */
    private void selectDeviceListenerImpl() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_deal_pop_device, null);
        textViewPop1 = inflate.findViewById(R.id.text_pop_1);
        textViewPop2 = inflate.findViewById(R.id.text_pop_2);

        textViewPop1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                showDevice.setText("安卓");
            }
        });

        textViewPop2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                showDevice.setText("苹果");
            }
        });

        try {
            popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setFocusable(true);// 取得焦点
            // Focusable together with outside-touchable lets a tap outside or the back key dismiss
            // it.
            popupWindow.setOutsideTouchable(true);

            //背景透明
            ColorDrawable colorDrawable = new ColorDrawable(getResources().getColor(R.color.half_transparent));
            popupWindow.setBackgroundDrawable(colorDrawable);

            int[] location = new int[2];
            showDevice.getLocationOnScreen(location);

            popupWindow.setAnimationStyle(R.style.style_pop_animation);

            // Dims the window while the popup is shown; the dismiss listener restores full opacity
            // and clears the popupWindow field.
            backgroundAlpha(0.5f);

            popupWindow.showAsDropDown(showDevice);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    popupWindow = null;
                    backgroundAlpha(1.0f);
                }
            });

            // Highlights the current choice; any text other than the first option's label, empty
            // included, highlights the second.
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
     * Sets the alpha of the whole activity window, where 1.0 is opaque.
     */
    private void backgroundAlpha(float f) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = f;
        getWindow().setAttributes(lp);
    }


    private void inputDesListenerImpl() {
        showDes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                des = showDes.getText().toString();
            }
        });
    }

    /**
     * Checks in a fixed order and stops at the first failure with a toast: game, sub-account,
     * zone, price of at least 6, title, description, screenshot count, bound phone. Only when all
     * pass does it open the verification-code dialog.
     */
    private void commitListenerImpl() {
        if (TextUtils.isEmpty(gameId)) {
            Toast.makeText(DealSellActivity.this, "请选择游戏", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(xiaohaoId)) {
            Toast.makeText(DealSellActivity.this, "请选择小号", Toast.LENGTH_SHORT).show();
            return;
        }

        zone = gameZone.getText().toString();
        if (zone.length() < 1) {
            Toast.makeText(DealSellActivity.this, "请填写游戏区服", Toast.LENGTH_SHORT).show();
            return;
        }

        if (inputPrice < 6) {
            Toast.makeText(DealSellActivity.this, "不低于6元", Toast.LENGTH_SHORT).show();
            return;
        }
        //交易标题非空判断
        if (TextUtils.isEmpty(input_title.getText().toString())) {
            Toast.makeText(DealSellActivity.this, "请设置标题", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(des)) {
            Toast.makeText(DealSellActivity.this, "请填写描述", Toast.LENGTH_SHORT).show();
            return;
        }
        // The size counts the add tile, so three photos plus the tile gives 4 and passes; in
        // customer-service mode the check is skipped, since the list then holds only the tile.
        if (mListPhoto.size() < 4 && is_sc == 0) {
            Toast.makeText(DealSellActivity.this, "游戏截图不少于3张", Toast.LENGTH_SHORT).show();
            return;
        }
        // Compares the list size, add tile included, against 7.
        if (mListPhoto.size() > 7) {
            Toast.makeText(DealSellActivity.this, "游戏截图不多于6张", Toast.LENGTH_SHORT).show();
            return;
        }
        //没有绑定手机号
        if (TextUtils.isEmpty(AppInfoUtil.getUserInfo().getMobile())) {
            // Without a bound mobile number the seller is offered the bind screen, and this
            // submission stops here.
            DialogUtil.popupWarmPromptDialog(context, false, false, "温馨提示", "请绑定手机号后再出售哦！", "现在绑定", "取消", new ICallBack() {
                @Override
                public void onOkClick() {
                    SkipUtil.skip((Activity) context, BindPhoneActivity.class);
                }

                @Override
                public void onCancel() {

                }
            });
            return;
        }
        showMessageDialog();
    }

    /**
     * Shows the dialog with the bound mobile number; its OK callback passes the entered code as
     * strings[0]. mInSubmitProcess makes a second OK do nothing while a request is pending, and
     * the result callbacks clear it.
     */
    private void showMessageDialog() {
        yzmDialog = DialogUtil.showDealSellYzmDialog(context, AppInfoUtil.getUserInfo().getMobile(), new DialogUtil.CommentBack() {
            @Override
            public void onOkClick(String... strings) {
                //验证码界面消失
                if (null != yzmDialog && yzmDialog.isShowing()) {
                    yzmDialog.dismiss();
                }
                if (mInSubmitProcess) {
                    return;
                }

                mInSubmitProcess = true;
                requestDealSell(strings[0]);
            }
        });
    }

    /**
     * Returned by showDealSellYzmDialog and read inside its own OK callback to close it.
     */
    private AlertDialog yzmDialog;
    private FragmentManager fragmentManager;
    private boolean mInSubmitProcess = false;

    /**
     * Gathers the photo files and sends the form. New listings go through accountPresenter, whose
     * outcome arrives in onSuccess or onError; edits go through dealSellModify with the local
     * callback.
     */
    private void requestDealSell(String yzm) {
        // Takes the first N entries, where N is the count of flag 2 entries, relying on the add
        // tile sitting last; in customer-service mode N is 0 and the array is empty.
        int sendPicCount = getPhotoCount();
        File[] picFiles = new File[sendPicCount];
        for (int i = 0; i < sendPicCount; i++) {
            picFiles[i] = new File(mListPhoto.get(i).getPath());
        }
        GetDataImpl.dealSellCallback callback = new GetDataImpl.dealSellCallback() {
            @Override
            public void success(CodeDataMsgResult codeDataMsgResult) {
                mInSubmitProcess = false;
                dismissLoadingDialog();
                //成功
                if (Integer.parseInt(codeDataMsgResult.getCode()) > 0) {
                    EventBus.getDefault().postSticky(new EventCenter<String>(20));
                    finish();
                }
                Toast.makeText(DealSellActivity.this, codeDataMsgResult.getMsg(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void failure(String msg) {
                mInSubmitProcess = false;
                dismissLoadingDialog();
                //失败
                Toast.makeText(DealSellActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        };
        showLoadingDialog("加载中...");
        // Only the new-listing call sends is_hj and is_sc; the edit call sends oldId instead.
        if (oldId.equals("")) {
            accountPresenter.submitTransaction(
                    gameId,
                    xiaohaoId,
                    SharedPreferenceUtil.getUid(),
                    showDevice.getText().toString(),
                    String.valueOf(inputPrice),
                    String.valueOf(earningPTB),
                    input_title.getText().toString(),
                    des,
                    input_pwd.getText().toString(),
                    zone,
                    "6",
                    yzm,
                    addBuyId,
                    is_hj,
                    is_sc,
                    picFiles);
        } else {
            GetDataImpl.getInstance().dealSellModify(
                    gameId,
                    xiaohaoId,
                    SharedPreferenceUtil.getUid(),
                    showDevice.getText().toString(),
                    String.valueOf(inputPrice),
                    String.valueOf(earningPTB),
                    input_title.getText().toString(),
                    des,
                    input_pwd.getText().toString(),
                    zone,

                    yzm,
                    oldId,
                    addBuyId,

                    picFiles,
                    callback
            );
        }
    }

    /**
     * Counts only picked photos (flag 2) and ignores the add tile.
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
     * Free picker slots, e.g. 6 - 4 = 2; zero or less blocks the picker.
     */
    private int getMaxSelectCount() {
        return MAX_PHOTO - getPhotoCount();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_customer_qq://客服
                SkipUtil.skip((Activity) context, ServiceActivity.class);
                break;
            case R.id.toolbar_image_left:
                finish();
                break;

            case R.id.select_device_root:
                selectDeviceListenerImpl();
                break;

            case R.id.btn_accept://接受还价
                // Accept and reject swap backgrounds and text colours to mark the choice; is_hj
                // records it and is sent only with new listings.
                btn_reject.setBackgroundResource(R.drawable.green_bg11);
                btn_accept.setBackgroundResource(R.drawable.bg_reject_price);
                btn_accept.setTextColor(Color.parseColor("#2abfb5"));
                btn_reject.setTextColor(Color.parseColor("#8B8A8A"));
                is_hj = 1;
                break;

            case R.id.btn_reject://拒绝还价
                btn_accept.setBackgroundResource(R.drawable.green_bg11);
                btn_reject.setBackgroundResource(R.drawable.bg_reject_price);
                btn_reject.setTextColor(Color.parseColor("#2abfb5"));
                btn_accept.setTextColor(Color.parseColor("#8B8A8A"));
                is_hj = 0;
                break;
            case R.id.btn_sell:
                commitListenerImpl();
                break;

            case R.id.image_upload://上传截图
                // Returns to screenshot mode and shows the grid again with whatever the list
                // holds, which is only the tile after customer-service mode cleared it.
                is_sc = 0;
                image_upload.setSelected(true);
                image_kefu_upload.setSelected(false);
                recyclerViewPhoto.setVisibility(View.VISIBLE);
                tv_tip.setText("请上传3-5张真实截图,充分展示小号特色,装备道具等,若审核时发现截图作假,可能面临封号惩罚哦。");
                break;
            case R.id.image_kefu_upload://客服代上传
                is_sc = 1;
                image_upload.setSelected(false);
                image_kefu_upload.setSelected(true);
                recyclerViewPhoto.setVisibility(View.GONE);
                // Drops all picked photos, so submission sends none, and leaves only the add tile.
                mListPhoto.clear();
                mListPhoto.add(new DealsellPhotoBean(1, ""));
                adapterPhoto.notifyDataSetChanged();
                tv_tip.setText("无法上传截图时选择此选项，上架后将游戏截图发送至客服，客服将会审核后为您上传游戏截图。");
                break;
            default:
                break;
        }
    }

    //设置选择的图片
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent means the picker returned no result, so the list is left unchanged.
        if (requestCode == REQUEST_CODE && data != null) {
            // 获取选择器返回的数据
            ArrayList<String> images = data.getStringArrayListExtra("select_result");
            // Removes the trailing tile, appends each chosen path, then re-adds the tile while the
            // list has fewer than 6 entries. E.g. 2 photos plus the tile, pick 3: the tile is
            // removed, size is 5, the tile is appended, size is 6.
            if (mListPhoto.get(mListPhoto.size() - 1).getFlag() == 1) {
                mListPhoto.remove(mListPhoto.size() - 1);
            }
            for (String str : images) {
                mListPhoto.add(new DealsellPhotoBean(2, str));
            }
            if (mListPhoto.size() < 6) {
                mListPhoto.add(new DealsellPhotoBean(1, ""));
            }
            adapterPhoto.notifyDataSetChanged();
        } else if (requestCode == REQUEST_CODE_SELECT_GAME && resultCode == 612) {
            gameId = data.getStringExtra("gameid");
            xiaohaoId = data.getStringExtra("xiaohaoid");
            showGame.setText(data.getStringExtra("gamename"));
            showXiaohao.setText(data.getStringExtra("xiaohaoname"));
            tv_total.setText(data.getStringExtra("total") + "元");
        }
    }

    /**
     * Handles messages on the main thread, so list changes requested by the download thread happen
     * here.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 100:
                    // Inserts before the last entry, the tile, then drops the last entry if the
                    // list now exceeds MAX_PHOTO; e.g. 5 photos plus the tile becomes 6 photos
                    // with the tile removed. Downloads arriving when 6 photos are already present
                    // are ignored.
                    if (getPhotoCount() < MAX_PHOTO) {
                        mListPhoto.add(mListPhoto.size() - 1, new DealsellPhotoBean(2, msg.obj.toString()));
                        if (mListPhoto.size() > MAX_PHOTO) {
                            mListPhoto.remove(mListPhoto.size() - 1);
                        }
                        adapterPhoto.notifyDataSetChanged();
                    }
                    break;
                case 1000:
                    // resultStatus 9000 表示支付成功
                    Map<String, String> alipayResultMap = (Map<String, String>) msg.obj;
                    // Reads two keys from the map in msg.obj; only an exact status match finishes
                    // the screen.
                    String resultInfo = alipayResultMap.get("result");
                    String resultStatus = alipayResultMap.get("resultStatus");
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(context, "支付成功", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(context, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Drops queued messages so none reach the list after the activity is gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    //实现网络回调
    @Override
    public void onSuccess(int whichRequest, Object result) {
        // Only request code 350 is handled; it posts the same sticky event with code 20 as the
        // edit path and closes the screen.
        if (whichRequest == 350) {
            mInSubmitProcess = false;
            dismissLoadingDialog();
            EventBus.getDefault().postSticky(new EventCenter<String>(20));
            finish();
            Toast.makeText(DealSellActivity.this, "出售成功", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(int whichRequest, String result) {
        // Any presenter error clears the submit guard so the seller can try again.
        mInSubmitProcess = false;
        Toast.makeText(context, result, Toast.LENGTH_SHORT).show();
        dismissLoadingDialog();
    }


    @Override
    protected int getLayoutView() {
        return R.layout.activity_deal_sell;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

}
