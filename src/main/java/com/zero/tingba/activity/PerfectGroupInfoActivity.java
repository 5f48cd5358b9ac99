/*
 * Lets a user create a new group or edit an existing one, depending on whether a GroupInfo arrives
 * in the launching intent. In edit mode initView fills the form and builds one row per member, and
 * each row's popup changes that member's role on the server right away. Committing checks the
 * fields and turns the checked radio button into a tag. If a new emblem image was picked (stored
 * in mClassSymbol by onActivityResult), its file path is resolved and the image is uploaded to OSS
 * on a worker thread before commitGroupInfo sends the create or edit request. On success the
 * screen posts MsgRefreshGroup to any EventBus subscriber and finishes.
 */
package com.zero.tingba.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.hss01248.dialog.StyledDialog;
import com.squareup.picasso.Picasso;
import com.zero.tingba.R;
import com.zero.tingba.base.BaseActivity;
import com.zero.tingba.base.Config;
import com.zero.tingba.common.model.BaseResponse;
import com.zero.tingba.common.model.GroupInfo;
import com.zero.tingba.common.model.MsgRefreshGroup;
import com.zero.tingba.common.model.OssAccess;
import com.zero.tingba.common.model.UserInfo;
import com.zero.tingba.common.model.UserLevel;
import com.zero.tingba.common.retrofit.ResultListener;
import com.zero.tingba.common.retrofit.RetrofitUtl;
import com.zero.tingba.databinding.ActivityPerfectGroupInfoBinding;
import com.zero.tingba.databinding.ItemSchoolMemberBinding;
import com.zero.tingba.databinding.PopSchoolJobBinding;
import com.zero.tingba.user.UserInfoManager;
import com.zero.tingba.utils.ToastUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.PicassoEngine;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Describe:完善个人班组信息
 */
