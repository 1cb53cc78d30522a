/*
 * Lets the user import a local text book. Tapping the cover opens a single-image picker whose
 * result is shown in the cover view. Tapping the book button asks for storage permission and opens
 * CheckFileActivity to get a file path. The save view stores a BookModel. These steps share state
 * through coverPath, bookPath and the name field, and saving checks only that a name and a book
 * path are present. A successful save posts AddBookSuccessEvent, shows a toast and closes the
 * activity.
 */
package tai.mengzhu.circle.activty;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bkoo.uha.yaun.R;
import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.melrivel.pickmedialib.config.PickerConfig;
import com.melrivel.pickmedialib.model.MediaModel;
import com.melrivel.pickmedialib.selection.SelectionHolder;
import com.melrivel.pickmedialib.util.permission.PermissionUtils;
import com.melrivel.pickmedialib.result.contract.MediaPickerContract;

import org.greenrobot.eventbus.EventBus;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.AddBookSuccessEvent;
import tai.mengzhu.circle.entity.BookModel;

public class InputActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    @BindView(R.id.iv_fenmian)
    ImageView iv_fenmian;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.btn_book)
    Button btn_book;
    private ActivityResultLauncher<PickerConfig> pickerLauncher;

    /**
     * Set only by onActivityResult, and stays null until a file is chosen, which makes saveBook
     * stop with a toast.
     */
    private String bookPath = null;
    private String bookTitle = null;
    /**
     * Null until a cover is picked; saveBook stores it as it is and does not require one.
     */
    private String coverPath;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input;
    }


    @Override
    protected void initView() {
        topbar.setTitle("导入书籍");
        topbar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        showBanner(bannerView, findViewById(R.id.bannerView2));
        // Registered here rather than on click because AndroidX requires result launchers to be
        // registered before the activity reaches STARTED.
        pickerLauncher = registerForActivityResult(new MediaPickerContract(), this::onMediaPicked);
    }

    private void onMediaPicked(SelectionHolder sel) {
        // When the selection reports that it isn't loaded, the current cover and coverPath stay
        // unchanged.
        if (!sel.getLoaded()) return;
        // Only the first item is read, which matches maxCount(1) in the picker config built in
        // onClick.
        coverPath = ((MediaModel) sel.getItems().get(0)).getPath();
        Glide.with(mContext).load(coverPath).into(iv_fenmian);
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code that the permission callback passes to startActivityForResult
        // when opening CheckFileActivity.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            bookPath = data.getStringExtra("path");

            String title = bookPath;

            // Keeps only the file name: /sdcard/books/novel.txt becomes novel.txt, while a path
            // without a slash is shown whole.
            if (title.contains("/")) {
                title = title.substring(title.lastIndexOf("/") + 1);
            }
            btn_book.setText(title);
        }
    }

    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_fenmian: {
                PickerConfig config = new PickerConfig();
                config.imagesOnly();
                config.maxCount(1);
                pickerLauncher.launch(config);
                break;
            }
            case R.id.btn_book:
                // The chooser opens only when permission is granted; a denial leaves the screen as
                // it is.
                PermissionUtils.requestPermissions(mContext, "添加本地书籍", new PermissionUtils.PermissionCallback() {
                    @Override
                    public void onDenied() {
                    }

                    @Override
                    public void onGranted() {
                        Intent intent = new Intent(mContext, CheckFileActivity.class);
                        Bundle bundle = new Bundle();
                        // The chooser's result comes back through onActivityResult under request
                        // code 100, which reads its path extra.
                        bundle.putString("title", "文本");
                        bundle.putString("kind", "txt");
                        bundle.putInt("type", 3);
                        bundle.putInt("way", 1);
                        intent.putExtras(bundle);
                        startActivityForResult(intent, 100);
                    }
                }, "android.permission.MANAGE_EXTERNAL_STORAGE");
                break;

            case R.id.save:
                saveBook();
                break;
        }
    }

    private void saveBook() {
        bookTitle = tv_name.getText().toString();
        // The name is checked before the file, so with both missing the user is asked for the name
        // first.
        if (TextUtils.isEmpty(bookTitle)) {
            Toast.makeText(mContext, "请输入书名", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(bookPath)) {
            Toast.makeText(mContext, "请添加书籍", Toast.LENGTH_SHORT).show();
            return;
        }

        BookModel bookModel = new BookModel();
        bookModel.setTitle(bookTitle);
        bookModel.setImg(coverPath);
        bookModel.setPath(bookPath);
        bookModel.save();

        EventBus.getDefault().post(new AddBookSuccessEvent(true));
        Toast.makeText(mContext, "添加" + bookTitle + "成功", Toast.LENGTH_SHORT).show();
        finish();

    }
}
