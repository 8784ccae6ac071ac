/*
 * Screen that takes a recorded video's file path, cover path and duration from its launching
 * intent and lets the user add a title with @-mentions and #topics, a cover and a place, then save
 * the video to the gallery or publish it. Publishing is a chain: trySend asks for an upload
 * signature, startUpload hands the file and cover to a VideoPublisher, onPublishComplete gets the
 * result through PublishCallback, and publishVideo posts the metadata to the server. The signing
 * flag is shared along this chain to block a second publish. memberIdMap and topicIdMap, filled
 * from picker results in onActivityResult, are read back by publishVideo to turn mention and topic
 * text into ids.
 */
package com.taldavia.myapplication.view.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.AtUserBean;
import com.taldavia.myapplication.bean.LogInBean;
import com.taldavia.myapplication.bean.Message;
import com.taldavia.myapplication.bean.SendVideoResultInfo;
import com.taldavia.myapplication.bean.TopicListBean;
import com.taldavia.myapplication.mentions.edit.MentionEditText;

import com.taldavia.myapplication.base.BaseActivity;
import com.taldavia.myapplication.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication.internet.RemoteRepository;
import app.common.core.publish.VideoPublishManager;
import app.common.core.shortvideo.publisher.VideoPublisher;
import app.common.core.shortvideo.recycler.BgmManager;
import app.common.core.shortvideo.server.SignatureManager;
import app.common.core.shortvideo.server.net.ConnectivityHelper;
import com.taldavia.myapplication.album.utils.MyStatusBarUtil;
import com.taldavia.myapplication.util.DebugUtils;
import com.taldavia.myapplication.util.ScreenTools;
import com.taldavia.myapplication.util.SPUtil;
import app.common.core.util.StringUtils;
import com.taldavia.myapplication.util.ToastUtil;
import com.taldavia.myapplication.util.UserInfoUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements PublishCallback so the VideoPublisher created in startUpload reports progress and
 * completion back to this activity.
 */
