/*
 * Shows a list of reward tasks and lets the user act on each row's button. The presenter is
 * attached in initView, loads the list each time the activity resumes, and reports back through
 * onSuccess and onError: result code 510 fills the adapter, and 530 shows a message and reloads.
 * ListAdapter paints each row's button from the row's finished state. The item-child click handler
 * branches on the same state: state 3 starts the task chosen by tid, and state 2 claims the
 * reward, through a background request for tid 59 or through the presenter for any other tid.
 */
package com.selroza.welfare.ui.task;

import android.graphics.Color;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.selroza.commonui.base.BaseDataBindingActivity;
import com.selroza.commonui.common.EventCenter;
import com.selroza.commonui.common.arouter.ARouterUtils;
import com.selroza.commonui.dialog.DialogUtil;
import com.selroza.commonui.ui.H5WebActivity;
import com.selroza.welfare.R;
import com.selroza.welfare.databinding.ActivityTaskNewBinding;
import com.selroza.welfare.dialog.WelfareDialogUtil;
import com.selroza.welfare.net.WelfareHttpURLConnectionImpl;
import com.selroza.welfare.net.WelfarePresenterImpl;
import com.box.httpserver.rxjava.mvp.domain.ResultCode;
import com.box.httpserver.rxjava.mvp.domain.TaskListResult;
import com.box.httpserver.rxjava.mvp.result.view.DecorView;
import com.box.persistence.AppInfoUtil;
import com.box.persistence.mmkv.SharedPreferenceImpl;
import com.box.util.AppUtil;
import com.box.util.DimensionUtil;
import com.box.util.ToastUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.barlibrary.ImmersionBar;
import com.hjq.shape.view.ShapeTextView;
import com.lahm.library.EasyProtectorLib;

import java.util.List;

public class TaskNewActivity extends BaseDataBindingActivity<ActivityTaskNewBinding> implements DecorView, View.OnClickListener {

    private String shareText;
    /**
     * Created and attached in initView, so the list load in onResume needs initView to have run
     * first.
     */
    private WelfarePresenterImpl accountPresenter;
    private ListAdapter adapter;
    /**
     * Read once in initView from the stored user info and sent with both background requests.
     */
    private String uid;

    @Override
    protected int getLayoutView() {
        // Sets up the status bar (transparent, with dark icons) as a side effect of supplying the
        // layout id.
        ImmersionBar.with(this).statusBarColor(R.color.common_transparent).statusBarDarkFont(true).init();
        return R.layout.activity_task_new;
    }

    @Override
    public void onSuccess(int i, Object o) {
        // Code 510 carries the task list; the unchecked cast relies on the presenter passing a
        // List<TaskListResult> for this code, and setNewData replaces every row.
        if (i == 510) {
            List<TaskListResult> dataList = (List<TaskListResult>) o;

            adapter.setNewData(dataList);

        }
        // Code 530 carries a message string; after showing it, the list is fetched again so the
        // row states match the server.
        if (i == 530) {
            Toast.makeText(context, (String) o, Toast.LENGTH_SHORT).show();
            accountPresenter.TaskNewList(AppInfoUtil.getUserInfo().getUser_login(),AppInfoUtil.getAppId(context));
        }

    }

