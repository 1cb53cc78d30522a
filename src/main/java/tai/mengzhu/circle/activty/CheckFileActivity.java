/*
 * Lists documents found on external storage by file extension and, in pick mode 1, hands the
 * tapped file's path back to the caller. initView reads the title, kind, type and way extras. It
 * then walks the storage tree on a worker thread, collecting DocumentModel rows into documents,
 * and gives them to the adapter on the UI thread. A tap only records its position and shows an
 * interstitial ad. onAdClosed then acts on that position and clears the pending state.
 */
package tai.mengzhu.circle.activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bkoo.uha.yaun.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.CheckFileAdapter;
import tai.mengzhu.circle.entity.DocumentModel;

public class CheckFileActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;
    private CheckFileAdapter adapter;
    private List<DocumentModel> documents;
    private int fileType;
    private File storageDir;
    /**
     * Position tapped while the ad is showing; -1 means no tap is pending.
     */
    private int selectedIndex = -1;
    /**
     * Set from the "way" extra; a value of 1 makes a tap finish with the file path as result.
     */
    private int pickMode = -1;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_checkfile_ui;
    }

    @Override
    protected void initView() {
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClicked);
        Bundle bundle = getIntent().getExtras();
        String title = bundle.getString("title");
        // The "kind" extra must be present, since every branch below calls equals on it.
        String kind = bundle.getString("kind");
        // Used as the type of every row in a single-kind scan; the "all" branch ignores it.
        fileType = bundle.getInt("type");
        // getInt yields 0 when "way" is absent, so only an explicit 1 turns on picking.
        pickMode = bundle.getInt("way");
        topBar.setTitle(title);//标题
        showBanner(bannerView, findViewById(R.id.bannerView2));
        documents = new ArrayList<>();
        adapter = new CheckFileAdapter();//适配项
        list.setLayoutManager(new LinearLayoutManager(mActivity));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                selectedIndex = position;
               // The row is not opened here; onAdClosed reads selectedIndex once the ad is
               // dismissed.
               showInterstitialAd();
            }
        });
        // Root of the recursive scan; the whole tree below it is visited.
        storageDir = Environment.getExternalStorageDirectory();
        // Each branch's UI-thread step hides this dialog once its scan finishes.
        showLoading("加载中,请稍后...");
        // Each branch but "all" differs only in kind; one that matches none leaves the loading
        // dialog showing.
        if (kind.equals("doc")){
            // The recursive walk can take long, so it runs off the UI thread; the adapter is only
            // touched afterwards inside runOnUiThread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    scanFiles(storageDir,kind, fileType);
                   runOnUiThread(new Runnable() {
                       @Override
                       public void run() {
                           // Setting the empty view after the list makes the empty layout appear
                           // when no file matched.
                           adapter.setList(documents);
                           adapter.setEmptyView(R.layout.empty); //加载空页面
                           hideLoading();
                       }
                   });
                }
            }).start();
        }
        if (kind.equals("pptx")){
            new Thread(new Runnable() {
                @Override
                public void run() {
                    scanFiles(storageDir,kind, fileType);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            adapter.setList(documents);
                            adapter.setEmptyView(R.layout.empty); //加载空页面
                            hideLoading();
                        }
                    });
                }
            }).start();
        }
        if (kind.equals("xls")){
            new Thread(new Runnable() {
                @Override
                public void run() {
                    scanFiles(storageDir,kind, fileType);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            adapter.setList(documents);
                            adapter.setEmptyView(R.layout.empty); //加载空页面
                            hideLoading();
                        }
                    });
                }
            }).start();
        }
        if (kind.equals("txt")){
            new Thread(new Runnable() {
                @Override
                public void run() {
                    scanFiles(storageDir,kind, fileType);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            adapter.setList(documents);
                            adapter.setEmptyView(R.layout.empty); //加载空页面
                            hideLoading();
                        }
                    });
                }
            }).start();
        }
        if (kind.equals("pdf")){
            new Thread(new Runnable() {
                @Override
                public void run() {
                    scanFiles(storageDir,kind, fileType);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            adapter.setList(documents);
                            adapter.setEmptyView(R.layout.empty); //加载空页面
                            hideLoading();
                        }
                    });
                }
            }).start();
        }
        if (kind.equals("all")){
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Every kind above, each with its type (0 doc to 4 pdf) so rows get their icons.
                    String[] kinds = {"doc", "pptx", "xls", "txt", "pdf"};
                    for (int i = 0; i < kinds.length; i++) {
                        // All passes append to the same documents list, so rows come grouped by
                        // kind in this array's order.
                        scanFiles(storageDir, kinds[i], i);
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            adapter.setList(documents);
                            adapter.setEmptyView(R.layout.empty); //加载空页面
                            hideLoading();
                        }
                    });
                }
            }).start();
        }
    }

    @Override
    protected void onAdClosed() {
        super.onAdClosed();
        // Posting to the top bar runs the check on the UI thread after the ad-close callback has
        // returned.
        topBar.post(new Runnable() {
            @Override
            public void run() {
                if (selectedIndex!=-1){
                    // selectedIndex is an adapter position from the click, so the cast relies on
                    // the adapter holding DocumentModel rows.
                    DocumentModel model = (DocumentModel) adapter.getItem(selectedIndex);
                    // Modes other than 1 do nothing with the tap beyond clearing it below.
                    if (pickMode!=-1){
                        if (pickMode==1){
                            Intent intent = new Intent();
                            intent.putExtra("path", model.getPath());
                           setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                }
                // Both are cleared after every close, so a later ad close without a new tap does
                // nothing.
                selectedIndex = -1;
                pickMode = -1;
            }
        });
    }

    /**
     * Depth-first walk that appends a DocumentModel for each file whose name ends with "." +
     * extension. The match is case-sensitive and exact, so with "doc", "report.docx" and "A.DOC"
     * are both skipped. listFiles gives null for unreadable folders, which are passed over.
     * documents is written here on the worker thread only.
     */
    private void scanFiles(File rootFile, String extension, int type) {
        File[] files = rootFile.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    // 递归扫描子文件夹
                    scanFiles(file,extension, type);
                } else if (file.getName().endsWith("." + extension)) {
                    // The type argument becomes the row's type, which the "all" scan sets per
                    // kind.
                    DocumentModel model = new DocumentModel(file.getName(), file.getPath(), type);
                    documents.add(model);
                }
            }
        }
    }

    private void onBackClicked(View view) {
        finish();
    }
}