public class SendVideoActivity extends BaseActivity implements VideoPublishManager.PublishCallback {
    /**
     * Request codes for startActivityForResult; onActivityResult tells results apart only by these
     * values together with atUserRequestCode (20), so all four must stay distinct.
     */
    public static final int COVER_REQUEST_CODE = 200;
    public static final int ADDRESS_REQUEST_CODE = 201;
    public static final int TOPIC_REQUEST_CODE = 21;
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.cover_rela)
    public RelativeLayout coverRela;
    @BindView(R.id.video_cover_ima)
    public ImageView videoCoverIma;
    @BindView(R.id.chose_address_rela)
    public RelativeLayout choseAddressRela;
    @BindView(R.id.chose_categro_rela)
    public RelativeLayout choseCategroRela;
    @BindView(R.id.catoger_text)
    public TextView catogerText;
    @BindView(R.id.address_text)
    public TextView addressText;
    @BindView(R.id.who_can_look_text)
    public TextView whoCanLookText;
    @BindView(R.id.who_can_look_rela)
    public RelativeLayout whoCanLookRela;
    /**
     * Location defaults are an empty name and "0.0" coordinates, and publishVideo sends them as
     * they are when no place was picked; a map result replaces all of them with the strings
     * MapSearchActivity returns.
     */
    public String addressName = "";
    public String longitude = "0.0";
    public String latitude = "0.0";
    /**
     * Captured from the edit text in trySend and parsed for mentions and topics in publishVideo.
     */
    public String title;//标题
    /**
     * saveToAlbum replaces this with the DCIM path after moving the file.
     */
    public String videoFilePath;
    /**
     * Starts as the launch thumbnail and is replaced by a cover picked in ChoseCoverImaActivity;
     * startUpload uploads whichever path is current.
     */
    public String thumbPath;
    public long videoDuration;

    /**
     * Cleared and refilled on every publishVideo call, so nothing from an earlier attempt carries
     * over.
     */
    public HashMap<String, Object> publishParams = new HashMap<>();
    /**
     * 签名
     */
    public String signature;
    /**
     * 是否正在发布
     */
    public boolean signing = false;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so the
     * runnable posted in startUpload runs there.
     */
    public Handler handler = new Handler();
    /**
     * Created on the first upload and reused for later attempts in the same activity.
     */
    public VideoPublisher publisher = null;


    /**
     * Registered on the application context in startUpload and unregistered from that same context
     * in onDestroy.
     */
    public ConnectivityReceiver receiver;
    @BindView(R.id.title_edit)
    public MentionEditText titleEdit;
    @BindView(R.id.send)
    public TextView send;
    @BindView(R.id.save)
    public TextView save;
    @BindView(R.id.at_user_rela)
    public RelativeLayout atUserRela;

    public int atUserRequestCode = 20;
    public String address;

    /**
     * Leaves at once when the title is blank and there is no video path; otherwise asks first.
     * Only the confirm branch of the dialog resets BgmManager.selectedBgmId to -1. Both ways out
     * post 1 and 3 on EventBus before going back.
     */
    private void confirmDiscard() {
        String s = titleEdit.getText().toString().trim();
        if (TextUtils.isEmpty(s) && TextUtils.isEmpty(videoFilePath)) {
            EventBus.getDefault().post(1);
            EventBus.getDefault().post(3);
            onBackPressed();
        } else {
            new AlertDialog.Builder(this)
                    .setMessage("是否放弃此次编辑？")
                    .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            EventBus.getDefault().post(1);
                            EventBus.getDefault().post(3);
                            BgmManager.getInstance().selectedBgmId = -1;
                            onBackPressed();
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).create().show();
        }
    }

    /**
     * Routes each bound click to its action; picker screens return through onActivityResult under
     * their request codes.
     */
    @OnClick({R.id.bar_back, R.id.send, R.id.save, R.id.cover_rela, R.id.chose_address_rela, R.id.at_user_text, R.id.huati_user_text, R.id.chose_categro_rela, R.id.who_can_look_rela})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_back:
                confirmDiscard();
                break;
            case R.id.send:
                trySend();
                break;
            case R.id.save:
                saveToAlbum();
                break;
            case R.id.cover_rela://封面选择
                // The cover picker gets the video path and the launch-time thumbnail, and its
                // choice comes back as "bitmapPath" under COVER_REQUEST_CODE.
                Intent intent = new Intent(SendVideoActivity.this, ChoseCoverImaActivity.class);
                intent.putExtra("videoFilePath", videoFilePath);
                intent.putExtra("thumbPath", getIntent().getStringExtra("thumbPath"));
                startActivityForResult(intent, COVER_REQUEST_CODE);
                break;
            case R.id.chose_address_rela://定位//地址选择
                Intent intent1 = new Intent(this, MapSearchActivity.class);
                startActivityForResult(intent1, ADDRESS_REQUEST_CODE);
                break;
            case R.id.at_user_text:
                Intent intent2 = new Intent(SendVideoActivity.this, AtUserActivity.class);
                startActivityForResult(intent2, atUserRequestCode);
                break;
            case R.id.huati_user_text:
                Intent intent3 = new Intent(SendVideoActivity.this, HuaTiActivity.class);
                startActivityForResult(intent3, TOPIC_REQUEST_CODE);
                break;

        }
    }

    /**
     * Treats the keyboard as open when more than 10 px of the root view lies below the visible
     * frame. For example, a root height of 2000 and r.bottom of 1200 leave 800 hidden, so the
     * mention bar is shown. At equal heights it is hidden.
     */
    private void addKeyboardListener() {
        titleEdit.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                //r will be populated with the coordinates of your view that area still visible.
                titleEdit.getWindowVisibleDisplayFrame(r);
                if (titleEdit.getRootView().getHeight() - r.bottom > 10) { //如果软键盘展开
                    atUserRela.setVisibility(View.VISIBLE);
                } else {
                    atUserRela.setVisibility(View.GONE);
                }
            }
        });
    }

   /**
    * Moves the video into the public DCIM folder, points videoFilePath at the new place, registers
    * it with MediaStore and then links its thumbnail. Any failure hides the loading dialog, shows
    * a failure toast and keeps the screen open. Only an existing file is moved.
    */
   private void saveToAlbum() {
        showLoading();
        // Stops a tap outside from dismissing the loading dialog while the move runs.
        dialog.setCanceledOnTouchOutside(false);
        File file = new File(videoFilePath);
        if (file.exists()) {
            try {
                File newFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + File.separator + file.getName());
                // renameTo reports failure by returning false rather than throwing, so the
                // explicit throw is what sends a failed move into the catch block. A move across
                // filesystems can fail this way.
                if (!file.renameTo(newFile)) {
                    throw new IllegalStateException("rename failed");
                }
                videoFilePath = newFile.getAbsolutePath();
                ContentValues content = buildMediaValues(newFile);
                content.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
                content.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
                content.put(MediaStore.Video.Media.DURATION, videoDuration);
                // The row is inserted before insertThumbnail runs because that method finds the
                // video's id by querying this path.
                getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, content);
                insertThumbnail(newFile.getPath(), thumbPath);
            } catch (Exception e) {
                e.printStackTrace();
                dissmissLoading();
                ToastUtil.showToast("保存失败");
                return;
            }
        }
        dissmissLoading();
        EventBus.getDefault().post(1);
        EventBus.getDefault().post(3);
        ToastUtil.showToast("保存完成");
        onBackPressed();
    }

    private void trySend() {
        title = titleEdit.getText().toString();
        // Prevents a second publish while one is running. The flag is set only once a signature
        // has arrived and is cleared when signing or uploading fails.
        if (signing) {
            return;
        }
        fetchSignature();
    }

    /**
     * On success, sets signing, reads the "signature" key and starts the upload; a missing key
     * clears the flag again. A 401 asks for a new token by password grant with the stored username
     * and password, saves it and calls this method again. Any other failure code only clears the
     * flag.
     */
    private void fetchSignature() {
        SignatureManager.getInstance().requestSignature(new SignatureManager.SignatureListener() {
            @Override
            public void success(JSONObject data) {
                try {
                    // Set before the key is read so that a tap arriving during the upload returns
                    // early in trySend.
                    signing = true;
                    signature = data.getString("signature");

                    startUpload();
                } catch (JSONException e) {
                    signing = false;
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                signing = false;
                if (code == 401) {
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("grant_type", "password");
                    hashMap.put("client_id", "YOUR_CLIENT_ID");
                    hashMap.put("client_secret", "YOUR_CLIENT_SECRET");
                    hashMap.put("username", UserInfoUtil.getInstance().getUsername());
                    hashMap.put("password", UserInfoUtil.getInstance().getPassword());
                    RemoteRepository.getInstance().requestToken(hashMap).subscribeWith(new DefaultDisposableSubscriber<LogInBean>() {
                                @Override
                                public void success(LogInBean model) {
                                    UserInfoUtil.getInstance().saveUserToken(model);
                                    fetchSignature();
                                }
                            });
                }
            }
        });
    }


    /**
     * Posts the work to handler so the publisher is built and called on that thread, whichever
     * thread delivered the signature.
     */
    public void startUpload() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (publisher == null) {
                    // The signature key is read once, when the publisher is first built.
                    publisher = new VideoPublisher(getApplicationContext(), SignatureManager.getInstance().getSignatureKey());
                }
                publisher.setCallback(SendVideoActivity.this);

                VideoPublishManager.PublishParams params = new VideoPublishManager.PublishParams();
                params.signature = signature;
                params.videoFilePath = videoFilePath;

                params.coverPath = thumbPath;
                // A return of 0 means the upload started; progress and completion then arrive
                // through the callback methods below.
                int publishCode = publisher.publish(params);

                // A nonzero code means the upload did not start. A toast is shown, the flag is
                // cleared and the receiver is still registered.
                if (publishCode != 0) {
                    signing = false;
                    ToastUtil.showToast("发布失败，错误码：" + publishCode);
                }
                // 初始化网络状态提醒receiver
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                if (receiver == null) {
                    receiver = new ConnectivityReceiver();
                }
                getApplicationContext().registerReceiver(receiver, intentFilter);
            }
        });
    }

    /**
     * Passes each connectivity-change broadcast to ConnectivityHelper, with this activity as the
     * argument, while an upload is under way.
     */
    public class ConnectivityReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
                ConnectivityHelper.onConnectivityChanged(SendVideoActivity.this);
            }
        }
    }


    /**
     * Logs the percentage as uploadBytes * 100 / totalBytes in long arithmetic, e.g. 512 of 2048
     * bytes gives 25. Each call shows the loading dialog and keeps it from closing on an outside
     * tap.
     */
    @Override
    public void onPublishProgress(long uploadBytes, long totalBytes) {
        Log.e("上传腾讯云进度", "onPublishProgress:" + (int) (uploadBytes * 100 / totalBytes));
        showLoading();
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * A zero code passes the remote video and cover URLs to publishVideo. Any other code clears
     * signing, hides the loading dialog and shows the code in a toast.
     */
    @Override
    public void onPublishComplete(VideoPublishManager.PublishResult result) {
        Log.d("上传腾讯云进度", "onPublishComplete:" + result.code);
        if (result.code != 0) {
            String msg = "视频发布失败，错误码：" + result.code;
            signing = false;
            dissmissLoading();
            ToastUtil.showToast(msg);
        }
        if (result.code == 0) {
            publishVideo(result.videoUrl, result.coverUrl);
        } else if (!result.message.contains("java.net.UnknownHostException")) {
            result.message.contains("java.net.ConnectException");
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_send_video;
    }

    @Override
    public void onDestroy() {
        // Unregisters from the application context, where startUpload registered it, and nulls the
        // field.
        if (receiver != null) {
            getApplicationContext().unregisterReceiver(receiver);
            receiver = null;
        }
        super.onDestroy();
    }


    /**
     * Reads the launch extras, shows the launch thumbnail as the cover and installs the title
     * watcher and the keyboard listener. The duration defaults to 0 when the extra is absent.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtil.setStatusBarTrans(this, false);
        barTitle.setText("发布");
        videoFilePath = getIntent().getStringExtra("videoFilePath");
        thumbPath = getIntent().getStringExtra("thumbPath");
        videoDuration = getIntent().getLongExtra("mVideoDuration", 0);
        if (!TextUtils.isEmpty(getIntent().getStringExtra("thumbPath"))) {
            Bitmap bm = BitmapFactory.decodeFile(getIntent().getStringExtra("thumbPath"));//获取封面图
            videoCoverIma.setImageBitmap(bm);
        }
        titleEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A count of 1 means one character was typed or inserted at start. Typing '@' or
                // '#' opens the matching picker and deletes the typed character, because the
                // picker's result inserts its own full "@nick " or "#topic#". For example, "hi @"
                // with the cursor at 4 deletes the range 3 to 4.
                if (count == 1&&!TextUtils.isEmpty(s)) {
                    char c = s.toString().charAt(start);
                    int selectionStart = titleEdit.getSelectionStart();
                    if (c == '@') {
                        startActivityForResult(new Intent(SendVideoActivity.this, AtUserActivity.class), atUserRequestCode);
                        titleEdit.getText().delete(selectionStart - 1, selectionStart);
                    } else if (c == '#') {
                        startActivityForResult(new Intent(SendVideoActivity.this, HuaTiActivity.class), TOPIC_REQUEST_CODE);
                        titleEdit.getText().delete(selectionStart - 1, selectionStart);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        addKeyboardListener();
    }

    /**
     * Only the first press of back (repeat count 0) goes to confirmDiscard and is consumed.
     * Repeats from a held key and every other key return false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (event.getRepeatCount() == 0) {
                    confirmDiscard();
                    return true;
                }
                break;
        }
        return false;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than RESULT_OK, such as a cancelled picker, are ignored and leave all
        // fields unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == COVER_REQUEST_CODE) {
                if (data != null) {
                    String bitmapPath = data.getStringExtra("bitmapPath");
                    DebugUtils.log("bitmapPath", bitmapPath);
                    // The picked cover replaces thumbPath, so the next upload sends it and
                    // publishVideo measures it.
                    thumbPath = bitmapPath;

                    Bitmap bitmap = BitmapFactory.decodeFile(bitmapPath);
                    videoCoverIma.setImageBitmap(bitmap);
                }
            } else if (requestCode == ADDRESS_REQUEST_CODE && data != null) {
                if (data != null) {
                    address = data.getStringExtra("address");
                    addressName = data.getStringExtra("name");
                    // The coordinates come back as the "jingdu" (longitude) and "weidu" (latitude)
                    // string extras and are stored without parsing.
                    longitude = data.getStringExtra("jingdu");
                    latitude = data.getStringExtra("weidu");
                    addressText.setText(addressName);
                } else {
                    if (TextUtils.isEmpty(address)) {
                        address = "0.0";
                    } else {
                        address = address;
                    }
                    if (TextUtils.isEmpty(longitude)) {
                        longitude = "0.0";
                    } else {
                        longitude = longitude;
                    }
                    if (TextUtils.isEmpty(addressName)) {
                        addressName = "";
                    } else {
                        addressName = addressName;
                    }
                    if (TextUtils.isEmpty(latitude)) {
                        latitude = "";
                    } else {
                        latitude = latitude;
                    }

                    addressText.setText(addressText.getText());
                }

            } else if (requestCode == atUserRequestCode) {
                if (data != null) {
                    AtUserBean.ResultBean atUserBean = (AtUserBean.ResultBean) data.getSerializableExtra("user");
                    if (atUserBean != null) {
                        // Keyed by nickname, so picking the same nick twice keeps the latest id.
                        // The inserted text ends in a space, which the mention parsing in
                        // publishVideo uses as the end marker.
                        memberIdMap.put(atUserBean.getNick(), atUserBean.getMemberId());
                        String name = "@" + atUserBean.getNick() + " ";
                        titleEdit.insertText(name);

                    }
                }
            } else if (requestCode == TOPIC_REQUEST_CODE) {
                if (data != null) {
                    TopicListBean.ResultBean topicbean = (TopicListBean.ResultBean) data.getSerializableExtra("topicData");
                    if (topicbean != null) {
                        String name = "#" + topicbean.getName() + "#";
                        // The key keeps both '#' marks so it matches the regex groups found in
                        // publishVideo.
                        topicIdMap.put(name, topicbean.getId());
                        titleEdit.insertText(name);
                    }
                }
            }
        }
    }

    /**
     * Finds the MediaStore row whose DATA equals videoPath and adds a MINI_KIND thumbnail row
     * pointing at thumbPath. The row is sized from the decoded bitmap, and the width and height
     * are left out when the decode fails. When no video row matches, nothing is inserted.
     */
    private void insertThumbnail(String videoPath, String thumbPath) {
        String[] projection = {MediaStore.Images.Media._ID};
        Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection,
                String.format("%s = ?", MediaStore.Video.Media.DATA),
                new String[]{videoPath}, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // Images.Media._ID and Video.Media._ID are both the "_id" column, so reading by
                // the Video constant matches the projection.
                String videoId = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media._ID));
                ContentValues values = new ContentValues();
                values.put(MediaStore.Video.Thumbnails.DATA, thumbPath);
                values.put(MediaStore.Video.Thumbnails.VIDEO_ID, videoId);
                values.put(MediaStore.Video.Thumbnails.KIND, MediaStore.Video.Thumbnails.MINI_KIND);
                BitmapFactory.Options thumbBitmapOpts = new BitmapFactory.Options();
                // The whole bitmap is decoded only to read its size and is recycled right after.
                thumbBitmapOpts.inJustDecodeBounds = false;
                Bitmap bitmap = BitmapFactory.decodeFile(thumbPath, thumbBitmapOpts);
                if (bitmap != null) {
                    values.put(MediaStore.Video.Thumbnails.WIDTH, bitmap.getWidth());
                    values.put(MediaStore.Video.Thumbnails.HEIGHT, bitmap.getHeight());
                    if (!bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                }
                getContentResolver().insert(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, values);
            }
            cursor.close();
        }
    }


    /**
     * Entry point for this screen. The id goes in as the "BgmId" extra, which publishVideo uses
     * only when BgmManager has no selection (-1).
     */
    public static void launch(Context context, String videoFilePath, String thumbPath,
                              long mVideoDuration, int id) {
        Intent intent = new Intent(context, SendVideoActivity.class);
        intent.putExtra("videoFilePath", videoFilePath);
        intent.putExtra("thumbPath", thumbPath);
        intent.putExtra("mVideoDuration", mVideoDuration);
        intent.putExtra("BgmId", id);
        context.startActivity(intent);
    }

    /**
     * 发布视频
     *
     * @param videoPath 视频地址
     * @param coverPath 封面图地址
     */
    @SuppressLint("CheckResult")
    private void publishVideo(String videoPath, String coverPath) {
        // Cover size defaults to the screen size and is replaced by the size of the local
        // thumbPath image when it decodes. The coverPath argument, by contrast, is the uploaded
        // URL sent to the server.
        int width = ScreenTools.instance(this).getScreenWidth();
        int height = ScreenTools.instance(this).getScreenHeight();
        if (!TextUtils.isEmpty(thumbPath)) {
            Bitmap bitmap = BitmapFactory.decodeFile(thumbPath);//获取封面图
            if (bitmap != null) {
                width = bitmap.getWidth();//获取封面图宽度
                height = bitmap.getHeight();//获取封面图高度
            }
        }
        publishParams.clear();
        //上传视频到服务器
        publishParams.put("CategoryIteamId", SPUtil.getInstance().getString("CATEGORIES_ID"));//categoryIteamId
        String url = videoPath;
        String string = coverPath;
        publishParams.put("Title", title);//标题
        publishParams.put("CoverPictureUrl", string);//封面图地址
        publishParams.put("Address", addressName);//地址名
        publishParams.put("VideoUrl", url);//视频地址
        publishParams.put("Longitude", longitude);//经度
        publishParams.put("Latitude", latitude);//纬度
        publishParams.put("CoverPictureWidth", width);//封面图宽度
        publishParams.put("CoverPictureHeight", height);//封面图高度


        // Builds callMemberIds as "id,nick" pairs joined by ';', e.g. "5,Tom;9,Ann" for two
        // mentions. A nick missing from memberIdMap gives "null,Tom" through string concatenation.
        // The loop runs as many times as StringUtils.count reports.
        if (title.contains("@")) {
            StringUtils stringUtils = new StringUtils();
            int count = stringUtils.count(title, "@");
            int index = 0;
            String callMenmbtIds = "";
            for (int i = 0; i < count; i++) {
                // Each mention was inserted as "@" + nick + " ", so this cuts from the '@' up to
                // and including the next space. For example, "hi @Tom go" gives "@Tom ". An '@'
                // with no following space runs to the end of the title.
                int at = title.indexOf("@", index);
                if (at == -1) {
                    break;
                }
                int space = title.indexOf(" ", at);
                int end = space == -1 ? title.length() : space;
                String t = title.substring(at, end) + " ";
                index = end + 1;
                // Drops the leading '@' and the appended space: "@Tom " becomes "Tom", the key
                // used in memberIdMap.
                String t1 = t.substring(1, t.length() - 1 - 0);
                Integer memberId = memberIdMap.get(t1);
                if (i == count - 1) {
                    callMenmbtIds = callMenmbtIds + memberId + "," + t1;
                } else {
                    callMenmbtIds = callMenmbtIds + memberId + "," + t1 + ";";
                }
            }
            publishParams.put("callMemberIds", callMenmbtIds);
        }


        // Each "#...#" with no '#' inside is one topic, and the search resumes after each match,
        // so "#a#x#b#" yields "#a#" and "#b#". Their ids are joined by ';' with the last separator
        // cut off, and a topic missing from topicIdMap adds "null". No match sends an empty
        // string.
        String regexStatement = "#[^#]+#";
        Pattern pattern = Pattern.compile(regexStatement);
        Matcher localMatcher = pattern.matcher(title);
        String topicIds = "";
        while (localMatcher.find()) {
            String hashTagString = localMatcher.group();
            Integer topicId = topicIdMap.get(hashTagString);
            topicIds = topicIds + topicId + ";";
        }
        publishParams.put("Topic", topicIds.isEmpty() ? "" : topicIds.substring(0, topicIds.length() - 1));


        // A music track selected through BgmManager wins over the one passed at launch. When both
        // are -1, no BgmId is sent.
        int selectedBgmId = BgmManager.getInstance().selectedBgmId;
        int Bgmid = getIntent().getIntExtra("BgmId", -1);
        int BgmId = selectedBgmId == -1 ? Bgmid : selectedBgmId;
        if (BgmId != -1) {
            publishParams.put("BgmId", BgmId);
        }
        DebugUtils.log("asdsadasdas", "" + BgmId);
        // On success, resets the music selection, posts 1 and 3, stores the server result as JSON
        // under "home_vieo_refresh_tuijian" and posts a Message with that key so listeners can
        // read it back, then finishes. On failure, clears signing so the user can send again.
        RemoteRepository.getInstance()
                .submitVideo(publishParams).subscribeWith(new DefaultDisposableSubscriber<SendVideoResultInfo>() {
                    @Override
                    public void success(SendVideoResultInfo model) {
                        dissmissLoading();
                        ToastUtil.showToast("发布成功");
                        BgmManager.getInstance().selectedBgmId = -1;
                        EventBus.getDefault().post(1);
                        EventBus.getDefault().post(3);
                        Gson gson = new Gson();
                        String json = gson.toJson(model);
                        SPUtil.getInstance().put("home_vieo_refresh_tuijian", json);
                        Message message = new Message();
                        message.setStr("home_vieo_refresh_tuijian");
                        EventBus.getDefault().post(message);

                        finish();
                    }

                    @Override
                    public void failure(String msg) {
                        super.failure(msg);
                        signing = false;
                        dissmissLoading();
                        ToastUtil.showToast(msg);
                    }
                });

    }

    /**
     * Fills the columns shared by media rows: file name as title and display name, absolute path,
     * size in bytes, and one currentTimeMillis value for both dates. saveToAlbum adds the
     * video-specific columns.
     */
    private ContentValues buildMediaValues(File file) {
        ContentValues values = new ContentValues();
        long current = System.currentTimeMillis();
        values.put(MediaStore.MediaColumns.TITLE, file.getName());
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, current);
        values.put(MediaStore.MediaColumns.DATE_ADDED, current);
        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        values.put(MediaStore.MediaColumns.SIZE, file.length());
        return values;

    }

    /**
     * Filled from picker results and read by publishVideo. They are never cleared, so entries stay
     * for the life of the activity.
     */
    public Map<String, Integer> memberIdMap = new HashMap<>();
    public Map<String, Integer> topicIdMap = new HashMap<>();

}