    @Override
    public void onError(int i, String s) {
        // Every error is only shown as a toast; the rows already shown stay as they are.
        Toast.makeText(context, s, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void initView() {

        shareText = AppUtil.getAppName(context)+"-专业变态手游平台，提供数千款福利手游！";
        uid = AppInfoUtil.getUserInfo().getUid();

        accountPresenter = new WelfarePresenterImpl();
        accountPresenter.attach(this);
        // Starts empty; rows arrive with the first onSuccess carrying code 510.
        adapter = new ListAdapter(null);
        mBinding.mainTaskList.setAdapter(adapter);
        initadapter();
        mBinding.back.setOnClickListener(this);
    }

    private void initadapter() {
        // Every row action arrives here through the button registered with addOnClickListener in
        // convert.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Drops a click whose position is past the end of the current data.
                if (position >= TaskNewActivity.this.adapter.getData().size()) {
                    return;
                }
                // Finished state 3 is painted as a go-to-task button in convert, so this branch
                // picks a destination by tid; a tid with no branch does nothing.
                if (TaskNewActivity.this.adapter.getData().get(position).getFinished() == 3) {
                    //执行任务-》去完成
                    if (188 == TaskNewActivity.this.adapter.getItem(position).getTid()) {

                        // Only a logged-in user opens the web page, whose URL carries the saved
                        // token; anyone else is sent to the login screen instead.
                        if (AppInfoUtil.isLogined) {
                            H5WebActivity.startSelf(context,"https://welfare.example/activity/index/wxguide?token=" + SharedPreferenceImpl.getToken(),null);
                        }  else {
                            ARouterUtils.navigation("/my/LoginActivity");

                        }
                    } else  if (36 == TaskNewActivity.this.adapter.getItem(position).getTid()) {
                        // The dialog hands back the entered code in s[0]; an empty code stops with
                        // a toast before any request is sent.
                        WelfareDialogUtil.attentionDouyinDialog(context, new DialogUtil.CommentBack() {
                            @Override
                            public void onOkClick(String... s) {
                                if (TextUtils.isEmpty(s[0])) {
                                    ToastUtil.toast(context,"兑换码为空");
                                    return;
                                }
                                showLoadingDialog("加载中...");
                                // The request runs off the UI thread and onPostExecute runs back
                                // on it, closing the loading dialog first so that it also closes
                                // when the result is null.
                                AsyncTask<Void, Void, ResultCode> task = new AsyncTask<Void, Void, ResultCode>() {
                                    @Override
                                    protected ResultCode doInBackground(Void... voids) {
                                        return WelfareHttpURLConnectionImpl.getDouyinActivity(s[0],"",
                                                uid,SharedPreferenceImpl.getImei(context));
                                    }

                                    @Override
                                    protected void onPostExecute(ResultCode resultCode) {
                                        super.onPostExecute(resultCode);
                                        dismissLoadingDialog();
                                        if (resultCode == null) {
                                            return;
                                        }

                                        // Only code "1" counts as success, and any other code
                                        // shows the server's msg; the row itself is not changed
                                        // here and updates on the next list load.
                                        if ("1".equals(resultCode.code)) {
                                            ToastUtil.toast(context,"兑换成功");
                                        } else {
                                            ToastUtil.toast(context,resultCode.msg);
                                        }
                                    }
                                };
                                task.execute();
                            }
                        });
                    } else  if (60 == TaskNewActivity.this.adapter.getItem(position).getTid()) {
                        // Tids 60, 4, 21 and 5 all open the same user settings screen.
                        ARouterUtils.navigation("/my/UserSettingActivity");
                    } else  if (4 == TaskNewActivity.this.adapter.getItem(position).getTid()) {
                        ARouterUtils.navigation("/my/UserSettingActivity");
                    } else  if (21 == TaskNewActivity.this.adapter.getItem(position).getTid()) {
                        ARouterUtils.navigation("/my/UserSettingActivity");
                    } else  if (5 == TaskNewActivity.this.adapter.getItem(position).getTid()) {
                        ARouterUtils.navigation("/my/UserSettingActivity");
                    }  else  if (2 == TaskNewActivity.this.adapter.getItem(position).getTid()) {
                        //任意游玩一个游戏
                        ToastUtil.toast(context,"去任意玩一个游戏吧~");
                    }
                } else if (TaskNewActivity.this.adapter.getData().get(position).getFinished() == 2) {
                    //领取任务
                    if (EasyProtectorLib.checkIsRunningInEmulator()) {
                        ToastUtil.toast(context,"禁止模拟器领取，请用手机操作");
                        return;
                    }
                    //领取-》领取
                  if (59 == TaskNewActivity.this.adapter.getItem(position).getTid()) {
                      // Claims (state 2) are refused earlier when the library reports an emulator,
                      // so this request only runs on a device; tid 59 is claimed by a direct
                      // background request rather than through the presenter.
                      final TaskListResult claimItem = TaskNewActivity.this.adapter.getItem(position);
                      showLoadingDialog("加载中...");
                      AsyncTask<Void, Void, ResultCode> task = new AsyncTask<Void, Void, ResultCode>() {
                          @Override
                          protected ResultCode doInBackground(Void... voids) {
                              // The row was captured on the UI thread, so a list replaced while
                              // the task was queued does not change the claimed task.
                              return WelfareHttpURLConnectionImpl.getCouponsix(""
                                      +claimItem.getTid(),
                                      AppInfoUtil.getAppId(context),
                                      AppInfoUtil.getUserInfo().getUser_login(),uid,
                                      SharedPreferenceImpl.getImei(context));
                          }

                          @Override
                          protected void onPostExecute(ResultCode resultCode) {
                              super.onPostExecute(resultCode);
                              dismissLoadingDialog();
                              if (resultCode == null) {
                                  return;
                              }

                              // On success the captured row is set to finished state 1, which
                              // convert paints as claimed, and only that row is redrawn; indexOf
                              // gives -1 when a reload has removed the row from the adapter's
                              // list, and then nothing is redrawn.
                              if ("1".equals(resultCode.code)) {
                                  ToastUtil.toast(context,"领取成功");
                                  claimItem.setFinished(1);
                                  int index = TaskNewActivity.this.adapter.getData().indexOf(claimItem);
                                  if (index >= 0) {
                                      TaskNewActivity.this.adapter.notifyItemChanged(index);
                                  }
                              } else {
                                  ToastUtil.toast(context,resultCode.msg);
                              }
                          }
                      };
                      task.execute();
                    } else {
                      // Any other tid is claimed through the presenter, and its answer comes back
                      // through onSuccess or onError rather than here.
                      accountPresenter.finishTask(TaskNewActivity.this.adapter.getItem(position).getTid()+"",
                              AppInfoUtil.getUserInfo().getUser_login(),AppInfoUtil.getAppId(context));
                    }
                }

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the list on every resume, so returning from login, settings or the web page
        // shows fresh row states.
        accountPresenter.TaskNewList(AppInfoUtil.getUserInfo().getUser_login(),AppInfoUtil.getAppId(context));
    }

    /**
     * Binds TaskListResult rows to item_task_new; the button's label and colours come from
     * finished, and for state 3 the label also depends on tid.
     */
    public class ListAdapter extends BaseQuickAdapter<TaskListResult, BaseViewHolder> {

        public ListAdapter(  List<TaskListResult> data) {
            super(R.layout.item_task_new, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, TaskListResult item) {
            ImageView imageView = holder.getView(R.id.task_icon);
            // Loads the icon from image_box, falling back to the sign icon when loading fails.
            Glide.with(mContext).load(item.getImage_box()).error(R.mipmap.task_hall_sign).into(imageView);

            holder.setText(R.id.title,item.getTitle());
            holder.setText(R.id.gold,item.getReward_description());

            ShapeTextView shapeTextView =  holder.getView(R.id.sumbit);
            // Each case sets the text, background and text colour together because views are
            // recycled; a finished value outside 1 to 3 leaves the button as it was last bound.
            switch (item.getFinished()) {
                case 1:
                    shapeTextView.setText("已领取");
                    shapeTextView.getShapeDrawableBuilder()
                            .setSolidColor(Color.parseColor("#cccccc"))
                            .setRadius(DimensionUtil.dpToPx(mContext,30))
                            .intoBackground();
                    shapeTextView.setTextColor(Color.parseColor("#666666"));

                    break;
                case 2:
                    shapeTextView.setText("领取");
                    shapeTextView.getShapeDrawableBuilder()
                            .setSolidColor(Color.parseColor("#2ACBAF"))
                            .setRadius(DimensionUtil.dpToPx(mContext,30))
                            .intoBackground();
                    shapeTextView.setTextColor(Color.parseColor("#ffffff"));

                    break;
                case 3:

                    // Only the label differs for these tids; what a click does is decided in
                    // initadapter.
                    if (item.getTid() == 24 || item.getTid() == 29 || item.getTid() == 30 ||  item.getTid() == 31 ) {
                        shapeTextView.setText("去分享");
                    } else if (item.getTid() == 188 ) {
                        shapeTextView.setText("前往");
                    } else {
                        shapeTextView.setText("去完成");
                    }

                    shapeTextView.getShapeDrawableBuilder()
                            .setSolidColor(Color.parseColor("#FF8056"))
                            .setRadius(DimensionUtil.dpToPx(mContext,30))
                            .intoBackground();
                    shapeTextView.setTextColor(Color.parseColor("#ffffff"));


                    break;
                    default:
            }


            // Registers the button for the item-child listener set in initadapter; without this
            // call those clicks never arrive.
            holder.addOnClickListener(R.id.sumbit);
        }
    }



    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The back view is the only view registered here, and tapping it closes the activity.
        if (id ==R.id.back) {
            finish();
        }
    }
}