public class PerfectGroupInfoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Group being edited, read from the intent in initView; null means create mode, and initView,
     * commit and commitGroupInfo all branch on it.
     */
    private GroupInfo mGroupInfo;

    /**
     * Pass null as groupInfo to open the screen in create mode; the object travels as a
     * Serializable extra under the key "groupInfo", which initView reads back with the same key.
     */
    public static void actionStart(Context context, GroupInfo groupInfo) {
        Intent intent = new Intent(context, PerfectGroupInfoActivity.class);
        intent.putExtra("groupInfo", groupInfo);
        context.startActivity(intent);
    }
    private ActivityPerfectGroupInfoBinding mViewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView runs, because initView reads and fills its views.
        mViewBinding = ActivityPerfectGroupInfoBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        initView();
    }

    private void initView() {

        mGroupInfo = (GroupInfo) getIntent().getSerializableExtra("groupInfo");
        if (mGroupInfo != null) {//编辑

            mViewBinding.layoutTitle.tvTitle.setText("完善个人班组信息");
            // An empty cover URL falls back to the launcher icon instead of loading nothing.
            if (TextUtils.isEmpty(mGroupInfo.getCover()))
                Picasso.with(this).load(R.mipmap.ic_launcher).into(mViewBinding.ivClassSymbol);
            else Picasso.with(this).load(mGroupInfo.getCover()).into(mViewBinding.ivClassSymbol);
            mViewBinding.etName.setText(mGroupInfo.getTitle());
            mViewBinding.etIntroduction.setText(mGroupInfo.getDesc());
            mViewBinding.etLocation.setText(mGroupInfo.getCity());
            // Tags 1 to 5 map to the five radio buttons, the reverse of the mapping in commit; any
            // other value leaves no button checked.
            switch (mGroupInfo.getTag()){
                case 1:
                    mViewBinding.rbPrimarySchool.setChecked(true);
                    break;
                case 2:
                    mViewBinding.rbMiddleSchool.setChecked(true);
                    break;
                case 3:
                    mViewBinding.rbUniversity.setChecked(true);
                    break;
                case 4:
                    mViewBinding.rbSociety.setChecked(true);
                    break;
                case 5:
                    mViewBinding.rbGoAbroad.setChecked(true);
                    break;
            }
            // Shows current count over capacity, e.g. 3 members with a maximum of 200 gives
            // "3/200人".
            mViewBinding.tvMemberNumber.setText(mGroupInfo.getMembers().size()+"/"+mGroupInfo.getMaxMember()+"人");
            // Clears existing rows first so that rows are not duplicated in the container.
            mViewBinding.llContainer.removeAllViews();
            for (final GroupInfo.MembersBean member : mGroupInfo.getMembers()) {
                // attachToRoot is true, so each inflated row is added to llContainer directly and
                // no addView call is needed.
                final ItemSchoolMemberBinding viewBinding = ItemSchoolMemberBinding.inflate(getLayoutInflater(), mViewBinding.llContainer, true);
                if (TextUtils.isEmpty(member.getAvatar()))
                    Picasso.with(this).load(R.mipmap.ic_launcher).into(viewBinding.ivAvatar);
                else Picasso.with(this).load(member.getAvatar()).into(viewBinding.ivAvatar);
                viewBinding.tvName.setText(member.getNickname());
                // The level id is looked up once and supplies both the badge text and its
                // background.
                UserLevel userLevel = UserInfoManager.getUserLevel(member.getLevel_id());
                viewBinding.tvLevel.setText(userLevel.getLevel());
                viewBinding.tvLevel.setBackgroundResource(userLevel.getBgResourceId());
                // Role ids 0 to 3 get a label, using the same mapping as changeMemberRole; any
                // other id keeps the layout's default text.
                if (member.getRole_id() == 0) {
                    viewBinding.tvJob.setText("学员");
                } else if (member.getRole_id() == 1) {
                    viewBinding.tvJob.setText("副班长");
                } else if (member.getRole_id() == 2) {
                    viewBinding.tvJob.setText("学习委员");
                } else if (member.getRole_id() == 3) {
                    viewBinding.tvJob.setText("小组长");
                }
                // The listener captures this row's member and binding, so the popup changes only
                // the row that was tapped.
                viewBinding.llJob.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showJobPop(member, viewBinding);
                    }
                });
            }

        } else {//创建
            // Create mode has no members yet, so the count is fixed at zero out of 200.
            mViewBinding.layoutTitle.tvTitle.setText("创建个人班组信息");
            mViewBinding.tvCommit.setText("提交信息");
            mViewBinding.tvMemberNumber.setText("0/200人");
        }
        // Both clickable views are sent to this activity's onClick, which tells them apart by view
        // id.
        mViewBinding.ivClassSymbol.setOnClickListener(this);
        mViewBinding.tvCommit.setOnClickListener(this);
    }

    /**
     * Flips the row's arrow up while the role popup is open and back down when it closes; picking
     * an option applies the role and closes the popup.
     */
    private void showJobPop(final GroupInfo.MembersBean member, final ItemSchoolMemberBinding viewBinding) {

        viewBinding.ivArrow.setImageResource(R.drawable.icon_triangle_top);

        PopSchoolJobBinding popBinding = PopSchoolJobBinding.inflate(getLayoutInflater());

        final PopupWindow window = new PopupWindow(popBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set together with outside touch, so a tap outside the popup
        // dismisses it and the dismiss listener resets the arrow.
        window.setBackgroundDrawable(new ColorDrawable());
        window.setOutsideTouchable(true);
        // Converts 40dp to pixels for the left shift, e.g. on a density of 3.0 the popup moves
        // 120px left of the row's job field.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                getResources().getDisplayMetrics());
        window.showAsDropDown(viewBinding.llJob, -(int)px, 0);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                viewBinding.ivArrow.setImageResource(R.drawable.icon_triangle_bottom);
            }
        });
        // Each option passes its role id: deputy monitor 1, study member 2, team leader 3, student
        // 0.
        popBinding.tvDeputyMonitor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeMemberRole(viewBinding , member ,1);
                window.dismiss();
            }
        });
        popBinding.tvStudyMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeMemberRole(viewBinding , member ,2);
                window.dismiss();
            }
        });
        popBinding.tvTeamLeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeMemberRole(viewBinding , member ,3);
                window.dismiss();
            }
        });
        popBinding.tvStudent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeMemberRole(viewBinding , member ,0);
                window.dismiss();
            }
        });

    }

    /**
     * Updates the row's label at once, then sends the new role to the server; on success it shows
     * only the server's info message.
     */
    private void changeMemberRole(final ItemSchoolMemberBinding viewBinding, final GroupInfo.MembersBean member, final int roleId) {
        if (roleId == 0) {
            viewBinding.tvJob.setText("学员");
        } else if (roleId == 1) {
            viewBinding.tvJob.setText("副班长");
        } else if (roleId == 2) {
            viewBinding.tvJob.setText("学习委员");
        } else if (roleId == 3) {
            viewBinding.tvJob.setText("小组长");
        }
        // Uses mGroupInfo's id, which is available because member rows are built only in edit
        // mode.
        RetrofitUtl.getInstance().changeMemberRole(mGroupInfo.getId(), member.getId(), roleId, new ResultListener<BaseResponse>(this) {
            @Override
            public void onSuccess(BaseResponse entiy) {
                ToastUtil.showShortToast(entiy.info);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Dispatches the emblem and submit views that initView registered to this listener.
        switch (v.getId()) {
            case R.id.iv_class_symbol://班徽
                chooseClassSymbol();
                break;
            case R.id.tv_commit://提交
                commit();
                break;
        }
    }

    /**
     * 上传阿里OSS
     */
    private void uploadClassSymbol(final String name, final String introduction, final String city, final int tag) {
        // The local file path is resolved from the picked Uri before any network call, because the
        // OSS request needs a file path and not a Uri.
        final String filePath = getRealPathFromUriAboveApi19(this, mClassSymbol);
        // Temporary OSS credentials are fetched from the server first, and the upload starts only
        // inside this callback.
        RetrofitUtl.getInstance().getOssAccess(new ResultListener<BaseResponse<OssAccess>>(this) {
            @Override
            public void onSuccess(final BaseResponse<OssAccess> entiy) {

                // The loading dialog is shown before the worker starts and is dismissed on both
                // the success and the failure path.
                final Dialog loadingDialog = StyledDialog.buildLoading("请稍候...").show();
                // putObject blocks until the upload ends, so it runs on a separate thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        OssAccess.CredentialsBean credentials = entiy.data.getCredentials();

                        // Builds the OSS client from the temporary key id, secret and security
                        // token returned by the server.
                        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                                credentials.getAccessKeyId(), credentials.getAccessKeySecret(), credentials.getSecurityToken());
                        OSSClient oss = new OSSClient(PerfectGroupInfoActivity.this.getApplicationContext(), Config.getOssEndpoint(), credentialProvider);

                        // The object key depends only on the user id, e.g. user 42 gives
                        // "42-classSymbol.jpg", so a later upload by the same user replaces the
                        // earlier object.
                        String objectName = UserInfoManager.getUserInfo().getId() + "-classSymbol" + ".jpg";
                        // putObject初始化一个上传任务，参数依次是：上传到OSS的哪个bucket、文件名、文件路径
                        PutObjectRequest put = new PutObjectRequest("example-bucket", objectName, filePath);

                        try {
                            oss.putObject(put);
                            // The public cover URL is the bucket URL followed by the object key,
                            // and it becomes the cover passed to commitGroupInfo.
                            String ossUrl = Config.getOssBucketUrl() + objectName;
                            loadingDialog.dismiss();
                            // This runs on the worker thread; commitGroupInfo moves itself onto
                            // the UI thread before starting its request.
                            commitGroupInfo(ossUrl, name, introduction, city, tag);
                        } catch (ClientException e) {
                            e.printStackTrace();
                            onUploadFailed(loadingDialog);
                        } catch (ServiceException e) {
                            e.printStackTrace();
                            onUploadFailed(loadingDialog);
                        }
                    }
                }).start();
            }
        });
    }

    /**
     * Moves to the UI thread to close the loading dialog and show the upload-failed toast.
     */
    private void onUploadFailed(final Dialog loadingDialog) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                ToastUtil.showShortToast("班徽上传失败");
            }
        });
    }

    /**
     * Checks the input, works out the tag, and then either uploads a new emblem first or submits
     * straight away.
     */
    private void commit() {
        final String name = mViewBinding.etName.getText().toString();
        final String introduction = mViewBinding.etIntroduction.getText().toString();
        final String city = mViewBinding.etLocation.getText().toString();

        // Name, introduction and city are all required; an empty one stops the submit with a
        // toast.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(introduction) || TextUtils.isEmpty(city))
            ToastUtil.showShortToast("请输入完整信息");
        else if (mGroupInfo == null && mClassSymbol == null) {
            ToastUtil.showShortToast("请添加班徽");
        } else {

            // The tag stays 0 if no radio button is checked.
            int tag = 0;
            if (mViewBinding.rbPrimarySchool.isChecked()) {
                tag = 1;
            } else if (mViewBinding.rbMiddleSchool.isChecked()) {
                tag = 2;
            } else if (mViewBinding.rbUniversity.isChecked()) {
                tag = 3;
            } else if (mViewBinding.rbSociety.isChecked()) {
                tag = 4;
            } else if (mViewBinding.rbGoAbroad.isChecked()) {
                tag = 5;
            }

            // A picked emblem takes the upload path, which ends in commitGroupInfo with the OSS
            // URL; the else branch is reached only in edit mode because of the check above, so
            // mGroupInfo is not null there.
            if (mClassSymbol != null)//选取了班徽,先上传班徽
                uploadClassSymbol(name, introduction, city, tag);
            else //编辑资料,没有选取班徽
                commitGroupInfo(mGroupInfo.getCover(), name, introduction, city, tag);
        }
    }

    /**
     * Sends the edit or create request from the UI thread, because it can be called from the
     * upload worker thread.
     */
    private void commitGroupInfo(final String cover, final String name, final String introduction, final String city, final int tag) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Editing sends the existing group id, and creating sends none; both requests pass
                // the same two fixed "无" arguments.
                if (mGroupInfo != null)//编辑资料
                    RetrofitUtl.getInstance().editGroup(mGroupInfo.getId(), cover, name, introduction, "无", city, "无", tag, new ResultListener<BaseResponse>(PerfectGroupInfoActivity.this) {
                        @Override
                        public void onSuccess(BaseResponse entiy) {
                            ToastUtil.showShortToast(entiy.info);
                            //发送刷新班组列表通知
                            if (EventBus.getDefault().hasSubscriberForEvent(MsgRefreshGroup.class)) {
                                EventBus.getDefault().post(new MsgRefreshGroup());
                            }
                            finish();
                        }
                    });
                else {

                    RetrofitUtl.getInstance().createGroup(cover, name, introduction, "无", city, "无", tag, new ResultListener<BaseResponse<GroupInfo>>(PerfectGroupInfoActivity.this) {
                        @Override
                        public void onSuccess(BaseResponse<GroupInfo> entiy) {
                            // After a create, stores the new group's id as the user's owned group
                            // and saves the updated user info.
                            UserInfo userInfo = UserInfoManager.getUserInfo();
                            userInfo.setOwner_gid(entiy.data.getId());
                            UserInfoManager.updateUserInfo(userInfo);
                            ToastUtil.showShortToast(entiy.info);
                            //发送刷新班组列表通知
                            if (EventBus.getDefault().hasSubscriberForEvent(MsgRefreshGroup.class)) {
                                EventBus.getDefault().post(new MsgRefreshGroup());
                            }
                            finish();
                        }
                    });
                }
            }
        });
    }

    /**
     * Request code for the Matisse picker, matched in onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE_IMAGE = 1000;

    /**
     * Uri of the newly picked emblem; null until the user picks one, and a non-null value makes
     * commit upload before submitting.
     */
    private Uri mClassSymbol;

    private void chooseClassSymbol() {
        // Opens Matisse for a single image; the choice comes back through onActivityResult with
        // REQUEST_CODE_CHOOSE_IMAGE.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(1)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .imageEngine(new PicassoEngine())
                .forResult(REQUEST_CODE_CHOOSE_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or another request code leaves the earlier emblem unchanged.
        if (requestCode == REQUEST_CODE_CHOOSE_IMAGE && resultCode == RESULT_OK) {
            List<Uri> pathList = Matisse.obtainResult(data);
            // An empty result list is ignored; otherwise the first Uri becomes the emblem and is
            // shown as a preview.
            if (pathList.size() > 0) {
                mClassSymbol = pathList.get(0);
                Picasso.with(this).load(pathList.get(0)).into(mViewBinding.ivClassSymbol);
            }
        }
    }

    /**
     * Turns a picked Uri into a file path: document Uris from the media or downloads providers are
     * looked up by id, content Uris are queried directly and file Uris give their path. The result
     * is null when no branch applies or a lookup finds nothing.
     */
    private static String getRealPathFromUriAboveApi19(Activity context, Uri uri) {
        String filePath = null;
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // 如果是document类型的 uri, 则通过document id来进行处理
            String documentId = DocumentsContract.getDocumentId(uri);
            if (isMediaDocument(uri)) { // MediaProvider
                // 使用':'分割
                String id = documentId.split(":")[1];

                String selection = MediaStore.Images.Media._ID + "=?";
                String[] selectionArgs = {id};
                filePath = getDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection, selectionArgs);
            } else if (isDownloadsDocument(uri)) { // DownloadsProvider
                // A downloads document id is parsed as a long and appended to the public downloads
                // Uri; a non-numeric id makes Long.valueOf throw NumberFormatException.
                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(documentId));
                filePath = getDataColumn(context, contentUri, null, null);
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // 如果是 content 类型的 Uri
            filePath = getDataColumn(context, uri, null, null);
        } else if ("file".equals(uri.getScheme())) {
            // 如果是 file 类型的 Uri,直接获取图片对应的路径
            filePath = uri.getPath();
        }
        return filePath;
    }

    /**
     * Queries only the DATA column and returns the first row's value; it returns null for a null
     * cursor, no rows or any exception, and the finally block closes the cursor on every path.
     */
    private static String getDataColumn(Context context, Uri uri, String selection,
                                        String[] selectionArgs) {
        Cursor cursor = null;
        String column = MediaStore.Images.Media.DATA;
        String[] projection = {column};
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(columnIndex);
            }
        } catch (Exception e) {
            // 查询失败时返回 null
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * @param uri the Uri to check
     * @return Whether the Uri authority is DownloadsProvider
     */
    private static boolean isDownloadsDocument(Uri uri) {
        // True only when the Uri's authority is the downloads documents provider.
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is MediaProvider.
     */
    private static boolean isMediaDocument(Uri uri) {
        // True only when the Uri's authority is the media documents provider.
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }
}
