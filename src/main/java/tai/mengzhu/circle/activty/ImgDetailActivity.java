/*
 * Shows an image loaded by Glide from the "img" URL extra, with banners above and below and a
 * download button. The button asks for write-storage permission, and only after it is granted does
 * ImageDownloader save the image. On success the saved path is passed to MediaUtils.scanMediaFile
 * and a toast confirms it.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import com.bkoo.uha.yaun.R;
import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.melrivel.pickmedialib.util.MediaUtils;
import com.melrivel.pickmedialib.util.permission.PermissionUtils;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.util.DownloadListener;
import tai.mengzhu.circle.util.ImageDownloader;

public class ImgDetailActivity extends AdActivity {

    @BindView(R.id.rvImage)
    ImageView imageView;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.ivDownload)
    QMUIAlphaImageButton ivDownload;

    private String imageUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_img;
    }

    @Override
    protected void initView() {
        //上下广告条
        showBanner(findViewById(R.id.bannerView), findViewById(R.id.bannerView2));
        back.setOnClickListener(this::onBackClick);
        // Null when the extra is missing; Glide is handed this value as is.
        imageUrl = getIntent().getStringExtra("img");
        Glide.with(mContext).load(imageUrl).placeholder(R.mipmap.img_default).into(imageView);
        ivDownload.setOnClickListener(this::onDownloadClick);
    }


    private void onBackClick(View view) {
        finish();
    }

    private void onDownloadClick(View view) {
        // The denied branch does nothing, so refusing permission leaves the screen unchanged.
        PermissionUtils.requestPermissions(mActivity, "保存壁纸", new PermissionUtils.PermissionCallback() {
            @Override
            public void onDenied() {
                // 权限拒绝
            }

            @Override
            public void onGranted() {
                // Both listener methods run on the UI thread, because ImageDownloader and
                // DownloadCallback post them with runOnUiThread.
                ImageDownloader.companion.download(ImgDetailActivity.this.mActivity, imageUrl, new DownloadListener() {
                    @Override
                    public void onSuccess(String path) {
                        // Hidden in both outcomes, so no dialog is left open whatever the result.
                        hideLoading();
                        MediaUtils.scanMediaFile(mContext, path);
                        Toast.makeText(mContext, "下载成功", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFailure() {
                        hideLoading();
                    }
                });
            }
        }, "android.permission.WRITE_EXTERNAL_STORAGE");
    }

}
