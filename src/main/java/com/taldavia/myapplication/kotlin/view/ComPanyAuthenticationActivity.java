/*
 * Builds the form in code inside content_view: a name field, a licence button, a preview and a
 * submit button. The licence button opens SelectImageActivity for a result, and the first returned
 * image path is kept and previewed. Submit checks the name and the licence, compresses the image
 * with Luban, uploads it through postFile, then sends the name, the server's stored path and the
 * category to postCertification. The upload must succeed first because the License field needs the
 * path the server returns.
 */
package com.taldavia.myapplication.kotlin.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.album.ui.SelectImageActivity;
import com.taldavia.myapplication.base.TitleBarActivity;
import com.taldavia.myapplication.bean.Image;
import com.taldavia.myapplication.bean.PostFileBean;
import com.taldavia.myapplication.imageload.GlideUtil;
import com.taldavia.myapplication.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication.internet.RemoteRepository;
import com.taldavia.myapplication.internet.SimpleResult;
import com.taldavia.myapplication.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * A company's certification, from the post sheet of an uncertified member: the company's name
 * and its licence, picked from the album, compressed and uploaded as a notice's pictures are,
 * then posted; the certification is pending until the server's staff check it.
 */
public class ComPanyAuthenticationActivity extends TitleBarActivity {
    /**
     * This request code tells the album's result apart in onActivityResult.
     */
    private static final int ALBUM = 110;
    public EditText name;
    public Button licence;
    public Button submit;
    public ImageView licenceIma;
    /**
     * The path is null until an image is picked, and submit refuses to proceed while it is null. A
     * later pick replaces it.
     */
    public String licencePath;

    @Override
    protected int getTitleId() {
        return R.string.company_authentication;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        name = new EditText(this);
        name.setHint(R.string.company_name);
        licence = new Button(this);
        licence.setText(R.string.business_licence);
        licenceIma = new ImageView(this);
        licenceIma.setAdjustViewBounds(true);
        submit = new Button(this);
        submit.setText(R.string.submit_title);
        form.addView(name);
        form.addView(licence);
        form.addView(licenceIma);
        form.addView(submit);
        ((FrameLayout) findViewById(R.id.content_view)).addView(form);
        licence.setOnClickListener(v -> startActivityForResult(new Intent(this, SelectImageActivity.class), ALBUM));
        submit.setOnClickListener(v -> submit());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored, and any licence picked earlier is
        // kept.
        if (requestCode == ALBUM && resultCode == RESULT_OK && data != null) {
            ArrayList<Image> images = data.getParcelableArrayListExtra(SelectImageActivity.EXTRA_RESULT);
            if (images != null && !images.isEmpty()) {
                // Only the first image is used, even when several are returned.
                licencePath = images.get(0).getPath();
                GlideUtil.loadImage(this, licencePath, licenceIma);
            }
        }
    }

    private void submit() {
        // Trimming makes a name of only spaces count as empty.
        if (TextUtils.isEmpty(name.getText().toString().trim())) {
            ToastUtil.showToast(getString(R.string.company_name_empty));
            return;
        }
        if (licencePath == null) {
            ToastUtil.showToast(getString(R.string.business_licence_empty));
            return;
        }
        // Luban leaves files under 100 KB uncompressed. Otherwise, onSuccess receives the
        // compressed file, and only then does the upload start.
        Luban.with(this).load(licencePath).ignoreBy(100).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                upload(file);
            }

            @Override
            public void onError(Throwable e) {
                // A compression failure ends this submission: nothing is uploaded, and the user
                // must pick the image again.
                ToastUtil.showToast("营业执照图片读取失败，请重新选择");
            }
        }).launch();
    }

    /** Uploads the licence, then posts the company with the licence's stored path. */
    private void upload(File file) {
        HashMap<String, RequestBody> files = new HashMap<>();
        files.put("file\"; filename=\"" + file.getName(), RequestBody.create(file, MediaType.parse("image/jpeg")));
        RemoteRepository.getInstance().postFile(files).subscribeWith(new DefaultDisposableSubscriber<PostFileBean>(this, true) {
            @Override
            public void success(PostFileBean bean) {
                // Only one file is sent, so only the first file result is read.
                PostFileBean.ResultBean.FilesBean kept = bean.getResult().getFiles().get(0);
                // A reply can report failure for the file itself. In that case its errMsg is shown
                // and no certification is posted.
                if (!kept.isIsSuccess()) {
                    ToastUtil.showToast(kept.getErrMsg());
                    return;
                }
                HashMap<String, Object> map = new HashMap<>();
                map.put("CompanyName", name.getText().toString().trim());
                map.put("License", kept.getCurPathName());
                // The category comes from the "CATEGORYITEAM" extra, which is 0 when absent.
                map.put("CategoryIteam", getIntent().getIntExtra("CATEGORYITEAM", 0));
                RemoteRepository.getInstance().postCertification(map).subscribeWith(
                        new DefaultDisposableSubscriber<SimpleResult>(ComPanyAuthenticationActivity.this, true) {
                            @Override
                            public void success(SimpleResult result) {
                                ToastUtil.showToast(getString(R.string.certification_sent));
                                // The screen closes only here, once the certification post
                                // succeeds; until then, the form stays open.
                                finish();
                            }
                        });
            }
        });
    }
}
